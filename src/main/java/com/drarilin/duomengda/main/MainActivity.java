/*
 * Hosts the app's four main tabs as fragments in one container and runs a chain of prompts through
 * the presenter. onStart drops stored province data for waybills the server reports as finished or
 * cancelled, then requests version info. If the app is up to date, or that request fails, it
 * checks whether the user's account is opened. An unopened account shows an open-account dialog;
 * otherwise, or on cancel or failure, it checks the driver contract and may offer signing.
 * onResume re-shows the saved tab and starts the province upload service; onDestroy disposes
 * pending requests and stops that service.
 */
package com.drarilin.duomengda.main;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.download.DownloadTask;
import com.drarilin.duomengda.enums.OrderTypeEnum;
import com.drarilin.duomengda.homepage.net.HomePageService;
import com.drarilin.duomengda.homepage.presenter.MainInteratorPresenter;
import com.drarilin.duomengda.homepage.presenter.MainInteratorPresenterImpl;
import com.drarilin.duomengda.homepage.view.MainView;
import com.drarilin.duomengda.main.bean.AppVersionInfo;
import com.drarilin.duomengda.main.bean.VersionParam;
import com.drarilin.duomengda.main.fragment.DeliveryFragment;
import com.drarilin.duomengda.main.fragment.GoodsResourceFragment;
import com.drarilin.duomengda.main.fragment.HomePageFragment;
import com.drarilin.duomengda.main.fragment.UserCenterFragment;
import com.drarilin.duomengda.mine.bean.OderDetailedResult;
import com.drarilin.duomengda.mine.bean.UserOpenAccountResponse;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.provinceLocation.ProvinceLocationEntity;
import com.drarilin.duomengda.provinceLocation.ProvinceLocationPreference;
import com.drarilin.duomengda.provinceLocation.ProvinceLocationService;
import com.drarilin.duomengda.ui.CommonDriverTicketMsgDialog;
import com.drarilin.duomengda.ui.CommonOpenAccountMsgDialog;
import com.drarilin.duomengda.ui.CommonProgressDialog;
import com.drarilin.duomengda.ui.ToastUtil;
import com.drarilin.duomengda.ui.VersionUpdateDialog;
import com.drarilin.duomengda.util.AndroidUtil;
import com.drarilin.duomengda.util.ApkUtil;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.wallet.activity.OpenAccountActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Implements MainView, so the presenter created in initData reports each network result back
 * through the set/onRequest callbacks below, and each callback decides which check runs next.
 */
public class MainActivity extends BaseActivity implements MainView {

