/*
 * Feeds order rows to a RecyclerView. When the caller's list, whose reference the adapter keeps,
 * holds two or more orders, the adapter reports Integer.MAX_VALUE items and maps each position
 * back to a list index by modulo, so the rows repeat without end. One order gives one row, an
 * empty list gives one placeholder with an optional grab-single button, and a null list gives
 * nothing. Binding sets texts and visibilities from the order's type, unit and display flags. It
 * then attaches click handlers that pass the list index, not the position, to whichever listener
 * is set when the click happens.
 */
package com.drarilin.duomengda.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.enums.DriverOfChauffeurEnum;
import com.drarilin.duomengda.enums.OrderTypeEnum;
import com.drarilin.duomengda.enums.UnDriverOfChauffeurEnum;
import com.drarilin.duomengda.mine.bean.TransportationOrderEntity;
import com.drarilin.duomengda.util.CommonUtil;
import com.drarilin.duomengda.util.Logger;

import java.util.List;

public class AutoPollOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = AutoPollOrderAdapter.class.getSimpleName();

    /**
     * View type values returned by getItemViewType; onCreateViewHolder and onBindViewHolder branch
     * on them to pick either the placeholder or the order row.
     */
    private final static int EMPTY_VIEW = 1;
    private final static int ITEM_VIEW = 2;

    private final Context context;
    private final List<TransportationOrderEntity> transportationOrderEntities;

    /**
     * Read only in onBindViewHolder; when false, the status text and color are left as the layout
     * or an earlier bind set them.
     */
    private boolean isShowOrderStatus = true;//订单状态是否显示

    /**
     * Defaults to false, so the placeholder's grab button stays invisible until the caller enables
     * it and the placeholder is bound again.
     */
    private boolean isShowGrabSingleBtn;//是否显示抢单按钮

    public AutoPollOrderAdapter(Context context, List<TransportationOrderEntity> transportationOrderEntities) {
        this.context = context;
        this.transportationOrderEntities = transportationOrderEntities;
    }

    public void setShowGrabSingleBtn(boolean showGrabSingleBtn) {
        isShowGrabSingleBtn = showGrabSingleBtn;
    }

    /**
     * Optional; while it is null, taps on the placeholder button do nothing.
     */
    private OnGrabSingleListener onGrabSingleListener;

    public void setOnGrabSingleListener(OnGrabSingleListener onGrabSingleListener) {
        this.onGrabSingleListener = onGrabSingleListener;
    }

    /**
     * All four row listeners are optional and are read when a tap happens, so a listener set after
     * the rows are bound still takes effect.
     */
    private OnOrderItemClickListener onOrderItemClickListener;
    private OnOperationListener onOperationListener;
    private OnWeightQrCodeClickListener onWeightQrCodeClickListener;
    private OnEditClickListener onEditClickListener;


    public void setOnOrderItemClickListener(OnOrderItemClickListener listener) {
        this.onOrderItemClickListener = listener;
    }

    /**
     * 设置上传卸车单按钮点击事件
     *
     * @param listener
     */
    public void setOnOperationListener(OnOperationListener listener) {
        this.onOperationListener = listener;
    }


    /**
     * 设置称重码
     *
     * @param listener
     */
    public void setOnWeightQrCodeClickListener(OnWeightQrCodeClickListener listener) {
        this.onWeightQrCodeClickListener = listener;
    }

    /**
     * 设置编辑按钮点击事件
     *
     * @param listener
     */
    public void setOnEditClickListener(OnEditClickListener listener) {
        this.onEditClickListener = listener;
    }

    public interface OnWeightQrCodeClickListener {
        void onWeightQrCodeClick(View view, int index);
    }

    public interface OnOperationListener {
        void onOperationClick(View view, int index, int orderType);
    }


    public interface OnEditClickListener {
        void onEditClick(View view, int index);
    }

    public interface OnOrderItemClickListener {
        void onOrderItemClick(View view, int index);
    }

    public interface OnGrabSingleListener {
        void onGrabSingleClick(View view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_empty_view_layout, parent, false));
        }

        return new TransportationOrderViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.recycle_transportation_auto_poll_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the holder's adapter position, but getItemViewType ignores
        // the position and depends only on whether the list is empty.
        int viewType = getItemViewType(holder.getAdapterPosition());
        if (viewType == EMPTY_VIEW) {

            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            if (isShowGrabSingleBtn) {
                emptyViewHolder.imageButtonGrabSingle.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the placeholder layout.
                emptyViewHolder.imageButtonGrabSingle.setVisibility(View.INVISIBLE);
            }
            emptyViewHolder.imageButtonGrabSingle.setOnClickListener(v -> {
                if (onGrabSingleListener != null) {
                    onGrabSingleListener.onGrabSingleClick(v);
                }
            });

            return;
        }

        if (viewType != ITEM_VIEW) return;

        // Guards against a null or emptied list: with no orders there is no entity to show, and
        // the modulo below would divide by zero.
        if (transportationOrderEntities == null) return;

        if (transportationOrderEntities.size() == 0) return;

        TransportationOrderViewHolder transportationOrderViewHolder = (TransportationOrderViewHolder) holder;

        int index;
        // With one order, getItemCount is 1, so the only position is 0 and the modulo is skipped.
        if (transportationOrderEntities.size() == 1) {
            index = 0;
        } else {
            // Maps the endless position onto the list. With three orders, position 7 gives 7 % 3 =
            // 1, so the second order is shown, and positions 1, 4, 7 and so on all show that same
            // order.
            index = transportationOrderViewHolder.getAdapterPosition() % transportationOrderEntities.size();
        }
        Logger.d(TAG, "index is " + index);
        TransportationOrderEntity entity = transportationOrderEntities.get(index);

        if (entity == null) return;

        /*已知：运单金额 freightValue,以及对应字段isShowFreightPrice（1 显示；0 不显示）*/
        //车牌号
        transportationOrderViewHolder.tvPlateNumber.setText(entity.getPlateNumber());
        transportationOrderViewHolder.tvPlatformGoodsTypeName.setText(entity.getPlatformGoodsTypeName());
        transportationOrderViewHolder.tvGoodsDetailName.setText(entity.getGoodsDetailName());

        //根据isShowFreightPrice字段判断是否显示运费
        Integer isShowFreightPrice = entity.getIsShowFreightPrice();
        // A null flag hides the freight just as 0 does, and any nonzero value shows it. The else
        // branch also clears the amount, so a recycled row keeps no stale price.
        if (isShowFreightPrice != null && isShowFreightPrice != 0) {//1 显示；0 不显示
            transportationOrderViewHolder.tvFreightTip.setVisibility(View.VISIBLE);
            transportationOrderViewHolder.tvFreightValue.setVisibility(View.VISIBLE);
            transportationOrderViewHolder.tvFreightValue.setText(String.valueOf(entity.getCarriage()));
            transportationOrderViewHolder.tvFreightUnit.setVisibility(View.VISIBLE);
        } else {
            transportationOrderViewHolder.tvFreightTip.setVisibility(View.GONE);
            transportationOrderViewHolder.tvFreightValue.setText("");
            transportationOrderViewHolder.tvFreightValue.setVisibility(View.GONE);
            transportationOrderViewHolder.tvFreightUnit.setVisibility(View.GONE);
        }

        // Defaults for an order type that matches neither branch below: the status text stays
        // empty, and the else branch switches the color to blue.
        String orderStatus = "";
        String orderStatusColor = "#5AB627";
        //根据运单类型设置操作按钮及订单状态
        if (entity.getOrderType() == OrderTypeEnum.waitUnload.getCode()) {
            // Both matched order types show the load section, hide the unload section and set
            // green status text. They differ in the operation button's label and in who may see
            // that button.
            updateLayout(transportationOrderViewHolder.rlLoadLayout, true);
            updateLayout(transportationOrderViewHolder.rlUnloadLayout, false);
            transportationOrderViewHolder.tvOperation.setText("上传卸车单");

            int unDriverOfChauffeur = entity.getUnDriverOfChauffeur();
            // The driver sees the upload button only when the unloading party key is driver or
            // driver-or-shipper; otherwise only the button is hidden.
            if (unDriverOfChauffeur == UnDriverOfChauffeurEnum.driver.getKey() || unDriverOfChauffeur == UnDriverOfChauffeurEnum.driver_or_shipper.getKey()) {
                transportationOrderViewHolder.tvOperation.setVisibility(View.VISIBLE);
                updateLayout(transportationOrderViewHolder.rlOperationLayout, true);
            } else {
                transportationOrderViewHolder.tvOperation.setVisibility(View.GONE);
            }
            // This color is overwritten below when the order status is shown, and stays as set
            // here when it is not.
            transportationOrderViewHolder.tvOrderStatus.setTextColor(Color.parseColor("#5ab627"));
            orderStatus = "运输中";
        } else if (entity.getOrderType() == OrderTypeEnum.unloadWaitAffirm.getCode()) {
            updateLayout(transportationOrderViewHolder.rlLoadLayout, true);
            updateLayout(transportationOrderViewHolder.rlUnloadLayout, false);
            transportationOrderViewHolder.tvOperation.setText("查看卸车信息");
            transportationOrderViewHolder.tvOperation.setVisibility(View.VISIBLE);
            updateLayout(transportationOrderViewHolder.rlOperationLayout, true);
            transportationOrderViewHolder.tvOrderStatus.setTextColor(Color.parseColor("#5ab627"));
            orderStatus = "运输中";

        } else {
            // Any other order type hides the operation button, leaves the status text empty and
            // selects blue.
            transportationOrderViewHolder.tvOperation.setVisibility(View.GONE);
            orderStatusColor = "#1597DA";
        }

        //编辑按钮
        updateLayout(transportationOrderViewHolder.tvEdit, isShowEditBtn(entity));

        if (isShowOrderStatus()) {
            transportationOrderViewHolder.tvOrderStatus.setText(orderStatus);
            transportationOrderViewHolder.tvOrderStatus.setTextColor(Color.parseColor(orderStatusColor));
        }

        // Only the exact value 1 shows the weight code; 0 or any other value hides it.
        if (entity.getIsShowOrderQrCode() == 1) {//1 显示；0 不显示
            transportationOrderViewHolder.tvWeightQrCode.setVisibility(View.VISIBLE);
        } else {
            transportationOrderViewHolder.tvWeightQrCode.setVisibility(View.GONE);
        }

        //抢单时间
        transportationOrderViewHolder.tvGrabSingleTime.setText(entity.getGrabSingleTime());

        // The short sender and receiver names go into the headline addresses, while the detail
        // lines join city and county with no separator.
        transportationOrderViewHolder.tvStartAddress.setText(entity.getShortSendName());
        transportationOrderViewHolder.tvEndAddress.setText(entity.getShortReceiveName());
        transportationOrderViewHolder.tvStartDetailedAddress.setText(entity.getStartCity() + entity.getStartCounty());
        transportationOrderViewHolder.tvEndDetailedAddress.setText(entity.getEndCity() + entity.getEndCounty());

        //发货时间
        transportationOrderViewHolder.tvLoadTime.setText(entity.getDepartTime());

        //卸货时间
        transportationOrderViewHolder.tvUnloadTime.setText(entity.getUnloadTime());
        //单位
        if (entity.getUnit() == 1) {
            // Unit 1 formats the actual and paid tonnage, and unit 2 counts one vehicle for each
            // side. Any other unit leaves the unit and both quantity texts as they were.
            transportationOrderViewHolder.tvUnit.setText("吨");
            //1-吨：显示信息页面显示装货重量
            transportationOrderViewHolder.tvLoadQuality.setText(CommonUtil.decimalFormat(entity.getActualTonnage()));
            //1-吨：显示信息页面显示收货重量
            transportationOrderViewHolder.tvUnloadQuality.setText(CommonUtil.decimalFormat(entity.getPayTonnage()));
        } else if (entity.getUnit() == 2) {
            transportationOrderViewHolder.tvUnit.setText("车");
            //2-车：显示信息页面显示装货重量
            //2-车：显示信息页面显示收货重量
            transportationOrderViewHolder.tvLoadQuality.setText("1");
            transportationOrderViewHolder.tvUnloadQuality.setText("1");

        }
        //资源类型 源类型 1在线源  2 配货源
        int resourcesType = entity.getResourcesType();
        // Resource types 1 and 2 each pick their own icon; any other value leaves the image
        // unchanged.
        if (1 == resourcesType) {
            transportationOrderViewHolder.ivGoodsType.setImageResource(R.mipmap.online_source_goods);
        } else if (2 == resourcesType) {
            transportationOrderViewHolder.ivGoodsType.setImageResource(R.mipmap.match_source_goods);
        }

        // Copies into final locals so the click lambdas below capture this bind's list index and
        // order type; a rebind replaces all four handlers.
        final int orderType = entity.getOrderType();
        final int finalIndex = index;
        // Reports the list index, so with endless positions a tap on any copy of an order passes
        // the same index.
        transportationOrderViewHolder.itemView.setOnClickListener(v -> {
            if (onOrderItemClickListener != null) {

                onOrderItemClickListener.onOrderItemClick(v, finalIndex);
            }
        });

        transportationOrderViewHolder.tvOperation.setOnClickListener(v -> {
            if (onOperationListener != null) {

                onOperationListener.onOperationClick(v, finalIndex, orderType);
            }
        });

        transportationOrderViewHolder.tvWeightQrCode.setOnClickListener(v -> {
            if (onWeightQrCodeClickListener != null) {
                onWeightQrCodeClickListener.onWeightQrCodeClick(v, finalIndex);
            }
        });

        transportationOrderViewHolder.tvEdit.setOnClickListener(v -> {
            if (onEditClickListener != null) {
                onEditClickListener.onEditClick(v, finalIndex);
            }
        });
    }

    /*编辑按钮判断是否显示
     * 1.完成栏下才显示
     * 2.卸车单和装车单上传方不同时为货主时显示 */
    private boolean isShowEditBtn(TransportationOrderEntity entity) {

        // A null entity hides the edit button.
        if (entity == null) return false;
        if (entity.getOrderType() != OrderTypeEnum.finish.getCode()) {//1 完成栏下才显示

            return false;
        }
        // Example: a finished order with shipper as the loading party and driver as the unloading
        // party shows the button; only shipper on both sides hides it.
        return !(entity.getUnDriverOfChauffeur() == UnDriverOfChauffeurEnum.shipper.getKey() && entity.getDriverOfChauffeur() == DriverOfChauffeurEnum.shipper.getKey());
    }

    /**
     * 控制布局显示隐藏
     *
     * @param view
     * @param isShow
     */
    private void updateLayout(View view, boolean isShow) {
        // Null views are ignored. Hiding uses GONE, so a hidden section takes no space and the
        // views below it move up.
        if (view == null) return;

        if (isShow) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public boolean isShowOrderStatus() {
        return isShowOrderStatus;
    }

    /**
     * The flag is read only when a row is bound, so rows already on screen keep their old status
     * text until they are rebound.
     */
    public void setShowOrderStatus(boolean showOrderStatus) {
        isShowOrderStatus = showOrderStatus;
    }

    /**
     * Ignores the position: an empty non-null list makes every position the placeholder, while a
     * null list counts as rows even though getItemCount then reports none.
     */
    @Override
    public int getItemViewType(int position) {
        if (transportationOrderEntities != null && transportationOrderEntities.size() == 0) return EMPTY_VIEW;
        return ITEM_VIEW;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, an empty list gives one placeholder and a single order gives
        // one row. Two or more orders give Integer.MAX_VALUE positions so the list scrolls without
        // end, which relies on the modulo in onBindViewHolder.
        if (transportationOrderEntities == null) return 0;
        if (transportationOrderEntities.size() == 0) {
            return 1;
        } else if (transportationOrderEntities.size() == 1) {
            return 1;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Placeholder row shown when the list is empty; ButterKnife.bind in the constructor fills its
     * button field.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ib_grab_single)
        ImageButton imageButtonGrabSingle;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the views of one order row. ButterKnife.bind in the constructor fills the
     * package-private fields, and they are reused whenever RecyclerView rebinds the holder to
     * another position.
     */
    public static class TransportationOrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_plateNumber)
        TextView tvPlateNumber;//车牌号
        @BindView(R.id.tv_startAddress)
        TextView tvStartAddress;//起始地址
        @BindView(R.id.tv_endAddress)
        TextView tvEndAddress;//目的地址
        @BindView(R.id.tv_orderStatus)
        TextView tvOrderStatus;//订单状态
        @BindView(R.id.tv_startDetailedAddress)
        TextView tvStartDetailedAddress;//详细起始地址
        @BindView(R.id.tv_endDetailedAddress)
        TextView tvEndDetailedAddress;//详细目的地址
        @BindView(R.id.tv_grab_single_time)
        TextView tvGrabSingleTime;//抢单时间
        @BindView(R.id.tv_platform_goods_type_name)
        TextView tvPlatformGoodsTypeName;//平台运输物品名称
        @BindView(R.id.tv_goods_detail_name)
        TextView tvGoodsDetailName;//货物名称
        @BindView(R.id.tv_freight_tip)
        TextView tvFreightTip;//运费描述
        @BindView(R.id.tv_freight_value)
        TextView tvFreightValue;//运费值
        @BindView(R.id.tv_freight_unit)
        TextView tvFreightUnit;//运费单位
        @BindView(R.id.tv_load_quality2)
        TextView tvLoadQuality;//装货数量
        @BindView(R.id.tv_unload_quality2)
        TextView tvUnloadQuality;//收货数量
        @BindView(R.id.tv_load_time)
        TextView tvLoadTime;
        @BindView(R.id.tv_unload_time)
        TextView tvUnloadTime;
        @BindView(R.id.tv_operation)
        TextView tvOperation;//操作按钮
        @BindView(R.id.tv_cancel)
        TextView tvCancel;//取消点击按钮
        @BindView(R.id.rl_load_layout)//装货布局
        RelativeLayout rlLoadLayout;
        @BindView(R.id.rl_unload_layout)//收货布局
        RelativeLayout rlUnloadLayout;
        @BindView(R.id.rl_operation_layout)//操作布局
        RelativeLayout rlOperationLayout;
        @BindView(R.id.tv_weight_qr_code)
        TextView tvWeightQrCode;//称重码
        @BindView(R.id.tv_unit)
        TextView tvUnit;//单位
        @BindView(R.id.tv_edit)
        TextView tvEdit;//编辑按钮
        @BindView(R.id.iv_goods_type)
        ImageView ivGoodsType;//运单类型图标 1在线源 2配货源

        public TransportationOrderViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
