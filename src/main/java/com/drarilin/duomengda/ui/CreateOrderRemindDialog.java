/*
 * Shows a centred notice with no title, built from dialog_create_order_remind, with one button,
 * btn_goBindBank. onCreate inflates the layout and binds the two view fields. setRemindText writes
 * into tvCommonTip, so it works only once onCreate has run. The button dismisses the dialog and
 * then runs the optional listener.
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
 * 抢单成功提示
 */
public class CreateOrderRemindDialog extends Dialog {
    /**
     * Kept only to convert the 25 dp side padding to pixels.
     */
    private final Context mContext;
    @BindView(R.id.btn_goBindBank)
    Button btnGoBindBank;
    @BindView(R.id.tv_commonTip)
    TextView tvCommonTip;

    private OnButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onButtonClick();
    }

    public CreateOrderRemindDialog(@NonNull Context context) {
        this(context, 0);
    }

    public CreateOrderRemindDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_create_order_remind);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25), 0, DensityUtil.dp2px(mContext, 25), 0);
        setCanceledOnTouchOutside(false);
        // Back press cancels without reaching onViewClicked, so the listener does not fire on that
        // path.
        setCancelable(true);
    }

    /**
     * Throws NullPointerException if called before onCreate has bound tvCommonTip. On Android,
     * onCreate runs on the first show() call.
     */
    public void setRemindText(String remindText) {
        tvCommonTip.setText(remindText);
    }

    @OnClick(R.id.btn_goBindBank)
    public void onViewClicked(View view) {
        // Dismisses first, so the listener runs after the dialog is already closing. A listener
        // that was never set is skipped.
        dismiss();
        if (onButtonClickListener != null) {
            onButtonClickListener.onButtonClick();
        }
    }
}
