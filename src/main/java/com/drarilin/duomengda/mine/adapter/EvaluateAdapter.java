/*
 * Shows evaluation records in a RecyclerView under a title row that holds the record count.
 * Position 0 is always the title. It is followed by one empty-state row when the list is empty, or
 * by one row per record. getItemViewType and getItemCount define that layout. onBindViewHolder
 * shifts each position by one to reach its record, then fills the stars, the anonymous label, the
 * optional content text and a row of comma-separated tag labels.
 */
package com.drarilin.duomengda.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.mine.bean.EvaluateContent;
import com.drarilin.duomengda.util.DensityUtil;
import com.drarilin.duomengda.util.Logger;

import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "EvaluateAdapter";

    /**
     * View-type keys: title, empty state and evaluation item.
     */
    private static final int TITILE_VIEW = 0;
    private static final int EMPTY_VIEW = 1;
    private static final int ITEM_VIEW = 2;
    private final Context context;
    private final List<EvaluateContent> list;

    public EvaluateAdapter(Context context, List<EvaluateContent> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TITILE_VIEW) {
            View view = LayoutInflater.from(context).inflate(R.layout.recycle_evaluate_titie_layout, parent, false);
            holder = new EvaluateTitleViewHolder(view);
        } else if (viewType == EMPTY_VIEW) {
            View view = LayoutInflater.from(context).inflate(R.layout.recycle_empty_view_layout, parent, false);
            holder = new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.recycle_evaluate_item_layout, parent, false);
            holder = new EvaluateViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        if (viewType == TITILE_VIEW) {
            EvaluateTitleViewHolder titleViewHolder = (EvaluateTitleViewHolder) holder;
            // The count is the list size, so 5 records show 5 followed by the praise suffix.
            titleViewHolder.tvGoodsPraiseTimes.setText(list.size() + "次好评");
        } else if (viewType == EMPTY_VIEW) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
        } else if (viewType == ITEM_VIEW) {
            // Position 0 is always the title, so this guard only protects against a position with
            // no record before it.
            if (position < 1)
                return;
            // Records start one row down: position 3 shows list entry 2.
            int pos = position - 1;
            EvaluateViewHolder evaluateViewHolder = (EvaluateViewHolder) holder;
            evaluateViewHolder.ratingBar.setRating(list.get(pos).getEstimateStarOwner());
            evaluateViewHolder.tvEvaluateTime.setText("匿名评价");
            Logger.e(TAG, "SellerContent:" + list.get(pos).getEvaluateContentOwner());
            // Empty or null content hides the text view, so a recycled holder does not show the
            // previous record's text.
            if (!TextUtils.isEmpty(list.get(pos).getEvaluateContentOwner())) {
                evaluateViewHolder.tvEvaluationContent.setVisibility(View.VISIBLE);
                evaluateViewHolder.tvEvaluationContent.setText("" + list.get(pos).getEvaluateContentOwner());
            } else {
                evaluateViewHolder.tvEvaluationContent.setVisibility(View.GONE);
            }

            String sellerCommentNoun = list.get(pos).getEvaluateTagOwner();
            Logger.e(TAG, "sellerCommentNoun:" + sellerCommentNoun);
            if (!TextUtils.isEmpty(sellerCommentNoun)) {
                evaluateViewHolder.llEvaluationLayout.setVisibility(View.VISIBLE);
                // Old tag views are removed first because a recycled holder still holds the tags
                // of its previous record.
                evaluateViewHolder.llEvaluationLayout.removeAllViews();
                // Each comma-separated part becomes one tag view, so "a,b" gives two. An empty
                // part still gets its own empty tag.
                String[] split = sellerCommentNoun.split(",");
                for (int i = 0; i < split.length; i++) {
                    TextView textView = new TextView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Margins and padding are given in dp and converted to pixels for this
                    // context's screen density.
                    params.leftMargin = DensityUtil.dp2px(context, 15);
                    textView.setLayoutParams(params);
                    textView.setPadding(DensityUtil.dp2px(context, 5), DensityUtil.dp2px(context, 3),
                            DensityUtil.dp2px(context, 5), DensityUtil.dp2px(context, 3));
                    textView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_color_hollow_rounded_rectangle));
                    textView.setText(split[i]);
                    Logger.e(TAG, "split-:" + split[i] + "i:" + i);
                    textView.setTextColor(Color.parseColor("#ff6602"));
                    evaluateViewHolder.llEvaluationLayout.addView(textView);
                }
            } else {
                evaluateViewHolder.llEvaluationLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TITILE_VIEW;
        }
        // With an empty list every non-title position is the empty-state row; getItemCount allows
        // just one, at position 1.
        if (list != null && list.size() == 0) {
            return EMPTY_VIEW;
        }
        return ITEM_VIEW;
    }

    @Override
    public int getItemCount() {
        // Empty list: title plus empty-state row, 2 rows. Four records: title plus 4 items, 5
        // rows.
        if (list != null && list.size() == 0) {
            return 2;
        }
        return list.size() + 1;
    }

    public static class EvaluateViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_evaluateTime)
        TextView tvEvaluateTime;

        @BindView(R.id.ratingBar)
        RatingBar ratingBar;

        @BindView(R.id.ll_evaluationLayout)
        LinearLayout llEvaluationLayout;

        @BindView(R.id.tv_evaluationContent)
        TextView tvEvaluationContent;

        public EvaluateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Being a non-static inner class, each instance holds a reference to its adapter.
     */
    public class EvaluateTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_goodsPraiseTimes)
        TextView tvGoodsPraiseTimes;

        public EvaluateTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound fields; the empty-state layout is shown as it is inflated.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
