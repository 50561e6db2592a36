/*
 * Shows a centred, non-cancellable prompt that closes only through its close icon or confirm
 * button. onCreate sets up the window and calls ButterKnife.bind, which creates
 * RepeatLoginRemindDialog_ViewBinding; that class sends clicks on both views to onViewClicked,
 * which dismisses the dialog.
 */
package com.drarilin.duomengda.ui;

import android.app.Dialog;
import android.content.Context;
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

/**
 * Description: 单点登录弹窗提示
 */
public class RepeatLoginRemindDialog extends Dialog {

    private Context mContext;
    public RepeatLoginRemindDialog(@NonNull Context context) {
        // A theme id of 0 makes Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public RepeatLoginRemindDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_repeat_login_remind_tip);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25f), 0, DensityUtil.dp2px(mContext, 25f), 0);
        setCanceledOnTouchOutside(false);
        // Back presses and outside touches are ignored, so onViewClicked is the only way out.
        setCancelable(false);
    }
    @OnClick({R.id.iv_closeDialog, R.id.btn_goSuccess})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_closeDialog:
            case R.id.btn_goSuccess:
                // The guard makes a late click, arriving after the dialog is gone, do nothing.
                if (isShowing()) {
                    dismiss();
                }
                break;
        }
    }
}
