/*
 * Extends the library scan screen with a back button and a photo-album picker that reads a QR code
 * from a chosen image. Picking an image first checks the storage or media permissions for the
 * running Android version. On the first request it shows a top popup explaining the request and
 * asks the system. On later requests it shows a dialog that leads to the app's settings page. Once
 * access is granted, the picker opens. The decoded text is returned to the caller as the
 * "SCAN_RESULT" extra with RESULT_OK.
 */
package com.drarilin.duomengda.zxing;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.king.zxing.CaptureActivity;
import com.king.zxing.ViewfinderView;
import com.king.zxing.util.CodeUtils;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.ui.PermissionDialog;
import com.drarilin.duomengda.util.CommonUtil;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.FileUtils;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.util.StatusBarUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 自定义二维码扫描页面
 */
public class CustomCaptureActivity extends CaptureActivity {

    private static final String TAG = CustomCaptureActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivRight)
    TextView photoAlbumTextView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    @BindView(R.id.ll_photo_album)
    LinearLayout photoAlbumLinearLayout;
    @BindView(R.id.ivLeft)
    ImageView backView;
    private PopupWindow permissionPopupWindow;//提示权限的弹窗
    private DmdPreference dmdPreference;//本地缓存敏感权限是否申请过
    /**
     * Matched in onRequestPermissionsResult to recognise the storage request made by
     * selectQrImage.
     */
    private final int CHOOSE_IMAGE_PERMISSION_CODE = 1003;
    /**
     * Reused between calls and cleared at the start of each selectQrImage, so it holds only the
     * permissions still missing at that moment.
     */
    private final List<String> storagePermissions = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the screen follow the device rotation instead of a fixed orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // Binding must come before initView and addViewListener, because both use the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
        addViewListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.easy_capture_activity;
    }

    private void initView(){
        dmdPreference = new DmdPreference(this);
        // Needs the toolbar that ButterKnife just bound.
        StatusBarUtils.immersiveStatusBar(this, toolbar, 0.2f);
    }

    /**
     * Empty, so the call in onCreate has no effect.
     */
    private void initData(){}

    private void addViewListener(){
        backView.setOnClickListener(v -> finish());
        photoAlbumTextView.setOnClickListener(v -> selectQrImage());
        photoAlbumLinearLayout.setOnClickListener(v -> selectQrImage());
    }

    /**
     * 从系统相册选择二维码图片识别
     */
    private void selectQrImage() {
        // 判断是否有读取相册的权限
        storagePermissions.clear();
        // Android 13 and later check only READ_MEDIA_IMAGES. Older versions check both WRITE_ and
        // READ_EXTERNAL_STORAGE, so the list can hold zero, one or two entries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                // 未获取读取相册权限
                storagePermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                storagePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                storagePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (!storagePermissions.isEmpty()) {
            String title = getResources().getString(R.string.permission_sd_dialog_title);
            String content = "用于通过“" + getString(R.string.app_name) + "”" + getResources().getString(R.string.permission_sd_dialog_message);
            // The flag is saved before the request, so a denial makes every later attempt take the
            // settings-dialog branch instead of asking the system again.
            if (!dmdPreference.hasRequestedSdPermissions()) {
                dmdPreference.requestedSdPermissions();
                // 没有权限，需要申请权限
                showPermissionPopupWindow(title, content);
                // The popup stays visible during the system prompt and is removed in
                // onRequestPermissionsResult.
                requestPermissions(storagePermissions.toArray(new String[]{}), CHOOSE_IMAGE_PERMISSION_CODE);
            } else {
                PermissionDialog permissionDialog = new PermissionDialog(CustomCaptureActivity.this);
                permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(CustomCaptureActivity.this));
                permissionDialog.show();
                // Title and content are set after show(), using the same text as the first-time
                // popup.
                permissionDialog.setTitle(title);
                permissionDialog.setContent(content);
            }
        } else {
            Intent innerIntent = new Intent(Intent.ACTION_PICK, null);
            /*
             * EXTERNAL_CONTENT_URI : 外部存储Uri
             * INTERNAL_CONTENT_URI : 内部存储Uri
             */
            innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // Request code 2000 must match the check in onActivityResult.
            startActivityForResult(innerIntent, 2000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity的回调
        if (requestCode == 2000 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            // If the Uri cannot be resolved to a file, the method returns quietly without showing
            // a message.
            File file = FileUtils.getFileFromUri(this, uri);
            if (file == null) {
                return;
            }
            String text = CodeUtils.parseQRCode(file.getAbsolutePath());
            // An empty or null decode result means no readable code was found, so the user is
            // asked to regenerate the code.
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "二维码已损坏，请重新生成。", Toast.LENGTH_LONG).show();
                return;
            }
            Logger.d(TAG, "text is " + text);
            Intent resultIntent = new Intent();
            resultIntent.putExtra("SCAN_RESULT", text);
            // Setting the result and finishing hands the decoded text back to whichever screen
            // started this one.
            this.setResult(RESULT_OK, resultIntent);
            this.finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is hidden for any request code, whether permission was granted or
        // denied.
        hidePermissionPopupWindow();
        if (requestCode == CHOOSE_IMAGE_PERMISSION_CODE) {
            if (grantResults.length != 0) {
                // Only the first result is checked. Example: before Android 13, with [WRITE, READ]
                // requested and only WRITE granted, selectQrImage runs again, finds READ still
                // missing and, since the flag is already saved, shows the settings dialog.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限申请成功
                    selectQrImage();
                }
            }
        }
    }

    /**
     * 展示原生弹窗询问提示是否开通SD卡
     *
     * @param title
     * @param content
     */
    public void showPermissionPopupWindow(String title, String content) {
        //布局获取，通过Inflater来获取view的布局,然后实例化视图
        View popupView = LayoutInflater.from(this).inflate(R.layout.common_permission_dialog, null);
        ((TextView) popupView.findViewById(R.id.dialog_permission_title)).setText(title);
        ((TextView) popupView.findViewById(R.id.dialog_permission_message)).setText(content);
        //创建PopupWindow对象
        permissionPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置点击弹窗外隐藏自身
        permissionPopupWindow.setFocusable(true);
        // Together with setFocusable(true), a touch outside the popup dismisses it.
        permissionPopupWindow.setOutsideTouchable(true);
        //设置位置，显示
        permissionPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 10);
    }

    /**
     * 取消原生弹窗询问提示是否开通读取SD卡权限
     */
    public void hidePermissionPopupWindow() {
        // Safe to call when no popup was ever created or it is already closed.
        if (permissionPopupWindow != null && permissionPopupWindow.isShowing()) {
            permissionPopupWindow.dismiss();
        }
    }
}
