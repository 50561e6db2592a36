/*
 * Shows a centered, title-less reminder from dialog_chartype_unmatched_remind_tip whose message
 * text and action button visibility callers can change, and closes it from the close icon, the
 * action button, an outside tap or the back key. View fields are bound in onCreate through
 * CharTypeUnMatchedDialog_ViewBinding, so setRemindText and setButtonVisible only take effect once
 * the dialog has been created, which happens on its first show() or create().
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.DensityUtil;

/**
 *  @Description: 切换的货物车型 与现在的 不匹配提示
 */
public class CharTypeUnMatchedDialog extends Dialog {

    private final Context mContext;

    @BindView(R.id.iv_closeDialog)
    ImageView ivCloseDialog;
    @BindView(R.id.btn_goSuccess)
    Button btnGoSuccess;
    @BindView(R.id.tv_remindText)
    TextView tvRemindText;

    public void setRemindText(String remindText) {
        // Before onCreate the view is null, so text passed then is dropped rather than stored for
        // later.
        if (null != tvRemindText)
            tvRemindText.setText(remindText);
    }

    public CharTypeUnMatchedDialog(@NonNull Context context) {
        this(context, 0);
    }

    public CharTypeUnMatchedDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置不显示标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Set after the no-title request, which the window accepts only while it has no content.
        setContentView(R.layout.dialog_chartype_unmatched_remind_tip);
        ButterKnife.bind(this);
        //设置背景透明
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().setGravity(Gravity.CENTER);
        this.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25), 0, DensityUtil.dp2px(mContext, 25), 0);
        //设置点击外部,Dialog消失
        this.setCanceledOnTouchOutside(true);
        // Together with the line above, both outside taps and the back key cancel this dialog.
        this.setCancelable(true);
    }

    /**
     * 设置按钮  可见状态
     */
    public void setButtonVisible(int visible) {
        // visible takes View.VISIBLE, INVISIBLE or GONE; as with setRemindText, calls before
        // onCreate are ignored.
        if (null!= btnGoSuccess)
            btnGoSuccess.setVisibility(visible);
    }

    @OnClick({R.id.iv_closeDialog, R.id.btn_goSuccess})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_closeDialog:
                if (this.isShowing())
                    this.dismiss();
                break;
            // The action button only dismisses, exactly like the close icon.
            case R.id.btn_goSuccess:
                if (isShowing())
                    this.dismiss();
                break;
        }
    }
}
