/*
 * Shows a centered, full-width tip with a close control and a bind-trailer button; the back key
 * cancels it, but touching outside does not. onCreate inflates the layout and lets ButterKnife
 * fill btnBindTrailer and route clicks to onViewClicked. Closing only dismisses the dialog. The
 * bind button dismisses the dialog and then calls the listener set through setOnSureClickListener,
 * if any.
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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.DensityUtil;

import java.util.Objects;

public class BindTrailerTipsDialog extends Dialog {
    /**
     * Used to turn the 25 dp side padding into pixels.
     */
    private final Context mContext;

    /**
     * Package-private so ButterKnife's binding can assign it.
     */
    @BindView(R.id.btn_bind_trailer)
    Button btnBindTrailer;


    private OnBindTrailerBtnClickListener onBindTrailerBtnClickListener;

    public void setOnSureClickListener(OnBindTrailerBtnClickListener onBindTrailerBtnClickListener) {
        this.onBindTrailerBtnClickListener = onBindTrailerBtnClickListener;
    }

    public BindTrailerTipsDialog(@NonNull Context context) {
        // A theme id of 0 selects the default dialog theme.
        this(context, 0);
    }

    public BindTrailerTipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //去除ActionBar
        super.onCreate(savedInstanceState);
        // Must precede setContentView for the window feature to apply.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bind_trailer_tips);
        // Called after setContentView so the bound ids resolve.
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

    /**
     * The click mapping includes iv_close even though no field is bound to it.
     */
    @OnClick({R.id.iv_close, R.id.btn_bind_trailer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.btn_bind_trailer:
                // When the dialog is no longer showing, a click is ignored entirely, including the
                // listener call.
                if (isShowing()) {
                    dismiss();
                    // The dialog is dismissed first, then the optional listener runs.
                    if (onBindTrailerBtnClickListener != null) {
                        onBindTrailerBtnClickListener.onBindTrailerBtnClick();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Callback for the bind-trailer button, registered through setOnSureClickListener.
     */
    public interface OnBindTrailerBtnClickListener {
        void onBindTrailerBtnClick();
    }
}
