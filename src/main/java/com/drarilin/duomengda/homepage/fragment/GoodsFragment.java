/*
 * Shows a paged list of cargo orders in one of four kinds (all, favourites, exclusive, bidding),
 * filtered by start place, destination, vehicle type and search keywords, and lets the user open,
 * favourite or take an order. The filters live in fields that onActivityResult fills from picker
 * screens, and getGoodsParam turns them into a GoodsParam for each query sent to the presenter.
 * The presenter answers through the GoodsView callbacks: updateRecycleViewList fills the shared
 * list, and setRequestFailed handles a failed page. Favourite and verification answers update a
 * row or open a dialog. pageNo, pageCount and isLoading are shared between the refresh layout's
 * listeners and those callbacks, and the adapter and dialogs made in initView must exist before
 * addViewListener runs.
 */
package com.drarilin.duomengda.homepage.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseFragment;
import com.drarilin.duomengda.enums.ResourcesTypeEnum;
import com.drarilin.duomengda.homepage.activity.ChooseVehicleTypeActivity;
import com.drarilin.duomengda.homepage.activity.ConfirmOrderActivity;
import com.drarilin.duomengda.homepage.activity.LogisticsDetailActivity;
import com.drarilin.duomengda.homepage.adapter.GoodsAdapter;
import com.drarilin.duomengda.homepage.bean.CarriageAgentContract;
import com.drarilin.duomengda.homepage.bean.DistrictInfo;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;
import com.drarilin.duomengda.homepage.bean.VehicleTypeVO;
import com.drarilin.duomengda.homepage.presenter.GoodsInteratorPresenter;
import com.drarilin.duomengda.homepage.presenter.GoodsInteratorPresenterImpl;
import com.drarilin.duomengda.homepage.view.GoodsView;
import com.drarilin.duomengda.main.bean.GoodsParam;
import com.drarilin.duomengda.main.bean.Platform;
import com.drarilin.duomengda.mine.activity.SelectDistrictDialogActivity;
import com.drarilin.duomengda.mine.activity.UserIdentitySelectActivity;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.ui.CheckStatusDialog;
import com.drarilin.duomengda.ui.CommonMsgDialog;
import com.drarilin.duomengda.ui.LoginRemindDialog;
import com.drarilin.duomengda.ui.MyLinearLayoutManager;
import com.drarilin.duomengda.ui.ProgressRefreshView;
import com.drarilin.duomengda.ui.VerifyRemindDialog;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.web.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @Description: APP首页货源
 * <p>
 * 0 全部货源
 * 1 收藏货源
 * 2 专享货源
 * 3 竞标货源
 * <p>
 */

public class GoodsFragment extends BaseFragment implements GoodsView {

    private static final String TAG = "GoodsFragment";
    /**
     * 选择始发地
     */
    private static final int SELECT_START_PLACE_CODE = 10002;
    /**
     * 选择目的地
     */
    private static final int SELECT_DESTINATION_CODE = 1001;
    /**
     * 车型
     */
    private static final int VEHICLE_TYPE_CODE = 10001;
    /**
     * 模糊搜索货源
     */
    private static final int FUZZY_SEARCH_GOODS_CODE = 10004;

    /**
     * 全部货源
     */
    public static final int ALL_GOODS_FRAGMENT = 0;
    /**
     * 收藏货源
     */
    public static final int COLLECT_SUPPLY_FRAGMENT = 1;
    /**
     * 专享货源
     */
    public static final int EXCLUSIVE_SUPPLY_FRAGMENT = 2;
    /**
     * 竞标货源
     */
    public static final int BIDDING_GOODS_FRAGMENT = 3;

    @BindView(R.id.lay_top)
    LinearLayout lay_top;

