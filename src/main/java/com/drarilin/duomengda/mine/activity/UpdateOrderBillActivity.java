/*
 * Lets a user replace the photo, tonnage, time and weighing waybill id of a load or unload bill on
 * a transport order, then submit the change. The intent picks the bill type and carries the
 * current order data, which initData copies into the form. A photo goes through a chooser dialog,
 * a runtime permission check, the gallery or camera, Luban compression, then the presenter's
 * selectImage and uploadImage, which call back into this view. The uploaded URL is kept in
 * mOrderBillUrl and sent with the form fields when the submit button builds an OrderBillParam for
 * updateOrderBill.
 */
package com.drarilin.duomengda.mine.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.mine.bean.OderDetailedResult;
import com.drarilin.duomengda.mine.bean.OrderBillParam;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.UpdateOrderBillPresenter;
import com.drarilin.duomengda.mine.presenter.impl.UpdateOrderBillPresenterImpl;
import com.drarilin.duomengda.mine.view.UpdateOrderBillView;
import com.drarilin.duomengda.ui.SetImageDialog;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.FileUtils;
import com.drarilin.duomengda.util.Logger;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as the view for UpdateOrderBillPresenter: the presenter reports progress, image
 * selection, upload and submit results through the UpdateOrderBillView callbacks below, and each
 * one only touches the UI or forwards to the next presenter step.
 */
public class UpdateOrderBillActivity extends BaseActivity implements UpdateOrderBillView {
    @BindView(R.id.toolbar_updateBill)
    Toolbar toolbarUpdateBill;
    @BindView(R.id.tv_updateBillTitle)
    TextView tvUpdateBillTitle;
    @BindView(R.id.tv_updateBillTip)
    TextView tvUpdateBillTip;
    @BindView(R.id.iv_updateBill)
    ImageView ivUpdateBill;
    @BindView(R.id.tv_loadVehicleTime)
    TextView tvLoadVehicleTime;
    @BindView(R.id.rl_chooseLoadTime)
    RelativeLayout rlChooseLoadTime;
    @BindView(R.id.tv_loadTun)
    TextView tvLoadTun;
    @BindView(R.id.edit_loadQuality)
    EditText editLoadQuality;
    @BindView(R.id.tv_loadTunTip)
    TextView tvLoadTunTip;
    @BindView(R.id.tv_loadTime)
    TextView tvLoadTime;
    @BindView(R.id.edit_weightSysWaybillId)
    EditText editWeightSysWaybillId;
    @BindView(R.id.btn_updateBillInfo)
    Button btnUpdateBillInfo;
    @BindView(R.id.iv_deleteOrderBill)
    ImageView ivDeleteOrderBill;

    /**
     * Load or unload time submitted with the form; initData seeds it from the order's depart or
     * unload time, and nothing else here changes it.
     */
    private String mSelectTime;
    private static final String TAG = UpdateOrderBillActivity.class.getSimpleName();
    /**
     * Intent extra key for the bill type; its value must be LOAD_BILL_TYPE or UNLOAD_BILL_TYPE,
     * and any other value leaves the form's labels and fields unset.
     */
    public static final String ORDER_BILL_TYPE_FLAG="orderBillTypeFalg";
    public static final int LOAD_BILL_TYPE=1000;
    public static final int UNLOAD_BILL_TYPE=2000;
    /**
     * Defaults to a load bill when the intent carries no type extra.
     */
    private int orderBillType=LOAD_BILL_TYPE;
    public static final String TRANSPORT_ORDER_RESULT_FLAG="tansportationOrderResultFlag";
    private OderDetailedResult mTransportationOrderResult;//运输订单
    private DmdPreference dmdPreference;
    private Long userId;
    private ProgressDialog progressDialog;
    private UpdateOrderBillPresenter updateOrderBillPresenter;
    /**
     * Becomes true only after an upload succeeds; it decides whether tapping the image opens the
     * picker or a full-size preview.
     */
    private boolean isUploaded;//判读图片是否上传
    /**
     * Holds either the bill image URL already on the order or the URL returned by the latest
     * upload, and is what gets submitted.
     */
    private String mOrderBillUrl;//装卸车单url
    /**
     * Remembered on each click so the selected image can be tied to the view that started the
     * selection when it passes through the presenter.
     */
    private View clickView;//点击的View
    private SetImageDialog setImageDialog;//选择图片对话框
    /**
     * Target file for the camera, kept across activity recreation by onSaveInstanceState so
     * onActivityResult can still find it.
     */
    private File mFile;//拍照文件
    private File mCompressedFile;//压缩后的文件

