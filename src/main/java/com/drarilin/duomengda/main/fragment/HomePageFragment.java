/*
 * Drives the home tab: a grid of four service tiles, an auto-scrolling strip of the driver's
 * in-transit waybills, and a list of nearby cargo found from the device location. The fragment is
 * the HomePageView for HomePagePresenterImpl. It starts requests for IP region, platform, user,
 * waybills, nearby goods, favorites, order checks and mall login, and the presenter answers
 * through the set/on callbacks, which update the shared lists and notify the adapters. Location
 * runs from the permission checks through startLocation to onLocationSuccess and findNearGoods.
 * Scan results come back in onActivityResult and are routed by type to detail, payment or web
 * screens.
 */
package com.drarilin.duomengda.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseFragment;
import com.drarilin.duomengda.enums.KingKongAreaEnum;
import com.drarilin.duomengda.enums.OrderTypeEnum;
import com.drarilin.duomengda.enums.UserStatusEnum;
import com.drarilin.duomengda.enums.VerifyDriverEnum;
import com.drarilin.duomengda.homepage.activity.ConfirmOrderActivity;
import com.drarilin.duomengda.homepage.activity.GoodsResourceActivity;
import com.drarilin.duomengda.homepage.activity.LogisticsDetailActivity;
import com.drarilin.duomengda.homepage.activity.yhjy.PayForPetrolActivity;
import com.drarilin.duomengda.homepage.adapter.GoodsAdapter;
import com.drarilin.duomengda.homepage.adapter.ResourceItemAdapter;
import com.drarilin.duomengda.homepage.bean.CarriageAgentContract;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.main.bean.IPAddressResult;
import com.drarilin.duomengda.main.bean.MallLoginResult;
import com.drarilin.duomengda.main.bean.Platform;
import com.drarilin.duomengda.main.bean.ResourceItem;
import com.drarilin.duomengda.main.bean.VersionParam;
import com.drarilin.duomengda.main.presenter.HomePagePresenter;
import com.drarilin.duomengda.main.presenter.OnChangeGpsStateListener;
import com.drarilin.duomengda.main.presenter.impl.GPSPresenter;
import com.drarilin.duomengda.main.presenter.impl.HomePagePresenterImpl;
import com.drarilin.duomengda.main.view.HomePageView;
import com.drarilin.duomengda.mine.activity.LoadDetailedInfoActivity;
import com.drarilin.duomengda.mine.activity.OrderDetailActivity;
import com.drarilin.duomengda.mine.activity.TransportOrderQRCodeActivity;
import com.drarilin.duomengda.mine.activity.UploadOrderBillActivity;
import com.drarilin.duomengda.mine.activity.UserIdentitySelectActivity;
import com.drarilin.duomengda.mine.adapter.AutoPollOrderAdapter;
import com.drarilin.duomengda.mine.bean.CodeInfoResult;
import com.drarilin.duomengda.mine.bean.TransportationOrderEntity;
import com.drarilin.duomengda.mine.bean.TransportationOrderResult;
import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.ui.AutoPollRecyclerView;
import com.drarilin.duomengda.ui.CheckStatusDialog;
import com.drarilin.duomengda.ui.CommonMsgDialog;
import com.drarilin.duomengda.ui.LoginRemindDialog;
import com.drarilin.duomengda.ui.PermissionDialog;
import com.drarilin.duomengda.ui.SpaceItemDecoration;
import com.drarilin.duomengda.ui.UserActivateDialog;
import com.drarilin.duomengda.ui.VerifyRemindDialog;
import com.drarilin.duomengda.util.AndroidUtil;
import com.drarilin.duomengda.util.ApkUtil;
import com.drarilin.duomengda.util.CommonUtil;
import com.drarilin.duomengda.util.DensityUtil;
import com.drarilin.duomengda.util.DesUtils;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.util.URLUtil;
import com.drarilin.duomengda.web.activity.WebViewActivity;
import com.drarilin.duomengda.zxing.CustomCaptureActivity;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements HomePageView to receive presenter results, and OnChangeGpsStateListener so
 * GPSPresenter can report when GPS is switched on.
 */
public class HomePageFragment extends BaseFragment implements HomePageView, OnChangeGpsStateListener {
  private static final String TAG = "HomePageFragment";

  private DmdPreference dmdPreference;

  /**
   * Last position from onLocationSuccess. Both stay 0.0 until a positive result arrives, and a
   * value of 0 or less is treated everywhere as no location, which empties the nearby list.
   */
  private double latitude;
  private double longitude;
  private String phoneInfoBrand;
  private String phoneInfoModel;
  /**
   * Device details gathered in initData and packed into the request by getVersionParam.
   */
  private String phoneInfoIp;
  private String userTelephone;
  private String downloadUrl;
  /**
   * Copied from the stored UserInfo by getUserInfo only while logged in, and otherwise left at its
   * previous value. It is concatenated into the web URLs and scan parameters.
   */
  private Long userId;
  private String idCardCode;
  private ResourceItemAdapter resourceItemAdapter;
  private AutoPollOrderAdapter orderAdapter;
  private GoodsAdapter nearGoodsAdapter;
  //物流详情中导航
  private PopupWindow popupWindow;
  /**
   * Navigation target, saved by the near-goods navigation click just before the chooser popup
   * opens. The map launchers read it and refuse to start while lat or lng is null.
   */
  private Double lat;
  private Double lng;
  private String address;

  @BindView(R.id.recycle_resourceItem)
  RecyclerView recycleResourceItem;
  @BindView(R.id.recycle_in_road_waybill)
  AutoPollRecyclerView recycleInRoadWaybill;
  @BindView(R.id.tv_territory)
  TextView tvTerritory;
  @BindView(R.id.ll_ip_area)
  LinearLayout llIpArea;
  @BindView(R.id.right_arrow)
  ImageView ivRightArrow;
  @BindView(R.id.recycle_near_goods)
  RecyclerView recycleNearGoods;
  @BindView(R.id.tv_near_goods_more)
  TextView tvNearGoodsMore;
  @BindView(R.id.iv_scan)
  ImageView ivScan;
  @BindView(R.id.ll_near_goods)
  LinearLayout linearLayoutNearGoods;
  @BindView(R.id.platform_name)
  TextView platformName;
  @BindView(R.id.iv_driver_code)
  ImageView ivDriverCode;

  private HomePagePresenter homePagePresenter;

