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
import com.drarilin.duomengda.homepage.bean.MessageResult;
import com.drarilin.duomengda.util.Logger;

import java.util.List;

/**
 * Shows message rows, or one placeholder row when the list is empty. The list is kept by
 * reference, so callers change it and then notify the adapter.
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<MessageResult.ListEntity> list;
    /**
     * These view type codes come from getItemViewType. onCreateViewHolder treats any value other
     * than EMPTY_VIEW as a message row.
     */
    private static final int EMPTY_VIEW = 1;
    private static final int ITEM_VIEW = 2;

    private OnMessageItemClickListener onMessageItemClickListener;

    private OnMessageItemLongClickLstener onMessageItemLongClickLstener;

    public void setOnMessageItemLongClickLstener(OnMessageItemLongClickLstener onMessageItemLongClickLstener) {
        this.onMessageItemLongClickLstener = onMessageItemLongClickLstener;
    }

    public interface OnMessageItemLongClickLstener {
        void onMessageItemLongClick(int position);
    }

    public void setOnMessageItemClickListener(OnMessageItemClickListener onMessageItemClickListener) {
        this.onMessageItemClickListener = onMessageItemClickListener;
    }

    public MessageAdapter(Context context, List<MessageResult.ListEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == EMPTY_VIEW) {
            viewHolder = new EmptyViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.recycle_empty_view_layout, parent, false));
        } else {
            viewHolder = new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_item_message_layout, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder row has nothing to bind.
        if (getItemViewType(position) == EMPTY_VIEW) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
        } else {
            MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
            messageViewHolder.tvMessageTitle.setText(list.get(position).getMessageTitle());
            messageViewHolder.tvMessageCreateTime.setText(list.get(position).getMessageTime());
            messageViewHolder.tvMessageContent.setText(list.get(position).getMessageText());
            // Status 0 shows the unread icon. Any other value shows the read icon.
            if(list.get(position).getMessageStatus()==0)
                messageViewHolder.ivMessageReadedStatus.setImageResource(R.mipmap.weidu_icon);
            else
                messageViewHolder.ivMessageReadedStatus.setImageResource(R.mipmap.yidu_icon);

            // Listeners are set again on every bind because a recycled holder may now show another
            // item. The lambda captures the position bound here.
            messageViewHolder.itemView.setOnClickListener(view -> {
                if (onMessageItemClickListener != null) {
                    onMessageItemClickListener.onMessageClick(messageViewHolder.itemView, position);
                }
            });
            messageViewHolder.itemView.setOnLongClickListener(view -> {
                if (onMessageItemLongClickLstener != null) {
                    Logger.e("TAG", "MessageItemLongClick-position:" + position);
                    onMessageItemLongClickLstener.onMessageItemLongClick(position);
                }
                // Returning false leaves the long press unconsumed, so the click listener can
                // still run when the finger is lifted.
                return false;

            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only an empty, non-null list gives the placeholder type. Every other case is a message
        // row.
        if (list != null) {
            if (list.size() == 0) {
                return EMPTY_VIEW;
            }
        }
        return ITEM_VIEW;
    }

    @Override
    public int getItemCount() {
        // An empty list gets one row, which holds the placeholder.
        if (list != null && list.size() == 0) {
            return 1;
        }
        return list.size();
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holds the four views of a message row, filled by ButterKnife from the annotated ids.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_messageTitle)
        TextView tvMessageTitle;
        @BindView(R.id.tv_messageCreateTime)
        TextView tvMessageCreateTime;
        @BindView(R.id.tv_messageContent)
        TextView tvMessageContent;
        @BindView(R.id.iv_messageReadedStatus)
        ImageView ivMessageReadedStatus;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gets the row view and the adapter position that was captured at bind time.
     */
    public interface OnMessageItemClickListener {
        void onMessageClick(View view, int position);
    }
}
