/*
 * QR code screen for one grab order, showing either loading or unloading details according to the
 * type passed in the intent. initData reads the type and grab-order id and sets the matching
 * labels. Each onResume with a non-zero id requests order detail again. The success callback
 * stores the result, fills in tonnage, time and bill image URL for that type, and draws a QR code
 * of the id. The stored result gates two buttons: one opens the bill editor and finishes this
 * screen, the other asks the presenter to message the shipper and returns to MainActivity on
 * success.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.king.zxing.util.CodeUtils;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.mine.bean.OderDetailedResult;
import com.drarilin.duomengda.mine.presenter.TransportOrderQRCodePresenter;
import com.drarilin.duomengda.mine.presenter.impl.TransportGrabSingleOrderQRCodePresenterImpl;
import com.drarilin.duomengda.mine.view.TransportOrderQRCodeView;

import java.util.Objects;

/**
 * describe: 运单二维码页面详细界面
 */
public class TransportOrderQRCodeActivity extends BaseActivity implements TransportOrderQRCodeView {
    private static final String TAG = "TransportOrderQRCodeActivity";

    @BindView(R.id.toolbar_qrCodeDetailed)
    Toolbar toolbarQrCodeDetailed;
    @BindView(R.id.tv_qrCodeTitle)
    TextView tvQrCodeTitle;
    @BindView(R.id.iv_transportQRCode)
    ImageView ivTransportQRCode;
    @BindView(R.id.tv_loadTun)
    TextView tvLoadTun;
    @BindView(R.id.tv_loadingQuality)
    TextView tvLoadingQuality;
    @BindView(R.id.tv_checkLoadQuality)
    TextView tvCheckLoadQuality;
    @BindView(R.id.tv_loadVehicleTimeTip)
    TextView tvLoadVehicleTimeTip;
    @BindView(R.id.tv_loadVehicleTime)
    TextView tvLoadVehicleTime;
    @BindView(R.id.btn_updateBillInfo)
    Button btnUpdateBillInfo;
    @BindView(R.id.btn_sendConfirmMessage)
    Button btnSendConfirmMessage;
    private ProgressDialog progressDialog;
    private TransportOrderQRCodePresenter transportOrderQRCodePresenter;

    /**
     * A type other than these two leaves the layout's default labels, shows no type-specific data,
     * sends no message, and opens the editor without a bill type extra.
     */
    public static final int LOAD_TYPE =10001;//表示装车信息
    public static final int UNLOAD_TYPE = 10002;//表示卸车信息
    /**
     * Intent extra key read in initData. If the extra is missing, the type falls back to
     * LOAD_TYPE.
     */
    public static final String TRANSPORT_ORDER_BILL_TYPE = "transportOrderBillTypeFlag";//这个标志表示当前要显示那种类型的信息

    /**
     * 跳转过来时传入的类型，表示显示装车信息还是卸车信息
     */
    private int type = LOAD_TYPE;
    /**
     * 保存跳转过来的抢单主键id
     */
    private long grabsingleId;
    /**
     * Null until the first successful detail request. The update and send buttons ignore taps
     * while it is null.
     */
    private OderDetailedResult mTransportOderResult;
    public static final String QR_CODE_TRANSPORT_ORDER_FLAG = "qrCodeTransportResultFlag";
    /**
     * 装车或卸车单据的照片
     */
    private String mBillImgUrl;


