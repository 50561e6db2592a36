/*
 * Shows bank names in a RecyclerView and narrows them with a substring search. The full list stays
 * in bankCards, while filteredBankCards is what the view binds and counts. refresh resets the view
 * to the full list, and each filter pass rebuilds filteredBankCards from bankCards, so successive
 * filters do not stack.
 */
package com.drarilin.duomengda.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.wallet.response.BankCard;

import java.util.ArrayList;
import java.util.List;

public class BankAdapter extends RecyclerView.Adapter<BankAdapter.BankViewHolder> implements Filterable {
    private final Context context;
    private List<BankCard> bankCards;
    private List<BankCard> filteredBankCards;

    public BankAdapter(Context context, List<BankCard> bankCards) {
        this.context = context;
        refresh(bankCards);
    }

    public void refresh(List<BankCard> bankCards) {
        this.bankCards = bankCards;
        // The copy lets filter results replace the shown list without altering the caller's list,
        // and it also clears any active filter.
        this.filteredBankCards = new ArrayList<>(bankCards);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BankViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_bank_item_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BankViewHolder holder, int position) {
        holder.tvBankName.setText(filteredBankCards.get(position).getBankName());
    }

    @Override
    public int getItemCount() {
        return filteredBankCards.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter runs this step off the main thread. Matching is case-sensitive, an empty
                // constraint keeps every card that has a name, and a card with a null name never
                // matches.
                List<BankCard> result = new ArrayList<>();
                for (BankCard bankCard : bankCards) {
                    if (bankCard.getBankName() != null && bankCard.getBankName().contains(constraint)) {
                        result.add(bankCard);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter calls publishResults on the main thread, so swapping the shown list and
                // then notifying keeps the count and the bindings consistent.
                filteredBankCards = (List<BankCard>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class BankViewHolder extends RecyclerView.ViewHolder {
        final TextView tvBankName;

        BankViewHolder(View itemView) {
            super(itemView);
            tvBankName = itemView.findViewById(R.id.tv_bank_name);
        }
    }
}
