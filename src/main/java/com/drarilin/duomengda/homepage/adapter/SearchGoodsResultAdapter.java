/*
 * Shows carriage-order search results in a RecyclerView, with a gray spacer row in front of the
 * results and a single placeholder row when the result list is empty. getItemViewType picks the
 * row kind from the list size and position, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills result rows from list entries shifted back by one to skip the spacer. The
 * list reference is stored as given, not copied. A listener set through setItemClickListener
 * receives positions as list indices, not adapter positions.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;

import java.util.List;

/**
 * @Desc search results
 */
public class SearchGoodsResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<SearchLoggisticsResult.CarriageOrderEntity> list;
    private final Context context;
    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int EMPTY_VIEW = 1;
    private static final int ITEM_VIEW = 2;
    private static final int GRAY_BG_15 = 3;
    /**
     * May stay null; the row click handler checks it before calling.
     */
    private OnRecycleViewItemClickListener itemClickListener;

    public void setItemClickListener(OnRecycleViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnRecycleViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public SearchGoodsResultAdapter(Context context, List<SearchLoggisticsResult.CarriageOrderEntity> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == EMPTY_VIEW) {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_empty_view_layout, parent, false));
        }else if (viewType == GRAY_BG_15) {
            return new GraybgViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_logistics_item_gray_bg_15, parent, false));
        }  else {
            // Every type other than the empty and spacer codes, which is ITEM_VIEW, gets the
            // result row layout.
            return new SearchResultViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_destination_result_list_item_homepage, parent, false));
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        switch (viewType) {
            case EMPTY_VIEW:
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                break;
            case ITEM_VIEW:
                // Position 0 is the spacer, so result rows start at 1 and read list index position
                // - 1; for example, adapter position 3 shows list entry 2.
                if (position > 0){
                    SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) holder;
                    searchResultViewHolder.tvMineralType.setText("运输商品：" + list.get(position - 1).getGoodsDetailName());
                    searchResultViewHolder.tvStartingPlace.setText(list.get(position - 1).getStartCity());

                    searchResultViewHolder.tvDestinationPlace.setText(list.get(position - 1).getEndCity());
                    String carNum = list.get(position - 1).getTotalTons() + "车";
                    SpannableString spannableString = new SpannableString(carNum);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff3333"));
                    // Colors every character except the trailing unit character red; for example,
                    // a total of 12 gives "12车" of length 3, so the span covers indices 0 up to 2,
                    // the two digits.
                    spannableString.setSpan(colorSpan, 0, carNum.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    searchResultViewHolder.tvCanTransportQuantity.setText(spannableString);
                    searchResultViewHolder.tvTransportationExpense.setText("￥" + list.get(position - 1).getCarriage() + "元/吨");
                    // The listener field is read at click time, so setting it after binding still
                    // takes effect; the position used is the one captured at bind.
                    searchResultViewHolder.itemView.setOnClickListener(v -> {
                        if (itemClickListener != null) {
                                itemClickListener.onItemClick(searchResultViewHolder.itemView, position - 1);
                        }
                    });
                }
                break;
            case GRAY_BG_15:
                GraybgViewHolder graybgViewHolder = (GraybgViewHolder) holder;
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list yields only the placeholder row, so in that case position 0 is not the
        // spacer.
        if (list != null && list.size() == 0) {
            return EMPTY_VIEW;
        }
        if (position == 0) {
            return GRAY_BG_15;
        }
        return ITEM_VIEW;
    }

    @Override
    public int getItemCount() {
        // An empty list gives one placeholder row; otherwise there is one spacer row plus one row
        // per entry, so 4 entries give 5 rows.
        if (list != null && list.size() == 0) {
            return 1;
        }
        return list.size() + 1;
    }

    public static class SearchResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_startingPlace)
        TextView tvStartingPlace;
        @BindView(R.id.tv_destinationPlace)
        TextView tvDestinationPlace;
        @BindView(R.id.tv_mineralType)
        TextView tvMineralType;
        @BindView(R.id.tv_canTransportQuantity)
        TextView tvCanTransportQuantity;
        @BindView(R.id.tv_transportationExpense)
        TextView tvTransportationExpense;
        @BindView(R.id.iv_goTransport)
        ImageView ivGoTransport;

        public SearchResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound fields; it only carries the empty-view layout.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the spacer row; bind fills llLogisticsGraybg through its generated binding class.
     */
    public class GraybgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_logisticsGraybg)
        LinearLayout llLogisticsGraybg;

        public GraybgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
