/*
 * Shows a centered, title-less notice inflated from dialog_bidding_success and closes it when the
 * close icon or the close button is tapped. ButterKnife.bind in onCreate fills the view fields
 * through BiddingSuccessDialog_ViewBinding and routes both clicks to onViewClicked, so those
 * fields stay null until the dialog is first created.
 */
package com.drarilin.duomengda.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.DensityUtil;

/**
 * @description 中标提示
 */
public class BiddingSuccessDialog extends Dialog {

    private final Context mContext;

    @BindView(R.id.iv_closeDialog)
    ImageView ivCloseDialog;
    @BindView(R.id.btn_closeDialog)
    Button btnCloseDialog;

    public BiddingSuccessDialog(@NonNull Context context) {
        // Theme id 0 makes Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public BiddingSuccessDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置不显示标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature must be requested before content is set, or the window throws.
        setContentView(R.layout.dialog_bidding_success);
        // Must follow setContentView, since the binding looks up views in the inflated layout and
        // fails if one is missing.
        ButterKnife.bind(this);
        //设置背景透明
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().setGravity(Gravity.CENTER);
        this.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25), 0, DensityUtil.dp2px(mContext, 25), 0);
        //设置点击外部,Dialog不消失
        this.setCanceledOnTouchOutside(false);
        // Outside taps are ignored, but the back key still cancels the dialog.
        this.setCancelable(true);
    }

    @OnClick({R.id.iv_closeDialog, R.id.btn_closeDialog})
    public void onViewClicked(View view) {
        // Both ids lead to the same dismissal, which runs only while the dialog is showing.
        switch (view.getId()) {
            case R.id.iv_closeDialog:
                if (this.isShowing())
                    this.dismiss();
                break;
            case R.id.btn_closeDialog:
                if (isShowing())
                    this.dismiss();
                break;
        }
    }
}
