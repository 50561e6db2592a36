/*
 * Drives the screen where a user binds a bank card: they type or photograph a card number, request
 * an SMS code for the phone passed in the intent, then submit number and code through the
 * presenter, whose callbacks come back into the view methods here. A chosen or captured photo is
 * compressed with Luban, uploaded, and then sent for card recognition, and a recognised number is
 * written into the input field. Camera and storage permissions are checked before each photo
 * action. A first refusal is handled with a system request plus an explanatory popup, and later
 * refusals open a dialog that leads to the app's settings page. A main-thread Handler runs the
 * 60-second resend countdown on the code button.
 */
package com.drarilin.duomengda.wallet.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.ui.CommonMsgDialog;
import com.drarilin.duomengda.ui.PermissionDialog;
import com.drarilin.duomengda.ui.SetImageDialog;
import com.drarilin.duomengda.util.CommonUtil;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.FileUtils;
import com.drarilin.duomengda.util.RegexUtil;
import com.drarilin.duomengda.wallet.presenter.BindBankCardPresenter;
import com.drarilin.duomengda.wallet.presenter.impl.BindBankCardPresenterImpl;
import com.drarilin.duomengda.wallet.response.IdentifyBankCardResponse;
import com.drarilin.duomengda.wallet.view.BindBankCardView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * description 绑定银行卡
 */
