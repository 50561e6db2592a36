/*
 * Shows a transport order's loading or unloading details and lets the driver confirm them or ask
 * for changes. initData reads the user id and the order passed in the intent, then asks
 * LoadDetailedInfoPresenterImpl for details. setTransportOrderDetailData fills the screen and
 * stores orderType, which later decides what the confirm button does. The presenter reports back
 * through the LoadDetailedInfoView callbacks below, and these chain further presenter calls:
 * confirming a load checks the contract status, signs if needed, then submits. A successful submit
 * shows a toast and closes the page.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.mine.bean.CodeInfoResult;
import com.drarilin.duomengda.mine.bean.ContractResult;
import com.drarilin.duomengda.mine.bean.OderDetailedResult;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.LoadDetailedInfoPresenter;
import com.drarilin.duomengda.mine.presenter.impl.LoadDetailedInfoPresenterImpl;
import com.drarilin.duomengda.mine.view.LoadDetailedInfoView;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;
import com.squareup.picasso.Picasso;

import java.util.Objects;

public class LoadDetailedInfoActivity extends BaseActivity implements LoadDetailedInfoView {
    @BindView(R.id.toolbar_loadDetailedInfo)
    Toolbar toolbarLoadDetailedInfo;

    @BindView(R.id.tv_startPlace)
    TextView tvStartPlace;
    @BindView(R.id.tv_destinationPlace)
    TextView tvDestinationPlace;
    @BindView(R.id.tv_transportOrderNumber)
    TextView tvTransportOrderNumber;
    @BindView(R.id.tv_licensePlate)
    TextView tvLicensePlate;
    @BindView(R.id.tv_loadQuality2)
    TextView tvLoadQuality2;
    @BindView(R.id.tv_loadVehicleTime2)
    TextView tvLoadVehicleTime2;
    @BindView(R.id.tv_mineralType)
    TextView tvMineralType;
    @BindView(R.id.tv_carriage)
    TextView tvCarriage;

    @BindView(R.id.tv_loadBillTitle)
    TextView tvLoadBillTitle;
    @BindView(R.id.tv_loadTun)
    TextView tvLoadTun;
    @BindView(R.id.tv_loadTunTip)
    TextView tvLoadTunTip;
    @BindView(R.id.tv_loadVehicleTime)
    TextView tvLoadVehicleTime;
    @BindView(R.id.tv_loadTime)
    TextView tvLoadTime;
    @BindView(R.id.tv_loadQuality)
    TextView tvLoadQuality;
    @BindView(R.id.btn_confirmLoadInfo)
    Button btnConfirmLoadInfo;
    @BindView(R.id.btn_applyUpdateLoadInfo)
    Button btnApplyUpdateLoadInfo;

    @BindView(R.id.tv_billInfoTitle)
    TextView tvBillInfoTitle;

    @BindView(R.id.iv_loadBillInfo)
    ImageView ivLoadBillInfo;

    @BindView(R.id.rl_chooseLoadTime)
    RelativeLayout rlChooseLoadTime;
    @BindView(R.id.rl_loadQualityInfo)
    RelativeLayout rlLoadQualityInfo;

    @BindView(R.id.tv_transportContract)
    TextView tvTransportContract;

    /**
     * Stays null if no user info is stored; it is passed unchanged to every presenter call.
     */
    private Long userId;
    private String mBillImageUrl;
    private DmdPreference dmdPreference;
    /**
     * The order passed in under LOAD_DETAILED_INFO_FLAG. Its grabsingle id keys every request, and
     * its type is overwritten with the latest orderType when details arrive.
     */
    private CodeInfoResult codeInfoResult;
    private LoadDetailedInfoPresenter loadDetailedInfoPresenter;

    /**
     * Last orderType from the detail response. It stays 0 until details load, so a confirm tap
     * before then takes the contract-status path rather than the unloading path.
     */
    private int orderType;

    private ProgressDialog progressDialog;

    private static final String TAG = LoadDetailedInfoActivity.class.getSimpleName();

    /**
     * Intent extra key under which callers pass a Parcelable CodeInfoResult.
     */
    public static final String LOAD_DETAILED_INFO_FLAG = "loadDetailedInfoFlag";

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_load_detailed_info;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbarLoadDetailedInfo);
        // requireNonNull throws if the theme provides no action bar; the unchecked call on the
        // next line relies on this.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarLoadDetailedInfo.setNavigationIcon(R.mipmap.navigation_icon);

        progressDialog = new ProgressDialog(this);

        // Must be created here because initData reads the user info from it.
        dmdPreference = new DmdPreference(this);

        String string = "请仔细阅读《运输合同》，您点击确认装车即确认同意前述协议";
        SpannableString ss = new SpannableString(string);
        // Indices 5 to 11 (end exclusive) skip the five characters 请仔细阅读 and cover the six
        // characters 《运输合同》, so only the contract title is clickable.
        ss.setSpan(new TextClick(), 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTransportContract.setText(ss);
        // Without LinkMovementMethod the ClickableSpan receives no taps; a highlight color of 0
        // keeps a tap from painting a background behind the span.
        tvTransportContract.setMovementMethod(LinkMovementMethod.getInstance());
        tvTransportContract.setHighlightColor(0);
    }

    /**
     * Draws the contract title in orange with an underline. A tap asks the presenter for the
     * contract, and the reply arrives in setCheckContractSuccess.
     */
    private class TextClick extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#ff6602"));
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(View widget) {
            loadDetailedInfoPresenter.driverCheckContract(userId, codeInfoResult.getGrabsingleId());
        }
    }

    @Override
    public void initData() {
        UserInfo userInfo = dmdPreference.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getUserId();
        }

        Intent intent = getIntent();
        // Null when the extra is missing; then no detail request is made and the screen keeps its
        // layout defaults.
        codeInfoResult = intent.getParcelableExtra(LOAD_DETAILED_INFO_FLAG);
        Logger.e(TAG, String.valueOf(codeInfoResult));

        loadDetailedInfoPresenter = new LoadDetailedInfoPresenterImpl(this);
        if (codeInfoResult != null)
            loadDetailedInfoPresenter.requstTransportOrderDetailInfo(codeInfoResult.getGrabsingleId());
    }

    @Override
    public void addViewListener() {
        super.addViewListener();

        //页面退出
        toolbarLoadDetailedInfo.setNavigationOnClickListener(view -> LoadDetailedInfoActivity.this.finish());
    }

    /**
     * One handler serves three views and dispatches on the view id.
     */
    @OnClick({R.id.btn_confirmLoadInfo, R.id.iv_loadBillInfo, R.id.btn_applyUpdateLoadInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirmLoadInfo: //确认装车/确认卸车
                Logger.e(TAG, "submit-orderType:" + orderType);
                // Unloading confirmation (12) submits directly with code 1. Any other orderType,
                // including 0 before details load, first asks for the contract status, which
                // continues in setRequestNotSignedStatus or setRequestContractStatusSuccess.
                if (orderType == 12) {// 12-待司机确认信息（卸车)
                    loadDetailedInfoPresenter.driverRejectLoadInfo(userId, codeInfoResult.getGrabsingleId(), 1,codeInfoResult.getType());
                } else {//11-待司机确认信息（装车)
                    //查询用户是否签署合同
                    loadDetailedInfoPresenter.getConstractStatus(codeInfoResult.getGrabsingleId(), userId);
                }
                break;
            case R.id.iv_loadBillInfo:
                // Opens the bill image full size. mBillImageUrl is null until details load; after
                // that it holds the depart or unload image chosen by orderType.
                Intent intent = new Intent(LoadDetailedInfoActivity.this, ImageDetailActivity.class);
                intent.putExtra(ImageDetailActivity.IMAGE_URL, mBillImageUrl);
                startActivity(intent);
                break;
            case R.id.btn_applyUpdateLoadInfo:
                // Same submit call as confirming, but with code 2.
                loadDetailedInfoPresenter.driverRejectLoadInfo(userId, codeInfoResult.getGrabsingleId(), 2,codeInfoResult.getType());
                break;
        }
    }

    @Override
    public void showProgressBar() {
        // The guard keeps repeated calls from re-showing an open dialog, and hideProgressBar does
        // nothing when no dialog is showing.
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
    public void setTransportOrderDetailData(OderDetailedResult oderDetailedResult) {
        Logger.e(TAG, "OderDetailedResult--:" + new Gson().toJson(oderDetailedResult));

        // A null result leaves the screen unchanged.
        if (oderDetailedResult != null) {
            if (codeInfoResult != null) {
                // Keeps the stored order's type in step with the server, so later submit calls
                // send the current type.
                codeInfoResult.setType(oderDetailedResult.getGrabSingleOrderVO().getOrderType());
            }

            tvStartPlace.setText(oderDetailedResult.getGrabSingleOrderVO().getShortSendName());
            tvDestinationPlace.setText(oderDetailedResult.getGrabSingleOrderVO().getShortReceiveName());
            tvTransportOrderNumber.setText("托运单号：" + oderDetailedResult.getGrabSingleOrderVO().getGrabsingleId());
            tvMineralType.setText(oderDetailedResult.getGrabSingleOrderVO().getGoodsDetailName());
            tvCarriage.setText("￥" + oderDetailedResult.getGrabSingleOrderVO().getCarriage() + "元");
            tvLicensePlate.setText(oderDetailedResult.getGrabSingleOrderVO().getPlateNumber());
            tvLoadQuality2.setText(oderDetailedResult.getGrabSingleOrderVO().getActualTonnage());
            tvLoadVehicleTime2.setText(oderDetailedResult.getGrabSingleOrderVO().getDepartTime());

            // orderType picks which image, time and tonnage fields are shown, and what the confirm
            // button does later.
            orderType = oderDetailedResult.getGrabSingleOrderVO().getOrderType();
            Logger.e(TAG, "OderDetailedResult--orderType:" + orderType);

            int contractType = oderDetailedResult.getGrabSingleOrderVO().getContractType();
            Logger.e(TAG, "OderDetailedResult--contractType:" + contractType);
            // Cases 1 and 11 show departure data (depart image, depart time, actual tonnage) and
            // hide the quality block. Cases 2, 3, 6, 7, 8 and 12 show unloading data (unload
            // image, unload time, pay tonnage) and show that block. Only 11 and 12 make the two
            // action buttons visible, and any other value fills just the common fields above.
            switch (orderType) {
                case 1:
                    mBillImageUrl = oderDetailedResult.getGrabSingleOrderVO().getDepartImage();
                    Picasso.with(LoadDetailedInfoActivity.this).load(oderDetailedResult.getGrabSingleOrderVO().getDepartImage())
                            .placeholder(R.mipmap.bg_img_icon)
                            .into(ivLoadBillInfo);

                    tvLoadVehicleTime.setText(oderDetailedResult.getGrabSingleOrderVO().getDepartTime());
                    tvLoadQuality.setText(oderDetailedResult.getGrabSingleOrderVO().getActualTonnage());

                    tvLoadBillTitle.setText("装车单信息");
                    tvLoadTun.setText("装车数量");
                    tvLoadTime.setText("装车时间");
                    tvBillInfoTitle.setText("装车信息详情");
                    rlLoadQualityInfo.setVisibility(View.GONE);
                    break;
                case 2:
                case 3:
                case 6:
                case 7:
                case 8:
                    mBillImageUrl = oderDetailedResult.getGrabSingleOrderVO().getUnloadImage();
                    Picasso.with(LoadDetailedInfoActivity.this).load(oderDetailedResult.getGrabSingleOrderVO().getUnloadImage())
                            .placeholder(R.mipmap.bg_img_icon)
                            .into(ivLoadBillInfo);

                    tvLoadVehicleTime.setText(oderDetailedResult.getGrabSingleOrderVO().getUnloadTime());
                    tvLoadQuality.setText(oderDetailedResult.getGrabSingleOrderVO().getPayTonnage());

                    tvLoadBillTitle.setText("卸车单信息");
                    tvLoadTun.setText("卸车数量");
                    tvLoadTime.setText("卸车时间");
                    tvBillInfoTitle.setText("卸车信息详情");
                    rlLoadQualityInfo.setVisibility(View.VISIBLE);
                    break;
                case 11:// 11-待司机确认信息（装车）
                    mBillImageUrl = oderDetailedResult.getGrabSingleOrderVO().getDepartImage();
                    Picasso.with(LoadDetailedInfoActivity.this).load(oderDetailedResult.getGrabSingleOrderVO().getDepartImage())
                            .placeholder(R.mipmap.bg_img_icon)
                            .into(ivLoadBillInfo);

                    tvLoadVehicleTime.setText(oderDetailedResult.getGrabSingleOrderVO().getDepartTime());
                    tvLoadQuality.setText(oderDetailedResult.getGrabSingleOrderVO().getActualTonnage());

                    // contractType 1 shows the contract notice and labels the button as
                    // confirm-and-sign. 2 hides the notice, and any other value leaves both as
                    // they were.
                    if (contractType == 1) {
                        tvTransportContract.setVisibility(View.VISIBLE);
                        btnConfirmLoadInfo.setText("确认装车并签署合同");
                    } else if (contractType == 2) {
                        btnConfirmLoadInfo.setText("确认装车");
                        tvTransportContract.setVisibility(View.GONE);
                    }

                    tvLoadBillTitle.setText("装车单信息");
                    tvLoadTun.setText("装车数量");
                    tvLoadTime.setText("装车时间");
                    tvBillInfoTitle.setText("装车信息详情");
                    btnConfirmLoadInfo.setVisibility(View.VISIBLE);
                    btnApplyUpdateLoadInfo.setVisibility(View.VISIBLE);
                    rlLoadQualityInfo.setVisibility(View.GONE);
                    break;
                case 12:// 12-待司机确认信息（卸车）
                    mBillImageUrl = oderDetailedResult.getGrabSingleOrderVO().getUnloadImage();
                    Picasso.with(LoadDetailedInfoActivity.this).load(oderDetailedResult.getGrabSingleOrderVO().getUnloadImage())
                            .placeholder(R.mipmap.bg_img_icon)
                            .into(ivLoadBillInfo);

                    tvLoadVehicleTime.setText(oderDetailedResult.getGrabSingleOrderVO().getUnloadTime());
                    tvLoadQuality.setText(oderDetailedResult.getGrabSingleOrderVO().getPayTonnage());

                    btnConfirmLoadInfo.setText("确认卸车");
                    tvLoadBillTitle.setText("卸车单信息");
                    tvLoadTun.setText("卸车数量");
                    tvLoadTime.setText("卸车时间");
                    tvBillInfoTitle.setText("卸车信息详情");
                    tvTransportContract.setVisibility(View.GONE);
                    rlLoadQualityInfo.setVisibility(View.VISIBLE);
                    btnConfirmLoadInfo.setVisibility(View.VISIBLE);
                    btnApplyUpdateLoadInfo.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void setRequestDataFailed(String failedText) {
        // Toasts only when the server text is non-empty; the page stays open.
        if (!TextUtils.isEmpty(failedText))
            Toast.makeText(LoadDetailedInfoActivity.this, failedText, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDriverConfirmLoadInfoSuccess(String successText) {
        // Prefers the server's message and otherwise falls back to a local one chosen by
        // orderType, so 12 gives the unloading text. The page closes either way.
        if (!TextUtils.isEmpty(successText)) {
            Toast.makeText(this, successText, Toast.LENGTH_SHORT).show();
        } else {
            if (orderType == 12) {
                Toast.makeText(this, "确认卸车信息成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "确认装车信息成功", Toast.LENGTH_SHORT).show();
            }
        }

        this.finish();
    }

    @Override
    public void setDriverConfirmLoadInfoFailed(String failedText) {
        if (!TextUtils.isEmpty(failedText))
            Toast.makeText(LoadDetailedInfoActivity.this, failedText, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setOnNotLoginError() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses a dialog that is still showing so it does not outlive the activity's window.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void setDriverRejectLoadInfoSuccess(String successText) {
        // Same message choice as setDriverConfirmLoadInfoSuccess, and the page also closes
        // afterwards.
        if (!TextUtils.isEmpty(successText)) {
            Toast.makeText(this, successText, Toast.LENGTH_SHORT).show();
        } else {
            if (orderType == 12) {
                Toast.makeText(this, "确认卸车信息成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "确认装车信息成功", Toast.LENGTH_SHORT).show();
            }
        }

        this.finish();
    }

    @Override
    public void setDriverRejectLoadInfoFailed(String failedText) {
        if (!TextUtils.isEmpty(failedText))
            Toast.makeText(LoadDetailedInfoActivity.this, failedText, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSignFailed(String failedText) {
        if (!TextUtils.isEmpty(failedText))
            Toast.makeText(LoadDetailedInfoActivity.this, failedText, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSignSuccess() {
        // Reached after signContract succeeds. It submits the load confirmation with code 1, which
        // ends the confirm flow started in onViewClicked.
        loadDetailedInfoPresenter.driverRejectLoadInfo(userId, codeInfoResult.getGrabsingleId(), 1,codeInfoResult.getType());
    }

    /**
     * 打开运输合同查看页面
     */
    @Override
    public void setCheckContractSuccess(ContractResult contractResult) {
        // Null results are ignored. Otherwise the contract viewer receives the view URL and the
        // order id under its two extra keys.
        if (contractResult!=null){
            Intent intent =new Intent(this,ContractActivity.class);
            intent.putExtra("conractUrlFlag",contractResult.getViewUrl());
            intent.putExtra("grabsingIdFlag",codeInfoResult.getGrabsingleId());
            startActivity(intent);
        }
    }

    @Override
    public void setCheckContractFailed(String failedText) {
        if (!TextUtils.isEmpty(failedText)){
            Toast.makeText(this,failedText,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setRequestContractStatusFailed(String failedText) {
        if (!TextUtils.isEmpty(failedText)){
            Toast.makeText(this,failedText,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 未签署合同时直接签署
     */
    @Override
    public void setRequestNotSignedStatus(String successText) {

        // The status check found no signature, so the contract is signed first; success continues
        // in setSignSuccess.
        loadDetailedInfoPresenter.signContract(userId,codeInfoResult.getGrabsingleId());
    }

    /**
     * 已签署合同时刷新运单并确认装车信息
     */
    @Override
    public void setRequestContractStatusSuccess(String successText) {

        // The contract is already signed. The detail refresh and the code 1 submit are issued back
        // to back, so the submit sends the type held in codeInfoResult at this moment.
        loadDetailedInfoPresenter.requstTransportOrderDetailInfo(codeInfoResult.getGrabsingleId());
        loadDetailedInfoPresenter.driverRejectLoadInfo(userId, codeInfoResult.getGrabsingleId(), 1,codeInfoResult.getType());
    }

    @Override
    public void setNotAuthority(String failedText) {
        // A missing permission shows any message given and then always closes the page.
        if (!TextUtils.isEmpty(failedText))
            Toast.makeText(LoadDetailedInfoActivity.this, failedText, Toast.LENGTH_SHORT).show();

        LoadDetailedInfoActivity.this.finish();
    }
}