  /**
   * Replaced in initData by the result of resourceItemListBuilder, which clears and refills this
   * same list.
   */
  private List<ResourceItem> resourceItems = new ArrayList<>();
  /**
   * Passed to orderAdapter when the adapter is built. Afterwards it is only changed in place, and
   * each change is followed by notifyDataSetChanged.
   */
  private final List<TransportationOrderEntity> inTransportationList = new ArrayList<>();
  /**
   * Passed to nearGoodsAdapter. The callbacks clear or fill it and then call refresh with the same
   * list.
   */
  private final List<SearchLoggisticsResult.CarriageOrderEntity> nearGoods = new ArrayList<>();
  private LoginRemindDialog loginRemindDialog;
  private UserActivateDialog userActivateDialog;
  private CheckStatusDialog checkStatusDialog;
  /**
   * Cached login flag, read again from DmdPreference in onJustDoIt, scan, setWayOrderSuccess and
   * the type-5 scan branch. Handlers that read the field directly see the value from the most
   * recent of those reads.
   */
  private boolean isLogin;
  private UserInfo userInfo;
  private final String[] cameraPermissions = {Manifest.permission.CAMERA};
  /**
   * Reused by checkHasLocationPermission, which clears and refills this same list and returns it.
   */
  private List<String> locationPermissions = new ArrayList<>();
  private ProgressDialog progressDialog;
  private CommonMsgDialog commonMsgDialog;
  /**
   * Request codes 1002 and 0x1001 (4097) are matched in onRequestPermissionsResult, so they must
   * stay distinct.
   */
  private final int TAKE_PICTURE_PERMISSION_CODE = 1002;
  private final int LOCATION_PERMISSION_CODE = 0X1001;
  private VerifyRemindDialog verifyRemindDialog;
  private PopupWindow permissionPopupWindow;
  private GPSPresenter gpsPresenter;
  /**
   * Mirrors the last flag passed to onJustDoIt and starts as true. While it is false,
   * findNearGoods sends no search, so a location that arrives in the background does not reload
   * the goods.
   */
  private boolean isForeground = true;

  @Override
  public int getFragmentLayoutId() {
    return R.layout.fragment_home_page;
  }

  @Override
  public void initView() {
    // Builds the navigation chooser once; showPopWindow reuses it for every navigation tap.
    initPopupWindow();
    progressDialog = new ProgressDialog(getActivity());
    userActivateDialog = new UserActivateDialog(requireActivity());
    loginRemindDialog = new LoginRemindDialog(requireActivity());
    loginRemindDialog.setOnLoginClickListener(() -> HomePageFragment.this.toLogin());
    checkStatusDialog = new CheckStatusDialog(requireActivity());
    commonMsgDialog = new CommonMsgDialog(requireActivity());
    verifyRemindDialog = new VerifyRemindDialog(requireContext());
    // dmdPreference is created here and is the first thing initData reads, so initData relies on
    // initView having run before it.
    dmdPreference = new DmdPreference(getActivity());
    // Four columns hold the four tiles from resourceItemListBuilder in one row. Returning false
    // from canScrollVertically stops the grid from scrolling on its own.
    recycleResourceItem.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    recycleInRoadWaybill.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    // The nearby-goods list also refuses vertical scrolling, and initData turns off its nested
    // scrolling as well.
    recycleNearGoods.setLayoutManager(new LinearLayoutManager(getActivity()) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
  }

  @Override
  public void initData() {
    userInfo = dmdPreference.getUserInfo();
    phoneInfoBrand = AndroidUtil.getPhoneBrand();
    phoneInfoModel = AndroidUtil.getPhoneModel();
    // requireActivity throws IllegalStateException when the fragment is not attached, so initData
    // must run while attached.
    phoneInfoIp = AndroidUtil.getIPAddress(requireActivity());
    // Fills userId, idCardCode and userTelephone, but only when a stored user exists and the login
    // flag is set.
    getUserInfo();
    resourceItems = resourceItemListBuilder();
    resourceItemAdapter = new ResourceItemAdapter(getActivity(), resourceItems);
    recycleResourceItem.setAdapter(resourceItemAdapter);

    //the waybill which is in-transportation progress,support auto scroll
    orderAdapter = new AutoPollOrderAdapter(getActivity(), inTransportationList);
    // The waybill strip shows the grab-order button instead of the order status.
    orderAdapter.setShowOrderStatus(false);
    orderAdapter.setShowGrabSingleBtn(true);
    // PagerSnapHelper makes the horizontal strip come to rest on one waybill card at a time.
    PagerSnapHelper snapHelper = new PagerSnapHelper();
    snapHelper.attachToRecyclerView(recycleInRoadWaybill);
    recycleInRoadWaybill.setAdapter(orderAdapter);
    recycleInRoadWaybill.setNestedScrollingEnabled(false);

    nearGoodsAdapter = new GoodsAdapter(getActivity(), nearGoods);
    nearGoodsAdapter.setShowNavigation(true);
    nearGoodsAdapter.setNearGoods(true);
    // Search-nearby tap. When a location permission is missing, the first tap shows the top
    // rationale popup and the system request, and later taps offer a dialog that opens the app
    // settings. Execution then carries on to the location-service check.
    nearGoodsAdapter.setOnSearchNearGoodsClickListener(v -> {
      dmdPreference = new DmdPreference(getActivity());
      locationPermissions = checkHasLocationPermission();
      if (!locationPermissions.isEmpty()) {
        String title = "“" + getString(R.string.app_name) + "”" + getResources().getString(R.string.permission_location_dialog_title);
        String message = getResources().getString(R.string.permission_location_dialog_message);
        // The flag is stored before the request is made, so this handler shows the system prompt
        // only once for each stored preference and sends the user to the settings screen
        // afterwards.
        if (!dmdPreference.hasRequestedLocationPermissions()) {
          dmdPreference.requestedLocationPermissions();
          showPermissionPopupWindow(title, message);
          requestPermissions(locationPermissions.toArray(new String[0]), LOCATION_PERMISSION_CODE);
        } else {
          PermissionDialog permissionDialog = new PermissionDialog(requireActivity());
          permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(requireContext()));
          permissionDialog.show();
          permissionDialog.setTitle(title);
          permissionDialog.setContent(message);
        }
      }
      // Without the system location service no position can arrive, so the handler stops after the
      // toast.
      if (!AndroidUtil.isOpenLocationService(requireContext())) {
        Logger.d(TAG, "请确认是否打开了定位服务");
        Toast.makeText(getContext(), "请确认是否打开了定位服务", Toast.LENGTH_LONG).show();
        return;
      }

      // A new GPSPresenter is created on each tap with this fragment as its listener, so
      // onGpsStateChange can restart location. The field keeps the latest one, which onDestroy
      // releases.
      gpsPresenter = new GPSPresenter(getActivity(), this);
      // homePagePresenter is assigned at the end of initData, after this listener is registered.
      // It is read only at tap time, when it is already set.
      homePagePresenter.startLocation(getActivity());
    });

    SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration();
    // A 4 dp light-grey gap between near-goods cards, converted to pixels for the screen density.
    spaceItemDecoration.setColor(ContextCompat.getColor(requireContext(), R.color.white_F4F4F4))
        .setDividerHeight(DensityUtil.dp2px(requireContext(), 4.0F));

    recycleNearGoods.addItemDecoration(spaceItemDecoration);
    recycleNearGoods.setAdapter(nearGoodsAdapter);
    recycleNearGoods.setNestedScrollingEnabled(false);

    // Created last. The IP and platform answers arrive in setRequestIP* and setRequestPlatform*,
    // and the platform is cached there for the service-phone lookup in the order-check failure
    // handler.
    homePagePresenter = new HomePagePresenterImpl(this);
    // 获取IP信息
    homePagePresenter.getIPInfo();
    // 获取平台信息
    homePagePresenter.findByPlatformId();

  }