public class BindBankCardActivity extends BaseActivity implements BindBankCardView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_bank_card_number)
    EditText etBankCardNumber;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.bt_request_verification_code)
    Button btRequestVerificationCode;

    /**
     * Seconds left on the resend countdown; set to 60 when a code is sent, so the starting 0 has
     * no effect until then.
     */
    private int secondTime = 0;
    /**
     * Message id for the countdown messages that the handler posts to itself.
     */
    private final int SEND_CODE = 10002;

    private ProgressDialog progressDialog;
    /**
     * Created in the constructor, so it is bound to the looper of the thread that builds the
     * activity, which is the main thread; this lets handleMessage touch views directly.
     */
    private final Handler handler;
    private BindBankCardPresenter bindBankCardPresenter;

    private String userPhone;
    private String accessToken;

    private SetImageDialog setImageDialog; // 选择图片对话框
    /**
     * Target file for the camera output; kept across recreation through onSaveInstanceState so
     * onActivityResult can still find it.
     */
    private File mFile;
    /**
     * Output of the last successful compression, deleted once the upload succeeds.
     */
    private File mCompressedFile;

    /**
     * Reused scratch list of the permissions still missing; cleared at the start of each check.
     */
    private final List<String> cameraOrStoragePermissions = new ArrayList<>();
    private PopupWindow permissionPopupWindow;
    private final int TAKE_PICTURE_PERMISSION_CODE = 1002; // 权限请求码-拍照
    private final int CHOOSE_IMAGE_PERMISSION_CODE = 1003; // 权限请求码-选择图片
    private final int TAKE_PICTURE_CODE = 1001; // 拍照请求码

    public BindBankCardActivity() {
        // One tick per second: while time remains it decrements, shows the seconds and reposts
        // itself; at zero it re-enables the button, resets to 60 and restores the label. Starting
        // from 60 the button reads 59 down to 0, then resets on the next tick, about 61 seconds in
        // all.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == SEND_CODE) {
                    if (secondTime > 0) {
                        secondTime--;
                        btRequestVerificationCode.setText(secondTime + "秒");
                        // Reposting through the outer field, not this, keeps a single handler
                        // instance driving the chain, so removeMessages and onDestroy can stop it.
                        BindBankCardActivity.this.handler.sendEmptyMessageDelayed(SEND_CODE, 1000);
                    } else {
                        btRequestVerificationCode.setClickable(true);
                        secondTime = 60;
                        btRequestVerificationCode.setText("获取验证码");
                    }
                }
            }
        };
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Registers this screen with the application object, which keeps its own list of verify
        // activities.
        DriverApplication.getInstance().addVerifyActivity(this);
        this.progressDialog = new ProgressDialog(this);
        // Must exist before addViewListener attaches its listener to it.
        this.setImageDialog = new SetImageDialog(this); // 创建选择图片对话框
    }

    @Override
    public void initData() {
        // Phone number and token come only from the launching intent; if the extras are missing,
        // null is passed on to every presenter call.
        this.userPhone = getIntent().getStringExtra("user_phone");
        this.accessToken = getIntent().getStringExtra("user_token");

        this.tvTelephone.setText(userPhone);
        // Every click and callback path uses the presenter, so clicks only work once initData has
        // run.
        this.bindBankCardPresenter = new BindBankCardPresenterImpl(this);
    }

    /**
     * Shared handler for the three bound views. The code request and the submit action both insist
     * on a non-empty number that passes RegexUtil.isValidBankCard before calling the presenter,
     * and submit also needs a non-empty code.
     */
    @OnClick({R.id.bt_request_verification_code, R.id.iv_camera, R.id.bt_commit})
    public void onViewClicked(View view) {
        String bankCardNumber = etBankCardNumber.getText().toString();
        if (view.getId() == R.id.iv_camera) {
            setImageDialog.show();
        } else if (view.getId() == R.id.bt_request_verification_code) {
            if (TextUtils.isEmpty(bankCardNumber)) {
                Toast.makeText(this, "请输入银行卡号", Toast.LENGTH_LONG).show();
                return;
            }
            if (!RegexUtil.isValidBankCard(bankCardNumber)) {
                Toast.makeText(this, "请输入正确的银行卡号", Toast.LENGTH_LONG).show();
                return;
            }
            bindBankCardPresenter.getVerifyCode(accessToken, bankCardNumber, userPhone);
        } else if (view.getId() == R.id.bt_commit) {
            if (TextUtils.isEmpty(bankCardNumber)) {
                Toast.makeText(this, "请输入银行卡号", Toast.LENGTH_LONG).show();
                return;
            }
            if (!RegexUtil.isValidBankCard(bankCardNumber)) {
                Toast.makeText(this, "请输入正确的银行卡号", Toast.LENGTH_LONG).show();
                return;
            }
            String verifyCode = etVerificationCode.getText().toString();
            if (TextUtils.isEmpty(verifyCode)) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
                return;
            }
            bindBankCardPresenter.bindBankCard(accessToken, bankCardNumber, userPhone, verifyCode);
        }
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbar.setNavigationIcon(R.mipmap.navigation_white_icon);
        toolbar.setNavigationOnClickListener(view -> finish());

        // Routes the two choices of the image dialog into the permission-checked photo paths
        // below.
        this.setImageDialog.setOnSetImageListener(new SetImageDialog.OnSetImageListener() {
            @Override
            public void onChooseImage() {
                chooseImage();
            }

            @Override
            public void onTakeImage() {
                takePicture();
            }
        });
    }

    /**
     * 拍照
     */
    private void takePicture() {
        // 判断拍照权限是否开启
        cameraOrStoragePermissions.clear();
        // Collects each missing permission: always the camera, then READ_MEDIA_IMAGES on Android
        // 13 and later, or both legacy storage permissions before it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            cameraOrStoragePermissions.add(Manifest.permission.CAMERA);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(BindBankCardActivity.this,
                    Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            if (ContextCompat.checkSelfPermission(BindBankCardActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(BindBankCardActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (!cameraOrStoragePermissions.isEmpty()) {
            DmdPreference preference = new DmdPreference(BindBankCardActivity.this);
            // No CAMERA in the list means only storage is missing, so the storage-only wording is
            // used.
            if (!cameraOrStoragePermissions.contains(Manifest.permission.CAMERA)) {
                // 存储权限未授予
                final String permissionTitle = getResources().getString(R.string.permission_sd_dialog_title);
                final String permissionMsg = "用于通过“" + getString(R.string.app_name) + "”" +
                        getResources().getString(R.string.permission_sd_dialog_message);
                // The stored flag makes the system prompt appear only once per permission group;
                // afterwards the user is sent to the settings page instead, since a repeat request
                // may not show anything.
                if (!preference.hasRequestedSdPermissions()) {
                    preference.requestedSdPermissions();
                    // The popup sits above the system prompt to explain why access is wanted;
                    // onRequestPermissionsResult hides it again.
                    showPermissionPopupWindow(permissionTitle, permissionMsg);
                    requestPermissions(cameraOrStoragePermissions.toArray(new String[0]),
                            TAKE_PICTURE_PERMISSION_CODE);
                } else {
                    PermissionDialog permissionDialog = new PermissionDialog(BindBankCardActivity.this);
                    permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(BindBankCardActivity.this));
                    permissionDialog.show();
                    permissionDialog.setTitle(permissionTitle);
                    permissionDialog.setContent(permissionMsg);
                }
            } else {
                // 相机权限未授予
                final String permissionTitle = getResources().getString(R.string.permission_camera_sd_dialog_title);
                final String permissionMsg = "设备文件读取用于通过“" + getString(R.string.app_name) + "”" +
                        getResources().getString(R.string.permission_camera_sd_dialog_message);
                if (!preference.hasRequestedCameraSdPermissions()) {
                    preference.requestedCameraSdPermissions();
                    showPermissionPopupWindow(permissionTitle, permissionMsg);
                    requestPermissions(cameraOrStoragePermissions.toArray(new String[0]),
                            TAKE_PICTURE_PERMISSION_CODE);
                } else {
                    PermissionDialog permissionDialog = new PermissionDialog(BindBankCardActivity.this);
                    permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(BindBankCardActivity.this));
                    permissionDialog.show();
                    permissionDialog.setTitle(permissionTitle);
                    permissionDialog.setContent(permissionMsg);
                }
            }
        } else {
            // 拍照权限已开启
            // 启动相机拍照
            Intent startCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The photo goes into a new file under the app's private files directory, exposed to
            // the camera app as a content URI through the FileProvider authority, which must match
            // the one declared for the app.
            Uri imageUri = FileProvider.getUriForFile(
                    BindBankCardActivity.this,
                    "com.drarilin.duomengda.provider",
                    mFile = FileUtils.createImageFile(getFilesDir()));
            startCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(startCameraIntent, TAKE_PICTURE_CODE);
        }
    }

    /**
     * 选择照片
     */
    private void chooseImage() {
        // Same permission check as takePicture but without the camera, and it reports back with
        // its own request code.
        cameraOrStoragePermissions.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(BindBankCardActivity.this,
                    Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            if (ContextCompat.checkSelfPermission(BindBankCardActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(BindBankCardActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (!cameraOrStoragePermissions.isEmpty()) {
            // 权限未授予
            final String permissionTitle = getResources().getString(R.string.permission_sd_dialog_title);
            final String permissionMsg = "用于通过“" + getString(R.string.app_name) + "”" +
                    getResources().getString(R.string.permission_sd_dialog_message);
            DmdPreference preference = new DmdPreference(BindBankCardActivity.this);
            if (!preference.hasRequestedSdPermissions()) {
                preference.requestedSdPermissions();
                showPermissionPopupWindow(permissionTitle, permissionMsg);
                requestPermissions(cameraOrStoragePermissions.toArray(new String[0]),
                        CHOOSE_IMAGE_PERMISSION_CODE);
            } else {
                PermissionDialog permissionDialog = new PermissionDialog(BindBankCardActivity.this);
                permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(BindBankCardActivity.this));
                permissionDialog.show();
                permissionDialog.setTitle(permissionTitle);
                permissionDialog.setContent(permissionMsg);
            }
        } else {
            // 选择图片
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // 2000 is the request code that onActivityResult matches for a picked image.
            startActivityForResult(intent, 2000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked image is resolved to a local File before compression; if the URI or file is
        // null, the pick is dropped silently.
        if (requestCode == 2000 && resultCode == RESULT_OK && data != null) {
            // 获取所选图片的Uri
            Uri chooseImageUri = data.getData();
            if (chooseImageUri == null) return;
            File file = FileUtils.getFileFromUri(BindBankCardActivity.this, chooseImageUri);
            if (file == null) return;
            // 启动压缩
            compressWithLuban(file.getAbsolutePath());
        } else if (requestCode == TAKE_PICTURE_CODE && resultCode == RESULT_OK) {
            // The camera returns no data Intent because the output went to EXTRA_OUTPUT, so the
            // saved mFile is used.
            compressWithLuban(mFile.getAbsolutePath());
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may run long enough for this activity to be destroyed; saving the path
        // lets onRestoreInstanceState rebuild mFile before the result arrives.
        if (mFile != null) outState.putString("photo_file_path", mFile.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String photoFilePath = savedInstanceState.getString("photo_file_path");
        if (photoFilePath != null) mFile = new File(photoFilePath);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is dismissed whatever the outcome.
        hidePermissionPopupWindow();
        if (requestCode == CHOOSE_IMAGE_PERMISSION_CODE) {
            // Only the first result is read; on success the original method runs again,
            // re-checking the full list, so a permission still missing goes back through the
            // request or settings path.
            if ((grantResults.length != 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                chooseImage();
            } else {
                Toast.makeText(BindBankCardActivity.this, "应用需要访问相册的权限，请设置授权！", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == TAKE_PICTURE_PERMISSION_CODE) {
            if ((grantResults.length != 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                takePicture();
            } else {
                Toast.makeText(BindBankCardActivity.this, "应用需要拍照权限及存储权限才能拍照，请设置授权！", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 启动Luban压缩
     *
     * @param targetPath 待压缩图片路径
     */
    private void compressWithLuban(String targetPath) {
        // Compressed output goes to a directory that FileUtils derives from the files directory;
        // if that lookup throws, targetDir stays null and nothing is compressed.
        String targetDir = null;
        try {
            targetDir = FileUtils.getCompressTargetDir(getFilesDir());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (targetDir == null) return;
        Luban.with(this)
                .load(targetPath)
                .setTargetDir(targetDir)
                .setCompressListener(new OnCompressListener() {
                    //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file == null) return;
                        // Kept so that setUploadImageSuccess can delete this file after the
                        // upload.
                        mCompressedFile = file;
                        // Step two of the photo chain: upload, then setUploadImageSuccess starts
                        // card recognition.
                        bindBankCardPresenter.uploadImage(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Toast.makeText(BindBankCardActivity.this, "图片压缩失败", Toast.LENGTH_SHORT).show();
                    }
                }).launch();
    }

    @Override
    public void showProgressBar() {
        // Shows only when not already showing, so repeated calls do not stack dialogs; it cannot
        // be cancelled, so it stays until hideProgressBar.
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.setMessage(getString(R.string.res_is_loading));
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void setOnNotLoginError() {
    }

    /**
     * Locks the button and starts the countdown. Old countdown messages are removed first so a
     * second success does not run two chains at double speed.
     */
    @Override
    public void setRequestVerifyCodeSuccess() {
        btRequestVerificationCode.setClickable(false);
        secondTime = 60;
        handler.removeMessages(SEND_CODE);
        handler.sendEmptyMessage(SEND_CODE);
        Toast.makeText(this, "验证码已经发送到手机！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequestVerifyCodeFailed(String error) {
        Toast.makeText(this, "获取验证码失败！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequestBindBankCardSuccess() {
        Toast.makeText(this, "绑卡成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void setRequestBindBankCardFailed(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequestIdentifyBankCardSuccess(IdentifyBankCardResponse response) {
        // Each level may be null or empty; in that case the field keeps what the user typed.
        if (response == null) return;
        IdentifyBankCardResponse.Result result = response.getResult();
        if (result == null) return;
        String bankCardNumber = result.getBankCardNumber();
        if (!TextUtils.isEmpty(bankCardNumber)) {
            etBankCardNumber.setText(bankCardNumber);
        }
    }

    @Override
    public void setRequestIdentifyBankCardFailed(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Last step of the photo chain: the local compressed copy is no longer needed once the server
     * has the image at imageUrl.
     */
    @Override
    public void setUploadImageSuccess(String imageUrl) {
        // 删除图片
        FileUtils.delete(mCompressedFile);
        // 银行卡识别
        bindBankCardPresenter.identifyBankCard(imageUrl, accessToken);
    }

    @Override
    public void setUploadImageFailed(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setInvalidToken() {
        // The dialog cannot be cancelled, so the user's only way out is the close button, which
        // opens MainActivity and finishes this screen.
        final CommonMsgDialog mMsgDialog = new CommonMsgDialog(BindBankCardActivity.this);
        mMsgDialog.show();
        mMsgDialog.setCancelable(false);
        mMsgDialog.setRemindText("用户凭证失效，确认返回！");
        mMsgDialog.setCloseButtonClickListener(() -> {
            startActivity(new Intent(BindBankCardActivity.this, MainActivity.class));
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending countdown tick so the handler does not update views of a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        this.bindBankCardPresenter.onDestroy();
        if ((progressDialog != null) && (progressDialog.isShowing())) {
            progressDialog.dismiss();
        }
    }

    /**
     * Builds a new full-width popup each time from the shared permission layout and shows it at
     * the top of the window, 10 pixels down.
     */
    public void showPermissionPopupWindow(String permissionTitle, String permissionMsg) {
        // 加载popupWindow的布局文件
        View contentView = LayoutInflater.from(BindBankCardActivity.this).inflate(R.layout.common_permission_dialog, null);
        TextView tvPermissionTitle = contentView.findViewById(R.id.dialog_permission_title);
        tvPermissionTitle.setText(permissionTitle);
        TextView tvPermissionMsg = contentView.findViewById(R.id.dialog_permission_message);
        tvPermissionMsg.setText(permissionMsg);
        // Only the last popup is kept in the field, so hidePermissionPopupWindow can dismiss only
        // that one.
        permissionPopupWindow = new PopupWindow(
                contentView,
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);
        permissionPopupWindow.setFocusable(true);
        permissionPopupWindow.setOutsideTouchable(true);
        permissionPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 10);
    }

    public void hidePermissionPopupWindow() {
        // 隐藏窗口，如果设置了点击窗口外小时即不需要此方式隐藏
        if (permissionPopupWindow != null && permissionPopupWindow.isShowing()) {
            permissionPopupWindow.dismiss();
        }
    }
}
