/*
 * Consent screen shown before a liveness check: it reads the user id, the list of actions and the
 * name of the calling page from the intent, and shows an extra tip only when that page is
 * UserCenterFragment. Starting requires the agreement box to be ticked and camera plus microphone
 * access; missing access is requested, and the flow resumes in onRequestPermissionsResult. Once
 * both are granted, onTransfer forwards the same three extras to LivenessDetectionActivity and
 * closes this screen. Ticking the box also recolours the start button green, unticking it gray.
 */
package com.drarilin.duomengda.mine.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.mine.bean.PlatformLivenessDetectionAction;
import com.drarilin.duomengda.util.CommonUtil;

import java.util.ArrayList;

public class LivenessDetectionConfirmActivity extends BaseActivity {
    public final static String TAG = "LivenessDetectionConfirmActivity";
    /**
     * Request code tying requestPermissions calls to the matching branch of
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_VIDEO_PERMISSIONS = 1;
    private static final String[] VIDEO_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };
    private ArrayList<String> needRequestPermissions = new ArrayList<String>();


    @BindView(R.id.btn_begin_liveness_detection)
    Button btnBeginLivenessDetection;
    @BindView(R.id.cb_agree_liveness_detection)
    CheckBox cbAgreeLivenessDetection;
    @BindView(R.id.tv_cancel_liveness_detection_confirm)
    TextView tvCancelLivenessDetectionConfirm;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    private Long userId;
    private ArrayList<PlatformLivenessDetectionAction> actions;
    private String previousPage;

    @Override
    public void initData() {
        // Falls back to 0 when the caller sent no user id.
        userId = getIntent().getLongExtra("user_id", 0);
        actions = getIntent().getParcelableArrayListExtra("action_list");
        previousPage = getIntent().getStringExtra("from_activity");
        // The from_activity extra must be present, as equals is called on it directly.
        if (previousPage.equals("UserCenterFragment")) {
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setVisibility(View.GONE);
        }
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_liveness_detection_confirm;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * For the checkbox, CompoundButton toggles its state before calling the click listener, so
     * isChecked here already holds the new value.
     */
    @OnClick({R.id.tv_cancel_liveness_detection_confirm, R.id.btn_begin_liveness_detection, R.id.cb_agree_liveness_detection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_liveness_detection_confirm:
                // 退出
                finish();
                break;
            case R.id.btn_begin_liveness_detection:
                // 开始认证
                if (!cbAgreeLivenessDetection.isChecked()) {
                    return;
                }

                // Without both permissions the transfer is deferred to onRequestPermissionsResult
                // instead of happening here.
                if (!hasPermissionsGranted()) {
                    requestVideoPermissions();
                    return;
                }
                onTransfer();
                break;
            case R.id.cb_agree_liveness_detection:
                if (cbAgreeLivenessDetection.isChecked()) {
                    btnBeginLivenessDetection.setBackgroundColor(this.getResources().getColor(R.color.green));
                } else {
                    btnBeginLivenessDetection.setBackgroundColor(this.getResources().getColor(R.color.gray));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Finishing after startActivity removes this screen from the back stack, so returning from the
     * detection screen skips it.
     */
    private void onTransfer() {
        // 跳转到录屏页面
        Intent intent = new Intent(this, LivenessDetectionActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("from_activity", previousPage);
        intent.putParcelableArrayListExtra("action_list", actions);
        startActivity(intent);
        finish();
    }

    /**
     * True only when every entry of VIDEO_PERMISSIONS is granted; the first missing one returns
     * false.
     */
    private boolean hasPermissionsGranted() {
        for (String permission : VIDEO_PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void requestVideoPermissions() {
        // With a rationale, the request waits for the dialog's OK; cancel closes the screen.
        if (shouldShowRequestPermissionRationale()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.permission_request)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ActivityCompat.requestPermissions(this, VIDEO_PERMISSIONS, REQUEST_VIDEO_PERMISSIONS))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> finish())
                    .create()
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, VIDEO_PERMISSIONS, REQUEST_VIDEO_PERMISSIONS);
        }
    }

    /**
     * True if the system advises a rationale for any one of the permissions.
     */
    private boolean shouldShowRequestPermissionRationale() {
        for (String permission : VIDEO_PERMISSIONS) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_VIDEO_PERMISSIONS:
                // Collects each permission the user refused; if the request was interrupted,
                // grantResults is empty, nothing is collected and the re-check below decides.
                ArrayList<String> requestPermissions = new ArrayList<String>();
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions.add(permissions[i]);
                    }
                }
                // Any refusal shows a dialog: OK calls CommonUtil.getAppDetailSettingIntent and
                // cancel closes the screen.
                if (requestPermissions.size() > 0){
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.setting_permission)
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> CommonUtil.getAppDetailSettingIntent(this))
                            .setNegativeButton(android.R.string.cancel, (dialog, which) -> finish())
                            .create()
                            .show();
                }else if (hasPermissionsGranted()) {
                    // Reached only when nothing was refused and both permissions now check as
                    // granted.
                    onTransfer();
                }
                break;
            default:
                // Other request codes go to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