    /**
     * Created in initData and released in onDestroy; every list, favourite and verification
     * request goes through it.
     */
    private GoodsInteratorPresenter goodsInteratorPresenter;
    private ProgressDialog progressDialog;
    @BindView(R.id.tv_chooseStartPlace)
    TextView tvChooseStartPlace;
    @BindView(R.id.tv_chooseDestinationPlace)
    TextView tvChooseDestinationPlace;
    @BindView(R.id.tv_vehicleType)
    TextView tvVehicleType;
    @BindView(R.id.recycle_logisticsOrder)
    RecyclerView recycleLogisticsOrder;
    @BindView(R.id.refresh_logisticsOrder)
    TwinklingRefreshLayout refreshLogisticsOrder;
    private DmdPreference dmdPreference;
    private GoodsAdapter goodsAdapter;
    private LoginRemindDialog loginRemindDialog;
    private CheckStatusDialog checkStatusDialog;
    private CommonMsgDialog commonMsgDialog;
    private VerifyRemindDialog verifyRemindDialog;
    /**
     * Only refreshed from the stored user while the login flag is set, so after a logout it keeps
     * the last logged-in id until getGoodsParam rereads it.
     */
    private Long userId;
    private int verifyDriver;

    private String startCity;
    private String startCounty;
    private String startProvince;
    private String endCity;
    private String endCounty;
    private String endProvince;
    /**
     * Keyword filters start as empty strings and are set from the search page result; clearKeyWord
     * resets them on pull-to-refresh.
     */
    private String endAddress = "";
    private String startAddress = "";
    private String goodsDetailName = "";
    /**
     * Stays null until a vehicle type is picked, and is also passed back to the picker so it can
     * show the current choice.
     */
    private String checkedVehicleTypeId;
    /**
     * The one list instance handed to the adapter; it is cleared and refilled in place, never
     * replaced, so the adapter and this fragment always see the same rows.
     */
    private final List<SearchLoggisticsResult.CarriageOrderEntity> loggistics = new ArrayList<>();
    /**
     * totalPages from the most recent list response; onLoadMore compares pageNo against it to
     * decide whether another page exists.
     */
    private int pageCount;
    /**
     * True from the start of a load-more until its response or failure is handled; it tells
     * updateRecycleViewList to append instead of replace, and setFinishRequest which indicator to
     * close.
     */
    private boolean isLoading;
    /**
     * One-based page of the next query; reset to 1 on refresh, on becoming visible and after a new
     * search.
     */
    private int pageNo = 1;
    private UserInfo userInfo;
    @BindView(R.id.tv_search_goods)
    TextView tvSearchGoods;
    /**
     * Null until a search result or a refresh sets it; a refresh sets it to 0, not null.
     */
    private Integer resourcesType;
    /**
     * One of the four *_FRAGMENT values; getGoodsParam picks the list flags from it.
     */
    private int fragmentType;
    private Long shipperOrgId;


    /**
     * Used when the system recreates the fragment; onCreate takes fragmentType and shipperOrgId
     * back from the arguments.
     */
    public GoodsFragment() {

    }

    /**
     * type selects the list filters in getGoodsParam (0 to 3). aShipperOrgId is sent unchanged
     * with every query. Both are kept in the arguments, which outlive a recreation.
     */
    public GoodsFragment(int type, Long aShipperOrgId) {
        fragmentType = type;
        shipperOrgId = aShipperOrgId;
        Bundle arguments = new Bundle();
        arguments.putInt("fragment_type", type);
        arguments.putSerializable("shipper_org_id", aShipperOrgId);
        // Storing both values in the arguments lets onCreate restore them when the system rebuilds
        // the fragment with the empty constructor.
        setArguments(arguments);
    }

    @Override
    public void initView() {
        // requireActivity throws if the fragment is not attached, so the dialogs can only be built
        // while it is.
        loginRemindDialog = new LoginRemindDialog(requireActivity());

        loginRemindDialog.setOnLoginClickListener(this::toLogin);

        checkStatusDialog = new CheckStatusDialog(requireActivity());

        commonMsgDialog = new CommonMsgDialog(requireActivity());

        verifyRemindDialog = new VerifyRemindDialog(requireActivity());

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getActivity());
        recycleLogisticsOrder.setLayoutManager(layoutManager);