    private static final String TAG = "MainActivity";
    @BindView(R.id.lav_home_page)
    LottieAnimationView lavHomePage;
    @BindView(R.id.tv_home_page)
    TextView tvHomePage;
    @BindView(R.id.ll_home_page)
    LinearLayout llHomePage;
    @BindView(R.id.lav_goods_ware_house)
    LottieAnimationView lavGoodsWareHouse;
    @BindView(R.id.tv_goods_ware_house)
    TextView tvGoodsWareHouse;
    @BindView(R.id.ll_goods_ware_house)
    LinearLayout llGoodsWareHouse;
    @BindView(R.id.lav_delivery)
    LottieAnimationView lavDelivery;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.ll_delivery)
    LinearLayout llDelivery;
    @BindView(R.id.lav_user)
    LottieAnimationView lavUser;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.ll_user)
    LinearLayout llUser;

    /**
     * The four tab fragments are created once in initView and stay attached; switching tabs only
     * hides and shows them, so their state survives switching.
     */
    private HomePageFragment homePageFragment;
    private GoodsResourceFragment goodsResourceFragment;
    private UserCenterFragment userCenterFragment;
    private DeliveryFragment deliveryFragment;
    private FragmentManager fragmentManager;
    /**
     * These two fields are not read anywhere in this class; getVersionParam assigns userInfo but
     * only reads it back locally.
     */
    private Long userId;
    private UserInfo userInfo;
    private Intent provinceLocationIntent;
    //当前选中的fragment下标，屏幕旋转等销毁重建时保存和恢复
    private int fragmentIndex = 0;
    /*机动车驾驶人电子劳动合同签署部分*/
    private CommonDriverTicketMsgDialog commonDriverTicketMsgDialog;
    /*注册网络货运平台账户*/
    private CommonOpenAccountMsgDialog commonOpenAccountMsgDialog;
    /**
     * Created in initData; the lifecycle methods and click handlers call it, so they assume
     * initData has already run.
     */
    private MainInteratorPresenter mainInteratorPresenter;
    private DmdPreference dmdPreference;
    private ProgressDialog progressDialog;
    /**
     * 版本更新
     */
    private VersionUpdateDialog versionUpdateDialog;
    /**
     * Set from the latest version response and read by the update button listener; it stays null
     * until a version response arrives.
     */
    private String downloadUrl;
    /**
     * 进度对话框，用于显示下载进度
     */
    private CommonProgressDialog commonProgressDialog;
    /**
     * Collects the waybill detail requests from onStart so onDestroy can clear them and no
     * callback reaches a destroyed activity.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Fresh instances are built on every call, including after a rotation, so old restored
        // copies must be removed below.
        goodsResourceFragment = new GoodsResourceFragment();
        homePageFragment = new HomePageFragment();
        userCenterFragment = new UserCenterFragment();
        deliveryFragment = new DeliveryFragment();
        fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After recreation the FragmentManager brings back the previous tab fragments by itself;
        // removing them in the same transaction keeps only the new instances in the container, so
        // two copies of a tab never overlap.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored instanceof HomePageFragment || restored instanceof UserCenterFragment
                    || restored instanceof GoodsResourceFragment || restored instanceof DeliveryFragment) {
                transaction.remove(restored);
            }
        }
        //默认展示首页
        transaction.add(R.id.fragmentContainer, homePageFragment).hide(homePageFragment)
                .add(R.id.fragmentContainer, userCenterFragment).hide(userCenterFragment)
                .add(R.id.fragmentContainer, goodsResourceFragment).hide(goodsResourceFragment)
                .add(R.id.fragmentContainer, deliveryFragment).hide(deliveryFragment)
                .show(homePageFragment).commit();

        //选中的颜色标记--橙色
        int orangeColor = Color.parseColor("#FD6603");
        // Selected tabs get the orange color and animated icon; every other tab gets the gray text
        // and its "dis" animation without playing it.
        int grayColor = Color.parseColor("#999999");
        //默认加载首页
        lavHomePage.setAnimation("shouye-sel.json");
        // Only the selected tab's animation is played; the others are set but left static.
        lavHomePage.playAnimation();

        tvHomePage.setTextColor(orangeColor);
        lavGoodsWareHouse.setAnimation("huoyuan-dis.json");
        tvGoodsWareHouse.setTextColor(grayColor);
        lavDelivery.setAnimation("yundan-dis.json");
        tvDelivery.setTextColor(grayColor);
        lavUser.setAnimation("wode-dis.json");
        tvUser.setTextColor(grayColor);
        //工具类
        dmdPreference = new DmdPreference(this);
        // Built here because addViewListener attaches its click listener to this dialog, and
        // onRequestVersionInfoSuccess shows it.
        versionUpdateDialog = new VersionUpdateDialog(this);
        progressDialog = new ProgressDialog(this);
    }

    @Override
    public void initData() {
        /*开户提示和电子劳动合同签署部分*/
        commonOpenAccountMsgDialog = new CommonOpenAccountMsgDialog(this);
        commonDriverTicketMsgDialog = new CommonDriverTicketMsgDialog(this);
        mainInteratorPresenter = new MainInteratorPresenterImpl(this);
    }


    /**
     * Maps a tab index to its fragment and remembers the index for onResume and
     * onSaveInstanceState; for example replaceFragment(2) shows deliveryFragment and stores 2. An
     * index outside 0 to 3 changes nothing, not even fragmentIndex.
     */
    public void replaceFragment(int fragmentIndex) {
        switch (fragmentIndex) {
            case 0:
                replaceFragment(homePageFragment);
                this.fragmentIndex = 0;
                break;
            case 1:
                replaceFragment(goodsResourceFragment);
                this.fragmentIndex = 1;
                break;
            case 2:
                replaceFragment(deliveryFragment);
                this.fragmentIndex = 2;
                break;
            case 3:
                replaceFragment(userCenterFragment);
                this.fragmentIndex = 3;
                break;
            default:
                break;
        }
    }

    /**
     * Hides all four fragments and then shows the requested one in a single transaction, so
     * exactly one tab is visible whichever was visible before.
     */
    private void replaceFragment(Fragment fragment) {
        Logger.e(TAG, "replaceFragment()");
        fragmentManager.beginTransaction()
                .hide(goodsResourceFragment)
                .hide(homePageFragment)
                .hide(userCenterFragment)
                .hide(deliveryFragment).
                show(fragment).commit();
        // Marks the shown fragment visible by the older user-visible-hint route as well, for
        // fragments that check it.
        fragment.setUserVisibleHint(true);
        //选中的颜色标记--橙色
        int orangeColor = Color.parseColor("#FD6603");
        int grayColor = Color.parseColor("#999999");
        // Each branch restyles all four tab buttons, orange and playing for the chosen one and
        // gray for the rest, so the bar never keeps two highlighted tabs.
        if (fragment instanceof GoodsResourceFragment) {
            lavGoodsWareHouse.setAnimation("huoyuan-sel.json");
            lavGoodsWareHouse.playAnimation();
            tvGoodsWareHouse.setTextColor(orangeColor);

            lavHomePage.setAnimation("shouye-dis.json");
            tvHomePage.setTextColor(grayColor);
            lavDelivery.setAnimation("yundan-dis.json");
            tvDelivery.setTextColor(grayColor);
            lavUser.setAnimation("wode-dis.json");
            tvUser.setTextColor(grayColor);
        } else if (fragment instanceof HomePageFragment) {
            lavHomePage.setAnimation("shouye-sel.json");
            lavHomePage.playAnimation();
            tvHomePage.setTextColor(orangeColor);

            lavGoodsWareHouse.setAnimation("huoyuan-dis.json");
            tvGoodsWareHouse.setTextColor(grayColor);
            lavDelivery.setAnimation("yundan-dis.json");
            tvDelivery.setTextColor(grayColor);
            lavUser.setAnimation("wode-dis.json");
            tvUser.setTextColor(grayColor);
        } else if (fragment instanceof DeliveryFragment) {
            lavDelivery.setAnimation("yundan-sel.json");
            lavDelivery.playAnimation();
            tvDelivery.setTextColor(orangeColor);

            lavHomePage.setAnimation("shouye-dis.json");
            tvHomePage.setTextColor(grayColor);
            lavGoodsWareHouse.setAnimation("huoyuan-dis.json");
            tvGoodsWareHouse.setTextColor(grayColor);
            lavUser.setAnimation("wode-dis.json");
            tvUser.setTextColor(grayColor);
        } else if (fragment instanceof UserCenterFragment) {
            lavUser.setAnimation("wode-sel.json");
            lavUser.playAnimation();
            tvUser.setTextColor(orangeColor);

            lavHomePage.setAnimation("shouye-dis.json");
            tvHomePage.setTextColor(grayColor);
            lavGoodsWareHouse.setAnimation("huoyuan-dis.json");
            tvGoodsWareHouse.setTextColor(grayColor);
            lavDelivery.setAnimation("yundan-dis.json");
            tvDelivery.setTextColor(grayColor);
        } else {
            // Reached only if a fragment that is not one of the four tab types is passed in.
            Logger.e(TAG, "fragment instance error");
        }
    }

    /**
     * After any tab click the account-opening check runs again, so the open-account prompt can
     * appear each time the user switches tabs.
     */
    @OnClick({R.id.ll_home_page, R.id.ll_goods_ware_house, R.id.ll_user, R.id.ll_delivery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home_page:
                replaceFragment(0);
                break;
            case R.id.ll_goods_ware_house:
                replaceFragment(1);
                break;
            case R.id.ll_delivery:
                replaceFragment(2);
                break;
            case R.id.ll_user:
                replaceFragment(3);
                break;
            default:
                break;
        }
        //进行账户开户的提示
        userOpenAccountTip();
    }


    /**
     * 开启地区省界数据上传服务
     */
    private void startProvinceLocationService() {
        // The intent is kept in a field so onDestroy can stop the same service it started.
        provinceLocationIntent = new Intent(this, ProvinceLocationService.class);
        // Started as a foreground service; onResume calls this method, so it runs again on every
        // resume.
        startForegroundService(provinceLocationIntent);
    }

    @Override
    protected void onStart() {
        // Both steps run on every onStart, so returning to the app repeats the cleanup and the
        // version check.
        super.onStart();
        // 清理已经完成的运单号对应的地址省份数据
        updateProvinceLocationEntityList(this);
        // 版本升级
        mainInteratorPresenter.getAppVersionInfo(getVersionParam());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the remembered tab; after rotation this uses the index restored in
        // onRestoreInstanceState, not the default 0.
        replaceFragment(fragmentIndex);
        // 开启服务（省界内的运单实时上传）
        startProvinceLocationService();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 清理已经完成的运单号对应的地址省份数据
     */
    private void updateProvinceLocationEntityList(Context context) {
        // Each entry maps a waybill number to the JSON of a ProvinceLocationEntity; a null or
        // empty map means there is nothing to clean up.
        Map<String, String> shippingNoteInfoMap = ProvinceLocationPreference.getInstance(context).getDmdShippingNoteInfo();
        if (shippingNoteInfoMap == null || shippingNoteInfoMap.isEmpty()) {
            return;
        }
        Gson gson = new Gson();
        // One detail request is sent per stored waybill; entries whose JSON is null, fails to map
        // to an entity, or has no ShippingNoteInfo are skipped without a request.
        for (String shippingNoteNumber : shippingNoteInfoMap.keySet()) {
            String shippingNoteJson = shippingNoteInfoMap.get(shippingNoteNumber);
            if (shippingNoteJson == null) {
                continue;
            }
            ProvinceLocationEntity provinceLocationEntity = gson.fromJson(shippingNoteJson, ProvinceLocationEntity.class);
            if (provinceLocationEntity == null) {
                continue;
            }
            ShippingNoteInfo shippingNoteInfo = provinceLocationEntity.getShippingNoteInfo();
            if (shippingNoteInfo == null) {
                continue;
            }
            // The number sent is taken from the parsed ShippingNoteInfo, not from the map key; it
            // is parsed as a long for the request and compared again in the callback.
            String int64ShippingNoteNumber = shippingNoteInfo.getShippingNoteNumber();
            // Runs the request on the io scheduler and handles the reply on the main thread, where
            // toasts and preference updates take place.
            compositeDisposable.add(HomePageService.getHomePageApi()
                    .getTransportOrderDetail(Long.parseLong(int64ShippingNoteNumber))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(oderDetailedResultApiResponse -> {
                        // An unsuccessful response, missing data, or a missing grab-single object
                        // ends the check for this waybill and leaves its stored data in place.
                        if (!oderDetailedResultApiResponse.isSuccess()) {
                            ToastUtil.showLog(context, "request waybill details failed. " + oderDetailedResultApiResponse.getMsg());
                            Logger.e(TAG, "request waybill details failed. " + oderDetailedResultApiResponse.getMsg());
                            return;
                        }
                        OderDetailedResult oderDetailedResult = oderDetailedResultApiResponse.getData();
                        if (oderDetailedResult == null) {
                            ToastUtil.showLog(context, "oderDetailedResult is null");
                            Logger.e(TAG, "oderDetailedResult is null");
                            return;
                        }
                        OderDetailedResult.GrabSingleOrderVOBean grabSingleOrderVO = oderDetailedResult.getGrabSingleOrderVO();
                        if (grabSingleOrderVO == null) {
                            ToastUtil.showLog(context, "grabSingleOrderVO is null");
                            Logger.e(TAG, "grabSingleOrderVO is null");
                            return;
                        }
                        int orderType = grabSingleOrderVO.getOrderType();
                        // The reply must refer to the same waybill that was requested; on a
                        // mismatch nothing is removed, so data is never dropped on the strength of
                        // another waybill's status.
                        if (Long.parseLong(int64ShippingNoteNumber) != grabSingleOrderVO.getGrabsingleId()) {
                            ToastUtil.showLog(context, "运单号不一致");
                            Logger.e(TAG, "运单号不一致");
                            return;
                        }
                        // 已结束或已取消的运单清除本地保存的数据
                        if (orderType == OrderTypeEnum.finish.getCode() || orderType == OrderTypeEnum.cancel.getCode()) {
                            // Only finished or cancelled waybills are removed; any other order
                            // type keeps its stored province data for the upload service.
                            ProvinceLocationPreference.getInstance(context).removeShippingNoteInfo(int64ShippingNoteNumber);
                        }
                    }, throwable -> {
                        // Network or parsing errors are only printed, so the entry stays and is
                        // checked again on the next onStart.
                        throwable.printStackTrace();
                    }));
        }
    }

    // 处理屏幕旋转销毁后无法跳转到正确位置问题
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onRestoreInstanceState reads, so the visible tab survives
        // rotation.
        outState.putInt("fragmentIndex", fragmentIndex);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 when the key is missing, which falls back to the home tab.
        fragmentIndex = savedInstanceState.getInt("fragmentIndex");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes any in-flight detail requests before the presenter is released.
        compositeDisposable.clear();
        mainInteratorPresenter.onDestroy();
        // Null only if onResume never ran, since startProvinceLocationService is the only place
        // that sets it.
        if (provinceLocationIntent != null) {
            stopService(provinceLocationIntent);
        }
    }

    /**
     * 加载完成前的loading动画
     */
    @Override
    public void showProgressBar() {
        // The isShowing check keeps repeated calls from showing the dialog again.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.res_is_loading));
            // Not cancelable, so the user cannot dismiss it while a contract signing request runs;
            // hideProgressBar closes it on success and on failure.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * 加载完成后关闭loading
     */
    @Override
    public void hideProgressBar() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 设置用户未登录错误
     */
    @Override
    public void setOnNotLoginError() {
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        // Tapping update closes the dialog and starts a download of the URL saved from the last
        // version response, with its progress shown in a new dialog.
        versionUpdateDialog.setOnUpdateClickListener(() -> {
            versionUpdateDialog.dismiss();
            if (downloadUrl != null) {
                commonProgressDialog = new CommonProgressDialog(this);
                // The file name is the version name stored in onRequestVersionInfoSuccess, so the
                // download is named after the newer version.
                String fileName = dmdPreference.getNewVersionName();
                DownloadTask downloadTask = new DownloadTask(this, fileName, commonProgressDialog);
                downloadTask.execute(downloadUrl);
                // Cancelling the progress dialog cancels the running download task with
                // interruption allowed.
                commonProgressDialog.setOnCancelListener(dialog -> downloadTask.cancel(true));
            } else {
                Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void userOpenAccountTip() {
        // Needs both a logged-in flag and stored user info; otherwise no account status request is
        // sent and the prompt chain stops here.
        if (dmdPreference.getLoginStatus()) {
            UserInfo userInfo = dmdPreference.getUserInfo();
            if (userInfo != null) {
                Long userId = userInfo.getUserId();
                //请求开户状态
                mainInteratorPresenter.findUserAccountStatus(userId);
            }
        }
    }

    /*获取用户是否需要签署电子合同的情况*/
    private void userFindDriverTicketInfo() {
        // Same login guard as userOpenAccountTip; when it fails, the contract check is skipped
        // silently.
        if (dmdPreference.getLoginStatus()) {
            UserInfo userInfo = dmdPreference.getUserInfo();
            if (userInfo != null) {
                Long driverId = userInfo.getUserId();
                //请求签署合同的情况
                mainInteratorPresenter.findDriverTicketContract(driverId);
            }
        }
    }

    /**
     * 请求开户状态成功
     *
     * @param userOpenAccountResponse 开户数据
     */
    @Override
    public void setRequestUserAccountStatusSuccess(UserOpenAccountResponse userOpenAccountResponse) {
        // A null response stops the chain, so neither the account dialog nor the contract check
        // appears.
        if (userOpenAccountResponse == null) {
            return;
        }
        //0代表未开户
        if (userOpenAccountResponse.getOpenAccountStatus() == 0) {
            // When the account is not opened, the contract check waits until the user cancels this
            // dialog; confirming opens the account screen instead.
            commonOpenAccountMsgDialog.show();
            commonOpenAccountMsgDialog.setConfirmButtonClickListener(new CommonOpenAccountMsgDialog.ConfirmButtonClickListener() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(getApplicationContext(), OpenAccountActivity.class);
                    intent.putExtra("user_phone", dmdPreference.getUserPhone());
                    // The user id is passed as a string extra, read fresh from preferences when
                    // the button is tapped.
                    intent.putExtra("user_id", String.valueOf(dmdPreference.getUserInfo().getUserId()));
                    startActivity(intent);
                }
            });
            commonOpenAccountMsgDialog.setCancelButtonClickListener(new CommonOpenAccountMsgDialog.CancelButtonClickListener() {
                @Override
                public void onClick() {
                    userFindDriverTicketInfo();
                }
            });
        } else {
            //不是未开户状态时再进行电子合同签署的提醒
            userFindDriverTicketInfo();
        }
    }

    /**
     * A failed status request still moves on to the contract check, so a network error does not
     * block that reminder.
     */
    @Override
    public void setRequestUserAccountStatusFailed(String msg) {
        //请求开户状态失败后再进行电子合同签署的提醒
        userFindDriverTicketInfo();
    }

    /*版本升级*/
    @Override
    public void onRequestVersionInfoSuccess(AppVersionInfo versionDetailsInfo) {
        // A null response ends the chain, so neither the update dialog nor the account check
        // appears.
        if (versionDetailsInfo == null) {
            return;
        }
        // Saved before the version comparison, so the update listener always uses the URL from the
        // latest response.
        this.downloadUrl = versionDetailsInfo.getAppURL();
        // Without package info the versions cannot be compared and the chain stops without the
        // account check.
        PackageInfo packageInfo = ApkUtil.getPackageInfo(this);
        if (packageInfo == null) {
            return;
        }
        //如果当前版本号小于服务端接口返回的最新版本号
        if (packageInfo.versionCode < versionDetailsInfo.getVersionCode()) {
            // Example: installed versionCode 10 and server 12 means 10 < 12, so the update dialog
            // shows and the account check is skipped; with 12 and 12 the else branch runs the
            // account check.
            String appVersionName = versionDetailsInfo.getVersionName();
            dmdPreference.saveNewVersionName(appVersionName);
            // The dialog is shown only if it is not already visible, so an onStart during an open
            // prompt does not stack it.
            if (versionUpdateDialog != null && !versionUpdateDialog.isShowing()) {
                //弹出版本升级对话框
                versionUpdateDialog.show();
                versionUpdateDialog.setVersionInfoData(versionDetailsInfo);
            }
        } else {
            userOpenAccountTip();
        }
    }

    @Override
    public void onRequestVersionInfoFail(String msg) {
        // A failed version check moves straight on to the account-opening check.
        userOpenAccountTip();
    }

    /**
     * Builds the request body for the version check from the device's brand, model, IP, OS release
     * and installed versionCode; user id and telephone are null when no user is stored.
     */
    private VersionParam getVersionParam() {
        userInfo = dmdPreference.getUserInfo();
        String phoneInfoBrand = AndroidUtil.getPhoneBrand();
        String phoneInfoModel = AndroidUtil.getPhoneModel();
        String phoneInfoIp = AndroidUtil.getIPAddress(this);
        VersionParam versionParam = new VersionParam();
        // The app type is sent as the fixed value 1.
        versionParam.setAppType(1);
        versionParam.setUserId(userInfo != null ? userInfo.getUserId() : null);
        versionParam.setPhoneInfoBrand(phoneInfoBrand);
        versionParam.setPhoneInfoIp(phoneInfoIp);
        versionParam.setPhoneInfoModel(phoneInfoModel);
        versionParam.setUserTelephone(userInfo != null ? userInfo.getTelephone() : null);
        versionParam.setPhoneInfoVersion(Build.VERSION.RELEASE);
        // When package info is missing, the version code is left unset in the request.
        PackageInfo packageInfo = ApkUtil.getPackageInfo(this);
        if (packageInfo != null) {
            versionParam.setVersionCode(packageInfo.versionCode);
        }
        return versionParam;
    }

    /*请求是否存在签署合同*/
    @Override
    public void onRequestDriverTicketFindContractSuccess(Integer status) {
        // Only a status of exactly 0 shows the prompt; null or any other value ends the chain
        // silently.
        if (status == null) {
            return;
        }
        //0代表未签署合同
        if (status == 0) {
            //电子合同未签署就弹窗提醒
            commonDriverTicketMsgDialog.show();
            commonDriverTicketMsgDialog.setConfirmButtonClickListener(new CommonDriverTicketMsgDialog.ConfirmButtonClickListener() {
                @Override
                public void onClick() {
                    // The progress dialog is shown before checking for user info, so if no user is
                    // stored it stays up and no signing request is sent.
                    showProgressBar();
                    UserInfo userInfo = dmdPreference.getUserInfo();
                    //请求签署合同
                    if (userInfo != null) {
                        // The result comes back through onRequestDriverTicketSignContractSuccess
                        // or onRequestDriverTicketSignContractFail, and both close the progress
                        // dialog.
                        mainInteratorPresenter.signDriverTicketContract(userInfo.getUserId());
                    }
                }
            });
        }
    }

    @Override
    public void onRequestDriverTicketFindContractFail(String msg) {
        //请求查询电子合同签署是否存在失败
    }

    @Override
    public void onRequestDriverTicketSignContractSuccess(String msg) {
        // The progress dialog opened by the contract confirm button is closed first, then the
        // server message is shown.
        hideProgressBar();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestDriverTicketSignContractFail(String msg) {
        //请求签订电子合同失败
        hideProgressBar();
        // Failure is handled like success: the loader closes and the message is shown as a toast,
        // without retrying.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

}
