/*
 * Centered notice dialog with a remind text, a service phone line, a close icon and a call icon.
 * Both icons dismiss the dialog before anything else happens. setRemindText and setServicePhone
 * write into views that Butter Knife binds in onCreate, so they must be called only after the
 * dialog has been created.
 */
package com.drarilin.duomengda.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
 * 审核状态提示，带客服电话；未设置拨号回调时自行拨号
 */
public class CheckStatusDialog extends Dialog {
    private final Context mContext;
    @BindView(R.id.tv_remind_text)
    TextView tvRemindText;
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;

    /**
     * Stored separately from the label so the fallback dial uses the bare number rather than the
     * prefixed display text.
     */
    private String servicePhone;
    private OnCallServiceClickListener onCallServiceClickListener;

    public void setOnCallServiceClickListener(OnCallServiceClickListener onCallServiceClickListener) {
        this.onCallServiceClickListener = onCallServiceClickListener;
    }

    public interface OnCallServiceClickListener {
        void onCallService();
    }

    public CheckStatusDialog(@NonNull Context context) {
        this(context, 0);
    }

    public CheckStatusDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_check_status);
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
     * For example, 12345 is displayed as 客服电话：12345, while the field keeps just 12345 for dialing.
     */
    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
        tvServicePhone.setText("客服电话：" + servicePhone);
    }

    @OnClick({R.id.iv_close, R.id.iv_call_service})
    public void onViewClicked(View view) {
        dismiss();
        // The close icon only dismisses.
        if (view.getId() != R.id.iv_call_service) {
            return;
        }
        // A registered listener replaces the built-in dial entirely, even when a number is set.
        if (onCallServiceClickListener != null) {
            onCallServiceClickListener.onCallService();
        } else if (!TextUtils.isEmpty(servicePhone)) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + servicePhone)));
        }
    }
}
