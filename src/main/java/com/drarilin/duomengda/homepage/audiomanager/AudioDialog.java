/*
 * Shows a small centred dialog that follows a voice recording through three panels: the normal
 * panel with its level image and swipe-up hint, the error panel and the too-short panel.
 * showRecordDialog opens it on the normal panel. updateVoiceLevel swaps the level image,
 * setCancalDialog and setTooShort switch to the other panels, and setRecordDialog returns to the
 * normal one. Each of these except showRecordDialog changes views only while the dialog is
 * showing, so calls made after it has closed do nothing.
 */
package com.drarilin.duomengda.homepage.audiomanager;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilin.duomengda.R;

import java.util.Objects;

public class AudioDialog extends Dialog {

    @BindView(R.id.tv_recordNormalTitle)
    TextView tvRecordNormalTitle;
    @BindView(R.id.rl_recordNormal)
    RelativeLayout rlRecordNormal;
    @BindView(R.id.tv_recordErrorTitle)
    TextView tvRecordErrorTitle;
    @BindView(R.id.rl_recordError)
    RelativeLayout rlRecordError;
    @BindView(R.id.tv_recordShortTimeTitle)
    TextView tvRecordShortTimeTitle;
    @BindView(R.id.rl_recordShortTime)
    RelativeLayout rlRecordShortTime;
    private final Context mContext;

    /**
     * A theme id of 0 lets Dialog fall back to the default dialog theme of the context.
     */
    public AudioDialog(Context context) {
        this(context, 0);
    }

    /**
     * Views are bound here rather than in onCreate, so the setters can reach them before the
     * dialog is first shown. requestWindowFeature has to come before setContentView, because
     * Android rejects it once content has been added. The layout is inflated with no parent, so
     * the window size is set in onCreate instead.
     */
    public AudioDialog(Context mContext, int themeResId) {
        super(mContext, themeResId);
        this.mContext = mContext;
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_audio_record_layout, null);
        ButterKnife.bind(this, v);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(v);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // A transparent window background and a wrap-content size leave only the layout's own
        // panel drawn, centred on screen.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    /**
     * 设置显示 布局 标题
     */
    public void setDialogTitle(String title) {
        tvRecordNormalTitle.setText(title);
    }

    /**
     * 设置 取消弹框
     */
    public void setCancalDialog() {
        // Switches to the error panel and hides the other two; it is ignored while the dialog is
        // hidden.
        if (isShowing()) {
            rlRecordError.setVisibility(View.VISIBLE);
            rlRecordNormal.setVisibility(View.GONE);
            rlRecordShortTime.setVisibility(View.GONE);
        }
    }

    /**
     * 显示弹框
     */
    public void showRecordDialog() {
        // Only opens a closed dialog and resets it to the normal panel with the level-1 image and
        // the hint. Repeated calls while the dialog is open therefore do not reset the level
        // shown.
        if (!isShowing()) {
            rlRecordError.setVisibility(View.GONE);
            rlRecordNormal.setVisibility(View.VISIBLE);
            rlRecordShortTime.setVisibility(View.GONE);
            rlRecordNormal.setBackground(mContext.getResources().getDrawable(R.drawable.yuyin_voice_1));
            tvRecordNormalTitle.setText("手指上滑，取消录制");
            show();
        }
    }

    //设置录制状态
    public void setRecordDialog() {
        if (isShowing()) {
            rlRecordNormal.setVisibility(View.VISIBLE);
            rlRecordError.setVisibility(View.GONE);
            rlRecordNormal.setBackground(mContext.getResources().getDrawable(R.drawable.yuyin_voice_1));
            tvRecordNormalTitle.setText("手指上滑，取消录制");
        }
    }

    //音频图片更换
    public void updateVoiceLevel(int level) {
        // Levels outside 1 to 5 fall back to 5, so 0 or 7 become 5. A level of 3 stays 3 and loads
        // the drawable named yuyin_voice_3, which is looked up by name at run time.
        if (level <= 0 || level >= 6) {
            level = 5;
        }
        if (isShowing()) {
            //更换图片
            int resId = mContext.getResources().getIdentifier("yuyin_voice_" + level, "drawable", mContext.getPackageName());
            rlRecordNormal.setBackgroundResource(resId);
        }
    }

    public void setTooShort() {
        Log.e("TAG", "setTooShort-setBackground-isShowing:" + isShowing());
        if (isShowing()) {
            rlRecordShortTime.setVisibility(View.VISIBLE);
            rlRecordNormal.setVisibility(View.GONE);
            rlRecordError.setVisibility(View.GONE);
        }
    }




}
