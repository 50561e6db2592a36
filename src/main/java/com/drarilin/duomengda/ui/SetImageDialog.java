/*
 * A centered dialog that cannot be cancelled by the back key or an outside touch. It offers three
 * choices: take a picture, choose a picture, or cancel. The first two go to OnSetImageListener and
 * then close the dialog. Cancel goes through cancel(), so any cancel listener registered on the
 * dialog also runs.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.DensityUtil;

import java.util.Objects;

public class SetImageDialog extends Dialog {
    /**
     * Used only for the dp-to-pixel conversion of the window padding.
     */
    private final Context mContext;
    @BindView(R.id.tv_takeImage)
    TextView tvTakeImage;
    @BindView(R.id.tv_chooseImage)
    TextView tvChooseImage;
    private OnSetImageListener onSetImageListener;

    public void setOnSetImageListener(OnSetImageListener onSetImageListener) {
        this.onSetImageListener = onSetImageListener;
    }

    public SetImageDialog(Context context) {
        this(context, 0);
    }

    public SetImageDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_set_image_tip);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x0000000));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 20.0F), 0,
                DensityUtil.dp2px(mContext, 20.0F), 0);
        // Neither outside touches nor the back key close the dialog. The only ways out are the
        // cancel text or a handled choice.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @OnClick({R.id.tv_takeImage, R.id.tv_chooseImage, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_takeImage:
                // Without a listener the tap is ignored and the dialog stays open; the same holds
                // for the choose option below.
                if (onSetImageListener != null){
                    onSetImageListener.onTakeImage();
                    dismiss();
                }
                break;
            case R.id.tv_chooseImage:
                if (onSetImageListener != null){
                    onSetImageListener.onChooseImage();
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                // Uses cancel() rather than dismiss(), so an OnCancelListener set on the dialog is
                // notified before it is dismissed.
                cancel();
                break;
            default:
                break;
        }
    }

    /**
     * Receives the user's choice. The dialog dismisses itself right after either call returns.
     */
    public interface OnSetImageListener {
        void onTakeImage();
        void onChooseImage();
    }
}
