/*
 * Configurable prompt with title, body, cancel and confirm buttons and a customer-service link,
 * whose texts the caller sets through updateView. onCreate inflates the layout and ButterKnife
 * fills the five view fields and routes the three clickable views to onViewClicked. Cancel and
 * confirm close the dialog, confirm then calls onSureClick, and the service link calls
 * onCallService while leaving the dialog open.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.DensityUtil;

import java.util.Objects;

/**
 * 设备绑定/解绑提示，带联系客服
 */
public class UserDeviceDialog extends Dialog {
    private final Context mContext;
    /**
     * Filled by the binding in onCreate; null before that and after unbind.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_call_service)
    TextView tvCallService;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Optional; called after dismiss on each confirm tap.
     */
    private OnSureButtonClickListener onSureButtonClickListener;

    public void setOnSureButtonClickListener(OnSureButtonClickListener onSureButtonClickListener) {
        this.onSureButtonClickListener = onSureButtonClickListener;
    }

    public interface OnSureButtonClickListener {
        void onSureClick();
    }

    /**
     * Optional; the service link calls it without closing the dialog.
     */
    private OnCallServiceClickListener onCallServiceClickListener;

    public void setOnCallServiceClickListener(OnCallServiceClickListener onCallServiceClickListener) {
        this.onCallServiceClickListener = onCallServiceClickListener;
    }

    public interface OnCallServiceClickListener {
        void onCallService();
    }

    public UserDeviceDialog(@NonNull Context context) {
        this(context, 0);
    }

    public UserDeviceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_user_device);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25), 0, DensityUtil.dp2px(mContext, 25), 0);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    /**
     * Needs the bound views, so call after onCreate, e.g. after show(); earlier the fields are
     * null and this throws NullPointerException.
     */
    public void updateView(String content, String title, String cancelText, String sureText, boolean hideCallService) {
        tvContent.setText(content);
        // A null title keeps the layout's text; the other strings are always applied, so a null
        // one gives an empty label.
        if (title != null) {
            tvTitle.setText(title);
        }
        btnCancel.setText(cancelText);
        btnSure.setText(sureText);
        // true hides the link with GONE, so it also takes no space; false shows it.
        tvCallService.setVisibility(hideCallService ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure, R.id.tv_call_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_sure:
                // Closes before the listener runs, even if none is set.
                dismiss();
                if (onSureButtonClickListener != null) {
                    onSureButtonClickListener.onSureClick();
                }
                break;
            case R.id.tv_call_service:
                // No dismiss here, so the dialog is still showing when onCallService returns.
                if (onCallServiceClickListener != null) {
                    onCallServiceClickListener.onCallService();
                }
                break;
            default:
                break;
        }
    }
}