    /**
     * Request codes that tell camera results and the two permission requests apart; gallery picks
     * use UNLOAD_BILL_TYPE (2000) as their request code instead.
     */
    private final int TAKE_PICTURE_CODE=1001;
    private final int TAKE_PICTURE_PERMISSION_CODE=1002;
    private PopupWindow permissionPopupWindow;
    /**
     * Rebuilt on every chooseImage or takePicture call to hold only the permissions that are still
     * denied.
     */
    private final List<String> cameraOrStoragePermissions=new ArrayList<>();

    private final int CHOOSE_IMAGE_PERMISSION_CODE=1003;
    @Override
    public int getPageLayoutId() {
        return R.layout.activity_update_order_bill;
    }

    @Override
    public void initView() {
        // The toolbar becomes the action bar with its title hidden; requireNonNull throws if no
        // action bar was set up.
        setSupportActionBar(toolbarUpdateBill);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setImageDialog=new SetImageDialog(this);
        progressDialog=new ProgressDialog(this);
        dmdPreference=new DmdPreference(this);
        // The bill type is read here as well as in initData because the tip text is set before
        // initData runs its own read.
        orderBillType=getIntent().getIntExtra(ORDER_BILL_TYPE_FLAG,LOAD_BILL_TYPE);
        if(orderBillType==LOAD_BILL_TYPE)
        tvUpdateBillTip.setText("请上传您申请修改的装车单凭证照片");
        else
            tvUpdateBillTip.setText("请上传您申请修改的卸车单凭证照片");
    }