    @Override
    public int getPageLayoutId() {
        return R.layout.activity_transport_order_qrcode;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbarQrCodeDetailed);
        // requireNonNull throws if no action bar was set. The unchecked call on the next line
        // relies on that check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new ProgressDialog(this);
    }


    @Override
    public void initData() {
        //得到跳转时传过来的参数
        type = this.getIntent().getIntExtra(TransportOrderQRCodeActivity.TRANSPORT_ORDER_BILL_TYPE, LOAD_TYPE);
        // A missing id gives 0. onResume treats 0 as no order, so no request is made and the QR
        // image stays empty.
        grabsingleId = getIntent().getLongExtra("grabsingle_id", 0);
        transportOrderQRCodePresenter = new TransportGrabSingleOrderQRCodePresenterImpl(this);
        // The same type later decides which detail fields the success callback reads and which
        // code is sent to the shipper.
        if(type == LOAD_TYPE){
            tvQrCodeTitle.setText("装车信息二维码");
            tvLoadTun.setText("装车数量");
            tvLoadVehicleTimeTip.setText("装车时间");
        }else if(type == UNLOAD_TYPE){
            tvQrCodeTitle.setText("卸车信息二维码");
            tvLoadTun.setText("卸车数量");
            tvLoadVehicleTimeTip.setText("卸车时间");
        }
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        // Tapping the toolbar's navigation icon simply finishes the screen.
        toolbarQrCodeDetailed.setNavigationIcon(R.mipmap.navigation_icon);
        toolbarQrCodeDetailed.setNavigationOnClickListener(view -> finish());
    }

    @OnClick({R.id.btn_updateBillInfo, R.id.btn_sendConfirmMessage,R.id.tv_checkLoadQuality})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_checkLoadQuality:
                //点击图片查看大图
                Intent intent = new Intent(TransportOrderQRCodeActivity.this, ImageDetailActivity.class);
                // mBillImgUrl is null until detail has loaded, and it is passed to the image
                // screen as it is.
                intent.putExtra(ImageDetailActivity.IMAGE_URL, mBillImgUrl);
                startActivity(intent);
                break;
            case R.id.btn_updateBillInfo:
                //更改单据信息
                if(mTransportOderResult == null){
                    return;
                }
                Intent updateIntent = new Intent(this, UpdateOrderBillActivity.class);
                // The whole result is put into the intent, so OderDetailedResult must be a
                // Parcelable or Serializable type for this putExtra to compile.
                updateIntent.putExtra("tansportationOrderResultFlag", mTransportOderResult);
                if(type == LOAD_TYPE){
                    //更新装车信息
                    updateIntent.putExtra("orderBillTypeFalg", UpdateOrderBillActivity.LOAD_BILL_TYPE);
                }else if(type == UNLOAD_TYPE){
                    //更新卸车信息
                    updateIntent.putExtra("orderBillTypeFalg", UpdateOrderBillActivity.UNLOAD_BILL_TYPE);
                }
                startActivity(updateIntent);
                // Finishing here keeps this screen out of the back stack behind the editor.
                finish();
                break;
            case R.id.btn_sendConfirmMessage:
                if(mTransportOderResult == null){
                    return;
                }
                //发送消息给货主
                if(type == LOAD_TYPE){
                    //发送装车完成消息给货主
                    transportOrderQRCodePresenter.sendQRCodeMessageToShipper(grabsingleId,1);
                }else if(type == UNLOAD_TYPE){
                    //发送卸车完成消息给货主
                    transportOrderQRCodePresenter.sendQRCodeMessageToShipper(grabsingleId, 2);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request repeats on every resume, so data changed elsewhere, for example after
        // returning from the image viewer, is fetched again.
        if(grabsingleId != 0){
            //得到二维码界面数据
            transportOrderQRCodePresenter.requestTransportOrderDetailInfo(grabsingleId);
        }
    }

    @Override
    public void showProgressBar() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.res_is_loading));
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
    public void setOnNotLoginError() {

    }

    @Override
    public void setSendQRCodeMessageSuccess(String message) {
        if(!TextUtils.isEmpty(message)){
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this, "发送消息给货主成功", Toast.LENGTH_SHORT).show();
        }
        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity in the
        // task, this screen included. No explicit finish is needed in that case.
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void setSendQRCodeMessageFailed(String message) {
        // A failure with an empty message shows nothing to the user.
        if(!TextUtils.isEmpty(message)){
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void setRequestOrderDataFailed(String message) {
        if(!TextUtils.isEmpty(message)){
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setRequestOrderDataSuccess(OderDetailedResult transportOderResult) {
        // A null result is ignored, so any earlier stored result and displayed values stay as they
        // were.
        if(transportOderResult != null){
            //保存数据
            mTransportOderResult = transportOderResult;
            //装卸车信息的显示
            OderDetailedResult.GrabSingleOrderVOBean grabSingleOrderVO = transportOderResult.getGrabSingleOrderVO();
            if(grabSingleOrderVO != null){
                if(type == LOAD_TYPE){
                    //显示的是装车信息
                    String actualTonnage = grabSingleOrderVO.getActualTonnage();
                    // An empty value leaves the earlier or layout text. For example, "12.5" is
                    // shown as "12.5吨".
                    if(!TextUtils.isEmpty(actualTonnage)){
                        tvLoadingQuality.setText(actualTonnage + "吨");
                    }

                    String departTime = grabSingleOrderVO.getDepartTime();
                    if(!TextUtils.isEmpty(departTime)){
                        tvLoadVehicleTime.setText(departTime);
                    }
                    // The image URL is overwritten even when the server returns null, so the
                    // viewer then receives null.
                    mBillImgUrl = grabSingleOrderVO.getDepartImage();
                }else if(type == UNLOAD_TYPE){
                    //显示的是卸车信息
                    String payTonnage = grabSingleOrderVO.getPayTonnage();
                    if(!TextUtils.isEmpty(payTonnage)){
                        tvLoadingQuality.setText(payTonnage + "吨");
                    }

                    String unloadTime = grabSingleOrderVO.getUnloadTime();
                    if(!TextUtils.isEmpty(unloadTime)){
                        tvLoadVehicleTime.setText(unloadTime);
                    }
                    mBillImgUrl = grabSingleOrderVO.getUnloadImage();
                }
            }
            //其他公用数据显示处理
            Bitmap bitmap = CodeUtils.createQRCode(String.valueOf(grabsingleId),600);
            if(bitmap!=null){
                ivTransportQRCode.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The presenter is told to stop after the dialog is dismissed. The presenter was created
        // in initData.
        transportOrderQRCodePresenter.onDestroy();
    }

}
