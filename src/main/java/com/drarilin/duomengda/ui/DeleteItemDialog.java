/*
 * A centred delete/cancel dialog for one item in a list. The caller opens it with show(position),
 * which stores the index. When Delete is tapped, the dialog closes and that index is passed to
 * OnDeleteClickListener.onDeleteClick. Cancel only closes it. Touching outside the dialog or
 * pressing Back also closes it. The window fills the width less 20dp on each side.
 */
package com.drarilin.duomengda.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.DensityUtil;
import com.drarilin.duomengda.util.Logger;

import java.util.Objects;

public class DeleteItemDialog extends Dialog {
    private static final String TAG = "DeleteItemDialog";
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_cancanl)
    TextView tvCancanl;
    private final Context mContext;

    private OnDeleteClickListener onDeleteClickListener;
    /**
     * Holds the last value given to show(int); it stays 0 if plain show() is used.
     */
    private int position;

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public DeleteItemDialog(Context context) {
        this(context, 0);
    }

    public DeleteItemDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete_item_tip);
        ButterKnife.bind(this);
        // requireNonNull fails early if the dialog has no window, before the window calls below
        // dereference it.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 20.0f), 0, DensityUtil.dp2px(mContext, 20.0f), 0);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @OnClick({R.id.tv_delete, R.id.tv_cancanl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The dialog is dismissed before the callback runs. With no listener set, Delete does
            // nothing and the dialog stays open.
            case R.id.tv_delete:
                if (onDeleteClickListener != null) {
                    if (isShowing()) {
                        dismiss();
                    }
                    onDeleteClickListener.onDeleteClick(position);
                }
                break;
            case R.id.tv_cancanl:
                if (isShowing()) {
                    dismiss();
                }
                break;
        }
    }

    /**
     * position is stored after show() returns. That is still in time, because a click can only
     * arrive later and read it then. For example, show(3) leads to onDeleteClick(3) when Delete is
     * tapped.
     */
    public void show(int position) {
        show();
        this.position = position;
        // Logs the index at error level each time this overload is used.
        Logger.e(TAG, "deleteItemDialog-:" + position);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }
}
