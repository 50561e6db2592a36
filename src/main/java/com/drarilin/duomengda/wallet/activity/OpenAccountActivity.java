/*
 * Runs the wallet account-opening screen, where the user enters a bank card number and an SMS
 * verification code, or fills the card number from a photographed or picked card image. Click
 * handlers check the input and pass the network work to OpenAccountPresenter, which reports back
 * through the OpenAccountView callbacks implemented here. The image path runs from takePicture or
 * chooseImage (permission checks) through onActivityResult and compressWithLuban to uploadImage,
 * then setUploadImageSuccess calls identifyBankCard, whose success writes the recognized number
 * into the card field. accessToken comes from the intent in initData, or is fetched when blank,
 * and goes with every later request. After a code is sent, a Handler counts down before the
 * request button can be used again.
 */
package com.drarilin.duomengda.wallet.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.drarilin.duomengda.wallet.presenter.OpenAccountPresenter;
import com.drarilin.duomengda.wallet.presenter.impl.OpenAccountPresenterImpl;
import com.drarilin.duomengda.wallet.response.IdentifyBankCardResponse;
import com.drarilin.duomengda.wallet.view.OpenAccountView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * View side of the open-account flow: the presenter created in initData holds this activity and
 * calls the OpenAccountView methods below, each of which updates the UI or starts the next
 * request.
 */
