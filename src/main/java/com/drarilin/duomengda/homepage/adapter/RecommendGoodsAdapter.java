/*
 * Shows carriage orders in a RecyclerView, one row per order, or a single placeholder image row
 * when the list is empty. getItemCount and getItemViewType together decide the rows: an empty list
 * gives one EMPTY_VIEW row, a non-empty list gives one ITEM_VIEW row per entity, and a null list
 * gives none. onCreateViewHolder inflates a layout chosen by that view type, and onBindViewHolder
 * fills only item rows from the entity at the same position. The list reference is stored as
 * passed in, so changes to it appear only after the adapter is notified.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;

import java.util.List;

public class RecommendGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<SearchLoggisticsResult.CarriageOrderEntity> carriageOrderEntities;
    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; any value
     * other than EMPTY_VIEW gets an item row.
     */
    private static final int EMPTY_VIEW = 1;
    private static final int ITEM_VIEW = 2;

    public RecommendGoodsAdapter(Context context, List<SearchLoggisticsResult.CarriageOrderEntity> carriageOrderEntities) {
        this.context = context;
        this.carriageOrderEntities = carriageOrderEntities;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == EMPTY_VIEW) {
            viewHolder = new EmptyViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.recycle_empty_view_img_layout, parent, false));
        } else {
            viewHolder = new SearchResultViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_goods_layout, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows carry no data, so only item rows are bound.
        if (getItemViewType(position) == ITEM_VIEW) {
            SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) holder;
            // getItemViewType already returns EMPTY_VIEW for an empty list and getItemCount gives
            // no rows for null, so this returns early only if the two disagree; a null entity
            // likewise leaves the row's previous content in place.
            if (carriageOrderEntities == null || carriageOrderEntities.isEmpty()) {
                return;
            }
            SearchLoggisticsResult.CarriageOrderEntity carriageOrderEntity = carriageOrderEntities.get(position);
            if (carriageOrderEntity == null) {
                return;
            }
            searchResultViewHolder.tvStartCompany.setText(carriageOrderEntity.getShortSendName());
            searchResultViewHolder.tvDestinationCompany.setText(carriageOrderEntity.getShortReceiveName());
            searchResultViewHolder.tvMineralType.setText("运输商品：" + carriageOrderEntity.getGoodsDetailName());
            searchResultViewHolder.tvStartPlace.setText(carriageOrderEntity.getStartCity());
            searchResultViewHolder.tvDestinationPlace.setText(carriageOrderEntity.getEndCity());
            String canTransportQuantityStr = carriageOrderEntity.getTotalTons()+"车";
            // Highlight the quantity, leaving the trailing unit uncoloured
            SpannableString spannableString = new SpannableString(canTransportQuantityStr);
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#ff3333"));
            // The span stops one character short of the end so only the number is coloured; if
            // getTotalTons gives 30, the text "30车" has length 3 and the span covers indexes 0 to
            // 2, the digits.
            spannableString.setSpan(colorSpan1, 0, canTransportQuantityStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            searchResultViewHolder.tvCanTransportQuantity.setText(spannableString);
            searchResultViewHolder.tvTransportationExpense.setText("￥" + carriageOrderEntity.getCarriage() + "元/吨");
            searchResultViewHolder.tvReleaseTime.setText(carriageOrderEntity.getPutTime());

            // Resource types 1 and 2 each pick their own badge image; any other value sets none in
            // this call, so the view keeps whatever image it already had.
            if (1 == carriageOrderEntity.getResourcesType()) {
                searchResultViewHolder.ivGoodsType.setImageResource(R.mipmap.online_source_goods);
            } else if (2 == carriageOrderEntity.getResourcesType()) {
                searchResultViewHolder.ivGoodsType.setImageResource(R.mipmap.match_source_goods);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only a non-null empty list switches to the placeholder; a null list still reports
        // ITEM_VIEW, but getItemCount then gives no rows to ask about.
        if (carriageOrderEntities != null) {
            if (carriageOrderEntities.size() == 0) {
                return EMPTY_VIEW;
            }
        }
        return ITEM_VIEW;
    }

    @Override
    public int getItemCount() {
        // An empty list reports one row so the placeholder shows: an empty list gives 1, three
        // orders give 3, and null gives 0.
        if (carriageOrderEntities != null) {
            if (carriageOrderEntities.size() == 0) {
                return 1;
            } else {
                return carriageOrderEntities.size();
            }
        }
        return 0;
    }

    /**
     * Holds one order row's views, filled by ButterKnife.bind in the constructor and written in
     * onBindViewHolder.
     */
    public static class SearchResultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_startPlace)
        TextView tvStartPlace;
        @BindView(R.id.tv_releaseTime)
        TextView tvReleaseTime;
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
        @BindView(R.id.tv_startCompany)
        TextView tvStartCompany;
        @BindView(R.id.tv_destinationCompany)
        TextView tvDestinationCompany;
        @BindView(R.id.iv_goods_type)
        ImageView ivGoodsType;

        public SearchResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The adapter never sets this image, so the row shows whatever the inflated layout defines.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pageStatusImg)
        ImageView ivPageStatusImg;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
