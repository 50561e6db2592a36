/*
 * Shows a centred prompt with no title, built from dialog_login_remind, with a tip text, a close
 * icon, and cancel and go-login buttons. onCreate sets up the window and binds four view fields.
 * ButterKnife sends all three clicks to onViewClicked, which dismisses the dialog and calls the
 * optional login listener only for btn_goLogin.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.DensityUtil;

import java.util.Objects;

/**
 * 未登录提示
 */
public class LoginRemindDialog extends Dialog {
    /**
     * Used only to convert the 25 dp side padding to pixels.
     */
    private final Context mContext;
    @BindView(R.id.iv_closeDialog)
    ImageView ivCloseDialog;
    @BindView(R.id.tv_commonTip)
    TextView tvCommonTip;
    @BindView(R.id.btn_cancalLoign)
    Button btnCancelLogin;
    @BindView(R.id.btn_goLogin)
    Button btnGoLogin;

    private OnLoginClickListener onLoginClickListener;

    public void setOnLoginClickListener(OnLoginClickListener onLoginClickListener) {
        this.onLoginClickListener = onLoginClickListener;
    }

    public interface OnLoginClickListener {
        void onLoginClick();
    }

    public LoginRemindDialog(@NonNull Context context) {
        this(context, 0);
    }

    public LoginRemindDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_login_remind);
        ButterKnife.bind(this);
        // A transparent window background lets only the layout's own background show. The 25 dp
        // decor padding keeps the full-width window off the screen edges.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25), 0, DensityUtil.dp2px(mContext, 25), 0);
        // Outside touches are ignored. Back press still cancels, which bypasses onViewClicked, so
        // no callback fires.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    @OnClick({R.id.iv_closeDialog, R.id.btn_cancalLoign, R.id.btn_goLogin})
    public void onViewClicked(View view) {
        // The close icon and the cancel button behave the same: they only dismiss.
        dismiss();
        if (view.getId() == R.id.btn_goLogin && onLoginClickListener != null) {
            onLoginClickListener.onLoginClick();
        }
    }
}