        // The header shows the pull-to-refresh progress, and the bottom view shows the load-more
        // footer.
        refreshLogisticsOrder.setHeaderView(new ProgressRefreshView(getActivity()));

        LoadingView headerView = new LoadingView(requireActivity());
        refreshLogisticsOrder.setBottomView(headerView);

        progressDialog = new ProgressDialog(getActivity());

        refreshLogisticsOrder.setEnableRefresh(true);
        refreshLogisticsOrder.setEnableLoadmore(true);

        dmdPreference = new DmdPreference(getActivity());

        // The adapter gets the shared list before any data arrives, so it starts empty; navigation
        // is turned off for the rows in this list.
        goodsAdapter = new GoodsAdapter(getActivity(), loggistics);
        goodsAdapter.setShowNavigation(false);
        recycleLogisticsOrder.setAdapter(goodsAdapter);
    }

    @Override
    public void initData() {
        // The presenter is made here, so any query must come after initData; getUserInfo then
        // loads the stored user for the first request.
        goodsInteratorPresenter = new GoodsInteratorPresenterImpl(this);

        getUserInfo();
    }

    @Override
    public void onJustDoIt(boolean isVisibleToUser) {
        super.onJustDoIt(isVisibleToUser);
        // Each time the list becomes visible it starts over: page 1, fresh user data, an empty
        // list shown at once, then a new query with the current filters.
        if (isVisibleToUser) {
            pageNo = 1;
            getUserInfo();
            loggistics.clear();
            goodsAdapter.refresh(loggistics);
            Logger.d(TAG, System.identityHashCode(GoodsFragment.this) + " searchDestination 2");

            goodsInteratorPresenter.searchDestination(getGoodsParam());
        }

    }

    @Override
    public void onStart() {
        // Each lifecycle override only logs with the instance's identity hash before calling the
        // superclass, which tells apart entries from different fragment instances.
        Logger.d(TAG, System.identityHashCode(this) + " onStart");
        super.onStart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.d(TAG, System.identityHashCode(this) + " onCreate");
        super.onCreate(savedInstanceState);
        // When the system recreates the fragment with the empty constructor, these arguments are
        // the only source of fragmentType and shipperOrgId.
        if (getArguments() != null) {
            fragmentType = getArguments().getInt("fragment_type");
            // Yields null if no shipper id was given, and that null is sent on with every query.
            shipperOrgId = (Long) getArguments().getSerializable("shipper_org_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Logger.d(TAG, System.identityHashCode(this) + " onCreateView");

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        Logger.d(TAG, System.identityHashCode(this) + " onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        Logger.d(TAG, System.identityHashCode(this) + " onAttach");
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        Logger.d(TAG, System.identityHashCode(this) + " onDetach");
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        Logger.d(TAG, System.identityHashCode(this) + " onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        Logger.d(TAG, System.identityHashCode(this) + " onResume " + getUserVisibleHint());
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Logger.d(TAG, System.identityHashCode(this) + " onHiddenChanged " + !hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Logger.d(TAG, System.identityHashCode(this) + " setUserVisibleHint " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        Logger.d(TAG, System.identityHashCode(this) + " onPause " + false);
        super.onPause();
    }

    /**
     * 个人信息
     */
    private void getUserInfo() {
        // getUserInfo can run before initView has made the preference helper, so it is built here
        // from the activity when one is attached.
        if (dmdPreference == null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                dmdPreference = new DmdPreference(activity);
            }

        }

        if (dmdPreference == null) {
            return;
        }
        userInfo = dmdPreference.getUserInfo();
        if (userInfo != null) {
            boolean loginStatus = dmdPreference.getLoginStatus();
            // userId and verifyDriver change only for a logged-in user; otherwise they keep their
            // earlier values.
            if (loginStatus) {
                userId = userInfo.getUserId();
                verifyDriver = userInfo.getVerifyDriver();

            }

        }

    }

    /**
     * Builds the query from the current filter fields, the page number, the shipper id and flags
     * chosen by fragmentType. It falls back to the stored user when none has been read yet, and
     * sends a null userId when no user is stored. For example, type 3 gives isExclusive 0 and
     * isPriceCompetition 1, while type 2 sets only isExclusive 1 and leaves the joint-transaction
     * flag unset.
     */
    private GoodsParam getGoodsParam() {
        GoodsParam goodsParam = new GoodsParam();
        if (userInfo == null) {
            if (dmdPreference != null) {
                userInfo = dmdPreference.getUserInfo();
            }
        }
        if (userInfo != null) {
            userId = userInfo.getUserId();
            goodsParam.setUserId(userId);
        } else {
            goodsParam.setUserId(null);
        }

        goodsParam.setStartAddress(startAddress);
        goodsParam.setEndAddress(endAddress);
        goodsParam.setGoodsDetailName(goodsDetailName);
        goodsParam.setStartCity(startCity);
        goodsParam.setEndCity(endCity);
        goodsParam.setStartCounty(startCounty);
        goodsParam.setEndCounty(endCounty);
        goodsParam.setStartProvince(startProvince);
        goodsParam.setEndProvince(endProvince);
        goodsParam.setVehicleTypeId(checkedVehicleTypeId);
        goodsParam.setPageNo(pageNo);
        goodsParam.setShipperOrgId(shipperOrgId);
        goodsParam.setResourcesType(resourcesType);
        // APP首页货源-0, 收藏货源-1, 专享货源-2, 竞标货源-3
        if (fragmentType == ALL_GOODS_FRAGMENT) {
            goodsParam.setIsExclusive(0);
            goodsParam.setIsJointTransaction(null);
        } else if (fragmentType == COLLECT_SUPPLY_FRAGMENT) {
            // 收藏
            goodsParam.setIsFavorite(1);
            goodsParam.setIsExclusive(0);
            goodsParam.setIsJointTransaction(null);
        } else if (fragmentType == EXCLUSIVE_SUPPLY_FRAGMENT) {
            //专享货源
            goodsParam.setIsExclusive(1);
        } else if (fragmentType == BIDDING_GOODS_FRAGMENT) {
            goodsParam.setIsExclusive(0);
            goodsParam.setIsJointTransaction(null);
            // 竞标
            goodsParam.setIsPriceCompetition(1);
        }

        // The Gson output only goes to the log; the request itself gets the GoodsParam object.
        Gson gson = new Gson();
        String toJson = gson.toJson(goodsParam);
        Logger.d(TAG, System.identityHashCode(this) + " params " + toJson);

        return goodsParam;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_goods_layout;
    }

    @OnClick({R.id.tv_chooseStartPlace, R.id.tv_chooseDestinationPlace,
            R.id.tv_vehicleType, R.id.tv_search_goods})
    public void onViewClicked(View view) {
        // Start place and destination open the same district picker, and only the request code
        // tells their results apart in onActivityResult.
        switch (view.getId()) {
            case R.id.tv_chooseStartPlace:
                // 选择初始地点
                Intent startPlaceIntent = new Intent(getActivity(), SelectDistrictDialogActivity.class);
                startActivityForResult(startPlaceIntent, SELECT_START_PLACE_CODE);
                break;
            case R.id.tv_chooseDestinationPlace:
                // 选择目的地点
                Intent destinationIntent = new Intent(getActivity(), SelectDistrictDialogActivity.class);
                startActivityForResult(destinationIntent, SELECT_DESTINATION_CODE);
                break;
            case R.id.tv_vehicleType:

                Intent vehicleTypeIntent = new Intent(getActivity(), ChooseVehicleTypeActivity.class);
                vehicleTypeIntent.putExtra("vehicle_type", checkedVehicleTypeId);
                startActivityForResult(vehicleTypeIntent, VEHICLE_TYPE_CODE);
                break;
            case R.id.tv_search_goods:

                // The web search page gets the current keywords, user id and resources type in its
                // query string, and it returns new keywords to onActivityResult under
                // FUZZY_SEARCH_GOODS_CODE.
                Intent searchIntent = new Intent(getActivity(), WebViewActivity.class);
                searchIntent.putExtra("web_view_url", "https://driver.example/#/SearchGoods?" + "userId=" +
                        userId + "&startAddress=" + startAddress + "&endAddress=" + endAddress + "&goodsDetailName=" + goodsDetailName + "&resourcesType=" + resourcesType + "&platformId=PLATFORM_ID_PLACEHOLDER&isWechat=2");
                searchIntent.putExtra("web_view_title_color", true);
                searchIntent.putExtra("toolbar_title", "搜索货源");
                startActivityForResult(searchIntent, FUZZY_SEARCH_GOODS_CODE);

                break;
            default:
                break;
        }
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        refreshLogisticsOrder.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull-down drops the keyword filters but keeps the place and vehicle filters,
                // then loads page 1 into the emptied list.
                super.onRefresh(refreshLayout);
                Logger.e(TAG, "onRefresh-userId：" + userId);
                pageNo = 1;
                loggistics.clear();
                goodsAdapter.refresh(loggistics);
                clearKeyWord();
                Logger.d(TAG, "searchDestination 4");
                goodsInteratorPresenter.searchDestination(getGoodsParam());
            }

            // Resets only the keyword fields and the search label; resourcesType becomes 0, which
            // onActivityResult treats the same as no resources type.
            private void clearKeyWord() {
                startAddress = "";
                endAddress = "";
                goodsDetailName = "";
                resourcesType = 0;
                tvSearchGoods.setText("");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                Logger.d(TAG, "onLoadMore");
                // isLoading flips on each call. If it was false, this is a new load-more; if a
                // load-more was still pending, the footer is closed, the flag cleared and the
                // current page is queried again.
                if (!isLoading) {
                    isLoading = true;
                } else {
                    isLoading = false;
                    refreshLayout.finishLoadmore();
                }

                // pageNo only advances while it is below the totalPages of the last response; on
                // the last page, load-more just closes the footer.
                if (isLoading) {

                    // Example: pageCount 3 and pageNo 2 moves to page 3 and queries it; at pageNo
                    // 3 the footer closes and no request is sent.
                    if (pageNo < pageCount) {
                        pageNo++;
                    } else {
                        setFinishRequest();
                        return;
                    }
                }
                Logger.d(TAG, "searchDestination 5");
                goodsInteratorPresenter.searchDestination(getGoodsParam());
            }

        });
        // Opens the detail screen for the tapped row with its carriage id and favourite flag; an
        // empty list ignores the tap.
        goodsAdapter.setItemClickListener((view, position) -> {
            if (loggistics.isEmpty()) {
                return;
            }
            if (loggistics.size() < position) {
                return;
            }
            Intent intent = new Intent(getActivity(), LogisticsDetailActivity.class);
            intent.putExtra("carriage_id", loggistics.get(position).getCarriageId());
            Integer isFavorite = loggistics.get(position).getIsFavorite();
            intent.putExtra("is_favorite", isFavorite);
            startActivity(intent);
        });
        // Taking an order needs a login, so a logged-out user only sees the login reminder. Only
        // rows whose isPriceCompetition is 0 are sent for verification. getUserInfo runs first so
        // the current userId and verifyDriver go with the request, and the answer comes back in
        // setVerifyLogisticsOrderInfoSuccess or setVerifyLogisticsOrderInfoFailed.
        goodsAdapter.setonGrabSingleViewItemClickListener((view, position) -> {
            boolean loginStatus = dmdPreference.getLoginStatus();
            if (!loginStatus) {
                if (loginRemindDialog != null && !loginRemindDialog.isShowing()) {
                    loginRemindDialog.show();
                }
                return;
            }

            if (loggistics.isEmpty()) {
                return;
            }
            if (loggistics.size() < position) {
                return;
            }
            SearchLoggisticsResult.CarriageOrderEntity carriageOrderEntity = loggistics.get(position);
            if (carriageOrderEntity != null) {
                int isPriceCompetition = carriageOrderEntity.getIsPriceCompetition();
                int ownerEmployeesId = carriageOrderEntity.getOwnerEmployeesId();

                long carriageId = carriageOrderEntity.getCarriageId();
                String vehicleTypeId = carriageOrderEntity.getVehicleTypeId();
                if (isPriceCompetition == 0) {
                    getUserInfo();
                    goodsInteratorPresenter.verifyLogisticsOrderInfo(carriageId, userId, vehicleTypeId, verifyDriver, ownerEmployeesId, position);
                }
            }
        });

        // Toggles the row's favourite state: isFavorite 0 sends status 1 (add) and 1 sends status
        // 2 (remove). Any other value sends nothing. The position and carriage id travel with the
        // request so setUpdateFavoriteListSuccess can find the row again.
        goodsAdapter.setOnCollectionViewItemClickListener((view, position) -> {

            boolean loginStatus = dmdPreference.getLoginStatus();
            if (!loginStatus) {
                Toast.makeText(getActivity(), "请登录后操作", Toast.LENGTH_SHORT).show();
                return;
            }

            int status = 0;
            Integer isFavorite = loggistics.get(position).getIsFavorite();
            //0未收藏 1收藏
            if (isFavorite == 0) {
                status = 1;
            } else if (isFavorite == 1) {
                status = 2;
            }
            long carriageId = loggistics.get(position).getCarriageId();
            if (status != 0) {
                goodsInteratorPresenter.updateFavoriteList(status, String.valueOf(carriageId), String.valueOf(userId), position);
            }

        });

        // The button opens identity selection marked as a first authentication and then closes the
        // reminder.
        verifyRemindDialog.setOnButtonClickListener(() -> {
            Intent intent = new Intent(getActivity(), UserIdentitySelectActivity.class);
            intent.putExtra("is_first_authentication", true);
            startActivity(intent);
            verifyRemindDialog.dismiss();
        });
    }

    @Override
    public void showProgressBar() {
        if (progressDialog != null) {
            // The isShowing check keeps repeated calls from stacking a second show on the one
            // dialog.
            if (!progressDialog.isShowing()) {

                progressDialog.setMessage(getString(R.string.res_is_loading));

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
    public void updateRecycleViewList(SearchLoggisticsResult searchLoggisticsResult) {
        if (searchLoggisticsResult != null) {
            // pageCount follows each response, so a later filter change that shrinks the result
            // also shrinks the allowed pages.
            pageCount = searchLoggisticsResult.getTotalPages();
        }

        if (searchLoggisticsResult != null) {
            if (searchLoggisticsResult.getCarriageOrder() != null) {
                List<SearchLoggisticsResult.CarriageOrderEntity> carriageOrder = searchLoggisticsResult.getCarriageOrder();

                if (!isLoading) {
                    loggistics.clear();
                }

                loggistics.addAll(carriageOrder);

                goodsAdapter.refresh(loggistics);
            }

        }

        setFinishRequest();

    }

    /**
     * Closes the footer and ends the load-more when one is running, otherwise closes the pull-down
     * header.
     */
    private void setFinishRequest() {
        if (isLoading) {
            refreshLogisticsOrder.finishLoadmore();
            isLoading = false;
        } else {
            refreshLogisticsOrder.finishRefreshing();
        }

    }

    @Override
    public void setRequestFailed(String ex) {
        // Read before setFinishRequest, because that call clears isLoading.
        boolean loadMoreFailed = isLoading;
        setFinishRequest();

        // When a later page fails, the rows already loaded are kept and a failed load-more can be
        // tried again. Only a failed first page empties the list.
        if (pageNo > 1) {
            if (loadMoreFailed) {
                // Example: the load-more for page 3 fails, pageNo drops back to 2, and the next
                // load-more asks for page 3 again.
                pageNo--;
            }
            return;
        }


        loggistics.clear();
        goodsAdapter.refresh(loggistics);
    }

    @Override
    public void setOnNotLoginError() {

    }

    @Override
    public void setUpdateFavoriteListSuccess(Integer status, String carriageId, int position) {
        // The reply is dropped if the list no longer has this position or the row there now holds
        // a different carriage, for example after the list was reloaded while the request was in
        // flight.
        if (position >= loggistics.size()) {
            return;
        }
        SearchLoggisticsResult.CarriageOrderEntity carriageOrderEntity = loggistics.get(position);
        String countCarriageId = String.valueOf(carriageOrderEntity.getCarriageId());
        if (!countCarriageId.equals(carriageId)) {
            return;
        }
        // Status 1 marks the row as a favourite and status 2 unmarks it, matching the values sent
        // by the collection listener.
        if (status == 1) {
            carriageOrderEntity.setIsFavorite(1);
            Toast.makeText(getActivity(), "收藏成功", Toast.LENGTH_LONG).show();
        } else if (status == 2) {
            carriageOrderEntity.setIsFavorite(0);
            Toast.makeText(getActivity(), "已取消收藏", Toast.LENGTH_LONG).show();
        }

        goodsAdapter.refresh(loggistics);
    }

    @Override
    public void setUpdateFavoriteListFailed(String message) {
        // An empty message from the server falls back to a fixed failure text.
        if (TextUtils.isEmpty(message)) {
            Toast.makeText(getActivity(), "收藏失败", Toast.LENGTH_LONG).show();
            return;
        }

        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setVerifyLogisticsOrderInfoSuccess(Long carriageId, CarriageAgentContract carriageAgentContract) {
        Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
        // The carriage is the one the request verified, whatever the list holds by now.
        intent.putExtra("carriage_id", carriageId);
        intent.putExtra("carriage_agent_contract", carriageAgentContract);
        startActivity(intent);
    }

    @Override
    public void setVerifyLogisticsOrderInfoFailed(String message, int errorCode) {
        // Each error code selects a different reply: a status dialog with the service phone, a
        // general message dialog, the identity verification reminder, or a toast. Codes not listed
        // here show nothing.
        switch (errorCode) {
            case 411:
            case 415:
                // The status dialog is shown only when the stored platform has a service phone;
                // otherwise the error is dropped without any message.
                if (checkStatusDialog != null && !checkStatusDialog.isShowing()) {
                    if (dmdPreference == null) {
                        dmdPreference = new DmdPreference(requireActivity());
                    }
                    Platform platform = dmdPreference.getPlatform();

                    if (platform == null) {
                        return;
                    }

                    String servicePhone = platform.getServicePhone();

                    if (TextUtils.isEmpty(servicePhone)) {
                        return;
                    }
                    checkStatusDialog.show();
                    checkStatusDialog.setServicePhone(servicePhone);
                    checkStatusDialog.setRemindText(message);
                }
                break;
            case 413:
                if (commonMsgDialog != null && !commonMsgDialog.isShowing()) {
                    commonMsgDialog.show();
                    // An empty message leaves the dialog's text as it was.
                    if (!TextUtils.isEmpty(message)) {
                        commonMsgDialog.setRemindText(message);
                    }
                }
                break;
            case 416:
            case 420:
                if (verifyRemindDialog != null && !verifyRemindDialog.isShowing()) {
                    verifyRemindDialog.show();
                }
                break;

            case -1:
            case 418://通用提示语
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The district result is read for every request code but used only by the two place
        // pickers. A cancelled or empty result changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            DistrictInfo districtInfo = data.getParcelableExtra("addressResult");

            switch (requestCode) {
                case SELECT_DESTINATION_CODE:
                    if (districtInfo == null) {
                        return;
                    }
                    endCounty = districtInfo.getDistrict();
                    endProvince = districtInfo.getProvince();
                    endCity = districtInfo.getCity();

                    // The label shows the most specific part given. Example: a province and city
                    // with no district show the city, and an empty province puts back the
                    // placeholder text. A new place only takes effect at the next query.
                    if (TextUtils.isEmpty(districtInfo.getProvince())) {
                        tvChooseDestinationPlace.setText("目的地");
                    } else if (TextUtils.isEmpty(endCounty)) {
                        if (TextUtils.isEmpty(districtInfo.getCity())) {
                            tvChooseDestinationPlace.setText(districtInfo.getProvince());
                        } else {
                            tvChooseDestinationPlace.setText(districtInfo.getCity());
                        }
                    } else {
                        tvChooseDestinationPlace.setText(endCounty);
                    }

                    break;
                case SELECT_START_PLACE_CODE:
                    if (districtInfo == null) {
                        return;
                    }
                    startCounty = districtInfo.getDistrict();
                    startProvince = districtInfo.getProvince();
                    startCity = districtInfo.getCity();
                    if (TextUtils.isEmpty(districtInfo.getProvince())) {
                        tvChooseStartPlace.setText("始发地");
                    } else if (TextUtils.isEmpty(startCounty)) {
                        if (TextUtils.isEmpty(districtInfo.getCity())) {
                            tvChooseStartPlace.setText(districtInfo.getProvince());
                        } else {
                            tvChooseStartPlace.setText(districtInfo.getCity());
                        }
                    } else {
                        tvChooseStartPlace.setText(startCounty);
                    }

                    break;
                case VEHICLE_TYPE_CODE:
                    VehicleTypeVO vehicleVO = (VehicleTypeVO) data.getSerializableExtra("vehicle_type");
                    if (vehicleVO != null) {
                        // The picker returns a whole VehicleTypeVO; only its id is kept for
                        // queries and its name for the label.
                        checkedVehicleTypeId = vehicleVO.getId();
                        tvVehicleType.setText(vehicleVO.getName());
                    }

                    break;
                case FUZZY_SEARCH_GOODS_CODE:

                    startAddress = data.getStringExtra("start_address");
                    endAddress = data.getStringExtra("end_address");
                    goodsDetailName = data.getStringExtra("goods_detail_name");
                    String resources_type = data.getStringExtra("resources_type");
                    // A missing or non-numeric type leaves resourcesType at its previous value.
                    if (!TextUtils.isEmpty(resources_type) && TextUtils.isDigitsOnly(resources_type)) {
                        resourcesType = Integer.valueOf(Objects.requireNonNull(data.getStringExtra("resources_type")));
                    }

                    // Example: keywords A and B with type 2 show "A B  " followed by the type's
                    // name, because the empty goods name adds a double space; type 0 or null shows
                    // the keywords alone, or clears the label when all three are empty.
                    if (resourcesType != null && resourcesType != 0) {
                        tvSearchGoods.setText(startAddress + " " + endAddress + " " + goodsDetailName + " " + ResourcesTypeEnum.getName(resourcesType));

                    } else {
                        if (TextUtils.isEmpty(startAddress) && TextUtils.isEmpty(endAddress)
                                && TextUtils.isEmpty(goodsDetailName)) {
                            tvSearchGoods.setText("");
                        } else {
                            tvSearchGoods.setText(startAddress + " " + endAddress + " " + goodsDetailName);
                        }

                    }
                    // Runs the query again right away with the new keywords, from page 1.
                    pageNo = 1;
                    goodsInteratorPresenter.searchDestination(getGoodsParam());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // initData may never have run, so the presenter can still be null here.
        if (goodsInteratorPresenter != null) {
            goodsInteratorPresenter.onDestroy();
        }

    }
}
