/*
 * A centred dialog that asks to confirm deleting a message. The window fills the width less 25dp
 * on each side. Submit calls OnDeleteMessageClickListener.deleteMessageClick and then dismisses.
 * Cancel only dismisses. Touching outside the dialog or pressing Back also closes it. Both text
 * views are bound by ButterKnife in onCreate.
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

import java.util.Objects;

public class DeleteMessageRemindDialog extends Dialog {
    @BindView(R.id.tv_submitDelete)
    TextView tvSubmitDelete;
    @BindView(R.id.tv_cancalDelete)
    TextView tvCancalDelete;
    private final Context mContext;
    /**
     * With this left null, Submit does nothing and the dialog stays open.
     */
    private OnDeleteMessageClickListener onDeleteMessageClickListener;

    public void setOnDeleteMessageClickListener(OnDeleteMessageClickListener onDeleteMessageClickListener) {
        this.onDeleteMessageClickListener = onDeleteMessageClickListener;
    }

    public DeleteMessageRemindDialog(Context context) {
        // A theme id of 0 makes Dialog use its default dialog theme.
        this(context,0);
    }

    public DeleteMessageRemindDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to precede setContentView, since window features cannot be requested once
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete_message_remind_tip);
        // Binding after setContentView ensures both @BindView ids exist in the inflated layout.
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 25dp is converted to pixels, so the side margin stays the same physical size across
        // screen densities.
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25.0f), 0, DensityUtil.dp2px(mContext, 25.0f), 0);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @OnClick({R.id.tv_submitDelete, R.id.tv_cancalDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancalDelete:
                if(isShowing()){
                    dismiss();
                }
                break;
            case R.id.tv_submitDelete:
                // The listener runs first and the dialog closes afterwards. Any exception in the
                // callback would leave the dialog showing.
                if(onDeleteMessageClickListener!=null){
                    onDeleteMessageClickListener.deleteMessageClick();
                    dismiss();
                }
                break;
        }
    }
    public interface OnDeleteMessageClickListener{
        void deleteMessageClick();
    }
}
