/*
 * Centered one-button notice dialog: its confirm button closes the dialog and then runs the
 * optional confirm listener. onCreate inflates the layout, binds the click through Butter Knife,
 * and makes the window full width with padded sides over a transparent background. Touching
 * outside does not close it, but the back key does.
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

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.DensityUtil;

import java.util.Objects;

/**
 * 电子劳动合同未签署提示
 */
public class CommonDriverTicketMsgDialog extends Dialog {
    private final Context mContext;

    /**
     * May be null, in which case confirm only closes the dialog.
     */
    private ConfirmButtonClickListener confirmButtonClickListener;

    public void setConfirmButtonClickListener(ConfirmButtonClickListener confirmButtonClickListener) {
        this.confirmButtonClickListener = confirmButtonClickListener;
    }

    public interface ConfirmButtonClickListener {
        void onClick();
    }

    public CommonDriverTicketMsgDialog(@NonNull Context context) {
        this(context, 0);
    }

    public CommonDriverTicketMsgDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common_driver_ticket_msg);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25), 0, DensityUtil.dp2px(mContext, 25), 0);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        // dismiss runs before the callback, so the dialog is already closing whatever the listener
        // does.
        dismiss();
        if (confirmButtonClickListener != null) {
            confirmButtonClickListener.onClick();
        }
    }
}