    /**
     * Fills the form from the order in the intent, choosing depart fields for a load bill and
     * unload fields for an unload bill, then sets the labels and title that match the type.
     */
    @Override
    public void initData() {
        Intent mIntent=getIntent();
        orderBillType=mIntent.getIntExtra(ORDER_BILL_TYPE_FLAG,LOAD_BILL_TYPE);
        mTransportationOrderResult=mIntent.getParcelableExtra(TRANSPORT_ORDER_RESULT_FLAG);
        UserInfo userInfo=dmdPreference.getUserInfo();
        if(userInfo!=null){
            userId=userInfo.getUserId();
        }
        // The presenter is created here, so clicks and onDestroy depend on initData having run
        // first.
        updateOrderBillPresenter=new UpdateOrderBillPresenterImpl(this);
        //如果有装卸车单凭证数据，就进行赋值
        if(mTransportationOrderResult!=null){
            // For each text field, the cursor is moved to the end of the prefilled value, and only
            // when the value is non-empty; for example a tonnage of "32.5" puts the cursor at
            // index 4.
            if(orderBillType==LOAD_BILL_TYPE){
                tvLoadVehicleTime.setText(mTransportationOrderResult.getGrabSingleOrderVO().getDepartTime());
                editLoadQuality.setText(mTransportationOrderResult.getGrabSingleOrderVO().getActualTonnage());
                if(!TextUtils.isEmpty(mTransportationOrderResult.getGrabSingleOrderVO().getActualTonnage())){
                    editLoadQuality.setSelection(mTransportationOrderResult.getGrabSingleOrderVO().getActualTonnage().length());
                }
                mOrderBillUrl=mTransportationOrderResult.getGrabSingleOrderVO().getDepartImage();
                editWeightSysWaybillId.setText(mTransportationOrderResult.getGrabSingleOrderVO().getWeightSysLoadWaybillId());
                if(!TextUtils.isEmpty(mTransportationOrderResult.getGrabSingleOrderVO().getWeightSysLoadWaybillId()))
                    editWeightSysWaybillId.setSelection(mTransportationOrderResult.getGrabSingleOrderVO().getWeightSysLoadWaybillId().length());
                if(!TextUtils.isEmpty(mOrderBillUrl)){
                    // The placeholder icon shows until Picasso finishes loading the existing bill
                    // image.
                    Picasso.with(this).load(mOrderBillUrl).placeholder(R.mipmap.error_img_icon).into(ivUpdateBill);
                }
            }else if(orderBillType==UNLOAD_BILL_TYPE){
                mOrderBillUrl=mTransportationOrderResult.getGrabSingleOrderVO().getUnloadImage();
                editLoadQuality.setText(mTransportationOrderResult.getGrabSingleOrderVO().getPayTonnage());
                if(!TextUtils.isEmpty(mTransportationOrderResult.getGrabSingleOrderVO().getPayTonnage())){
                    editLoadQuality.setSelection(mTransportationOrderResult.getGrabSingleOrderVO().getPayTonnage().length());
                }
                tvLoadVehicleTime.setText(mTransportationOrderResult.getGrabSingleOrderVO().getUnloadTime());
                editWeightSysWaybillId.setText(mTransportationOrderResult.getGrabSingleOrderVO().getWeightSysUnloadWaybillId());
                if(!TextUtils.isEmpty(mTransportationOrderResult.getGrabSingleOrderVO().getWeightSysUnloadWaybillId()))
                    editWeightSysWaybillId.setSelection(mTransportationOrderResult.getGrabSingleOrderVO().getWeightSysUnloadWaybillId().length());
                if(!TextUtils.isEmpty(mOrderBillUrl)){
                    Picasso.with(this).load(mOrderBillUrl).placeholder(R.mipmap.error_img_icon).into(ivUpdateBill);
                }

            }
            // The re-select icon is shown only when order data was passed in or after an upload
            // succeeds.
            ivDeleteOrderBill.setVisibility(View.VISIBLE);
        }


        if(orderBillType==LOAD_BILL_TYPE){
            tvLoadTun.setText("装车数量");
            tvLoadTime.setText("装车时间");
            tvUpdateBillTitle.setText("修改装车信息");
            if(mTransportationOrderResult!=null){
                // Seeds the submitted time with the current value, so an unchanged form sends back
                // the time it was opened with.
                mSelectTime=mTransportationOrderResult.getGrabSingleOrderVO().getDepartTime();
            }
        }else if(orderBillType==UNLOAD_BILL_TYPE){
            tvLoadTun.setText("卸车数量");
            tvLoadTime.setText("卸车时间");
            tvUpdateBillTitle.setText("修改卸车信息");
            if(mTransportationOrderResult!=null){
                mSelectTime=mTransportationOrderResult.getGrabSingleOrderVO().getUnloadTime();
            }
        }
    }

    @Override
    public void addViewListener() {
        super.addViewListener();

        toolbarUpdateBill.setNavigationIcon(R.mipmap.navigation_icon);
        // Sets the navigation icon and its back behaviour here, after setSupportActionBar in
        // initView.
        toolbarUpdateBill.setNavigationOnClickListener(v -> finish());
        // Connects the two dialog choices to the permission-checked gallery and camera flows.
        setImageDialog.setOnSetImageListener(new SetImageDialog.OnSetImageListener() {
            @Override
            public void onChooseImage() {
                chooseImage();//选择相册
            }

            @Override
            public void onTakeImage() {
                takePicture();//拍照
            }
        });
    }

