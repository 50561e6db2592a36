/*
 * Shows a list of resource items as image-and-name tiles and reports taps by position to one
 * optional listener. onCreateViewHolder inflates the same tile layout for every row.
 * onBindViewHolder copies the item's image resource and name and attaches a click handler.
 * getItemCount follows the list size, so the list must not be null.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.main.bean.ResourceItem;

import java.util.List;

public class ResourceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    private final List<ResourceItem> list;

    /**
     * May stay null, and clicks are then ignored; the handler reads this field at click time, so a
     * listener set after binding still receives clicks.
     */
    private OnResourceItemClickListener onResourceItemClickListener;

    public void setOnResourceItemClickListener(OnResourceItemClickListener onResourceItemClickListener) {
        this.onResourceItemClickListener = onResourceItemClickListener;
    }

    public interface OnResourceItemClickListener {
        void onResourceItemClick(int position);
    }

    public ResourceItemAdapter(Context context, List<ResourceItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResourceItemViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.recycle_resource_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResourceItemViewHolder resourceItemViewHolder = (ResourceItemViewHolder) holder;
        resourceItemViewHolder.ivResourceImg.setImageResource(list.get(position).getImgId());
        resourceItemViewHolder.tvResourceName.setText(list.get(position).getName());

        // The reported index is the position given to this bind call, captured by the lambda, so
        // the receiver can use it to index the same list.
        resourceItemViewHolder.itemView.setOnClickListener(view -> {
            if(onResourceItemClickListener != null){
                onResourceItemClickListener.onResourceItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected static class ResourceItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_resourceImg)
        ImageView ivResourceImg;
        @BindView(R.id.tv_resourceName)
        TextView tvResourceName;

        public ResourceItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
