/*
 * Prompt with a settable tip and two buttons: cancel closes it, while confirm only calls
 * onButtonClick on the caller's listener and leaves it open. onCreate styles the window, then
 * ButterKnife fills tvTipText and routes both buttons to onViewClicked.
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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.DensityUtil;

import java.util.Objects;

/**
 * 去认证提示，由调用方关闭
 */
public class VerifyRemindDialog extends Dialog {
    private final Context mContext;
    /**
     * Bound in onCreate; null until then.
     */
    @BindView(R.id.tv_tip_text)
    TextView tvTipText;

    /**
     * Null until set; a confirm tap with no listener does nothing.
     */
    private OnButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onButtonClick();
    }

    public VerifyRemindDialog(@NonNull Context context) {
        // Theme 0 falls back to the context theme's default dialog style.
        this(context, 0);
    }

    public VerifyRemindDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_verify_remind);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25), 0, DensityUtil.dp2px(mContext, 25), 0);
        setCanceledOnTouchOutside(false);
        // Back key cancels without calling the listener; outside taps do not close it.
        setCancelable(true);
    }

    /**
     * Needs the bound view: call after show(), since before onCreate tvTipText is null and this
     * throws NullPointerException.
     */
    public void setTipText(String tipText) {
        tvTipText.setText(tipText);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onViewClicked(View view) {
        // e.g. confirm calls onButtonClick each time it is tapped, and isShowing() stays true.
        if (view.getId() == R.id.btn_cancel) {
            dismiss();
        } else if (onButtonClickListener != null) {
            onButtonClickListener.onButtonClick();
        }
    }
}
