/*
 * Lists goods items in a RecyclerView as a mix of title rows and content rows, with each item's
 * own type field choosing its row kind. getItemViewType maps that type to one of two codes,
 * onCreateViewHolder inflates the layout for the code, and onBindViewHolder puts the item's name
 * on the row, adding a fixed image and a click handler on content rows. Positions map one to one
 * onto list indices, with no header or placeholder rows.
 */
package com.drarilin.duomengda.homepage.adapter;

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
import com.drarilin.duomengda.homepage.bean.GoodsItem;
import com.drarilin.duomengda.ui.RoundImageView;

import java.util.List;

/**
 * @Desc Need to find existing goods topic list data
 */
public class SeekExistingGoodsAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference; the row count and each row's kind come straight from its entries.
     */
    private final List<GoodsItem> goodsItemList;
    private final Context context;

    //the item type of recycle view
    public static final int EXISTING_GOODS_TITLE_CODE = 0;
    /**
     * Compared directly against GoodsItem type values in getItemViewType, so these numbers must
     * match the type values in the data.
     */
    public static final int EXISTING_GOODS_CONTENT_CODE = 4;
    private OnGoodsItemClickListener onGoodsItemClickListener;

    public void setOnGoodsItemClickListener(OnGoodsItemClickListener onGoodsItemClickListener) {
        this.onGoodsItemClickListener = onGoodsItemClickListener;
    }

    public interface OnGoodsItemClickListener {
        void onGoodsItemClick(View view, int position);
    }

    public SeekExistingGoodsAdapter(List<GoodsItem> goodsItemList, Context context) {
        this.goodsItemList = goodsItemList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EXISTING_GOODS_TITLE_CODE) {
            return new ExistingGoodsTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_seek_existing_goods_item_title, parent, false));
        } else if (viewType == EXISTING_GOODS_CONTENT_CODE) {
            return new ExistingGoodsItemViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_seek_existing_goods_item_content, parent, false));
        }
        // Reached only for codes other than the two above; getItemViewType never returns another
        // code.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case EXISTING_GOODS_TITLE_CODE:
                ExistingGoodsTitleViewHolder viewHolder = (ExistingGoodsTitleViewHolder) holder;
                viewHolder.tvExistingGoodsTitle.setText(goodsItemList.get(position).getGoodsName());

                break;
            case EXISTING_GOODS_CONTENT_CODE:
                ExistingGoodsItemViewHolder existingGoodsItemViewHolder = (ExistingGoodsItemViewHolder) holder;
                existingGoodsItemViewHolder.tvExistingGoodsName.setText(goodsItemList.get(position).getGoodsName());
                // Content rows always show the same mipmap image, whatever the item.
                existingGoodsItemViewHolder.ivGoodsConten.setImageResource(R.mipmap.user_touxiang);
                // The click reports the adapter position captured at bind, which equals the list
                // index here.
                existingGoodsItemViewHolder.itemView.setOnClickListener(v -> {
                    if (onGoodsItemClickListener != null) {
                        onGoodsItemClickListener.onGoodsItemClick(existingGoodsItemViewHolder.itemView, position);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return goodsItemList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Any type other than the title code, including unknown values, is shown as a content row;
        // for example, type 4 and type 7 both give the content code.
        if (goodsItemList.get(position).getType() == EXISTING_GOODS_TITLE_CODE) {
            return EXISTING_GOODS_TITLE_CODE;
        } else if (goodsItemList.get(position).getType() == EXISTING_GOODS_CONTENT_CODE) {
            return EXISTING_GOODS_CONTENT_CODE;
        }
        return EXISTING_GOODS_CONTENT_CODE;
    }

    class ExistingGoodsTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_existingGoodsTitle)
        TextView tvExistingGoodsTitle;

        public ExistingGoodsTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ExistingGoodsItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goodsContent)
        RoundImageView ivGoodsConten;
        @BindView(R.id.tv_existingGoodsName)
        TextView tvExistingGoodsName;

        public ExistingGoodsItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
