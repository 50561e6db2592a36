/*
 * Centered notice dialog with a remind text, a close button, and a service phone row that holds a
 * call icon. Every click dismisses the dialog first. Close then runs the close listener and the
 * call icon runs the call listener, each only if set, so with no listeners any click just closes
 * it. The phone row keeps its layout visibility until showServicePhone makes it visible. The
 * setters touch views bound in onCreate, so they must be called only after the dialog is created.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.DensityUtil;

import java.util.Objects;

/**
 * 通用提示框：一段提示和关闭按钮，可显示客服电话行
 */
public class CommonMsgDialog extends Dialog {
    private final Context mContext;
    @BindView(R.id.tv_remind_text)
    TextView tvRemindText;
    @BindView(R.id.ll_service_phone)
    LinearLayout llServicePhone;
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;

    /**
     * Optional. When null, the close button only dismisses.
     */
    private CloseButtonClickListener closeButtonClickListener;

    public void setCloseButtonClickListener(CloseButtonClickListener closeButtonClickListener) {
        this.closeButtonClickListener = closeButtonClickListener;
    }

    public interface CloseButtonClickListener {
        void onClick();
    }

    /**
     * There is no built-in dial fallback here, unlike CheckStatusDialog: without this listener the
     * call icon only dismisses.
     */
    private OnCallServiceClickListener onCallServiceClickListener;

    public void setOnCallServiceClickListener(OnCallServiceClickListener onCallServiceClickListener) {
        this.onCallServiceClickListener = onCallServiceClickListener;
    }

    public interface OnCallServiceClickListener {
        void onCallService();
    }

    public CommonMsgDialog(@NonNull Context context) {
        this(context, 0);
    }

    public CommonMsgDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common_msg);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25), 0, DensityUtil.dp2px(mContext, 25), 0);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    public void setRemindText(String remindText) {
        tvRemindText.setText(remindText);
    }

    /**
     * Only reveals the row. Nothing in this class hides it again.
     */
    public void showServicePhone() {
        llServicePhone.setVisibility(View.VISIBLE);
    }

    /**
     * Only sets the label, so 12345 is displayed as 客服电话：12345. The number is not stored, so
     * dialing must happen in the call listener.
     */
    public void setServicePhone(String servicePhone) {
        tvServicePhone.setText("客服电话：" + servicePhone);
    }

    @OnClick({R.id.btn_close, R.id.iv_call_service})
    public void onViewClicked(View view) {
        dismiss();
        // Only two ids are bound to this handler, so any click that is not close comes from the
        // call icon.
        if (view.getId() == R.id.btn_close) {
            if (closeButtonClickListener != null) {
                closeButtonClickListener.onClick();
            }
        } else if (onCallServiceClickListener != null) {
            onCallServiceClickListener.onCallService();
        }
    }
}