  /**
   * Clears and refills the field list with four tiles in a fixed order: refuel, gas, driving
   * training, truck mall. Each tile's index is the position that transferActivity matches against
   * KingKongAreaEnum codes, and transferStation turns positions 0 and 1 into station types 1 and
   * 2.
   */
  private List<ResourceItem> resourceItemListBuilder() {
    resourceItems.clear();
    ResourceItem refuel = new ResourceItem();
    refuel.setName("加油");
    refuel.setImgId(R.mipmap.dmd_jiayouyouhui);
    resourceItems.add(refuel);
    ResourceItem lng = new ResourceItem();
    lng.setName("加气");
    lng.setImgId(R.mipmap.lng);
    resourceItems.add(lng);
    ResourceItem drivingTraining = new ResourceItem();
    drivingTraining.setName("驾培申请");
    drivingTraining.setImgId(R.mipmap.driving_training);
    resourceItems.add(drivingTraining);
    ResourceItem trucksMall = new ResourceItem();
    trucksMall.setName("货车商城");
    trucksMall.setImgId(R.mipmap.trucks_mall);
    resourceItems.add(trucksMall);
    return resourceItems;
  }

  /**
   * Returns the location permissions not yet granted, so an empty list means both fine and coarse
   * are granted. For example, with only coarse granted it returns just ACCESS_FINE_LOCATION.
   */
  private List<String> checkHasLocationPermission() {
    locationPermissions.clear();
    if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {
      locationPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
    }
    if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {
      locationPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
    }
    return locationPermissions;
  }


  /**
   * Packs the device and user details into a VersionParam with appType 1. versionCode stays unset
   * when ApkUtil cannot read the package info.
   */
  private VersionParam getVersionParam() {
    VersionParam param = new VersionParam();
    param.setAppType(1);
    param.setUserId(userId);
    param.setPhoneInfoBrand(phoneInfoBrand);
    param.setPhoneInfoIp(phoneInfoIp);
    param.setPhoneInfoModel(phoneInfoModel);
    param.setUserTelephone(userTelephone);
    param.setPhoneInfoVersion(Build.VERSION.RELEASE);
    PackageInfo packageInfo = ApkUtil.getPackageInfo(requireActivity());
    if (packageInfo != null)
      param.setVersionCode(packageInfo.versionCode);
    return param;
  }

  /**
   * Reads the stored user again. With no stored user, or with the login flag off, it returns
   * before touching userId, idCardCode and userTelephone, which keep their earlier values.
   */
  private void getUserInfo() {
    userInfo = dmdPreference.getUserInfo();
    if (userInfo == null) {
      return;
    }
    if (!dmdPreference.getLoginStatus()) {
      return;
    }
    userId = userInfo.getUserId();
    idCardCode = userInfo.getIdCardCode();
    userTelephone = userInfo.getTelephone();
  }

  @OnClick({R.id.iv_scan, R.id.tv_near_goods_more, R.id.iv_driver_code})
  public void onViewClicked(View view) {
    // isFastClick drops rapid repeat taps before any branch runs.
    if (isFastClick())
      return;
    switch (view.getId()) {
      case R.id.iv_scan:
        scan();
        break;
      case R.id.tv_near_goods_more:
        ((MainActivity) requireActivity()).replaceFragment(1);
        break;
      case R.id.iv_driver_code:
        // The driver code opens only for a logged-in user whose driver verification is not
        // unauthenticated and whose driver status is neither unaudited nor unapproved. Each failed
        // check shows its own message.
        if (!isLogin) {
          setOnNotLoginError();
          return;
        }
        if (userInfo == null) {
          // Loads the stored user lazily in case onViewClicked runs before any refresh has set the
          // field.
          userInfo = dmdPreference.getUserInfo();
        }
        if (userInfo.getVerifyDriver() == VerifyDriverEnum.unauthenticated.getKey()) {
          showVerifyRemindDialog();
          return;
        }
        int status = userInfo.getDriverStatus();
        if (status == UserStatusEnum.unaudited.getKey()) {
          Toast.makeText(getActivity(), "实名认证后可使用司机码", Toast.LENGTH_LONG).show();
          return;
        }
        if (status == UserStatusEnum.unapproved.getKey()) {
          Toast.makeText(getActivity(), "身份信息认证失败，请重新提交", Toast.LENGTH_LONG).show();
          return;
        }
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // Like the other web links here, the page gets isWechat=2 together with the userId.
        intent.putExtra("web_view_url", "https://driver.example/#/DriverCode?userId=" + userId + "&platformId=YOUR_PLATFORM_ID&isWechat=2");
        intent.putExtra("web_view_title_color", true);
        intent.putExtra("toolbar_title", "司机码");
        startActivity(intent);
        break;
      default:
        break;
    }

  }

  @Override
  public void addViewListener() {
    // Attaches handlers to the adapters and dialogs built in initView and initData, so those must
    // have run first or these calls dereference null fields.
    super.addViewListener();
    resourceItemAdapter.setOnResourceItemClickListener(position -> {
      // Tile taps check the stored login flag and then let transferActivity route by tile
      // position.
      if (dmdPreference.getLoginStatus())
        transferActivity(position);
      else
        HomePageFragment.this.setOnNotLoginError();
    });

    userActivateDialog.setOnDialogSureButtonClickListener(() -> {
    });

    orderAdapter.setOnOrderItemClickListener((view, position) -> {
      // Ignores item taps that arrive after the strip was emptied by onStart or onJustDoIt.
      if (inTransportationList.isEmpty())
        return;
      if (inTransportationList.size() < position)
        return;
      Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
      intent.putExtra("transportOrdergrabsingleId", inTransportationList.get(position).getGrabsingleId());
      startActivity(intent);
    });

    orderAdapter.setOnOperationListener((view, position, operationType) -> {
      TransportationOrderEntity item = inTransportationList.get(position);
      if (item == null)
        return;
      // The operation type picks the screen. Unload-awaiting-confirmation opens the unload QR
      // code. Any other type opens bill upload, in load-bill mode for appAffirmLoad, unload-bill
      // mode for waitUnload, and with no mode extra for the rest.
      if (operationType == OrderTypeEnum.unloadWaitAffirm.getCode()) {
        Intent intent = new Intent(getActivity(), TransportOrderQRCodeActivity.class);
        intent.putExtra("grabsingle_id", item.getGrabsingleId());
        intent.putExtra("transportOrderBillTypeFlag", TransportOrderQRCodeActivity.UNLOAD_TYPE);
        startActivity(intent);
      } else {
        Intent intent = new Intent(getActivity(), UploadOrderBillActivity.class);
        intent.putExtra("grabsingle_id", item.getGrabsingleId());
        if (operationType == OrderTypeEnum.appAffirmLoad.getCode()) {
          intent.putExtra("orderBillTypeFalg", UploadOrderBillActivity.LOAD_BILL_TYPE);
        } else if (operationType == OrderTypeEnum.waitUnload.getCode()) {
          intent.putExtra("orderBillTypeFalg", UploadOrderBillActivity.UNLOAD_BILL_TYPE);
        }
        startActivity(intent);
      }
    });
    orderAdapter.setOnWeightQrCodeClickListener((view, position) -> {
      TransportationOrderEntity item = inTransportationList.get(position);
      if (item == null)
        return;
      // The waybill QR page is opened with the is_set_brightness flag for the web screen.
      Intent intent = new Intent(getActivity(), WebViewActivity.class);
      intent.putExtra("web_view_url", "https://driver.example/#/WaybillCode?grabsingleId=" + item.getGrabsingleId() + "&isWechat=2");
      intent.putExtra("web_view_title_color", true);
      intent.putExtra("toolbar_title", "运单二维码");
      intent.putExtra("is_set_brightness", true);
      startActivity(intent);
    });
    orderAdapter.setOnEditClickListener((view, position) -> {
      TransportationOrderEntity item = inTransportationList.get(position);
      if (item == null)
        return;
      Intent intent = new Intent(getActivity(), WebViewActivity.class);
      // The edit page receives the grab-order id as waybillId, plus the current userId.
      intent.putExtra("web_view_url", "https://driver.example/#/update?waybillId=" + item.getGrabsingleId() + "&isWechat=2" + "&userId=" + userId);
      intent.putExtra("web_view_title_color", true);
      intent.putExtra("toolbar_title", "运单修改");
      startActivity(intent);
    });
    orderAdapter.setOnGrabSingleListener(view -> ((MainActivity) requireActivity()).replaceFragment(1));

    nearGoodsAdapter.setOnCollectionViewItemClickListener((view, position) -> onCollectionViewItemClick(position));
    nearGoodsAdapter.setonGrabSingleViewItemClickListener((view, position) -> onGrabSingleViewItemClick(position));
    nearGoodsAdapter.setItemClickListener((view, position) -> onGoodItemClick(position));
    // Saves the target coordinates and address before opening the chooser, because openBaiDu and
    // openGaoDe read them from these fields when an option is tapped.
    nearGoodsAdapter.setOnNavigationClickListener((latitude, longitude, address, position) -> {
      this.lat = latitude;
      this.lng = longitude;
      this.address = address;
      showPopWindow();
    });
  }

