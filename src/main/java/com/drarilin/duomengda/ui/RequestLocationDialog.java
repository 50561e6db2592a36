/*
 * Two-button dialog (not allow / agree) that forwards each click to an optional listener. onCreate
 * sets the content and binds the buttons through ButterKnife. It then makes the window transparent
 * and full width with side insets, and lets it be cancelled only by the back key. Clicks reach
 * onViewClicked through the binding. The dialog never dismisses itself, so the listeners decide
 * what happens next.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.DensityUtil;

import java.util.Objects;

public class RequestLocationDialog extends Dialog {

    private final Context mContext;
    @BindView(R.id.btn_not_allow)
    Button btnNotAllow;
    @BindView(R.id.btn_agree)
    Button btnAgree;

    private OnAgreeClickListener onAgreeClickListener;
    private OnNotAllowListener onNotAllowListener;

    public void setOnAgreeClickListener(OnAgreeClickListener onAgreeClickListener) {
        this.onAgreeClickListener = onAgreeClickListener;
    }

    public void setOnNotAllowListener(OnNotAllowListener onNotAllowListener) {
        this.onNotAllowListener = onNotAllowListener;
    }

    /**
     * Theme id 0 makes Dialog fall back to the default dialog theme.
     */
    public RequestLocationDialog(Context context) {
        this(context, 0);
    }

    public RequestLocationDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Must come before setContentView, which fixes the window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_request_location_tip);
        // Binds after setContentView so the button ids exist in the decor view.
        ButterKnife.bind(this);

        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A full-width layout plus horizontal decor padding from DensityUtil.dp2px for 25 leaves a
        // margin on each side.
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25.0F), 0, DensityUtil.dp2px(mContext, 25.0F), 0);
        // Taps outside are ignored, but the back key still cancels.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    @OnClick({R.id.btn_not_allow, R.id.btn_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_not_allow:
                // With no listener set, the click does nothing.
                if (onNotAllowListener != null)
                    onNotAllowListener.onNotAllowClick();
                break;
            case R.id.btn_agree:
                if (onAgreeClickListener != null)
                    onAgreeClickListener.onAgreeClick();
                break;
        }
    }

    public interface OnNotAllowListener {
        void onNotAllowClick();
    }

    public interface OnAgreeClickListener {

        void onAgreeClick();
    }
}
