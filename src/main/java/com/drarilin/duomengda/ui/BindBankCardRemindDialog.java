/*
 * Shows a centered, full-width prompt with a close icon, a cancel button and a confirm button; it
 * can be dismissed with the back key but not by touching outside. onCreate inflates the layout and
 * lets ButterKnife fill the fields and route clicks to onViewClicked through
 * BindBankCardRemindDialog_ViewBinding. The close and cancel controls only dismiss the dialog. The
 * confirm button dismisses and then notifies the caller's listener.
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
 * 绑定银行卡提示
 */
public class BindBankCardRemindDialog extends Dialog {
    /**
     * Kept to convert the 25 dp side padding to pixels.
     */
    private final Context mContext;
    /**
     * The bound fields are package-private so the binding class can assign them.
     */
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_sure)
    Button btnSure;

    @BindView(R.id.tv_content)
    TextView tvContent;
    private OnSureButtonClickListener onSureButtonClickListener;

    public void setOnSureButtonClickListener(OnSureButtonClickListener onSureButtonClickListener) {
        this.onSureButtonClickListener = onSureButtonClickListener;
    }

    public interface OnSureButtonClickListener {
        void onClick();
    }

    public BindBankCardRemindDialog(@NonNull Context context) {
        // A theme id of 0 selects the default dialog theme.
        this(context, 0);
    }

    public BindBankCardRemindDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //去除ActionBar
        super.onCreate(savedInstanceState);
        // Requested before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bind_bank_card_remind_tip);
        // Runs after setContentView so every bound id can be found.
        ButterKnife.bind(this);
        //设置窗口背景为透明
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置内容显示在最中间
        getWindow().setGravity(Gravity.CENTER);
        //设置宽、高
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置内容view四周的留白
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25), 0, DensityUtil.dp2px(mContext, 25), 0);
        //touching outside the dialog does not cancel it
        setCanceledOnTouchOutside(false);
        //back key cancels the dialog
        setCancelable(true);

    }

    @OnClick({R.id.iv_close, R.id.btn_cancel, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The close icon and the cancel button behave the same way: dismiss if the dialog is
            // still showing.
            case R.id.iv_close:
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.btn_cancel:
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.btn_sure:
                // With no listener set, the confirm button neither dismisses the dialog nor does
                // anything else.
                if (onSureButtonClickListener != null) {
                    // The dialog is dismissed before the callback runs, so the listener works
                    // after this dialog has closed.
                    dismiss();
                    onSureButtonClickListener.onClick();
                }
                break;
            default:
                break;
        }
    }
}
