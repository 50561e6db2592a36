/*
 * Shows a centred, non-cancellable prompt with a title row, two text views, a close icon and a
 * cancel button. onCreate sets up the window and calls ButterKnife.bind, through which
 * RepeatVerifyRemindDialog_ViewBinding fills the @BindView fields and sends clicks on the icon and
 * button to onViewClicked, which dismisses the dialog. The view fields stay null until onCreate
 * has run on the first show or create call.
 */
package com.drarilin.duomengda.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.DensityUtil;

/**
 * 重复认证弹窗提示
 */
public class RepeatVerifyRemindDialog extends Dialog {
    private final Context mContext;
    @BindView(R.id.iv_closeDialog)
    ImageView ivCloseDialog;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_verifyCommonTip)
    TextView tvVerifyCommonTip;
    @BindView(R.id.tv_commonTipInfo)
    TextView tvCommonTipInfo;
    @BindView(R.id.btn_cancanlDialog)
    Button btnCancanlDialog;
    /**
     * Holds the callback passed to setOnDialogButtonClickListener; it is null until that setter is
     * called.
     */
    private  OnDialogButtonClickListener onDialogButtonClickListener;

    public void setOnDialogButtonClickListener(
            OnDialogButtonClickListener onDialogButtonClickListener) {
        this.onDialogButtonClickListener = onDialogButtonClickListener;
    }

    public RepeatVerifyRemindDialog(@NonNull Context context) {
        // A theme id of 0 makes Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public RepeatVerifyRemindDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_repeat_verify_remind_tip);
        // Runs after setContentView so the ids it looks up exist; a missing id or wrong view type
        // throws here.
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both sides get the DensityUtil.dp2px result for 25f, so the MATCH_PARENT window is inset
        // equally; the transparent background set above keeps the window frame from showing.
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25f), 0, DensityUtil.dp2px(mContext, 25f), 0);
        setCanceledOnTouchOutside(false);
        // Back presses and outside touches are ignored, so only the two click cases below close
        // the dialog.
        setCancelable(false);
    }

    @OnClick({R.id.iv_closeDialog, R.id.btn_cancanlDialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancanlDialog:
            case R.id.iv_closeDialog:
                // Dismisses only while showing, so a late click after the dialog is gone does
                // nothing.
                if (isShowing()) {
                    dismiss();
                }

                break;
        }
    }

    /**
     * Receives the id of a clicked view.
     */
    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(int viewId);
    }

}
