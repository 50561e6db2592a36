/*
 * Shows a mixed list of PlaceItem rows in a RecyclerView, each row's integer item type picking one
 * of five layouts: history title, province title, province name, place content or a gray
 * separator. getItemViewType maps the item type to a view-type constant, onCreateViewHolder
 * inflates the layout for that constant, and onBindViewHolder casts the holder back and fills it.
 * Only content rows read text from the list and report taps through the registered listener.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.homepage.bean.PlaceItem;
import com.drarilin.duomengda.util.DensityUtil;
import com.drarilin.duomengda.util.Logger;

import java.util.List;

public class SelectPlaceAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes returned by getItemViewType and switched on in both create and bind; they
     * are distinct from the PlaceItem types 1 to 5 they are mapped from.
     */
    public static final int SPAN_SIZE_HISTORY_CHOICE = 1001;
    public static final int SPAN_SIZE_CHOICE_PROVINCE = 1002;
    public static final int SPAN_SIZE_PROVINCE_NAME = 1003;
    public static final int SPAN_SIZE_CONTENT = 1004;
    public static final int SPAN_SIZE_GRAY_SEPARATE = 1005;

    private final Context context;
    /**
     * Stored as passed in; every position the adapter uses indexes this list directly.
     */
    private final List<PlaceItem> list;

    /**
     * Optional; while null, taps on content rows do nothing.
     */
    private OnPlaceItemClickListener onPlaceItemClickListener;
    public void setOnPlaceItemClickListener(OnPlaceItemClickListener onPlaceItemClickListener) {
        this.onPlaceItemClickListener = onPlaceItemClickListener;
    }

    public SelectPlaceAdapter(Context context, List<PlaceItem> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch inflates with attachToRoot false so the RecyclerView attaches the view
        // itself, and the holder's constructor binds its fields from that view.
        View view = null;
        if (viewType == SPAN_SIZE_GRAY_SEPARATE) {
            view = LayoutInflater.from(context).inflate(R.layout.recycle_select_place_item_gray_bg, parent, false);
            return new SelectPlaceGraybgViewHolder(view);
        } else if (viewType == SPAN_SIZE_HISTORY_CHOICE) {
            view = LayoutInflater.from(context).inflate(R.layout.recycle_select_place_item_history_select_title, parent, false);
            return new SelectHistoryTitleViewHolder(view);
        } else if (viewType == SPAN_SIZE_CHOICE_PROVINCE) {
            view = LayoutInflater.from(context).inflate(R.layout.recycle_select_place_item_select_province_title, parent, false);
            return new SelectProvinceTitleViewHolder(view);
        } else if (viewType == SPAN_SIZE_PROVINCE_NAME) {
            view = LayoutInflater.from(context).inflate(R.layout.recycle_select_place_item_subtitle, parent, false);
            return new SelectProvinceNameViewHolder(view);
        } else if (viewType == SPAN_SIZE_CONTENT) {
            view = LayoutInflater.from(context).inflate(R.layout.recycle_select_place_item_content, parent, false);
            return new SelectPlaceContentViewHoder(view);
        } else {
            // Not reached for codes produced by getItemViewType, which returns only the five
            // constants.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed from the list so each case can cast the holder to the class
        // onCreateViewHolder made for the same code.
        int viewType = getItemViewType(position);
        Logger.e("TAG", "bindViewHolder type-" + viewType);
        switch (viewType) {
            case SPAN_SIZE_HISTORY_CHOICE:
                SelectHistoryTitleViewHolder selectHistoryTitleViewHolder = (SelectHistoryTitleViewHolder) holder;
                // This row and the two title rows below show fixed literals; the PlaceItem at this
                // position is not read.
                selectHistoryTitleViewHolder.tvSelectHistoryTitle.setText("历史选择title");
                break;
            case SPAN_SIZE_CHOICE_PROVINCE:
                SelectProvinceTitleViewHolder selectProvinceTitleViewHolder = (SelectProvinceTitleViewHolder) holder;
                selectProvinceTitleViewHolder.tvSlectProvinceTitdle.setText("选择省份：");
                break;
            case SPAN_SIZE_PROVINCE_NAME:
                SelectProvinceNameViewHolder selectProvinceNameViewHolder = (SelectProvinceNameViewHolder) holder;
                selectProvinceNameViewHolder.tvSelectProvinceName.setText("甘肃省");
                break;
            case SPAN_SIZE_CONTENT:
                SelectPlaceContentViewHoder selectPlaceContentViewHoder = (SelectPlaceContentViewHoder) holder;
                // A new listener is set on every bind, replacing the one from the holder's
                // previous row, so a recycled view reports the position it was last bound to.
                selectPlaceContentViewHoder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (onPlaceItemClickListener != null) {
                            // The position reported indexes the adapter's list, so
                            // list.get(position) gives the tapped PlaceItem.
                            onPlaceItemClickListener.onItemClick(selectPlaceContentViewHoder.itemView, position);
                        }
                    }
                });
                // Item types outside 1 to 5 also land in this case, since getItemViewType falls
                // back to the content code.
                selectPlaceContentViewHoder.tvSelectPlaceContent.setText(list.get(position).getItemContent());
                break;
            case SPAN_SIZE_GRAY_SEPARATE:
                SelectPlaceGraybgViewHolder selectPlaceGraybgViewHolder = (SelectPlaceGraybgViewHolder) holder;
                // The cast needs the view's params to be GridLayoutManager.LayoutParams, which
                // holds when this LinearLayout is the item view placed by a GridLayoutManager.
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) selectPlaceGraybgViewHolder.llSelectPlaceGraybg.getLayoutParams();
                // Screen width in pixels, so the separator spans the whole display rather than one
                // grid span; on a 1080-pixel-wide screen the width becomes 1080 whatever the span
                // count.
                layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;//占满全屏
                // A start margin of -10 dp, turned into pixels by DensityUtil.dp2px, moves the bar
                // past the start edge of its cell by that distance.
                layoutParams.setMarginStart(DensityUtil.dp2px(context, -10));//设置起始偏移
                selectPlaceGraybgViewHolder.llSelectPlaceGraybg.setLayoutParams(layoutParams);
                selectPlaceGraybgViewHolder.llSelectPlaceGraybg.requestLayout();
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One row per PlaceItem, so an empty list shows nothing.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the item type up to five times; 1 to 5 map to the constants in declaration order,
        // and any other value, such as 0 or 6, falls back to SPAN_SIZE_CONTENT.
        if (list.get(position).getItemType() == 1) {
            return SPAN_SIZE_HISTORY_CHOICE;
        } else if (list.get(position).getItemType() == 2) {
            return SPAN_SIZE_CHOICE_PROVINCE;
        } else if (list.get(position).getItemType() == 3) {
            return SPAN_SIZE_PROVINCE_NAME;
        } else if (list.get(position).getItemType() == 4) {
            return SPAN_SIZE_CONTENT;
        } else if (list.get(position).getItemType() == 5) {
            return SPAN_SIZE_GRAY_SEPARATE;
        } else {
            return SPAN_SIZE_CONTENT;
        }
    }

    public class SelectHistoryTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_selectHistoryTitle)
        TextView tvSelectHistoryTitle;

        public SelectHistoryTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class SelectProvinceTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_selectProvinceTitle)
        TextView tvSlectProvinceTitdle;

        public SelectProvinceTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class SelectProvinceNameViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_selectProvinceName)
        TextView tvSelectProvinceName;

        public SelectProvinceNameViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the text and its LinearLayout container; only the text is set in onBindViewHolder,
     * while taps are taken on the whole item view.
     */
    public class SelectPlaceContentViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_selectPlaceContent)
        TextView tvSelectPlaceContent;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        public SelectPlaceContentViewHoder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class SelectPlaceGraybgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_selectPlaceGraybg)
        LinearLayout llSelectPlaceGraybg;

        public SelectPlaceGraybgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for taps on content rows: receives the tapped item view and its adapter position.
     */
    public interface OnPlaceItemClickListener {
        void onItemClick(View view, int position);
    }
}
