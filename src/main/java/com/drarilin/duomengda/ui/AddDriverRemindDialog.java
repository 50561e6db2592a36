/*
 * Shows a centered, full-width reminder dialog with two buttons that the user can close only
 * through those buttons. onCreate inflates the layout and lets ButterKnife fill the annotated
 * fields and route clicks to onViewClicked through AddDriverRemindDialog_ViewBinding. The go
 * button hands control to the caller's listener. The cancel button dismisses the dialog. Callers
 * set the listener before the user can click; without one, the go button does nothing.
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

public class AddDriverRemindDialog extends Dialog {

    /**
     * Kept to convert the 25 dp side padding to pixels in onCreate.
     */
    private final Context mContext;
    /**
     * The bound fields are package-private so the binding class can assign them.
     */
    @BindView(R.id.tv_commonTip)
    TextView tvCommonTip;
    @BindView(R.id.btn_goAdddriver)
    Button btnGoAdddriver;
    @BindView(R.id.tv_commonContent)
    TextView tvCommonContent;
    @BindView(R.id.tv_addDriverTip)
    TextView tvAddDriverTip;
    @BindView(R.id.btn_cancalAddDriver)
    Button btnCancalAddDriver;

    private OnDialogButtonClickListener onDialogButtonClickListener;

    public void setOnButtonClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        this.onDialogButtonClickListener = onDialogButtonClickListener;
    }

    public interface OnDialogButtonClickListener {
        void onButtonClick();
    }

    public AddDriverRemindDialog(@NonNull Context context) {
        // A theme id of 0 selects the default dialog theme.
        this(context, 0);
    }

    public AddDriverRemindDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //去除ActionBar
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_driver_remind_tip);
        // Runs after setContentView so the views with these ids exist; otherwise the required-view
        // lookup throws.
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
        //设置必须点击按钮才能取消
        setCancelable(false);

    }

    @OnClick({R.id.btn_goAdddriver, R.id.btn_cancalAddDriver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_goAdddriver:
                if (onDialogButtonClickListener != null) {
                    // The go button does not dismiss the dialog; the listener is responsible for
                    // closing it if needed.
                    onDialogButtonClickListener.onButtonClick();
                }
                break;
            case R.id.btn_cancalAddDriver:
                // The isShowing check avoids dismissing a dialog that is no longer on screen.
                if (isShowing()) {
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

}
