/*
 * Centred update prompt. setVersionInfoData fills the version line, the later button closes the
 * dialog, and the update button only calls the registered listener, so the dialog stays open.
 * Views are bound in onCreate, which runs on the first show, so data must be set after show.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.main.bean.AppVersionInfo;
import com.drarilin.duomengda.util.DensityUtil;

import java.util.Objects;

/**
 * 版本升级提示，立即更新由调用方关闭
 */
public class VersionUpdateDialog extends Dialog {
    private final Context mContext;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;

    /**
     * May stay null, and a click on update then does nothing.
     */
    private OnUpdateClickListener onUpdateClickListener;

    public void setOnUpdateClickListener(OnUpdateClickListener onUpdateClickListener) {
        this.onUpdateClickListener = onUpdateClickListener;
    }

    public interface OnUpdateClickListener {
        void onUpdateClick();
    }

    public VersionUpdateDialog(@NonNull Context context) {
        this(context, 0);
    }

    public VersionUpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_version_update);
        ButterKnife.bind(this);
        // A transparent window background plus 25 dp side padding on the decor view leaves a
        // margin around the full-width content.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25), 0, DensityUtil.dp2px(mContext, 25), 0);
        setCanceledOnTouchOutside(false);
        // Back cancels the dialog, but a touch outside does not.
        setCancelable(true);
    }

    public void setVersionInfoData(AppVersionInfo appVersionInfo) {
        // Needs a non-null argument and an earlier show. For version name 2.1 the text ends in
        // V2.1.
        tvVersionName.setText("发现新版本 V" + appVersionInfo.getVersionName());
    }

    @OnClick({R.id.btn_later, R.id.btn_update})
    public void onViewClicked(View view) {
        // Any clicked id other than the later button counts as update.
        if (view.getId() == R.id.btn_later) {
            dismiss();
        } else if (onUpdateClickListener != null) {
            onUpdateClickListener.onUpdateClick();
        }
    }
}