public class OpenAccountActivity extends BaseActivity implements OpenAccountView {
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
    private SetImageDialog setImageDialog;
    private ProgressDialog progressDialog;
    private OpenAccountPresenter openAccountPresenter;
    /**
     * accessToken is null when the intent has no "user_token"; onRequestAccessTokenSuccess
     * replaces it, and it is sent with the verify-code, open-account and identify requests and
     * forwarded to MyWalletActivity.
     */
    private String accessToken, userPhone;
    /**
     * Null when the "user_id" extra is blank; its only use is the token fetch in initData.
     */
    private Long userId;
    /**
     * mFile is the camera output file, created just before the camera starts and kept across
     * recreation; mCompressedFile holds the latest Luban output so setUploadImageSuccess can
     * delete it.
     */
    private File mFile, mCompressedFile;
    /**
     * Seconds left in the verification-code countdown; set to 60 when a code is sent and lowered
     * by one on each handler tick.
     */
    private int secondTime = 0;
    private final int SEND_CODE = 10002;
    private PopupWindow permissionPopupWindow;
    /**
     * Permissions still missing for the current image action, rebuilt at the start of takePicture
     * and chooseImage and passed to requestPermissions.
     */
    private final List<String> cameraOrStoragePermissions = new ArrayList<>();
    /**
     * These request codes tell onRequestPermissionsResult which action the prompt belongs to; the
     * gallery pick uses the literal 2000 in both chooseImage and onActivityResult, so those two
     * must stay in step.
     */
    private final int TAKE_PICTURE_PERMISSION_CODE = 1002;
    private final int CHOOSE_IMAGE_PERMISSION_CODE = 1003;
    private final int TAKE_PICTURE_CODE = 1001;

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        // setSupportActionBar must run first so getSupportActionBar returns the toolbar-backed
        // bar; requireNonNull fails fast if it does not.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        DriverApplication.getInstance().addVerifyActivity(this);
        // Both dialogs are created once here and reused for every show.
        progressDialog = new ProgressDialog(this);
        setImageDialog = new SetImageDialog(this);
    }

    @Override
    public void initData() {
        accessToken = getIntent().getStringExtra("user_token");
        userPhone = getIntent().getStringExtra("user_phone");
        String userIdString = getIntent().getStringExtra("user_id");
        // A blank or missing extra gives null; a non-blank value that is not a number, such as
        // "12a", makes Long.parseLong throw NumberFormatException.
        userId = StringUtils.isNotBlank(userIdString) ? Long.parseLong(userIdString) : null;
        tvTelephone.setText(userPhone);
        openAccountPresenter = new OpenAccountPresenterImpl(this);
        // With no token passed in, the presenter fetches one using userId, which may be null;
        // until onRequestAccessTokenSuccess arrives, accessToken stays null for any request the
        // user starts.
        if (StringUtils.isBlank(accessToken)) {
            openAccountPresenter.getAccessToken(userId);
        }
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_open_account;
    }

    @OnClick({R.id.iv_camera, R.id.bt_request_verification_code, R.id.bt_commit})
    public void onViewClicked(View view) {
        // Read once for all three buttons; the camera branch ignores it.
        String bankCardNumber = etBankCardNumber.getText().toString();
        if (view.getId() == R.id.iv_camera) {
            setImageDialog.show();
        } else if (view.getId() == R.id.bt_request_verification_code) {
            // Emptiness is checked before the RegexUtil format check so each case gets its own
            // message.
            if (TextUtils.isEmpty(bankCardNumber)) {
                Toast.makeText(this, "请输入银行卡号", Toast.LENGTH_LONG).show();
                return;
            }
            if (!RegexUtil.isValidBankCard(bankCardNumber)) {
                Toast.makeText(this, "请输入正确的银行卡号", Toast.LENGTH_LONG).show();
                return;
            }
            // On success the presenter calls setRequestVerifyCodeSuccess, which starts the
            // countdown.
            openAccountPresenter.getVerifyCode(accessToken, bankCardNumber, userPhone);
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
            // Reached only when the card number passes both checks and a code was typed; the phone
            // number sent is the one from the intent shown in tvTelephone.
            openAccountPresenter.openAccount(accessToken, bankCardNumber, userPhone, verifyCode);
        }
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbar.setNavigationIcon(R.mipmap.navigation_white_icon);
        toolbar.setNavigationOnClickListener(v -> finish());
        // Routes the dialog's two choices into the permission-gated image flows.
        setImageDialog.setOnSetImageListener(new SetImageDialog.OnSetImageListener() {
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
     * Collects missing permissions: CAMERA is checked every time, plus READ_MEDIA_IMAGES on
     * Android 13 (TIRAMISU) and newer, or write and read external storage below that. If any are
     * missing it either shows the popup and asks the system, or opens a PermissionDialog; if none
     * are missing it starts the camera. Example: on API 33 with the camera granted but images not,
     * the list is [READ_MEDIA_IMAGES], so the storage-only wording and flag are used.
     */
    private void takePicture() {
        // 清空集合
        cameraOrStoragePermissions.clear();
        // 判断当前应用对于相机权限的状态
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            cameraOrStoragePermissions.add(Manifest.permission.CAMERA);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 判断当前应用对于存储权限的状态
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            // 判断当前应用对于存储权限的状态
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (!cameraOrStoragePermissions.isEmpty()) {
            DmdPreference preference = new DmdPreference(this);
            String title, content;
            // The wording and preference flag depend on whether CAMERA is among the missing
            // permissions.
            if (!cameraOrStoragePermissions.contains(Manifest.permission.CAMERA)) {
                title = getResources().getString(R.string.permission_sd_dialog_title);
                content = "用于通过“" + getString(R.string.app_name) + "”";
                content = content + getResources().getString(R.string.permission_sd_dialog_message);
                // The flag is set on the first system prompt, so later misses show the settings
                // dialog instead of asking again; chooseImage shares this same flag.
                if (!preference.hasRequestedSdPermissions()) {
                    preference.requestedSdPermissions();
                    showPermissionPopupWindow(title, content);
                    // The popup explains the request while the system prompt is up;
                    // onRequestPermissionsResult hides it and, on grant, calls takePicture again.
                    requestPermissions(cameraOrStoragePermissions.toArray(new String[0]), TAKE_PICTURE_PERMISSION_CODE);
                } else {
                    // 包含需要永久拒绝的权限请求显示授权对话框权限管理
                    PermissionDialog dialog = new PermissionDialog(this);
                    dialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(this));
                    dialog.show();
                    dialog.setTitle(title);
                    dialog.setContent(content);
                }
            } else {
                title = getResources().getString(R.string.permission_camera_sd_dialog_title);
                content = "设备文件读取用于通过“" + getString(R.string.app_name) + "”";
                content = content + getResources().getString(R.string.permission_camera_sd_dialog_message);
                // The camera path keeps its own flag, so it can still get one system prompt after
                // a storage-only prompt was used up.
                if (!preference.hasRequestedCameraSdPermissions()) {
                    // 首次请求拍照权限
                    preference.requestedCameraSdPermissions();
                    showPermissionPopupWindow(title, content);
                    requestPermissions(cameraOrStoragePermissions.toArray(new String[0]),
                            TAKE_PICTURE_PERMISSION_CODE);
                } else {
                    // 包含需要永久拒绝的权限请求显示授权对话框权限管理
                    PermissionDialog dialog = new PermissionDialog(this);
                    dialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(this));
                    dialog.show();
                    dialog.setTitle(title);
                    dialog.setContent(content);
                }
            }
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File dir = getFilesDir();
            // The photo goes to the app-private files directory; the camera returns no image data,
            // so mFile's path is how onActivityResult finds the result.
            mFile = FileUtils.createImageFile(dir);
            // FileProvider.getUriForFile throws IllegalArgumentException unless this authority and
            // the file's directory match the provider's configured paths.
            Uri uri = FileProvider.getUriForFile(this, "com.drarilin.duomengda.provider", mFile);
            // Lets the camera app use the content URI it is given.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(takePictureIntent, TAKE_PICTURE_CODE);
        }
    }

    /**
     * Same shape as takePicture without the camera permission; it always uses the storage wording,
     * the shared storage flag and CHOOSE_IMAGE_PERMISSION_CODE.
     */
    private void chooseImage() {
        // 清空集合
        cameraOrStoragePermissions.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 判断当前应用对于存储权限的状态
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            // 判断当前应用对于存储权限的状态
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (!cameraOrStoragePermissions.isEmpty()) {
            String title = getResources().getString(R.string.permission_sd_dialog_title);
            String content = "用于通过“" + getString(R.string.app_name) + "”";
            content = content + getResources().getString(R.string.permission_sd_dialog_message);
            DmdPreference preference = new DmdPreference(this);
            if (!preference.hasRequestedSdPermissions()) {
                preference.requestedSdPermissions();
                showPermissionPopupWindow(title, content);
                requestPermissions(cameraOrStoragePermissions.toArray(new String[0]), CHOOSE_IMAGE_PERMISSION_CODE);
            } else {
                // 包含需要永久拒绝的权限请求显示授权对话框权限管理
                PermissionDialog dialog = new PermissionDialog(this);
                dialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(this));
                dialog.show();
                dialog.setTitle(title);
                dialog.setContent(content);
            }
        } else {
            // Opens a picker over external images; the result comes back under request code 2000.
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 2000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery result needs RESULT_OK and a returned Intent; a cancelled pick does nothing.
        if ((requestCode == 2000) && (resultCode == RESULT_OK) && (data != null)) {
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            // FileUtils turns the content URI into a file; a null result ends the flow with no
            // message.
            File compressTargetPhotoFile = FileUtils.getFileFromUri(this, uri);
            if (compressTargetPhotoFile == null) {
                return;
            }
            compressWithLuban(compressTargetPhotoFile.getAbsolutePath());
        } else if (requestCode == TAKE_PICTURE_CODE && resultCode == RESULT_OK) {
            // Camera result: mFile is assigned in takePicture, just before the camera is
            // started, and restored from saved state if the activity was recreated.
            compressWithLuban(mFile.getAbsolutePath());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is dismissed whatever the user chose.
        hidePermissionPopupWindow();
        if (requestCode == CHOOSE_IMAGE_PERMISSION_CODE) {
            // An empty results array, which comes from an interrupted request, counts as denial;
            // on grant the action restarts and re-checks every permission itself.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "应用需要访问相册的权限，请设置授权！", Toast.LENGTH_LONG).show();
            } else {
                chooseImage();
            }
        } else if (requestCode == TAKE_PICTURE_PERMISSION_CODE) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "应用需要拍照权限及存储权限才能拍照，请设置授权！", Toast.LENGTH_LONG).show();
            } else {
                takePicture();
            }
        }
    }

    /**
     * Luban compresses in the background and reports through the listener; on success the
     * compressed file is uploaded.
     */
    private void compressWithLuban(String sourceFilePath) {
        String compressTargetDir = null;
        try {
            // A FileNotFoundException leaves the directory null, and the method then returns with
            // no message.
            compressTargetDir = FileUtils.getCompressTargetDir(getFilesDir());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (compressTargetDir == null) {
            return;
        }
        Luban.with(this)
                .load(sourceFilePath)
                .setTargetDir(compressTargetDir)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file == null) {
                            return;
                        }
                        // Kept so setUploadImageSuccess can delete it once the upload is done.
                        mCompressedFile = file;
                        openAccountPresenter.uploadImage(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failure only shows a toast; the user has to pick or shoot again.
                        Toast.makeText(OpenAccountActivity.this, "图片压缩失败，请重新选择", Toast.LENGTH_SHORT).show();
                    }
                })
                .launch();
    }

    @Override
    public void showProgressBar() {
        // The isShowing guard makes repeated calls harmless; setCancelable(false) keeps the back
        // key from closing it before hideProgressBar runs.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.res_is_loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setRequestVerifyCodeSuccess() {
        // Blocks further requests until the handler's countdown reaches zero.
        btRequestVerificationCode.setClickable(false);
        secondTime = 60;
        // Dropping pending ticks first keeps two countdown chains from running together if a
        // second success arrives.
        handler.removeMessages(SEND_CODE);
        handler.sendEmptyMessage(SEND_CODE);
        Toast.makeText(this, "验证码已经发送到手机！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequestVerifyCodeFailed(String message) {
        // The server message is ignored; a fixed text is shown.
        Toast.makeText(this, "获取验证码失败！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setOnNotLoginError() {

    }

    @Override
    public void setRequestOpenAccountSuccess(String message) {
        Toast.makeText(this, "开通钱包账户成功", Toast.LENGTH_SHORT).show();
        // Passes the current token to the wallet screen and finishes so back does not return here.
        Intent intent = new Intent(this, MyWalletActivity.class);
        intent.putExtra("user_token", accessToken);
        startActivity(intent);
        finish();
    }

    @Override
    public void setRequestOpenAccountFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequestIdentifyBankCardSuccess(IdentifyBankCardResponse response) {
        // A null response or result, or an empty recognized number, leaves the card field as it
        // is.
        if (response == null) {
            return;
        }
        IdentifyBankCardResponse.Result result = response.getResult();
        if (result == null) {
            return;
        }
        String bankCardNumber = result.getBankCardNumber();
        if (!TextUtils.isEmpty(bankCardNumber)) {
            etBankCardNumber.setText(bankCardNumber);
        }
    }

    @Override
    public void setRequestIdentifyBankCardFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setUploadImageSuccess(String url) {
        // The compressed copy is deleted once uploaded; the returned URL is then sent for
        // recognition with the token.
        FileUtils.delete(mCompressedFile);
        openAccountPresenter.identifyBankCard(url, accessToken);
    }

    @Override
    public void setUploadImageFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setInvalidToken() {
        // The dialog cannot be cancelled, so its close button is the only exit, and it returns to
        // MainActivity.
        CommonMsgDialog dialog = new CommonMsgDialog(this);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setRemindText("用户凭证失效，确认返回！");
        dialog.setCloseButtonClickListener(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // mFile is set only once the camera has been started, so after a gallery pick nothing is
        // saved.
        if (mFile != null) {
            outState.putString("photo_file_path", mFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String photoFilePath = savedInstanceState.getString("photo_file_path");
        if (photoFilePath != null) {
            mFile = new File(photoFilePath);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending countdown ticks so the handler stops touching the button once the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        openAccountPresenter.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onRequestAccessTokenSuccess(String accessToken) {
        // Requests started after this point use the fetched token.
        this.accessToken = accessToken;
    }

    @Override
    public void onRequestAccessTokenFailed(String message) {

    }

    @SuppressLint("InflateParams")
    public void showPermissionPopupWindow(String title, String content) {
        // Inflated with no parent, so any root layout params in the XML are ignored; the popup is
        // sized by the PopupWindow dimensions below.
        final View popupView = LayoutInflater.from(this).inflate(R.layout.common_permission_dialog, null);
        TextView tvTitle = popupView.findViewById(R.id.dialog_permission_title);
        tvTitle.setText(title);
        TextView tvContent = popupView.findViewById(R.id.dialog_permission_message);
        tvContent.setText(content);
        // Kept in the field so hidePermissionPopupWindow can dismiss the latest popup.
        permissionPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置外部才能点击
        permissionPopupWindow.setFocusable(true);
        permissionPopupWindow.setOutsideTouchable(true);
        // 显示PopupWindow
        permissionPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                0, 10);
    }

    /**
     * Harmless to call when no popup has been shown or it is already closed.
     */
    public void hidePermissionPopupWindow() {
        if (permissionPopupWindow != null && permissionPopupWindow.isShowing()) {
            permissionPopupWindow.dismiss();
        }
    }

    // 验证码倒计时，每秒刷新一次按钮文字
    private final Handler handler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SEND_CODE) {
                // Trace: starting at 60, the first tick shows 59 and schedules the next; the tick
                // after the one showing 0 takes the else branch, so the button is usable again
                // about 60 seconds after the code was sent.
                if (secondTime > 0) {
                    secondTime--;
                    btRequestVerificationCode.setText(secondTime + "秒");
                    // Each tick schedules the next, so removing SEND_CODE messages ends the chain.
                    handler.sendEmptyMessageDelayed(SEND_CODE, 1000);
                } else {
                    btRequestVerificationCode.setClickable(true);
                    secondTime = 60;
                    btRequestVerificationCode.setText("获取验证码");
                }
            }
        }
    };
}