  /**
   * Opens cargo detail with the carriage id and the item's current favorite flag.
   */
  private void onGoodItemClick(int position) {
    if (nearGoods.isEmpty())
      return;
    Intent intent = new Intent(getActivity(), LogisticsDetailActivity.class);
    intent.putExtra("carriage_id", nearGoods.get(position).getCarriageId());
    intent.putExtra("is_favorite", nearGoods.get(position).getIsFavorite());
    startActivity(intent);
  }

  private void onGrabSingleViewItemClick(int position) {
    // A logged-out user gets the login reminder, unless it is already showing, and nothing else
    // happens.
    if (!isLogin) {
      if (loginRemindDialog != null && !loginRemindDialog.isShowing())
        loginRemindDialog.show();
      return;
    }
    if (nearGoods.isEmpty())
      return;
    SearchLoggisticsResult.CarriageOrderEntity item = nearGoods.get(position);
    if (item == null)
      return;
    int isPriceContract = item.getIsPriceCompetition();
    int ownerId = item.getOwnerEmployeesId();
    long carriageId = item.getCarriageId();
    String truckTypeId = item.getVehicleTypeId();
    int verifyDriver = userInfo.getVerifyDriver();
    // Only items with isPriceCompetition 0 are checked; any other value does nothing here. The
    // position goes with the request, and the answer arrives in setVerifyLogisticsOrderInfoSuccess
    // or setVerifyLogisticsOrderInfoFailed.
    if (isPriceContract == 0) {
      homePagePresenter.verifyLogisticsOrderInfo(carriageId, userId, truckTypeId, verifyDriver, ownerId, position);
    }
  }

  /**
   * Toggles the favorite: isFavorite 0 gives action 1 (add) and 1 gives action 2 (remove). Any
   * other value leaves action at 0 and sends nothing. The presenter answers in
   * onUpdateFavoriteListSuccess with the same action, id and position.
   */
  private void onCollectionViewItemClick(int position) {
    if (!isLogin) {
      Toast.makeText(getActivity(), "请登录后操作", Toast.LENGTH_SHORT).show();
      return;
    }
    Integer isFavorite = nearGoods.get(position).getIsFavorite();
    int action = 0;
    if (isFavorite == 0) {
      //收藏
      action = 1;
    } else if (isFavorite == 1) {
      //取消收藏
      action = 2;
    }
    long carriageId = nearGoods.get(position).getCarriageId();
    if (action != 0)
      homePagePresenter.updateFavoriteList(action, String.valueOf(carriageId), String.valueOf(userId), position);
  }

  /**
   * Opens the station list. A coordinate of 0 or less becomes an empty string, so before the first
   * location the page gets blank longitude and latitude. type is position + 1: tile 0 gives type 1
   * with the refuel title, tile 1 gives type 2 with the gas title. Both branches share the URL
   * pattern and differ only in the title.
   */
  private void transferStation(int position) {
    if (!isLogin) {
      setOnNotLoginError();
      return;
    }
    Intent intent = new Intent(getActivity(), WebViewActivity.class);
    String longitude, latitude;
    longitude = this.longitude > 0 ? String.valueOf(this.longitude) : "";
    latitude = this.latitude > 0 ? String.valueOf(this.latitude) : "";
    String strUserId = String.valueOf(userId);
    if (position == 0) {
      intent.putExtra("web_view_url", "https://driver.example/#/RefuelingList?longitude=" + longitude + "&latitude=" + latitude + "&userId=" + strUserId + "&type=" + (position + 1) + "&isWechat=2");
      intent.putExtra("toolbar_title", "油站列表");
    } else {
      intent.putExtra("web_view_url", "https://driver.example/#/RefuelingList?longitude=" + longitude + "&latitude=" + latitude + "&userId=" + strUserId + "&type=" + (position + 1) + "&isWechat=2");
      intent.putExtra("toolbar_title", "气站列表");
    }
    // Coordinates and type are repeated as plain extras, alongside the flag that shows the map
    // icon.
    intent.putExtra("longitude", longitude);
    intent.putExtra("latitude", latitude);
    intent.putExtra("type", position + 1);
    intent.putExtra("is_show_iv_map", true);
    startActivity(intent);
  }

