/*
 * Shows a modal privacy-policy dialog with agree and not-allow buttons; the back key and outside
 * touches cannot close it. Each button dismisses the dialog if it is showing and then calls its
 * optional listener. On every show, the message is rebuilt from a string resource with four
 * clickable ranges, each opening a web page through an ACTION_VIEW intent. The text view is given
 * LinkMovementMethod so that those ranges receive taps.
 */
package com.drarilin.duomengda.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.DensityUtil;

import java.util.Objects;

/**
 * 隐私政策dialog
 **/
public class PrivacyPolicyDialog extends Dialog {
    /**
     * Kept from the constructor for the padding calculation in onCreate.
     */
    private final Context mContext;
    private OnAgreeClickListener onAgreeClickListener;
    private OnNotAllowClickListener onNotAllowClickListener;
    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;
    @BindView(R.id.btn_not_allow)
    Button btnNotAllow;
    @BindView(R.id.btn_agree)
    Button btnAgree;

    /**
     * 拒绝
     */
    public interface OnNotAllowClickListener {
        void onNotAllowClick();
    }

    public void setOnNotAllowClickListener(OnNotAllowClickListener onNotAllowClickListener) {
        this.onNotAllowClickListener = onNotAllowClickListener;
    }

    /**
     * 同意
     */
    public interface OnAgreeClickListener {
        void onAgreeClick();
    }

    public void setOnAgreeClickListener(OnAgreeClickListener onAgreeClickListener) {
        this.onAgreeClickListener = onAgreeClickListener;
    }

    public PrivacyPolicyDialog(Context context) {
        this(context, 0);
    }

    public PrivacyPolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy_policy);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 15), 0, DensityUtil.dp2px(mContext, 15), 0);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }

    @OnClick({R.id.btn_not_allow, R.id.btn_agree})
    public void onViewClicked(View view) {
        // Both branches request the close first and notify second, so a listener that opens
        // another dialog or finishes the activity runs after dismiss has been requested.
        switch (view.getId()) {
            case R.id.btn_not_allow:
                //拒绝
                if (isShowing()) {
                    dismiss();
                }
                if (null != onNotAllowClickListener) {
                    onNotAllowClickListener.onNotAllowClick();
                }
                break;
            case R.id.btn_agree:
                //同意
                if (isShowing()) {
                    dismiss();
                }
                if (null != onAgreeClickListener) {
                    onAgreeClickListener.onAgreeClick();
                }
                break;
        }
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first call, which binds tvDialogContent; the span text
        // must be set after that, or the field would still be null.
        super.show();
        SpannableString spannableString = getClickableSpan();
        tvDialogContent.setText(spannableString);
        //开始响应点击事件
        tvDialogContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The spans use fixed character offsets into dialog_privacy_policy_msg, so whatever text that
     * resource resolves to must keep the linked words at those positions and be at least 847
     * characters long, or setSpan throws IndexOutOfBoundsException. The end index is exclusive, so
     * 69 to 77 covers eight characters.
     */
    private SpannableString getClickableSpan() {
        // Each listener builds a VIEW intent for a page address and starts it from the dialog's
        // context; if no app can handle it, startActivity throws ActivityNotFoundException.
        View.OnClickListener platformAgreementClick = view -> {
            Uri uri = Uri.parse("https://driver.example/#/commonagreement?title=平台协议&isWechat=2");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            getContext().startActivity(intent);
        };
        View.OnClickListener userAgreementClick = view -> {
            Uri uri = Uri.parse("https://driver.example/#/commonagreement?title=用户协议&isWechat=2");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            getContext().startActivity(intent);
        };
        View.OnClickListener privacyPolicyClick = view -> {
            Uri uri = Uri.parse("https://driver.example/#/commonagreement?title=隐私政策&isWechat=2");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            getContext().startActivity(intent);
        };
        // This fourth link goes to an external page rather than to one of the three agreement
        // pages on the same site.
        View.OnClickListener wechatPrivacyPolicyClick = view -> {
            Uri uri = Uri.parse("https://privacy.qq.com/document/preview/fc748b3d96224fdb825ea79e132c1a56");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            getContext().startActivity(intent);
        };
        SpannableString spannableString = new SpannableString(getContext().getString(R.string.dialog_privacy_policy_msg));
        spannableString.setSpan(new Clickable(platformAgreementClick), 69, 77, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new Clickable(userAgreementClick), 78, 84, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new Clickable(privacyPolicyClick), 85, 91, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new Clickable(wechatPrivacyPolicyClick), 836, 847, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Adapts a View.OnClickListener to ClickableSpan; ClickableSpan.onClick already has the
     * OnClickListener signature, so one override satisfies both types.
     */
    private static class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }


        @Override
        public void onClick(View v) {
            // Receives the TextView that was tapped, not a separate view for the span.
            mListener.onClick(v);
        }

    }
}
