/*
 * Shows a list of CouponAllBean items as coupon rows in a RecyclerView, one item_yhqdialog row per
 * list entry. onCreateViewHolder inflates a row and binds its views into a
 * DialogDiscountViewHolder. onBindViewHolder then fills that row from the bean at the same
 * position, choosing the amount text by amount type and the label by coupon type. The list is kept
 * as passed in, so later changes to it show only after the adapter is notified.
 */
package com.drarilin.duomengda.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.main.bean.CouponAllBean;
import com.drarilin.duomengda.ui.JZADScoreTextView;

import java.util.List;

public class DialogDiscountAdapter extends RecyclerView.Adapter {
    private final List<CouponAllBean> listall;
    private final Context context;

    public DialogDiscountAdapter(Context context, List<CouponAllBean> listall){
        this.context=context;
        this.listall=listall;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are applied.
        return new DialogDiscountViewHolder(LayoutInflater.from(context).inflate(R.layout.item_yhqdialog,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        DialogDiscountViewHolder DialogDiscountViewHolder=(DialogDiscountViewHolder) viewHolder;
        CouponAllBean couponAllBean=listall.get(i);
        // Types 1 and 3 show the currency mark and the raw money text. Type 2 hides the mark and
        // shows a fixed label: "免费券" when the money is "0", "七折券" otherwise. Any other type leaves
        // both views as the recycled row last had them.
        if (couponAllBean.getAmountType()==1){
            DialogDiscountViewHolder.tv_rmb.setVisibility(View.VISIBLE);
            DialogDiscountViewHolder.mTvmoney.setText(couponAllBean.getCouponMoney());
        }else if (couponAllBean.getAmountType()==2){
            DialogDiscountViewHolder.tv_rmb.setVisibility(View.GONE);

            if (couponAllBean.getCouponMoney().equals("0")){
                DialogDiscountViewHolder.mTvmoney.setText("免费券");
            }else {
                DialogDiscountViewHolder.mTvmoney.setText("七折券");
            }
        } else if (couponAllBean.getAmountType()==3){
            DialogDiscountViewHolder.tv_rmb.setVisibility(View.VISIBLE);
            DialogDiscountViewHolder.mTvmoney.setText(couponAllBean.getCouponMoney());
        }

        // This text is kept only for coupon types outside 1 to 4; those four overwrite it below.
        DialogDiscountViewHolder.tv_discount_type.setText(couponAllBean.getCouponMoney());
        int couponType = couponAllBean.getCouponType();
        // For example, a grant frame of 3 shows "3张".
        DialogDiscountViewHolder.tv_num.setText(couponAllBean.getGrantFrame()+"张");
        if (couponType==1){
            DialogDiscountViewHolder.tv_discount_type.setText("运费激励券");
        }else if (couponType==2){
            DialogDiscountViewHolder.tv_discount_type.setText("保障服务折扣券");
        }else if (couponType==3){
            DialogDiscountViewHolder.tv_discount_type.setText("油气代金券");
        }else if (couponType==4){
            DialogDiscountViewHolder.tv_discount_type.setText("配件商城代金券");
        }

        // Every row gets the same status text, whatever the bean holds.
        DialogDiscountViewHolder.tv_jihuo_status.setText("未激活");

    }

    @Override
    public int getItemCount() {
        return listall.size();
    }

    public class DialogDiscountViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_money)
        TextView mTvmoney;
        @BindView(R.id.tv_discount_type)
        TextView tv_discount_type;
        @BindView(R.id.tv_jihuo_status)
        TextView tv_jihuo_status;
        @BindView(R.id.tv_rmb)
        TextView tv_rmb;
        @BindView(R.id.tv_num)
        JZADScoreTextView tv_num;
        public DialogDiscountViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }
}