  private void transferActivity(int position) {
    // Read fresh here for the training tile, while the station tiles go through transferStation,
    // which checks the cached isLogin instead.
    boolean loginStatus = dmdPreference.getLoginStatus();
    if (position == KingKongAreaEnum.refuel.getCode() || position == KingKongAreaEnum.lng_station.getCode()) {
      transferStation(position);
    } else if (position == KingKongAreaEnum.driving_training.getCode()) {
      if (!loginStatus) {
        setOnNotLoginError();
        return;
      }
      Intent intent = new Intent(getActivity(), WebViewActivity.class);
      intent.putExtra("web_view_url", "https://driver.example/#/Vehicle?userId=" + userId + "&platformId=YOUR_PLATFORM_ID&isWechat=2");
      intent.putExtra("web_view_title_color", true);
      intent.putExtra("toolbar_title", "驾培申请");
      startActivity(intent);
    } else if (position == KingKongAreaEnum.trucks_mall.getCode()) {
      Intent intent = new Intent(getActivity(), WebViewActivity.class);
      intent.putExtra("web_view_url", "https://driver.example/#/MerchantMall?userId=" + userId + "&platformId=YOUR_PLATFORM_ID&isWechat=2");
      intent.putExtra("web_view_title_color", true);
      intent.putExtra("toolbar_title", "货车商城");
      startActivity(intent);
    } else if (position == KingKongAreaEnum.dashichain_mall.getCode()) {
      // This tile first needs a mall login URL from the server;
      // setRequestDaShiChainMallOauthSuccess opens the page once it arrives.
      homePagePresenter.requestDaShiChainMallOauth(userId);
    } else {
      // A position that matches no enum code is only logged.
      Logger.e(TAG, "position error");
    }
  }

  private void showVerifyRemindDialog() {
    // A new VerifyRemindDialog replaces the field on each call. Its confirm button hides it and
    // opens identity selection flagged as first authentication.
    verifyRemindDialog = null;
    verifyRemindDialog = new VerifyRemindDialog(requireContext());
    if (verifyRemindDialog.isShowing())
      verifyRemindDialog.dismiss();
    verifyRemindDialog.show();
    verifyRemindDialog.setTipText("您还未实名认证，是否为您跳转到认证界面?");
    verifyRemindDialog.setOnButtonClickListener(() -> {
      verifyRemindDialog.hide();
      Intent intent = new Intent(getActivity(), UserIdentitySelectActivity.class);
      intent.putExtra("is_first_authentication", true);
      startActivity(intent);
    });
  }