    /**
     * 选择相册
     */
    private void chooseImage() {
        // Collects the missing storage permissions; if any are missing it shows the top hint
        // popup, requests them and returns, and onRequestPermissionsResult calls this method again
        // on a grant.
        cameraOrStoragePermissions.clear();
        // Android 13 (API 33) and later replace the broad storage permissions with
        // READ_MEDIA_IMAGES, so only that one is checked there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (!cameraOrStoragePermissions.isEmpty()) {//判断是否缺少读取存储权限
            showPermissionPopupWindow(
                    getResources().getString(R.string.permission_sd_dialog_title),
                    "用于通过“" + getString(R.string.app_name) + "”"
                            + getResources().getString(R.string.permission_sd_dialog_message)
            );
            // The request is made while the hint popup is still showing; the popup is hidden once
            // the result arrives.
            requestPermissions(cameraOrStoragePermissions.toArray(new String[]{}), CHOOSE_IMAGE_PERMISSION_CODE);//申请存储权限
            return;
        }
        //取图方式之---从相册中获取,打开系统相册
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK, null);
        // Picks any image type from external media; the returned Uri is turned into a File in
        // onActivityResult.
        intentFromGallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intentFromGallery, UNLOAD_BILL_TYPE);
    }
    /**
     * 拍照
     */
    private void takePicture() {
        // Like chooseImage, but also needs CAMERA, and asks the camera app to write the full-size
        // photo into a new file under the app's files directory.
        cameraOrStoragePermissions.clear();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//判断是否缺少相机权限
            cameraOrStoragePermissions.add(Manifest.permission.CAMERA);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                cameraOrStoragePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (!cameraOrStoragePermissions.isEmpty()) {//判断是否缺少相机或存储权限
            showPermissionPopupWindow(
                    "“" + getString(R.string.app_name) + "”"
                            + getResources().getString(R.string.permission_camera_dialog_title),
                    getResources().getString(R.string.permission_camera_dialog_message)
            );
            requestPermissions(cameraOrStoragePermissions.toArray(new String[]{}), TAKE_PICTURE_PERMISSION_CODE);//获取相机权限
            return;
        }
        //打开相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A fresh file is made per capture, and it replaces any earlier mFile.
        mFile = FileUtils.createImageFile(getFilesDir());
        // The authority string has to match the one declared for the FileProvider in the manifest,
        // or getUriForFile throws.
        Uri fileUri = FileProvider.getUriForFile(this, "com.drarilin.duomengda.provider", mFile);
        // Grants the camera app access to the content Uri, since it cannot open a file in this
        // app's private directory.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, TAKE_PICTURE_CODE);
    }

    @Override
    public void setOnNotLoginError() {

    }

    /**
     * Handles three clicks: the bill image (pick or preview), the submit button, and the re-select
     * icon, which always opens the picker.
     */
    @OnClick({R.id.iv_updateBill, R.id.btn_updateBillInfo,R.id.iv_deleteOrderBill})
    public void onViewClicked(View view) {
        clickView=view;
        switch (view.getId()) {
            case R.id.iv_updateBill:
                // isUploaded stays false even when initData loaded an existing bill image, so
                // until a new upload succeeds a tap opens the picker, not the preview.
                if(!isUploaded){//没有上传过图片就上传
                    // Skips show() while the dialog is already up, so a double tap opens it only
                    // once.
                    if(setImageDialog!=null&&!setImageDialog.isShowing()){
                        setImageDialog.show();
                    }
                }else{
                    Intent mIntent=new Intent(UpdateOrderBillActivity.this,ImageDetailActivity.class);
                    Logger.e(TAG,"mOrderBillUrl--:"+mOrderBillUrl);
                    mIntent.putExtra(ImageDetailActivity.IMAGE_URL,mOrderBillUrl);
                    startActivity(mIntent);
                }
                break;
            case R.id.btn_updateBillInfo:
                //提交修改装卸订单
                OrderBillParam param=new OrderBillParam();
                // userId stays null when no user info was stored in preferences.
                param.setUserId(userId);
                // Without order data, the grab-single and carriage ids are left unset on the
                // param.
                if(mTransportationOrderResult!=null){
                    param.setGrabsingleId(mTransportationOrderResult.getGrabSingleOrderVO().getGrabsingleId());
                    param.setCarriageId(mTransportationOrderResult.getGrabSingleOrderVO().getCarriageId());
                }


                if(orderBillType==LOAD_BILL_TYPE){
                    // An empty or non-numeric quantity is sent as 0, which the interactor refuses.
                    String tons = editLoadQuality.getText().toString();
                    double actualTonnage = 0;
                    try {
                        actualTonnage = Double.parseDouble(tons);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    param.setActualTonnage(actualTonnage);
                    param.setWeightSysLoadWaybillId(editWeightSysWaybillId.getText().toString());
                    // Order type 1 marks a load bill and 2 an unload bill; the two branches fill
                    // the load-only or unload-only fields of the param.
                    param.setOrderType(1);
                    param.setDepartImage(mOrderBillUrl);
                    // A load bill sends its quantity as the parsed actualTonnage, so the unload
                    // quantity field is cleared.
                    param.setPayTonnage1(null);
                    param.setUploadBill(true);
                    param.setDepartTime(mSelectTime);
                }else   if(orderBillType==UNLOAD_BILL_TYPE){
                    param.setOrderType(2);
                    param.setUploadBill(false);
                    param.setWeightSysUnloadWaybillId(editWeightSysWaybillId.getText().toString());
                    param.setUnloadImage(mOrderBillUrl);
                    // The unload quantity is sent as the raw text without parsing, so an empty
                    // field is sent as an empty string.
                    param.setPayTonnage1(editLoadQuality.getText().toString());
                    param.setUnloadTime(mSelectTime);

                }
                // Success or failure comes back through setUploadOrderBillSuccess or
                // setUploadOrderBillFailed.
                updateOrderBillPresenter.updateOrderBill(param);
                break;
            case R.id.iv_deleteOrderBill://重新选择装卸图片
                if(setImageDialog!=null&&!setImageDialog.isShowing()){
                    setImageDialog.show();
                }
                break;
        }
    }

    /**
     * Sets the message and shows only when not already showing, so overlapping requests share one
     * dialog.
     */
    @Override
    public void showProgressBar() {
        if(progressDialog!=null&&!progressDialog.isShowing()){
            progressDialog.setMessage(getString(R.string.res_is_loading));
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void setUploadOrderBillSuccess(String successMessage) {
        // The toast still shows after finish() because it is tied to the application window, not
        // this activity's window.
        finish();
        if(!TextUtils.isEmpty(successMessage)){
            Toast.makeText(this,successMessage,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setUploadOrderBillFailed(String failedMessage) {
        if(!TextUtils.isEmpty(failedMessage)){
            Toast.makeText(this,failedMessage,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setUploadImageFailed(String failedMessage) {
        if(!TextUtils.isEmpty(failedMessage)){
            Toast.makeText(this,failedMessage,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ignores an empty URL; otherwise it marks the bill as uploaded, removes the compressed
     * temporary file, stores the new URL for submission and shows it in the image view.
     */
    @Override
    public void setUploadImageSuccess(View clickView,String imageUrl) {
        if(TextUtils.isEmpty(imageUrl)){
            return;
        }
        Toast.makeText(this,"上传一张图片成功",Toast.LENGTH_SHORT).show();
        if(!isUploaded){
            isUploaded=true;
        }
        FileUtils.delete(mCompressedFile);
         ivDeleteOrderBill.setVisibility(View.VISIBLE);
        this.mOrderBillUrl =imageUrl;
        Picasso.with(this).load(mOrderBillUrl).placeholder(R.mipmap.error_img_icon).into(ivUpdateBill);
    }

    /**
     * Second step of the image chain: once the presenter accepts the compressed file, it is handed
     * back for upload together with the clicked view.
     */
    @Override
    public void setSelectImageSuccess(View clickView,String imagePath) {
        updateOrderBillPresenter.uploadImage(clickView,imagePath);
    }

    @Override
    public void setSelectImageFailed(String failedMessage) {
        if(!TextUtils.isEmpty(failedMessage)){
            Toast.makeText(this,failedMessage,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A camera app can cause this activity to be destroyed, so the path of the capture target is
     * saved to rebuild mFile on return.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mFile != null) outState.putString("photo_file_path", mFile.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String photoFilePath = savedInstanceState.getString("photo_file_path");
        // Restores only the path; the file itself was written by the camera app.
        if (photoFilePath != null) mFile = new File(photoFilePath);
    }

    /**
     * A gallery result (request code 2000) is resolved to a local File and compressed; a camera
     * result compresses the file in mFile; cancelled results and other codes do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择本地相册
        if (requestCode == UNLOAD_BILL_TYPE && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            if (selectedImage != null) {
                //获取文件
                File file = FileUtils.getFileFromUri(this, selectedImage);
                // When the Uri cannot be turned into a file, the pick is dropped without a
                // message.
                if (file == null) return;
                String path = file.getAbsolutePath();
                compressWithLuban(path);
            }
            return;
        }
        //拍照
        if (requestCode == TAKE_PICTURE_CODE && resultCode == RESULT_OK) {
            // No intent data is checked for the camera, because the photo was written to the
            // EXTRA_OUTPUT file.
            compressWithLuban(mFile.getAbsolutePath());
        }
    }
    /**
     * Hides the hint popup for every result, then for a grant re-enters the original flow, which
     * checks all permissions again and re-requests any still missing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        hidePermissionPopupWindow();
        if(requestCode==CHOOSE_IMAGE_PERMISSION_CODE){
            // Only the first result is checked; an empty array, which happens when the request is
            // interrupted, counts as a denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {//没有相册权限
                Toast.makeText(this, "应用需要访问相册的权限，请设置授权！", Toast.LENGTH_LONG).show();
            }else{
                chooseImage();
            }
        } else if (requestCode == TAKE_PICTURE_PERMISSION_CODE) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {//没有相机权限
                Toast.makeText(this, "应用需要拍照权限及存储权限才能拍照，请设置授权！", Toast.LENGTH_LONG).show();
            } else{//有相机权限，开始拍照
                takePicture();
            }
        }
    }

    /**
     * 用Luban压缩图片
     */
    private void compressWithLuban(String path) {
        // Compresses into the target directory from FileUtils; if that directory cannot be found,
        // the image is dropped without a message.
        String compressDir = null;
        try {
            compressDir = FileUtils.getCompressTargetDir(getFilesDir());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (compressDir == null) return;
        // ignoreBy(1024) sets the size threshold below which Luban leaves an image uncompressed;
        // the listener callbacks continue the chain or report failure.
        Luban.with(this).load(path).ignoreBy(1024).setTargetDir(compressDir).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                //保存压缩后的文件并交给presenter处理
                mCompressedFile = file;
                // The compressed file is kept so setUploadImageSuccess can delete it after the
                // upload.
                updateOrderBillPresenter.selectImage(clickView,file.getAbsolutePath());
            }

            @Override
            public void onError(Throwable throwable) {
                // On failure, nothing is sent to the presenter and the user is asked to pick
                // again.
                throwable.printStackTrace();
                Toast.makeText(UpdateOrderBillActivity.this,"图片压缩失败，请重新选择",Toast.LENGTH_SHORT).show();
            }
        }).launch();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        // Lets the presenter drop its work and its reference to this view once the activity is
        // gone.
        updateOrderBillPresenter.onDestroy();
    }
    /**
     * 显示页面顶部提示框
     */
    public void showPermissionPopupWindow(String title,String tagMessage) {
        // Inflates a new popup on each call and anchors it at the top of the window, 10 pixels
        // down, with the given title and message.
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.common_permission_dialog, null);
        TextView titleText = popupWindowView.findViewById(R.id.dialog_permission_title);
        titleText.setText(title);
        TextView messageText = popupWindowView.findViewById(R.id.dialog_permission_message);
        messageText.setText(tagMessage);
        // Full width and wrapping height, so the popup spans the screen as a banner.
        permissionPopupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        permissionPopupWindow.setFocusable(true);
        // Focusable and outside-touchable, so a tap outside or the back key can dismiss it before
        // the permission result arrives.
        permissionPopupWindow.setOutsideTouchable(true);
        permissionPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 10);
    }
    /**
     * Dismisses only the popup that was created most recently, and only if it is still showing.
     */
    public void hidePermissionPopupWindow() {
        if (permissionPopupWindow != null && permissionPopupWindow.isShowing()) {
            permissionPopupWindow.dismiss();
        }
    }
}
