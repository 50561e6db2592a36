/*
 * Lists one payment row per vehicle. Every row repeats the same amount, order id and message given
 * to the constructor. Only the licence plate differs, taken from the vehicle at that position. The
 * number of rows equals the number of vehicles.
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
import com.drarilin.duomengda.mine.bean.Vehicle;

import java.util.ArrayList;

public class InsurancePayAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    /**
     * Kept by reference, so the row count and plates follow whatever this list holds when the view
     * asks.
     */
    private final ArrayList<Vehicle> mVehicles;
    private final String money;
    private final String message;
    private final String orderid;

    public InsurancePayAdapter(Context context, String money, String message, String orderid, ArrayList<Vehicle> vehicles) {
        this.mContext = context;
        this.money=money;
        this.message=message;
        this.orderid=orderid;
        this.mVehicles=vehicles;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every row, since there is a single view type.
        return new InsurancePayViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_insurancepay, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only InsurancePayViewHolder.
        InsurancePayViewHolder payViewHolder= (InsurancePayViewHolder) holder;
          payViewHolder.mTv_Paymoney.setText(money);
          payViewHolder.mTv_ordernum.setText(orderid);
          payViewHolder.mTv_orderdetail.setText(message);
          // Position indexes straight into the vehicle list, and getItemCount keeps it within the
          // list's size.
          payViewHolder.tv_licensePlate.setText(mVehicles.get(position).getPlateNumber());
    }

    @Override
    public int getItemCount() {
        return mVehicles.size();
    }

    /**
     * Field names follow the ids the binding looks up: pay amount, order number, order detail and
     * plate.
     */
    public static class InsurancePayViewHolder  extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_paymoney)
        TextView mTv_Paymoney;
        @BindView(R.id.tv_order_num)
        TextView mTv_ordernum;
        @BindView(R.id.tv_order_detail)
        TextView mTv_orderdetail;
        @BindView(R.id.tv_licensePlate)
        TextView tv_licensePlate;


        public InsurancePayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
