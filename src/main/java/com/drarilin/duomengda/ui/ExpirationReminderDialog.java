/*
 * Shows a centred reminder with no title, built from dialog_expiration_reminder. It has a text
 * body, a service phone line, and three tappable views: close, call-service and sure. The text
 * setters write into the bound TextViews, so they work only after onCreate has run. All three
 * clicks go to onViewClicked, which dismisses first and then calls the sure or call-service
 * listener. Close has no callback.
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
 * 证件过期提醒，带客服电话和重新认证按钮
 */
public class ExpirationReminderDialog extends Dialog {
    /**
     * Used only to convert the 25 dp side padding to pixels.
     */
    private final Context mContext;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;

    private OnSureButtonClickListener onSureButtonClickListener;

    public void setOnSureButtonClickListener(OnSureButtonClickListener onSureButtonClickListener) {
        this.onSureButtonClickListener = onSureButtonClickListener;
    }

    public interface OnSureButtonClickListener {
        void onSureClick();
    }

    private OnCallServiceClickListener onCallServiceClickListener;

    public void setOnCallServiceClickListener(OnCallServiceClickListener onCallServiceClickListener) {
        this.onCallServiceClickListener = onCallServiceClickListener;
    }

    public interface OnCallServiceClickListener {
        void onCallService();
    }

    public ExpirationReminderDialog(@NonNull Context context) {
        this(context, 0);
    }

    public ExpirationReminderDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_expiration_reminder);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25), 0, DensityUtil.dp2px(mContext, 25), 0);
        setCanceledOnTouchOutside(false);
        // Back press cancels without going through onViewClicked, so neither listener fires on
        // that path.
        setCancelable(true);
    }

    /**
     * Needs tvContent to be bound, so call it after show() has triggered onCreate. Before that the
     * field is null.
     */
    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setServicePhone(String servicePhone) {
        // Adds a fixed label in front. For example, 12345 shows as 客服电话：12345, and a null argument
        // shows 客服电话：null.
        tvServicePhone.setText("客服电话：" + servicePhone);
    }

    @OnClick({R.id.iv_close, R.id.iv_call_service, R.id.btn_sure})
    public void onViewClicked(View view) {
        dismiss();
        // iv_close fails both tests and only dismisses. A listener that was never set is skipped
        // silently.
        if (view.getId() == R.id.btn_sure) {
            if (onSureButtonClickListener != null) {
                onSureButtonClickListener.onSureClick();
            }
        } else if (view.getId() == R.id.iv_call_service && onCallServiceClickListener != null) {
            onCallServiceClickListener.onCallService();
        }
    }
}