  public void scan() {
    // Requires login. With camera permission granted it opens the scanner straight away. Otherwise
    // the first attempt shows the rationale popup and the system request, answered in
    // onRequestPermissionsResult, and later attempts offer the app settings screen.
    isLogin = dmdPreference.getLoginStatus();
    if (isLogin) {
      if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
          != PackageManager.PERMISSION_GRANTED) {
        String title = "“" + getString(R.string.app_name) + "”" + getResources().getString(R.string.permission_camera_dialog_title);
        String message = getResources().getString(R.string.permission_camera_dialog_message);
        if (!dmdPreference.hasRequestedCameraPermissions()) {
          dmdPreference.requestedCameraPermissions();
          showPermissionPopupWindow(title, message);
          requestPermissions(cameraPermissions, TAKE_PICTURE_PERMISSION_CODE);
        } else {
          PermissionDialog permissionDialog = new PermissionDialog(requireActivity());
          permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(requireContext()));
          permissionDialog.show();
          permissionDialog.setTitle(title);
          permissionDialog.setContent(message);
        }
      } else {
        startCaptureActivityForResult();
      }
    } else {
      setOnNotLoginError();
    }
  }

  @Override
  public void onJustDoIt(boolean isForegrontd) {
    super.onJustDoIt(isForegrontd);
    isForeground = isForegrontd;
    if (isForegrontd) {
      getUserInfo();
      homePagePresenter.findUserById(userId);
      isLogin = dmdPreference.getLoginStatus();
      // Emptying first means the strip stays empty when the reload returns no waybills, because
      // setWayOrderSuccess leaves the list unchanged for an empty result.
      inTransportationList.clear();
      orderAdapter.notifyDataSetChanged();
      if (isLogin)
        homePagePresenter.getOnWayOrder(userId, 1, OrderTypeEnum.waitUnload.getCode());
      // With no location yet, stale goods are cleared and location starts if both permissions are
      // granted; the result then arrives in onLocationSuccess. With a location, goods are reloaded
      // directly, or cleared when personalized recommendation is turned off.
      if (latitude <= 0.0 || longitude <= 0.0) {
        nearGoods.clear();
        nearGoodsAdapter.refresh(nearGoods);
        locationPermissions = checkHasLocationPermission();
        if (locationPermissions.isEmpty()){
          Logger.d(TAG, "2 sendLocation location...");
          homePagePresenter.startLocation(getActivity());
        }
      } else {
        if (dmdPreference.isOpenPersonalizedRecommendation()) {
          homePagePresenter.findNearGoods(latitude, longitude, 1, userId);
        } else {
          nearGoods.clear();
          nearGoodsAdapter.refresh(nearGoods);
        }
      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Empties the waybill strip each time the fragment starts; onJustDoIt reloads it when logged
    // in.
    inTransportationList.clear();
    orderAdapter.notifyDataSetChanged();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  private void startCaptureActivityForResult() {
    Intent intent = new Intent(HomePageFragment.this.getActivity(), CustomCaptureActivity.class);
    // Request code 1 is the one onActivityResult matches for scanner results.
    startActivityForResult(intent, 1);
  }

  @Override
  public void setOnNotLoginError() {
    Toast.makeText(getActivity(), "您还没有登录", Toast.LENGTH_SHORT).show();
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
    if (progressDialog != null && progressDialog.isShowing())
      progressDialog.dismiss();
  }

  @Override
  public void setWayOrderSuccess(TransportationOrderResult transportationOrderResult) {
    // A null result hides the arrow. A logged-out user also hides it and empties the strip. A
    // non-empty list replaces the contents, and the arrow shows only with more than one waybill,
    // so 2 waybills show it and 1 hides it. An empty list changes nothing.
    if (transportationOrderResult == null) {
      ivRightArrow.setVisibility(View.GONE);
      return;
    }
    isLogin = dmdPreference.getLoginStatus();
    if (!isLogin) {
      ivRightArrow.setVisibility(View.GONE);
      inTransportationList.clear();
      orderAdapter.notifyDataSetChanged();
      return;
    }
    List<TransportationOrderEntity> waybillList = transportationOrderResult.getGrabSingleOrderList();
    if (!waybillList.isEmpty()) {
      inTransportationList.clear();
      orderAdapter.notifyDataSetChanged();
      inTransportationList.addAll(waybillList);
      orderAdapter.notifyDataSetChanged();
      if (inTransportationList.size() > 1) {
        ivRightArrow.setVisibility(View.VISIBLE);
      } else {
        ivRightArrow.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void setWayOrderFailed(String msg) {
    if (!TextUtils.isEmpty(msg)) {
      // getActivity returns null once the fragment is detached, and the toast is skipped in that
      // case.
      FragmentActivity activity = getActivity();
      if (activity != null) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
      }
    }
  }

  @Override
  public void onUpdateFavoriteListFailed(String msg) {
    // Falls back to a generic favorite-failed message when the server sends none.
    if (TextUtils.isEmpty(msg))
      Toast.makeText(getActivity(), "收藏失败", Toast.LENGTH_LONG).show();
    else
      Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
  }

  @Override
  public void onUpdateFavoriteListSuccess(Integer action, String carriageId, int position) {
    // Position and carriage id are checked again because a nearby-goods reload may have replaced
    // the list while the request was out. An index out of range or a different id drops the
    // result.
    if (position < 0 || position >= nearGoods.size())
      return;
    SearchLoggisticsResult.CarriageOrderEntity item = nearGoods.get(position);
    String searchCarriageId = String.valueOf(item.getCarriageId());
    if (!searchCarriageId.equals(carriageId))
      return;
    // Action 1 marks the item as a favorite (1) and action 2 clears it (0), matching the mapping
    // in onCollectionViewItemClick.
    if (action == 1) {
      item.setIsFavorite(1);
      Toast.makeText(getActivity(), "收藏成功", Toast.LENGTH_LONG).show();
    } else if (action == 2) {
      item.setIsFavorite(0);
      Toast.makeText(getActivity(), "已取消收藏", Toast.LENGTH_LONG).show();
    }
    // 再次查询当前位置附近货源
    Logger.d(TAG, "3 find near goods");
    // Reloads nearby goods when recommendations are on; the local refresh just after shows the
    // flipped flag until the reload answers.
    if (dmdPreference.isOpenPersonalizedRecommendation())
      homePagePresenter.findNearGoods(latitude, longitude, 1, userId);
    nearGoodsAdapter.refresh(nearGoods);
  }

  @Override
  public void onLocationSuccess(double latitude, double longitude) {
    Logger.d(TAG, "定位成功");
    // A result with either coordinate at 0 or below clears the goods and keeps the previously
    // stored coordinates. For example, (0.0, 116.4) is rejected.
    if (latitude <= 0 || longitude <= 0) {
      nearGoods.clear();
      nearGoodsAdapter.refresh(nearGoods);
      return;
    }
    this.latitude = latitude;
    this.longitude = longitude;
    findNearGoods();
  }

  private void findNearGoods() {
    // Searches page 1 near the stored position only when both coordinates are positive, the
    // fragment is in the foreground and personalized recommendation is on.
    if (latitude <= 0 || longitude <= 0) {
      nearGoods.clear();
      nearGoodsAdapter.refresh(nearGoods);
      return;
    }
    if (!isForeground)
      return;
    if (dmdPreference.isOpenPersonalizedRecommendation()) {
      Logger.d(TAG, "查找附近货源");
      homePagePresenter.findNearGoods(latitude, longitude, 1, userId);
    }
  }

  @Override
  public void onLocationFailed(int errorCode, String errorInfo) {
    // Failure is only logged; the stored coordinates and the goods list stay as they were.
    Logger.e(TAG, "请确认打开系统GPS和精确定位");
  }

  @Override
  public void onUserActivate() {
    if (userActivateDialog != null && !userActivateDialog.isShowing())
      userActivateDialog.show();
  }

  @Override
  public void onFindUserFailed(String msg) {
  }

  @Override
  public void setRequestIPSuccess(IPAddressResult ipAddressResult) {
    // The IP area is shown even for a null result. The label is the region, or "unknown" when it
    // is empty, followed by the city when present. For example, region A and city B give "A B".
    llIpArea.setVisibility(View.VISIBLE);
    if (ipAddressResult == null)
      return;
    String region = ipAddressResult.getRegion();
    if (TextUtils.isEmpty(region))
      region = "未知";
    String city = ipAddressResult.getCity();
    if (!TextUtils.isEmpty(city))
      region = region + " " + city;
    tvTerritory.setText(region);

  }

  @Override
  public void setRequestIPFailed(String message) {
    llIpArea.setVisibility(View.GONE);
  }

  @Override
  public void setVerifyLogisticsOrderInfoSuccess(Long carriageId, CarriageAgentContract result) {
    // The check passed: the confirm-order screen gets the carriage id and the agent contract
    // returned by the check.
    Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
    intent.putExtra("carriage_id", carriageId);
    intent.putExtra("carriage_agent_contract", result);
    startActivity(intent);
  }

  @Override
  public void setVerifyLogisticsOrderInfoFailed(String message, int code) {

    // -1 and 418 toast any message. 411 and 415 show the status dialog with the service phone. 413
    // shows the generic message dialog. 420 and 416 ask for identity verification. Any other code
    // is ignored.
    if (code == -1 || code == 418) {
      if (!TextUtils.isEmpty(message))
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    } else {
      if (code == 411 || code == 415) {
        if (checkStatusDialog != null && !checkStatusDialog.isShowing()) {
          if (dmdPreference == null)
            dmdPreference = new DmdPreference(requireActivity());
          // The service phone comes from the platform saved by setRequestPlatformSuccess. If no
          // platform or no phone is stored, the dialog is not shown.
          Platform platform = dmdPreference.getPlatform();
          if (platform == null)
            return;
          String servicePhoneNumber = platform.getServicePhone();
          if (TextUtils.isEmpty(servicePhoneNumber))
            return;
          checkStatusDialog.show();
          checkStatusDialog.setServicePhone(servicePhoneNumber);
          checkStatusDialog.setRemindText(message);
        }
      } else if (code == 413) {
        if (commonMsgDialog != null && !commonMsgDialog.isShowing()) {
          commonMsgDialog.show();
          if (!TextUtils.isEmpty(message))
            commonMsgDialog.setRemindText(message);
        }
      } else if (code == 420 || code == 416) {
        if (verifyRemindDialog != null && !verifyRemindDialog.isShowing()) {
          verifyRemindDialog.show();
          verifyRemindDialog.setTipText("未认证用户不可抢单,请先去认证！");
          // The confirm button opens identity selection as first authentication and then dismisses
          // this dialog.
          verifyRemindDialog.setOnButtonClickListener(() -> {
            Intent intent = new Intent(getActivity(), UserIdentitySelectActivity.class);
            intent.putExtra("is_first_authentication", true);
            startActivity(intent);
            verifyRemindDialog.dismiss();
          });
        }
      }
    }
  }

  @Override
  public void onFindUserSuccess(User user) {
    // Writes the server's verifyDriver into the stored user only when both carry the same userId;
    // for example, server user 7 against stored user 8 leaves the store unchanged. A null at any
    // step stops the update.
    if (user == null)
      return;
    Integer verifyDriver = user.getVerifyDriver();
    if (verifyDriver == null)
      return;
    Long userId = user.getUserId();
    if(userId ==null)
      return;
    if (userInfo == null)
      userInfo = dmdPreference.getUserInfo();
    if (!userId.equals(userInfo != null ? userInfo.getUserId() : null))
      return;
    userInfo.setVerifyDriver(verifyDriver);
    dmdPreference.saveUserInfo(userInfo);
  }

  @Override
  public void setRequestDaShiChainMallOauthSuccess(MallLoginResult result) {
    if (result == null)
      return;
    String mallLoginUrl = result.getMallLoginUrl();
    String url;
    // Without a server login URL it falls back to the collection mall page for userId. Otherwise
    // &isWechat=2 is appended, which expects the URL to already carry a query.
    if (TextUtils.isEmpty(mallLoginUrl))
      url = "https://driver.example/#/CollectionMall?isWechat=2&userId=" + userId;
    else
      url = mallLoginUrl + "&isWechat=2";

    Intent intent = new Intent(getActivity(), WebViewActivity.class);
    intent.putExtra("web_view_url", url);
    intent.putExtra("web_view_title_color", true);
    intent.putExtra("toolbar_title", "集采商城");
    startActivity(intent);
  }

  @Override
  public void setRequestDaShiChainMallOauthFailed(String msg) {
    if (TextUtils.isEmpty(msg))
      msg = "请求服务器异常，请稍后重试";
    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void setRequestPlatformSuccess(Platform platform) {
    if (platform == null)
      return;
    platformName.setText(platform.getName());
    // Caches the platform in DmdPreference so later order-check failures can show its service
    // phone.
    dmdPreference.savePlatform(platform);
  }

  @Override
  public void setRequestPlatformFailed(String message) {
    if (TextUtils.isEmpty(message))
      message = "请求服务器异常，请稍后重试";
    FragmentActivity activity = getActivity();
    if (activity != null) {
      Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onFindNearGoodsSuccess(List<SearchLoggisticsResult.CarriageOrderEntity> list) {
    // A null or empty list returns before clearing, so the previous goods stay on screen.
    // Otherwise the list is replaced and the section is made visible.
    if (list == null || list.isEmpty())
      return;
    nearGoods.clear();
    linearLayoutNearGoods.setVisibility(View.VISIBLE);
    recycleNearGoods.setVisibility(View.VISIBLE);
    nearGoods.addAll(list);
    nearGoodsAdapter.refresh(nearGoods);
  }

  @Override
  public void onFindNearGoodsFailed(String message) {
    if (!TextUtils.isEmpty(message)) {
      FragmentActivity activity = getActivity();
      if (activity != null)
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
  }


  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The rationale popup is hidden first in every case.
    hidePermissionPopupWindow();
    if (requestCode == TAKE_PICTURE_PERMISSION_CODE) {
      // Only grantResults[0] decides the outcome. For camera, a grant opens the scanner straight
      // away.
      if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
        Toast.makeText(getActivity(), "应用需要拍照权限才能拍照，请设置授权！", Toast.LENGTH_LONG).show();
      } else {
        startCaptureActivityForResult();
      }
    } else if (requestCode == LOCATION_PERMISSION_CODE) {
      // For location, the first entry is the first permission in the request array, which is fine
      // location when both were missing. On a grant both are checked again, and location starts
      // only when both are granted and the service is on.
      if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
        PermissionDialog permissionDialog = new PermissionDialog(requireActivity());
        permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(requireContext()));
        permissionDialog.show();
        permissionDialog.setContent(getString(R.string.dialog_permission_1));
      } else {
        locationPermissions = checkHasLocationPermission();
        if (locationPermissions.isEmpty() && AndroidUtil.isOpenLocationService(requireContext())) {
          Logger.d(TAG, "3 sendLocation location...");
          homePagePresenter.startLocation(getActivity());
        }
      }
    }
  }

  private void openGaoDe() {
    // Checks that the navigation app with this package is installed and that a target is saved.
    // Both checks come before the chooser is dismissed, so a failed check leaves the chooser open.
    boolean isInstalled = ApkUtil.isPackageInstalled(requireActivity(), "com.autonavi.minimap");
    if (!isInstalled) {
      Toast.makeText(getActivity(), "未找到对应的应用程序，请下载安装", Toast.LENGTH_LONG).show();
      return;
    }
    if (lat == null || lng == null) {
      Toast.makeText(getActivity(), "目标地址不明确", Toast.LENGTH_LONG).show();
      return;
    }
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
    // dlat, dlon and dname carry the saved target. setPackage limits the intent to that one app.
    String url = "androidamap://route?sourceApplication=amap&dlat=" + lat + "&dlon=" + lng + "&dname=" + address + "&dev=0&t=0";
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    intent.setPackage("com.autonavi.minimap");
    startActivity(intent);
  }

  private void openBaiDu() {
    // Same checks as openGaoDe for the other navigation package.
    boolean isInstalled = ApkUtil.isPackageInstalled(requireActivity(), "com.baidu.BaiduMap");
    if (!isInstalled) {
      Toast.makeText(getActivity(), "未找到对应的应用程序，请下载安装", Toast.LENGTH_LONG).show();
      return;
    }
    if (lat == null || lng == null) {
      Toast.makeText(getActivity(), "目标地址不明确", Toast.LENGTH_LONG).show();
      return;
    }
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
    Intent intent = new Intent();
    // Declares the coordinates as gcj02 and names this app's package as the source.
    String url = "baidumap://map/navi?coord_type=gcj02&location=" + lat + "," + lng
        + "&query=" + address + "&src=" + requireActivity().getPackageName();
    Uri uri = Uri.parse(url);
    intent.setData(uri);
    startActivity(intent);
  }

  private void initPopupWindow() {
    // Inflated once from initView. Each option calls its launcher and cancel only dismisses.
    View popView = LayoutInflater.from(getActivity()).inflate(R.layout.item_navigation, null, false);
    TextView openFromBaidu = popView.findViewById(R.id.open_from_baidu);
    TextView openFromGaode = popView.findViewById(R.id.open_from_gaode);
    TextView cancel = popView.findViewById(R.id.cancel);
    //创建PopupWindow对象，其中：
    //第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
    //第三个参数是PopupWindow的高度
    popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    //设置PopupWindow的背景
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    //设置PopupWindow是否能响应外部点击事件
    popupWindow.setOutsideTouchable(true);
    //设置PopupWindow是否能响应点击事件
    popupWindow.setTouchable(true);
    popupWindow.setAnimationStyle(R.style.BottomDialogAnimation);
    openFromBaidu.setOnClickListener(v -> openBaiDu());
    openFromGaode.setOnClickListener(v -> openGaoDe());
    cancel.setOnClickListener(v -> popupWindow.dismiss());
  }

  private void showPopWindow() {
    // 允许PopupWindow覆盖状态栏
    fitPopupWindowOverStatusBar(true);
    View parent = requireActivity().getWindow().getDecorView();
    //设置PopupWindow显示在底部
    popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
  }

  /**
   * 通过反射设置mLayoutInScreen，使PopupWindow可以覆盖状态栏
   *
   * @param overStatusBar
   */
  public void fitPopupWindowOverStatusBar(boolean overStatusBar) {
    // Sets PopupWindow's private mLayoutInScreen field by reflection. If the field is missing or
    // inaccessible, the error is printed and the window shows with its default layout.
    try {
      Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
      mLayoutInScreen.setAccessible(true);
      mLayoutInScreen.set(popupWindow, overStatusBar);
    } catch (NoSuchFieldException | IllegalAccessException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Handles scanner results with request code 1 and RESULT_OK. Text that URLUtil recognises as a
    // URL goes to parseURL. Otherwise it is parsed as JSON CodeInfoResult, and malformed JSON
    // leaves it null and ends here.
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      String result = intent.getStringExtra("SCAN_RESULT");
      URL url = URLUtil.isUrl(result);
      if (url != null) {
        parseURL(url);
        return;
      }
      Logger.d(TAG, "scanner-result:" + result);
      CodeInfoResult codeInfoResult = null;
      try {
        codeInfoResult = new Gson().fromJson(result, CodeInfoResult.class);
      } catch (JsonSyntaxException e) {
        e.printStackTrace();
      }
      if (codeInfoResult == null)
        return;
      // Types 1, 3 and 4 later parse the code with Long.parseLong, so a non-numeric code is
      // dropped here instead of throwing. For example, type 1 with code "abc" returns silently,
      // while "42" continues.
      if ((codeInfoResult.getType() == 1 || codeInfoResult.getType() == 3 || codeInfoResult.getType() == 4)
          && !TextUtils.isEmpty(codeInfoResult.getCode()) && !isLong(codeInfoResult.getCode()))
        return;
      if (codeInfoResult.getType() == 2 && !TextUtils.isEmpty(codeInfoResult.getCode())) {
        // A fuel payment needs a fuel gun id as well as the station code.
        if (TextUtils.isEmpty(codeInfoResult.getFuelGunId())) {
          Toast.makeText(getActivity(), "油枪编号不正确", Toast.LENGTH_LONG).show();
          return;
        }
        Intent intent1 = new Intent(getActivity(), PayForPetrolActivity.class);
        intent1.putExtra("codeInfoResult", codeInfoResult);
        startActivity(intent1);
      } else if (codeInfoResult.getType() == 1 && !TextUtils.isEmpty(codeInfoResult.getCode())) {
        Intent intent1 = new Intent(getActivity(), LogisticsDetailActivity.class);
        intent1.putExtra("carriage_id", Long.parseLong(codeInfoResult.getCode()));
        intent1.putExtra("business_type", 1);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
      } else if (codeInfoResult.getType() == 3 && !TextUtils.isEmpty(codeInfoResult.getCode())) {
        // Types 1 and 3 open the same detail screen and differ only in business_type.
        Intent intent1 = new Intent(getActivity(), LogisticsDetailActivity.class);
        intent1.putExtra("carriage_id", Long.parseLong(codeInfoResult.getCode()));
        intent1.putExtra("business_type", 3);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
      } else if (codeInfoResult.getType() == 4 && !TextUtils.isEmpty(codeInfoResult.getCode())) {
        Intent intent1 = new Intent(getActivity(), GoodsResourceActivity.class);
        // Type 4 treats the code as the shipper organisation id for the goods list.
        intent1.putExtra("shipper_org_id", Long.parseLong(codeInfoResult.getCode()));
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
      } else if (codeInfoResult.getType() == 5 && !TextUtils.isEmpty(codeInfoResult.getCode())) {

        // Type 5 needs login, and a stored verifyDriver of 1 shows the verification reminder
        // instead. The code is decrypted with DesUtils and must yield a non-empty URL; a
        // decryption exception leaves it null.
        isLogin = dmdPreference.getLoginStatus();
        if (!isLogin) {
          setOnNotLoginError();
          return;
        }
        if (userInfo == null)
          userInfo = dmdPreference.getUserInfo();
        if (userInfo != null && userInfo.getVerifyDriver() == 1) {
          showVerifyRemindDialog();
          return;
        }
        String code = codeInfoResult.getCode();
        DesUtils des = new DesUtils(DesUtils.defaultSecretKey);
        String urlStr = null;
        try {
          urlStr = des.decrypt(code);
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (TextUtils.isEmpty(urlStr)) {
          Toast.makeText(getActivity(), "码房货源H5页面无法打开", Toast.LENGTH_LONG).show();
          return;
        }
        String driverName = "";
        if (userInfo != null)
          driverName = userInfo.getIdCardName();
        Logger.d(TAG, "urlStr is " + urlStr);
        // Adds userId, idCardCode, phone and ID name to the decrypted URL through
        // URLUtil.appendUri.
        urlStr = URLUtil.appendUri(urlStr, "userId=" + userId + "&idCardCode=" + idCardCode + "&driverPhone=" + userTelephone + "&driverName=" + driverName);
        Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
        intent1.putExtra("is_show_action_bar", false);
        intent1.putExtra("web_view_url", urlStr);
        intent1.putExtra("toolbar_title", "货源信息");
        startActivity(intent1);
      } else {
        // Any other case, meaning another type or types 1 to 5 with an empty code, hands the whole
        // result to LoadDetailedInfoActivity.
        Intent intent1 = new Intent(getActivity(), LoadDetailedInfoActivity.class);
        intent1.putExtra("loadDetailedInfoFlag", codeInfoResult);
        startActivity(intent1);
      }
    }
  }

  /**
   * Splits the query on & and then on =. Pairs without a value are skipped, and a repeated key
   * keeps its last value. Only type=1 is handled: ?type=1&code=42 opens carriage 42 with
   * business_type 1, while a missing or non-numeric code does nothing.
   */
  private void parseURL(URL url) {
    if (url == null)
      return;
    String file = url.getQuery();
    if (file == null)
      return;
    String[] strings = file.split("&");
    Map<String, String> param = new HashMap<>();
    for (String string : strings) {
      String[] pair = string.split("=");
      // 跳过没有值的参数
      if (pair.length >= 2)
        param.put(pair[0], pair[1]);
    }
    if (Objects.equals(param.get("type"), "1")) {
      String longString = param.get("code");
      if (longString == null || !isLong(longString))
        return;
      Intent intent1 = new Intent(getActivity(), LogisticsDetailActivity.class);
      intent1.putExtra("carriage_id", Long.parseLong(longString));
      intent1.putExtra("business_type", 1);
      intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent1);
    }
  }

  /**
   * "42" and "-7" give true. "4.2", "" and null give false, because parseLong throws
   * NumberFormatException for them.
   */
  private static boolean isLong(String s) {
    try {
      Long.parseLong(s);
      return true;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // gpsPresenter exists only if the search-nearby button was tapped; a rationale popup still on
    // screen is dismissed too.
    if (gpsPresenter != null)
      gpsPresenter.onDestroy();
    hidePermissionPopupWindow();
  }

  @Override
  public void onGpsStateChange(boolean isOpened) {
    // Switching GPS on restarts location when both permissions are granted; switching it off is
    // ignored.
    if (!isOpened)
      return;
    locationPermissions = checkHasLocationPermission();
    if (locationPermissions.isEmpty()) {
      homePagePresenter.startLocation(getActivity());
    }
  }

  public void showPermissionPopupWindow(String title, String message) {
    // Shows the title and message at the top of the screen, 10 px down, while the system
    // permission dialog is up. Each call replaces the field with a new window, and
    // onRequestPermissionsResult or onDestroy hides it.
    View contentView = LayoutInflater.from(requireActivity()).inflate(R.layout.common_permission_dialog, null);
    TextView dialog_title = contentView.findViewById(R.id.dialog_permission_title);
    TextView dialog_message = contentView.findViewById(R.id.dialog_permission_message);
    dialog_title.setText(title);
    dialog_message.setText(message);
    permissionPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    permissionPopupWindow.setFocusable(true);
    permissionPopupWindow.setOutsideTouchable(true);
    permissionPopupWindow.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 10);
  }

  public void hidePermissionPopupWindow() {
    // Does nothing when no popup was created or it is already hidden.
    if (permissionPopupWindow != null && permissionPopupWindow.isShowing())
      permissionPopupWindow.dismiss();
  }
}
