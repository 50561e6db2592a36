/*
 * Fills a RecyclerView with transport orders, each shown as a card whose visible sections, action
 * button text and status label follow the order's type. The list drives two view types: an empty
 * list yields one empty-state row, a null list yields no rows, and otherwise there is one card per
 * entry. onBindViewHolder reads an entry, sets texts and visibility through updateLayout, and
 * attaches click handlers that report the holder's current adapter position to whichever listeners
 * the caller has set. refresh swaps in a new list and rebinds everything; listeners may be set or
 * replaced at any time because the handlers read the fields when clicked.
 */
package com.drarilin.duomengda.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.enums.DriverOfChauffeurEnum;
import com.drarilin.duomengda.enums.OrderTypeEnum;
import com.drarilin.duomengda.enums.UnDriverOfChauffeurEnum;
import com.drarilin.duomengda.mine.bean.TransportationOrderEntity;
import com.drarilin.duomengda.util.CommonUtil;

import java.util.List;

/**
 * Description: 我的-运输单
 */
public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to get a LayoutInflater for both row layouts.
     */
    private final Context context;
    /**
     * The list shown; null means no rows and empty means one empty-state row. It is held by
     * reference, so the caller's later changes appear on the next bind but need a notify call to
     * be redrawn.
     */
    private List<TransportationOrderEntity> transportationOrderEntities;
    /**
     * Optional callbacks; each click handler checks its listener for null at click time, so an
     * unset listener makes that click do nothing.
     */
    private OnOperationListener onOperationListener;
    private OnOrderItemClickListener onOrderItemClickListener;
    private OnOrderCancelListener onOrderCancelListener;
    private OnWeightQrCodeClickListener onWeightQrCodeClickListener;
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int EMPTY_VIEW = 1;
    private static final int ITEM_VIEW = 2;
    /**
     * Edit callback typed with the interface from AutoPollOrderAdapter; it receives the edit
     * button's view and the row's adapter position.
     */
    private AutoPollOrderAdapter.OnEditClickListener onEditClickListener;

    /**
     * Takes the list by reference; passing null shows nothing until refresh supplies a list.
     */
    public OrderAdapter(Context context, List<TransportationOrderEntity> transportationOrderEntities) {
        this.context = context;
        this.transportationOrderEntities = transportationOrderEntities;
    }

    public void setOnOrderItemClickListener(OnOrderItemClickListener onOrderItemClickListener) {
        this.onOrderItemClickListener = onOrderItemClickListener;
    }

    public void setOnOrderCancelListener(OnOrderCancelListener onOrderCancelListener) {
        this.onOrderCancelListener = onOrderCancelListener;
    }

    public void setOnOperationListener(OnOperationListener onOperationListener) {
        this.onOperationListener = onOperationListener;
    }

    /**
     * 设置可扫码的点击
     */
    public void setOnWeightQrCodeClickListener(OnWeightQrCodeClickListener onWeightQrCodeClickListener) {
        this.onWeightQrCodeClickListener = onWeightQrCodeClickListener;
    }

    /**
     * 设置可编辑的点击
     */
    public void setOnEditClickListener(AutoPollOrderAdapter.OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    /**
     * Redraws all rows with notifyDataSetChanged, so no item animations run; an empty list
     * switches to the empty-state row and null removes all rows.
     */
    public void refresh(List<TransportationOrderEntity> transportationOrderEntities) {
        this.transportationOrderEntities = transportationOrderEntities;
        notifyDataSetChanged();
    }

    /**
     * Any view type other than EMPTY_VIEW gets an order card. Layouts are inflated with
     * attachToRoot false because RecyclerView attaches the row itself, while parent is still
     * passed so the row's layout params resolve against it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == EMPTY_VIEW
                ? new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_empty_view_layout, parent, false))
                : new TransportationOrderViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_transportation_order_item, parent, false));
    }

    /**
     * Only card rows are bound; the empty-state row needs nothing. The position comes from the
     * holder rather than the parameter. Holders are recycled, so each bind must set every view's
     * text and visibility again; a view that a branch does not touch keeps whatever the previous
     * entry set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        int adapterPosition = holder1.getAdapterPosition();
        if (getItemViewType(adapterPosition) == ITEM_VIEW) {
            // Normally not reached: a null list has no rows and an empty list binds the
            // empty-state row instead.
            if (transportationOrderEntities == null) {
                return;
            }
            if (transportationOrderEntities.size() == 0) {
                return;
            }
            TransportationOrderViewHolder holder = (TransportationOrderViewHolder) holder1;
            TransportationOrderEntity entity = transportationOrderEntities.get(holder.getAdapterPosition());
            // A null entry is skipped, so no text, visibility or click handler is updated for that
            // row.
            if (entity == null) {
                return;
            }
            /*挂车号*/
            String trailerNo = entity.getTrailerNo();
            // INVISIBLE rather than GONE keeps the view's space in the layout, so surrounding
            // views don't move when the value is absent.
            if (!TextUtils.isEmpty(trailerNo)) {
                holder.tvTrailerNo.setText(trailerNo);
                holder.tvTrailerNo.setVisibility(View.VISIBLE);
            } else {
                holder.tvTrailerNo.setText("");
                holder.tvTrailerNo.setVisibility(View.INVISIBLE);
            }
            holder.tvPlateNumber.setText(entity.getPlateNumber());
            holder.tvPlatformGoodsTypeName.setText(entity.getPlatformGoodsTypeName());
            holder.tvGoodsDetailName.setText(entity.getGoodsDetailName());
            // Null and 0 both hide the freight tip, value and unit; any other value shows them,
            // with the carriage amount converted by String.valueOf.
            Integer isShowFreightPrice = entity.getIsShowFreightPrice(); //是否显示运费价格：0，否1，是
            if (isShowFreightPrice == null || isShowFreightPrice == 0) {
                holder.tvFreightTip.setVisibility(View.GONE);
                holder.tvFreightValue.setText("");
                holder.tvFreightValue.setVisibility(View.GONE);
                holder.tvFreightUnit.setVisibility(View.GONE);
            } else {
                holder.tvFreightTip.setVisibility(View.VISIBLE);
                holder.tvFreightValue.setVisibility(View.VISIBLE);
                holder.tvFreightValue.setText(String.valueOf(entity.getCarriage()));
                holder.tvFreightUnit.setVisibility(View.VISIBLE);
            }
            String orderStatus;
            final int orderType = entity.getOrderType();
            final int driverOfChauffeur = entity.getDriverOfChauffeur();
            // Default status colour, kept by the branches that don't assign one: waitLoad,
            // appAffirmLoad and loadWaitAffirm.
            String statusColor = "#FF6501";
            // The chain picks one branch per order type and sets which sections show, the
            // operation button's text and the status label. Example: waitUnload with an unloader
            // key equal to driver shows the load section, hides the unload section and cancel,
            // shows the operation button as "上传卸车单" and sets the status "运输中".
            if (orderType == OrderTypeEnum.waitLoad.getCode()) {//待确认
                holder.tvUnloadQuality.setVisibility(View.GONE);
                updateLayout(holder.rlLoadLayout, false);
                updateLayout(holder.rlUnloadLayout, false);
                updateLayout(holder.tvCancel, true); //取消按钮显示
                holder.tvOperation.setVisibility(View.VISIBLE);
                holder.tvOperation.setText("确认运单");
                orderStatus = "待确认";
            } else if (orderType == OrderTypeEnum.waitUnload.getCode()) { //待卸货
                updateLayout(holder.rlLoadLayout, true);
                updateLayout(holder.rlUnloadLayout, false);
                updateLayout(holder.tvCancel, false);
                holder.tvOperation.setText("上传卸车单");
                // The operation button shows only when the unloading party key is driver or
                // driver_or_shipper; otherwise it is hidden.
                final int unDriverOfChauffeur = entity.getUnDriverOfChauffeur();
                if ((unDriverOfChauffeur == UnDriverOfChauffeurEnum.driver.getKey() || unDriverOfChauffeur == UnDriverOfChauffeurEnum.driver_or_shipper.getKey())) {
                    holder.tvOperation.setVisibility(View.VISIBLE);
                    updateLayout(holder.rlOperationLayout, true);
                } else {
                    holder.tvOperation.setVisibility(View.GONE);
                }

                orderStatus = "运输中";
                statusColor = "#5AB627";
                holder.tvOrderStatus.setTextColor(Color.parseColor("#5ab627"));
            } else if (orderType == OrderTypeEnum.unloadWaitAffirm.getCode()) { //卸车待确认
                updateLayout(holder.rlLoadLayout, true);
                updateLayout(holder.rlUnloadLayout, false);
                updateLayout(holder.tvCancel, false);
                holder.tvOperation.setText("查看卸车信息");
                holder.tvOperation.setVisibility(View.VISIBLE);
                orderStatus = "运输中";
                statusColor = "#5AB627";
                holder.tvOrderStatus.setTextColor(Color.parseColor("#5ab627"));
            } else if (orderType == OrderTypeEnum.finish.getCode()) { //卸车已完成，等待结算
                // Both load and unload sections show, and the unload quantity is made visible
                // again because the waitLoad branch may have hidden it on this recycled holder.
                updateLayout(holder.rlLoadLayout, true);
                updateLayout(holder.rlUnloadLayout, true);
                updateLayout(holder.tvUnloadQuality, true);
                updateLayout(holder.tvOperation, false);
                updateLayout(holder.tvCancel, false);
                orderStatus = "待结算";
                statusColor = "#1597DA";
            } else if (orderType == OrderTypeEnum.isPayment.getCode()) { //已支付
                updateLayout(holder.rlLoadLayout, true);
                updateLayout(holder.rlUnloadLayout, true);
                updateLayout(holder.tvUnloadQuality, true);
                updateLayout(holder.tvOperation, false);
                updateLayout(holder.tvCancel, false);
                orderStatus = "已支付";
                statusColor = "#1597DA";
            } else if (orderType == OrderTypeEnum.cancel.getCode()) {
                updateLayout(holder.rlLoadLayout, false);
                updateLayout(holder.rlUnloadLayout, false);
                updateLayout(holder.tvOperation, false);
                updateLayout(holder.tvCancel, false);
                orderStatus = "已取消";
                statusColor = "#F86649";
            } else if (orderType != OrderTypeEnum.waitFetch.getCode()) {
                if (orderType == OrderTypeEnum.driverEstimate.getCode() || orderType == OrderTypeEnum.transportFinish.getCode()) {
                    updateLayout(holder.rlLoadLayout, true);
                    updateLayout(holder.rlUnloadLayout, true);
                    updateLayout(holder.tvUnloadQuality, true);
                    updateLayout(holder.tvOperation, false);
                    updateLayout(holder.tvCancel, false);
                    orderStatus = "已完成";
                    statusColor = "#1597DA";
                } else if (orderType == OrderTypeEnum.shipperEstimate.getCode()) {
                    updateLayout(holder.rlLoadLayout, true);
                    updateLayout(holder.rlUnloadLayout, true);
                    updateLayout(holder.tvUnloadQuality, true);
                    updateLayout(holder.tvOperation, false);
                    updateLayout(holder.tvCancel, false);
                    orderStatus = "待评价";
                    statusColor = "#1597DA";
                } else if (orderType == OrderTypeEnum.appAffirmLoad.getCode()) {
                    updateLayout(holder.rlLoadLayout, false);
                    updateLayout(holder.rlUnloadLayout, false);
                    updateLayout(holder.tvCancel, true);
                    holder.tvOperation.setText("上传装车单");
                    if (driverOfChauffeur == DriverOfChauffeurEnum.driver.getKey() || driverOfChauffeur == DriverOfChauffeurEnum.driver_or_shipper.getKey()) { //司机需要操作
                        updateLayout(holder.rlOperationLayout, true);
                        holder.tvOperation.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvOperation.setVisibility(View.GONE);
                    }
                    orderStatus = "待装货";
                } else if (orderType == OrderTypeEnum.loadWaitAffirm.getCode()) {
                    /*装车等待确认*/
                    orderStatus = "待装货";
                    updateLayout(holder.rlLoadLayout, true);
                    updateLayout(holder.rlUnloadLayout, false);
                    updateLayout(holder.tvCancel, false);
                    holder.tvOperation.setText("查看装车信息");
                    if (driverOfChauffeur == DriverOfChauffeurEnum.driver.getKey() || driverOfChauffeur == DriverOfChauffeurEnum.driver_or_shipper.getKey()) {
                        updateLayout(holder.rlOperationLayout, true);
                        holder.tvOperation.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvOperation.setVisibility(View.GONE);
                    }
                } else {
                    // Any other type gets an empty status label and changes no section visibility.
                    statusColor = "#1597DA";
                    orderStatus = "";
                }
            } else {// 电子派车单
                updateLayout(holder.rlLoadLayout, false);
                updateLayout(holder.rlUnloadLayout, false);
                updateLayout(holder.tvCancel, true);
                updateLayout(holder.tvOperation, false);
                orderStatus = "电子派车单";
                statusColor = "#F86649";
            }
            //“卸车已完成”状态下，按条件显示“完善”按钮
            updateLayout(holder.tvEdit, isShowEditBtn(entity));
            holder.tvOrderStatus.setText(orderStatus);
            // The colour is applied once after the chain; each value is a #RRGGBB literal, which
            // Color.parseColor accepts.
            holder.tvOrderStatus.setTextColor(Color.parseColor(statusColor));

            /*是否显示可扫码 1=是*/
            if (entity.getIsShowOrderQrCode() == 1) {
                holder.tvWeightQrCode.setVisibility(View.VISIBLE);
            } else {
                holder.tvWeightQrCode.setVisibility(View.GONE);
            }
            holder.tvGrabSingleTime.setText(entity.getGrabSingleTime());//抢单时间
            holder.tvStartAddress.setText(entity.getShortSendName());
            holder.tvEndAddress.setText(entity.getShortReceiveName());
            // City and county are joined directly with no separator.
            holder.tvStartDetailedAddress.setText(entity.getStartCity() + entity.getStartCounty());
            holder.tvEndDetailedAddress.setText(entity.getEndCity() + entity.getEndCounty());
            holder.tvLoadTime.setText(entity.getDepartTime());
            holder.tvUnloadTime.setText(entity.getUnloadTime());//卸车时间
            final int unit = entity.getUnit();
            // Unit 1 shows tonnage values formatted by CommonUtil.decimalFormat; unit 2 shows a
            // fixed quantity of 1 for both load and unload; any other unit leaves the unit label
            // and both quantities as previously bound.
            if (unit == 1) {
                holder.tvUnit.setText("吨");
                holder.tvLoadQuality.setText(CommonUtil.decimalFormat(Double.valueOf(entity.getActualTonnage()))); //实际吨位
                holder.tvUnloadQuality.setText(CommonUtil.decimalFormat(Double.valueOf(entity.getPayTonnage())));
            } else if (unit == 2) {
                holder.tvUnit.setText("车");
                holder.tvLoadQuality.setText("1");
                holder.tvUnloadQuality.setText("1");
            }
            /*运单类型 1.在线货源 2.匹配货源*/
            final int resourcesType = entity.getResourcesType();
            // Values other than 1 and 2 leave the icon unchanged.
            if (1 == resourcesType) {
                holder.ivGoodsType.setImageResource(R.mipmap.online_source_goods);
            } else if (2 == resourcesType) {
                holder.ivGoodsType.setImageResource(R.mipmap.match_source_goods);
            }
            // Each bind replaces the row's handlers. The lambdas capture this entry's orderType
            // but read the listener fields and the holder's adapter position when clicked, so a
            // listener set after binding still receives clicks. A card whose orderType is 4
            // ignores item clicks.
            holder.itemView.setOnClickListener(view -> {
                if (onOrderItemClickListener != null) {
                    if (orderType == 4) {
                        return;
                    }
                    onOrderItemClickListener.onOrderItemClick(view, holder.getAdapterPosition());
                }
            });

            holder.tvCancel.setOnClickListener(view -> {
                if (onOrderCancelListener != null) {
                    onOrderCancelListener.onOrderCancelClick(view, holder.getAdapterPosition());
                }
            });

            holder.tvOperation.setOnClickListener(view -> {
                if (onOperationListener != null) {
                    // The operation callback also gets the bind-time orderType, so the listener
                    // can tell which button text was shown without reading the entity again.
                    onOperationListener.onOperationClick(view, holder.getAdapterPosition(), orderType);
                }
            });
            holder.tvWeightQrCode.setOnClickListener(view -> {
                if (onWeightQrCodeClickListener != null) {
                    onWeightQrCodeClickListener.onWeightQrCodeClick(view, holder.getAdapterPosition());
                }
            });
            // The edit handler is attached regardless of tvEdit's visibility; it can only be
            // tapped when isShowEditBtn returned true, since a GONE view receives no clicks.
            holder.tvEdit.setOnClickListener(view -> {
                if (onEditClickListener != null) {
                    onEditClickListener.onEditClick(view, holder.getAdapterPosition());
                }
            });
        }
    }

    /**
     * 是否显示完善按钮：仅“卸车已完成”状态，且卸车方与装车方不同时为货主
     *
     * @param entity
     * @return true 为显示，false为不显示
     */
    private boolean isShowEditBtn(TransportationOrderEntity entity) {
        boolean show = false;
        if (entity == null) {
            return show;
        }
        final int orderType = entity.getOrderType();
        if (orderType != OrderTypeEnum.finish.getCode()) {
            return show;
        }
        final int unDriverOfChauffeur = entity.getUnDriverOfChauffeur();
        final int driverOfChauffeur = entity.getDriverOfChauffeur();
        // True unless both parties are the shipper. Example: finish with unloader shipper and
        // loader driver gives true; both shipper gives false. Any type other than finish returns
        // false before the keys are read.
        if (unDriverOfChauffeur != UnDriverOfChauffeurEnum.shipper.getKey() ||
                driverOfChauffeur != DriverOfChauffeurEnum.shipper.getKey()
        ) {
            show = true;
        }
        return show;
    }

    /**
     * 更新布局是否可见
     *
     * @param view    视图
     * @param visible 状态
     */
    private void updateLayout(View view, boolean visible) {
        // A null view is ignored; hidden views use GONE so they take no space, unlike the trailer
        // number, which uses INVISIBLE.
        if (view == null) {
            return;
        }
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null list falls through to ITEM_VIEW, but getItemCount then returns 0, so no row is
        // created. An empty list maps every position to EMPTY_VIEW, and getItemCount gives it
        // exactly one row.
        if (transportationOrderEntities != null && transportationOrderEntities.size() == 0) {
            return EMPTY_VIEW;
        }
        return ITEM_VIEW;
    }

    @Override
    public int getItemCount() {
        // Trace: null gives 0 rows, an empty list gives 1 empty-state row, and three entries give
        // 3 rows.
        if (transportationOrderEntities == null) {
            return 0;
        }
        if (transportationOrderEntities.size() == 0) {
            return 1;
        } else {
            return transportationOrderEntities.size();
        }
    }

    /**
     * Card holder; its constructor fills every annotated field through ButterKnife.bind, which
     * looks up the matching binding class, so the fields are ready before onBindViewHolder.
     */
    public static class TransportationOrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_plateNumber)
        TextView tvPlateNumber;
        @BindView(R.id.tv_startAddress)
        TextView tvStartAddress;
        @BindView(R.id.tv_endAddress)
        TextView tvEndAddress;
        @BindView(R.id.tv_orderStatus)
        TextView tvOrderStatus;
        @BindView(R.id.tv_startDetailedAddress)
        TextView tvStartDetailedAddress;
        @BindView(R.id.tv_endDetailedAddress)
        TextView tvEndDetailedAddress;
        @BindView(R.id.tv_grab_single_time)
        TextView tvGrabSingleTime;
        @BindView(R.id.tv_platform_goods_type_name)
        TextView tvPlatformGoodsTypeName;
        @BindView(R.id.tv_goods_detail_name)
        TextView tvGoodsDetailName;
        @BindView(R.id.tv_freight_tip)
        TextView tvFreightTip;
        @BindView(R.id.tv_freight_value)
        TextView tvFreightValue;
        @BindView(R.id.tv_freight_unit)
        TextView tvFreightUnit;
        @BindView(R.id.tv_load_quality2)
        TextView tvLoadQuality;
        @BindView(R.id.tv_unload_quality2)
        TextView tvUnloadQuality;
        @BindView(R.id.tv_load_time)
        TextView tvLoadTime;
        @BindView(R.id.tv_unload_time)
        TextView tvUnloadTime;
        @BindView(R.id.tv_operation)
        TextView tvOperation;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.rl_load_layout)
        RelativeLayout rlLoadLayout;
        @BindView(R.id.rl_unload_layout)
        RelativeLayout rlUnloadLayout;
        @BindView(R.id.rl_operation_layout)
        RelativeLayout rlOperationLayout;
        @BindView(R.id.tv_weight_qr_code)
        TextView tvWeightQrCode;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_trailer_no)
        TextView tvTrailerNo;
        @BindView(R.id.tv_edit)
        TextView tvEdit;

        @BindView(R.id.iv_goods_type)
        ImageView ivGoodsType;

        public TransportationOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Empty-state row holder; its button is bound, but this adapter attaches no click handler to
     * it.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ib_grab_single)
        ImageButton imageButtonGrabSingle;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped card's adapter position at click time; not called for cards whose
     * orderType is 4.
     */
    public interface OnOrderItemClickListener {
        void onOrderItemClick(View view, int position);
    }

    /**
     * Called from the cancel button, which this adapter makes visible for waitLoad, appAffirmLoad
     * and waitFetch rows.
     */
    public interface OnOrderCancelListener {
        void onOrderCancelClick(View view, int position);
    }

    /**
     * orderType is the value the row was bound with, not re-read at click time.
     */
    public interface OnOperationListener {
        void onOperationClick(View view, int position, int orderType);
    }

    /**
     * Called from the scan entry, which is visible when the order's isShowOrderQrCode is 1.
     */
    public interface OnWeightQrCodeClickListener {
        void onWeightQrCodeClick(View view, int position);
    }
}
