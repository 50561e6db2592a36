/*
 * Lists discover news items in a RecyclerView, showing each item's banner text, head image and put
 * time, and falls back to a single placeholder row when the list is empty. getItemCount,
 * getItemViewType and onCreateViewHolder agree through EMPTY_VIEW and NEWS_VIEW on which layout
 * each row gets, and onBindViewHolder casts the holder to the matching class. Images are loaded
 * with Picasso, and a tapped news row passes its view and position to an optional listener.
 */
package com.drarilin.duomengda.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.mine.bean.DiscoverNews;
import com.drarilin.duomengda.ui.RoundImageView;
import com.drarilin.duomengda.util.Logger;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DiscoverNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "DiscoverNewsAdapter";
    /**
     * EMPTY_VIEW serves both as the view type of the placeholder row and, in getItemCount, as its
     * row count of 1.
     */
    private final static int EMPTY_VIEW = 1;
    private final static int NEWS_VIEW = 2;
    private final Context context;
    private final List<DiscoverNews.NewInfoListEntity> list;
    private OnRecycleViewItemClickListener onRecycleViewItemClickListener;

    /**
     * Put times are parsed with frmat1 and shown with frmat2, which keeps the same year, month and
     * day fields but puts 年, 月 and 日 after them in place of the dashes.
     */
    private final SimpleDateFormat frmat1 =
            new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final SimpleDateFormat frmat2 =
            new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

    public DiscoverNewsAdapter(Context context, List<DiscoverNews.NewInfoListEntity> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener onRecycleViewItemClickListener) {
        this.onRecycleViewItemClickListener = onRecycleViewItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == EMPTY_VIEW ?
                new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_empty_view_layout, parent, false)) :
                new DiscoverViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_item_discover_news_layout, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This test matches getItemViewType, so with an empty list the holder here is the
        // placeholder holder, and with a non-empty list it is a news holder.
        if (list != null && list.size() == 0) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
        } else {
            DiscoverViewHolder discoverViewHolder = (DiscoverViewHolder) holder;
            discoverViewHolder.tvNewsTitle.setText(list.get(position).getBanner());
            // Without a head image the error icon is set directly, so a recycled row does not keep
            // the previous item's picture.
            if (!TextUtils.isEmpty(list.get(position).getHeadImage()))
                Picasso.with(context).load(list.get(position).getHeadImage()).error(R.mipmap.error_img_icon).into(discoverViewHolder.ivNewsImage);
            else discoverViewHolder.ivNewsImage.setImageResource(R.mipmap.error_img_icon);

            try {
                Logger.e(TAG, "onBindViewHolder:" + list.get(position).getPutTime());
                // The time text is set only when the put time is non-empty and parses; otherwise
                // tvNewsTime stays empty.
                discoverViewHolder.tvNewsTime.setText("");
                if (!TextUtils.isEmpty(list.get(position).getPutTime())) {
                    // Text that starts in yyyy-MM-dd form is parsed to a Date and printed again
                    // with the same digits in the frmat2 pattern; text that does not start that
                    // way throws ParseException, and the field stays cleared.
                    Date parse = frmat1.parse(list.get(position).getPutTime());
                    String format = frmat2.format(parse);
                    discoverViewHolder.tvNewsTime.setText(format);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            holder.itemView.setOnClickListener(v -> {
                if (onRecycleViewItemClickListener != null) {
                    onRecycleViewItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return list != null &&
                list.size() == 0 ? EMPTY_VIEW : NEWS_VIEW;
    }

    @Override
    public int getItemCount() {
        // For three items this returns 3 and every position gets NEWS_VIEW; for an empty list it
        // returns 1, and that single position gets EMPTY_VIEW.
        return list != null &&
                list.size() == 0 ? EMPTY_VIEW : list.size();
    }

    public class DiscoverViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_newsTitle)
        TextView tvNewsTitle;
        @BindView(R.id.tv_newsTime)
        TextView tvNewsTime;
        @BindView(R.id.iv_newsImage)
        RoundImageView ivNewsImage;
        @BindView(R.id.line_news)
        View lineNews;

        public DiscoverViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound fields; it only wraps the placeholder layout.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecycleViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
