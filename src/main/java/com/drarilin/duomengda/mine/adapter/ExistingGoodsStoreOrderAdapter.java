/*
 * Shows a list of goods trading orders in a RecyclerView, or a single placeholder row when the
 * list is empty. getItemCount and getItemViewType both test for an empty list, so an empty list
 * yields one item of the empty type, and onCreateViewHolder inflates the placeholder layout for
 * it. For real orders, onBindViewHolder turns the order's status into a coloured badge and a price
 * label. It fills the rest of the row from the order and the first entry of its goods list. Row
 * taps go, with the row's position, to the listener set through setOnItemClickListener.
 */
package com.drarilin.duomengda.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.mine.bean.GoodsTradingOrder;

import java.util.List;

public class ExistingGoodsStoreOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int EMPTY_VIEW=0X01;
    private static final int ITEM_VIEW = 0X02;
    private final Context context;
    /**
     * Held by reference, not copied. Each bind reads it afresh, so changes made by the owner
     * appear after the usual RecyclerView notify call.
     */
    private final List<GoodsTradingOrder> list;
    /**
     * May stay null, in which case row taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener =onItemClickListener;
    }

    //定义一个接口对点击事件进行监听
    public interface OnItemClickListener{
        /**
         * Receives the adapter position captured when the row was bound.
         */
        void onItemClick(int position);
    }


    public ExistingGoodsStoreOrderAdapter(Context context, List<GoodsTradingOrder> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than EMPTY_VIEW gets the order row layout.
        if (viewType == EMPTY_VIEW) {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_empty_view_layout, parent,false));
        } else {
            return new GoodsStoreOrderViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_existing_goods_store_order_item_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's adapter position rather than the position argument, both to read the
        // list and for the click callback.
        final int pos = holder.getAdapterPosition();
        int itemViewType = getItemViewType(pos);
        if (itemViewType == EMPTY_VIEW) {
            EmptyViewHolder emptyViewHolder= (EmptyViewHolder) holder;
        } else if (itemViewType==ITEM_VIEW){
            GoodsStoreOrderViewHolder orderViewHolder= (GoodsStoreOrderViewHolder) holder;
            // The badge background is cast to GradientDrawable and recoloured in place. Each
            // branch checks it for null before use.
            GradientDrawable myGrad = (GradientDrawable)orderViewHolder.tvOrderStatus.getBackground();
            // Each listed status sets three things: the badge tint, the badge text colour and the
            // price label. The tint reuses the text colour's RGB with alpha 1a, giving a light
            // wash behind the text. For example, status 1 gives text colour f86649 on background
            // 1af86649. Statuses 1, 2 and 9 label the price as an order quote, while 3, 6, 7 and 8
            // label it as a contract quote. Values without a case, such as 4 or 5, change none of
            // these three views.
            switch (list.get(pos).getStatus()){
                case 1:{
                    if (myGrad != null) {
                        myGrad.setColor(Color.parseColor("#1af86649"));
                    }
                    orderViewHolder.tvOrderStatus.setText("待联系");
                    orderViewHolder.tvOrderStatus.setTextColor(Color.parseColor("#f86649"));
                    orderViewHolder.tvOrderPriceName.setText("订单报价：");

                }
                    break;
                case 2:{
                    if (myGrad != null) {
                        myGrad.setColor(Color.parseColor("#1a5ab627"));
                    }
                    orderViewHolder.tvOrderStatus.setText("待签约");
                    orderViewHolder.tvOrderStatus.setTextColor(Color.parseColor("#5ab627"));
                    orderViewHolder.tvOrderPriceName.setText("订单报价：");

                }
                    break;
                case 3:{
                    if (myGrad != null) {
                        myGrad.setColor(Color.parseColor("#1affbc3a"));
                    }
                    orderViewHolder.tvOrderStatus.setText("待结款");
                    orderViewHolder.tvOrderStatus.setTextColor(Color.parseColor("#ffbc3a"));
                    orderViewHolder.tvOrderPriceName.setText("合同报价：");

                }
                break;
                // Statuses 6 and 7 render identically.
                case 6:{
                    if (myGrad != null) {
                        myGrad.setColor(Color.parseColor("#1a1597da"));
                    }
                    orderViewHolder.tvOrderStatus.setText("运输中");
                    orderViewHolder.tvOrderStatus.setTextColor(Color.parseColor("#1597da"));
                    orderViewHolder.tvOrderPriceName.setText("合同报价：");

                }
                break;
                case 7:{
                    if (myGrad != null) {
                        myGrad.setColor(Color.parseColor("#1a1597da"));
                    }
                    orderViewHolder.tvOrderStatus.setText("运输中");
                    orderViewHolder.tvOrderStatus.setTextColor(Color.parseColor("#1597da"));
                    orderViewHolder.tvOrderPriceName.setText("合同报价：");

                }
                break;
                case 8:{
                    if (myGrad != null) {
                        myGrad.setColor(Color.parseColor("#1a1597da"));
                    }
                    orderViewHolder.tvOrderStatus.setText("已完成");
                    orderViewHolder.tvOrderStatus.setTextColor(Color.parseColor("#1597da"));
                    orderViewHolder.tvOrderPriceName.setText("合同报价：");

                }
                break;
                case 9:{
                    if (myGrad != null) {
                        myGrad.setColor(Color.parseColor("#1a666666"));
                    }
                    orderViewHolder.tvOrderStatus.setText("已取消");
                    orderViewHolder.tvOrderStatus.setTextColor(Color.parseColor("#666666"));
                    orderViewHolder.tvOrderPriceName.setText("订单报价：");

                }
                break;
            }
            orderViewHolder.tvGoodsStoreOrderId.setText("订单号：" + list.get(pos).getOrderIntentionNumber());
            // Name, origin, index text, freight and tonnage all come from entry 0 of the order's
            // goods list. Later entries are not shown.
            orderViewHolder.tvGoodsDetailName.setText("品名：" + list.get(pos).getList().get(0).getOreClassifyName());
            orderViewHolder.tvProducePlace.setText("产地：" + list.get(pos).getList().get(0).getAreaClassifyName());
            orderViewHolder.tvProductIndex.setText("指标：" + list.get(pos).getList().get(0).getDescription());
            int tons = list.get(pos).getList().get(0).getTons();
            int carriage = list.get(pos).getList().get(0).getCarriage();
            // Shows freight and tonnage side by side without multiplying them. For example,
            // carriage 50 and tons 30 give ￥50×30.
            orderViewHolder.tvProductParam.setText("￥" + carriage + "×" + tons);
            // A quoted price of zero or below counts as no quote, so the total price is shown
            // instead. Any positive quote is shown in place of the total.
            if (list.get(pos).getQuotedPrice() <=0f){
                orderViewHolder.tvOrderPrice.setText(list.get(pos).getTotalPrice()+"");
            }else {
                orderViewHolder.tvOrderPrice.setText(list.get(pos).getQuotedPrice() + "");
            }
            // The lambda captures pos from this bind, and each rebind replaces the listener with a
            // new one.
            orderViewHolder.itemView.setOnClickListener(v -> {
                if(onItemClickListener !=null){
                    onItemClickListener.onItemClick(pos);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on the position, so every row of
        // a non-empty list is an order row.
        if (list!=null && list.size()==0){
            return EMPTY_VIEW;
        }else {
            return ITEM_VIEW;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so that the placeholder row is shown.
        if (list!=null && list.size()==0){
            return 1;
        }else {
            return list.size() ;
        }

    }

    /**
     * Holds the order row's views. The constructor fills the fields through ButterKnife, so they
     * are set before any bind.
     */
    public static class GoodsStoreOrderViewHolder extends RecyclerView.ViewHolder {
        //矿石订单状态：已完成、待联系
        @BindView(R.id.tv_orderStatus)
        TextView tvOrderStatus;
        //矿石订单编号
        @BindView(R.id.tv_goodsStore_orderId)
        TextView tvGoodsStoreOrderId;
        //产品名称
        @BindView(R.id.tv_goods_detail_name)
        TextView tvGoodsDetailName;
        //产品产地
        @BindView(R.id.tv_producePlace)
        TextView tvProducePlace;
        //产品参数
        @BindView(R.id.tv_productParam)
        TextView tvProductParam;
        //产品指标
        @BindView(R.id.tv_productIndex)
        TextView tvProductIndex;
        //订单金额
        @BindView(R.id.tv_orderPrice)
        TextView tvOrderPrice;
        //查看产品参数
        @BindView(R.id.tv_goProductDetail)
        TextView tvGoProductDetail;
        //订单报价名称（合同报价和订单报价）
        @BindView(R.id.tv_orderPriceName)
        TextView tvOrderPriceName;

        public GoodsStoreOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the placeholder row. Its layout takes no data, and the bind step leaves it as
     * inflated.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder{
            public EmptyViewHolder(View itemView){
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
}
