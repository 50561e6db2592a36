/*
 * Prompt with cancel and confirm buttons: either tap closes it and then calls the matching one of
 * two optional listeners. onCreate styles the window, and ButterKnife routes both buttons into
 * onViewClicked, which picks the listener by view id. Closing with the back key calls neither
 * listener.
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
 * 上传车辆行驶证提示
 */
public class UploadDriverLicenseDialog extends Dialog {
    private final Context mContext;

    /**
     * Optional; called for any tapped id other than btn_sure.
     */
    private OnCancelButtonClickListener onCancelButtonClickListener;

    public void setOnCancelButtonClickListener(OnCancelButtonClickListener onCancelButtonClickListener) {
        this.onCancelButtonClickListener = onCancelButtonClickListener;
    }

    public interface OnCancelButtonClickListener {
        void onCancelClick();
    }

    /**
     * Optional; called only for btn_sure.
     */
    private OnSureButtonClickListener onSureButtonClickListener;

    public void setOnSureButtonClickListener(OnSureButtonClickListener onSureButtonClickListener) {
        this.onSureButtonClickListener = onSureButtonClickListener;
    }

    public interface OnSureButtonClickListener {
        void onSureClick();
    }

    public UploadDriverLicenseDialog(@NonNull Context context) {
        // Theme 0 makes Dialog use the default dialog style of the context's theme.
        this(context, 0);
    }

    public UploadDriverLicenseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_upload_driver_license);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25), 0, DensityUtil.dp2px(mContext, 25), 0);
        // Outside taps are ignored; the back key still cancels.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onViewClicked(View view) {
        // Runs for both buttons, so the dialog closes even if no listener is set.
        dismiss();
        // Anything not btn_sure goes to the cancel branch; e.g. a cancel tap with only the sure
        // listener set just closes.
        if (view.getId() == R.id.btn_sure) {
            if (onSureButtonClickListener != null) {
                onSureButtonClickListener.onSureClick();
            }
        } else if (onCancelButtonClickListener != null) {
            onCancelButtonClickListener.onCancelClick();
        }
    }
}
