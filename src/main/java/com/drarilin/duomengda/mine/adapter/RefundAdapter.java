/*
 * Displays refund records in a RecyclerView, either as one card per refund or, when the list is
 * empty, as a single placeholder row. getItemCount and getItemViewType together decide which case
 * applies, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills each card's
 * text, status icon and pay button from its Refund. Pay and detail taps go to the two optional
 * listeners with the card's current position, and refresh swaps in a new list.
 */
package com.drarilin.duomengda.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.enums.RefundStatusEnum;
import com.drarilin.duomengda.mine.bean.Refund;
import com.drarilin.duomengda.util.CommonUtil;

import java.util.List;

public class RefundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    private List<Refund> refunds;

    /**
     * View types returned by getItemViewType; EMPTY_VIEW is used only while the list is non-null
     * and empty.
     */
    private static final int EMPTY_VIEW = 1;
    private static final int ITEM_VIEW = 2;


    public RefundAdapter(Context context, List<Refund> orders) {
        this.context = context;
        this.refunds = orders;
    }

    private OnPayListener onPayListener;

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    public interface OnPayListener {
        /**
         * 去支付
         *
         * @param view
         * @param position
         */
        void onClick(View view, int position);
    }

    private OnDetailListener onDetailListener;

    public void setDetailListener(OnDetailListener onDetailListener) {
        this.onDetailListener = onDetailListener;
    }

    public interface OnDetailListener {
        /**
         * 详情
         *
         * @param view
         * @param position
         */
        void onClick(View view, int position);
    }

    /**
     * Replaces the list reference outright and redraws every row; passing null makes getItemCount
     * return 0, so nothing is shown, not even the placeholder.
     */
    public void refresh(List<Refund> orders) {
        this.refunds = orders;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than EMPTY_VIEW gets a refund card, so ITEM_VIEW needs no separate check.
        return viewType == EMPTY_VIEW ? new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_empty_view_layout, parent, false)) :
                new TransportationOrderViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_refund_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder has no bound views, so it is left as inflated; the type is looked
        // up by the holder's current position rather than the position argument.
        if (getItemViewType(holder.getAdapterPosition()) == EMPTY_VIEW) {
            return;
        }
        // With a null list getItemCount is 0 and nothing is bound, and an empty list yields the
        // placeholder caught above, so these returns are fallbacks.
        if (refunds == null) return;
        if (refunds.isEmpty()) return;
        TransportationOrderViewHolder viewHolder = (TransportationOrderViewHolder) holder;
        Refund order = refunds.get(viewHolder.getAdapterPosition());
        if (order == null) return;
        viewHolder.tvVehicleNo.setText(order.getPlateNumber());
        viewHolder.tvPlatformGoodsTypeName.setText(order.getPlatformGoodsTypeName());
        viewHolder.tvGoodsDetailName.setText(order.getGoodsDetailName());

        // Freight tip, value and unit are set visible on every bind, whatever the status.
        viewHolder.tvFreightTip.setVisibility(View.VISIBLE);
        viewHolder.tvFreightValue.setVisibility(View.VISIBLE);
        viewHolder.tvFreightValue.setText(String.valueOf(order.getCarriagePrice()));
        viewHolder.tvFreightUnit.setVisibility(View.VISIBLE);

        // Each payment status picks the pay button text and the status icon; for wait_pay with an
        // amount of 12.5 the button reads 去支付12.5元. A status matching none of the four codes
        // leaves the button and icon as this holder last showed them.
        int status = order.getStatus();
        if (status == RefundStatusEnum.wait_pay.getCode()) { //待支付
            viewHolder.tvPay.setVisibility(View.VISIBLE);
            viewHolder.tvPay.setText("去支付" + order.getAmount() + "元");
            viewHolder.ivStatus.setBackgroundResource(R.mipmap.refund_wait_pay);

        } else if (status == RefundStatusEnum.paying.getCode()) { // 支付中
            viewHolder.tvPay.setText("");
            viewHolder.tvPay.setVisibility(View.VISIBLE);
            viewHolder.tvPay.setText("去支付" + order.getAmount() + "元");
            viewHolder.ivStatus.setBackgroundResource(R.mipmap.refund_paying);

        } else if (status == RefundStatusEnum.pay_success.getCode()) { // 支付成功
            viewHolder.tvPay.setText("");// 为了对齐，所以用的透明的view
            viewHolder.tvPay.setVisibility(View.INVISIBLE);
            viewHolder.ivStatus.setBackgroundResource(R.mipmap.refund_pay_success);

        } else if (status == RefundStatusEnum.pay_failed.getCode()) {// 支付失败
            viewHolder.tvPay.setVisibility(View.VISIBLE);
            viewHolder.tvPay.setText("重新支付" + order.getAmount() + "元");
            viewHolder.ivStatus.setBackgroundResource(R.mipmap.refund_pay_failed);
        }


        viewHolder.tvGrabSingleTime.setText(order.getGrabsingleTime());
        viewHolder.tvStartAddress.setText(order.getShortSendName());
        viewHolder.tvEndAddress.setText(order.getShortReceiveName());
        viewHolder.tvStartDetailAddress.setText(order.getStartCityName() + order.getStartCountyName());
        viewHolder.tvEndDetailAddress.setText(order.getEndCityName() + order.getEndCountyName());

        viewHolder.tvLoadTime.setText(order.getDepartTime());
        viewHolder.tvUnloadTime.setText(order.getUnloadTime());
        // Unit 1 shows tonnages through CommonUtil.decimalFormat under 吨, unit 2 shows one load
        // each way under 车; any other unit leaves these three views with their previous text.
        int unit = order.getUnit();
        //计费单位：2、按车计算，1、按重量计算
        if (unit == 1) {//按照重量计算
            viewHolder.tvUnit.setText("吨");
            viewHolder.tvLoadQuality.setText(CommonUtil.decimalFormat(order.getActualTonnage()));
            viewHolder.tvUnloadQuality.setText(CommonUtil.decimalFormat(order.getPayTonnage()));
        } else if (unit == 2) { //按照车计算
            viewHolder.tvUnit.setText("车");
            viewHolder.tvLoadQuality.setText("1");
            viewHolder.tvUnloadQuality.setText("1");
        }


        // Listeners are read at click time, so one set after binding still fires, and the position
        // passed is the holder's position when tapped, not when bound.
        viewHolder.tvPay.setOnClickListener(view -> {
            if (onPayListener != null) {//去支付
                onPayListener.onClick(view, viewHolder.getAdapterPosition());
            }
        });


        viewHolder.tvDetail.setOnClickListener(view -> {
            if (onDetailListener != null) {// 查看详情
                onDetailListener.onClick(view, viewHolder.getAdapterPosition());
            }
        });
        // Tapping anywhere on the card reports the same detail click as the detail text.
        viewHolder.itemView.setOnClickListener(view -> {
            if (onDetailListener != null) {// 查看详情
                onDetailListener.onClick(view, viewHolder.getAdapterPosition());
            }
        });

    }


    @Override
    public int getItemViewType(int position) {
        // A null list still reports ITEM_VIEW, but getItemCount is 0 then, so no row asks for it.
        if (refunds != null) {
            return refunds.isEmpty() ? EMPTY_VIEW : ITEM_VIEW;
        }
        return ITEM_VIEW;
    }

    @Override
    public int getItemCount() {
        if (refunds == null) return 0;
        // An empty list still counts as one row, the placeholder: three refunds give 3, none give
        // 1, and a null list gives 0.
        return refunds.isEmpty() ? 1 : refunds.size();
    }


    public static class TransportationOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_vehicle_no)
        TextView tvVehicleNo;
        @BindView(R.id.tv_start_address)
        TextView tvStartAddress;
        @BindView(R.id.tv_end_address)
        TextView tvEndAddress;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_start_detail_address)
        TextView tvStartDetailAddress;
        @BindView(R.id.tv_end_detail_address)
        TextView tvEndDetailAddress;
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
        @BindView(R.id.tv_load_quality)
        TextView tvLoadQuality;
        @BindView(R.id.tv_unload_quality)
        TextView tvUnloadQuality;
        @BindView(R.id.tv_load_time)
        TextView tvLoadTime;
        @BindView(R.id.tv_unload_time)
        TextView tvUnloadTime;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_unit)
        TextView tvUnit;

        public TransportationOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holds only the inflated placeholder layout; it declares no bound views.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
