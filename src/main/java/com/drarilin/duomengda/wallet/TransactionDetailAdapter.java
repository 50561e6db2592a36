/*
 * Binds transaction rows, each with a trade type, an amount and a creation time, from a list of
 * TransactionDetail items into a RecyclerView, one row per item. The adapter keeps the caller's
 * list reference and not a copy, so refresh swaps it and redraws everything. The amount and time
 * strings are shown exactly as received.
 */
package com.drarilin.duomengda.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.wallet.response.TransactionDetailResponse;

import java.util.List;

public class TransactionDetailAdapter extends RecyclerView.Adapter<TransactionDetailAdapter.TransactionDetailViewHolder> {
    private final Context context;
    private List<TransactionDetailResponse.TransactionDetail> transactionDetails;

    public TransactionDetailAdapter(Context context, List<TransactionDetailResponse.TransactionDetail> transactionDetails) {
        this.context = context;
        this.transactionDetails = transactionDetails;
    }

    public void refresh(List<TransactionDetailResponse.TransactionDetail> transactionDetails) {
        // After this swap, changes a caller makes to the old list no longer reach the view.
        this.transactionDetails = transactionDetails;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TransactionDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TransactionDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_transaction_detail_item_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionDetailViewHolder holder, int position) {
        TransactionDetailResponse.TransactionDetail transactionDetail = transactionDetails.get(position);
        holder.tvTradeTypeName.setText(transactionDetail.getTradeTypeName());
        // The amount goes to setText as a String, so any formatting or sign comes from the
        // response.
        holder.tvAmount.setText(transactionDetail.getAmount());
        holder.tvCreateTime.setText(transactionDetail.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return transactionDetails.size();
    }

    /**
     * Looks up the three text views once for each inflated row, so binding only has to set text.
     */
    static class TransactionDetailViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTradeTypeName;
        final TextView tvAmount;
        final TextView tvCreateTime;

        TransactionDetailViewHolder(View itemView) {
            super(itemView);
            tvTradeTypeName = itemView.findViewById(R.id.tv_trade_type_name);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
        }
    }
}
