/*
 * Shows the user's transport orders in a paged, pull-to-refresh list and lets the user cancel or
 * confirm an order, or open the screen that follows from its status. It acts as the view of an
 * OrderPresenter. The fragment asks for a page by user id, page number and order type, and the
 * presenter answers through updateOrder, setRequestDataFailed and the cancel and confirm
 * callbacks. The order list, the page counters and the isLoading flag are shared between the
 * refresh callbacks and those answers. isLoading decides whether an answer replaces the list or
 * extends it. initView must run before addViewListener, because the listeners are attached to the
 * adapter that initView creates.
 */
package com.drarilin.duomengda.mine.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseFragment;
import com.drarilin.duomengda.enums.OrderTypeEnum;
import com.drarilin.duomengda.mine.activity.OrderDetailActivity;
import com.drarilin.duomengda.mine.activity.TransportOrderQRCodeActivity;
import com.drarilin.duomengda.mine.activity.UploadOrderBillActivity;
import com.drarilin.duomengda.mine.adapter.OrderAdapter;
import com.drarilin.duomengda.mine.bean.TransportationOrderEntity;
import com.drarilin.duomengda.mine.bean.TransportationOrderResult;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.OrderPresenter;
import com.drarilin.duomengda.mine.presenter.impl.OrderPresenterImpl;
import com.drarilin.duomengda.mine.view.OrderView;
import com.drarilin.duomengda.ui.CancelOrderDialog;
import com.drarilin.duomengda.ui.ConfirmOrderDialog;
import com.drarilin.duomengda.ui.MyLinearLayoutManager;
import com.drarilin.duomengda.ui.ProgressRefreshView;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.web.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示订单的界面
 */
public class OrderFragment extends BaseFragment implements OrderView {
    private static final String TAG = "OrderFragment";

    /**
     * Both views are assigned from the layout named by getFragmentLayoutId by the binding class in
     * this package.
     */
    @BindView(R.id.recycle_transportationsOrder)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_transportationsOrder)
    TwinklingRefreshLayout twinklingRefreshLayout;
    private OrderAdapter orderAdapter;
    /**
     * One list serves the adapter, the dialogs and the save path. It is only cleared and refilled
     * in place, never reassigned.
     */
    private List<TransportationOrderEntity> transportationOrderList = new ArrayList<>();
    private ProgressDialog progressDialog;
    private OrderPresenter orderPresenter;
    /**
     * 1-based number of the last requested page. Every refresh, cancel success and confirm success
     * resets it to 1.
     */
    private int pageNo = 1;
    /**
     * True while a load-more is pending. It tells updateOrder to append instead of replace, and
     * tells setFinishRequest which indicator to close.
     */
    private boolean isLoading;
    /**
     * Total pages from the latest response. It is zero until the first response, so an early
     * load-more requests nothing and only closes the footer (1 < 0 is false).
     */
    private int pageCount;

    /**
     * Prefix for the web pages opened for the waybill QR code and for waybill editing.
     */
    private String baseUrl = "https://driver.app.example";

    /**
     * Set from the stored user info in onJustDoIt and null until then. Cancel, confirm and the
     * edit page use this field, while paging requests read the id again through getUserId.
     */
    private Long userId;
    /**
     * A value of 1 or 2 stops order requests: onJustDoIt and onRefresh then show an empty list
     * instead.
     */
    private int verifyDriver;
    /**
     * Row picked by the last cancel or operation tap, or -1 when none. The dialogs' sure handlers
     * read it and then reset it.
     */
    private int orderPosition = -1;
    private DmdPreference dmdPreference;
    /**
     * Sent with every order request; it stays null unless setOrderType is called. It is kept in
     * the arguments, which outlive a recreation, and taken back from them in onViewCreated.
     */
    private Integer orderType;
    private CancelOrderDialog cancelOrderDialog;
    private ConfirmOrderDialog confirmOrderDialog;

    /**
     * Replaces any earlier arguments with a bundle that holds only the order type. A null type is
     * stored as well.
     */
    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
        Bundle arguments = new Bundle();
        arguments.putSerializable("order_type", orderType);
        setArguments(arguments);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Restores orderType before the superclass's onViewCreated runs, so a recreated fragment,
        // whose field starts out null again, still asks for the type it was given.
        if (getArguments() != null) {
            orderType = (Integer) getArguments().getSerializable("order_type");
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initData() {

    }

    /**
     * Builds the dialogs, the refresh header and footer, the list and the presenter.
     * addViewListener depends on orderAdapter from here.
     */
    @Override
    public void initView() {
        progressDialog = new ProgressDialog(getActivity());

        cancelOrderDialog = new CancelOrderDialog(requireActivity());
        // The checks drop the press if no row was picked or if the list has shrunk past that row,
        // for example position 5 after a refresh left 3 orders. The position is then reset, so a
        // further press needs a new pick.
        cancelOrderDialog.setOnSureClickListener(() -> {
            if (orderPosition == -1) {
                return;
            }
            if (transportationOrderList.isEmpty()) {
                return;
            }
            if (transportationOrderList.size() <= orderPosition) {
                return;
            }
            orderPresenter.cancelUserOrder(userId, transportationOrderList.get(orderPosition).getGrabsingleId());
            orderPosition = -1;
        });

        confirmOrderDialog = new ConfirmOrderDialog(requireActivity());
        // Same guards as the cancel dialog, but the presenter is asked to confirm the order.
        confirmOrderDialog.setOnSureClickListener(() -> {
            if (orderPosition == -1) {
                return;
            }
            if (transportationOrderList.isEmpty()) {
                return;
            }
            if (transportationOrderList.size() <= orderPosition) {
                return;
            }
            orderPresenter.confirmOrder(userId, transportationOrderList.get(orderPosition).getGrabsingleId());
            orderPosition = -1;
        });

        twinklingRefreshLayout.setHeaderView(new ProgressRefreshView(getActivity()));
        twinklingRefreshLayout.setBottomView(new LoadingView(requireActivity()));
        twinklingRefreshLayout.setEnableLoadmore(true);
        twinklingRefreshLayout.setEnableRefresh(true);
        dmdPreference = new DmdPreference(getActivity());
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(myLinearLayoutManager);
        orderAdapter = new OrderAdapter(getActivity(), transportationOrderList);
        recyclerView.setAdapter(orderAdapter);
        orderPresenter = new OrderPresenterImpl(this);
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        // Only records the row and opens the cancel dialog. The request itself goes out from the
        // dialog's sure handler.
        orderAdapter.setOnOrderCancelListener((view, position) -> {
            orderPosition = position;
            if (cancelOrderDialog != null && !cancelOrderDialog.isShowing()) {
                cancelOrderDialog.show();
            }
        });
        // This lambda's orderType is the row's status code from the adapter, and it shadows the
        // field. waitLoad asks for confirmation, loadWaitAffirm and unloadWaitAffirm open the load
        // or unload QR screen, and any other code opens bill upload.
        orderAdapter.setOnOperationListener((view, position, orderType) -> {
            Logger.d(TAG, "orderType is " + orderType);
            // Recorded before the bounds checks, so a later press on the confirm dialog acts on
            // this row.
            orderPosition = position;
            if (transportationOrderList.isEmpty()) {
                return;
            }
            if (transportationOrderList.size() <= position) {
                return;
            }
            TransportationOrderEntity transportationOrderEntity = transportationOrderList.get(position);
            if (transportationOrderEntity == null) {
                return;
            }
            if (orderType == OrderTypeEnum.waitLoad.getCode()) {
                if (confirmOrderDialog != null && !confirmOrderDialog.isShowing()) {
                    confirmOrderDialog.show();
                }
                return;
            }
            if (orderType == OrderTypeEnum.loadWaitAffirm.getCode()) {
                //调运单页面显示二维码
                Intent intent4 = new Intent(getActivity(), TransportOrderQRCodeActivity.class);
                intent4.putExtra("grabsingle_id", transportationOrderEntity.getGrabsingleId());
                intent4.putExtra("transportOrderBillTypeFlag", TransportOrderQRCodeActivity.LOAD_TYPE);
                startActivity(intent4);
                return;
            }
            if (orderType == OrderTypeEnum.unloadWaitAffirm.getCode()) {
                //卸货二维码
                Intent intent4 = new Intent(getActivity(), TransportOrderQRCodeActivity.class);
                intent4.putExtra("grabsingle_id", transportationOrderEntity.getGrabsingleId());
                intent4.putExtra("transportOrderBillTypeFlag", TransportOrderQRCodeActivity.UNLOAD_TYPE);
                startActivity(intent4);
                return;
            }
            Intent intent1 = new Intent(getActivity(), UploadOrderBillActivity.class);
            intent1.putExtra("grabsingle_id", transportationOrderEntity.getGrabsingleId());

            // Only appAffirmLoad and waitUnload set the bill type. Any other code starts the
            // upload screen without that extra.
            if (orderType == OrderTypeEnum.appAffirmLoad.getCode()) {
                intent1.putExtra("orderBillTypeFalg", UploadOrderBillActivity.LOAD_BILL_TYPE);
            } else if (orderType == OrderTypeEnum.waitUnload.getCode()) {
                intent1.putExtra("orderBillTypeFalg", UploadOrderBillActivity.UNLOAD_BILL_TYPE);
            }
            startActivity(intent1);
        });

        orderAdapter.setOnWeightQrCodeClickListener((view, position) -> {
            if (transportationOrderList.isEmpty()) {
                return;
            }
            if (transportationOrderList.size() <= position) {
                return;
            }
            TransportationOrderEntity transportationOrderEntity = transportationOrderList.get(position);
            if (transportationOrderEntity == null) {
                return;
            }
            Intent intent3 = new Intent(getActivity(), WebViewActivity.class);
            // The web page gets the order's grabsingle id. The brightness flag is sent only for
            // this QR page, not for the edit page below.
            intent3.putExtra("web_view_url", baseUrl + "/#/WaybillCode?grabsingleId=" + transportationOrderEntity.getGrabsingleId()+"&isWechat=2");
            intent3.putExtra("web_view_title_color", true);
            intent3.putExtra("toolbar_title", "运单二维码");
            intent3.putExtra("is_set_brightness", true);
            startActivity(intent3);
        });

        orderAdapter.setOnEditClickListener((view, position) -> {
            if (transportationOrderList.isEmpty()) {
                return;
            }
            if (transportationOrderList.size() <= position) {
                return;
            }
            TransportationOrderEntity transportationOrderEntity = transportationOrderList.get(position);
            if (transportationOrderEntity == null) {
                return;
            }
            Intent intent3 = new Intent(getActivity(), WebViewActivity.class);
            // Uses the userId field, so the page receives whatever onJustDoIt last stored.
            intent3.putExtra("web_view_url", baseUrl + "/#/update?waybillId=" + transportationOrderEntity.getGrabsingleId()+"&isWechat=2"+ "&userId=" + userId);
            intent3.putExtra("web_view_title_color", true);
            intent3.putExtra("toolbar_title", "运单修改");
            startActivity(intent3);
        });

        orderAdapter.setOnOrderItemClickListener((view, position) -> {
            if (transportationOrderList.isEmpty()) {
                return;
            }
            if (transportationOrderList.size() <= position) {
                return;
            }
            //已取消的运单
            if (transportationOrderList.get(position).getOrderType() == OrderTypeEnum.cancel.getCode()) {
                Toast.makeText(getActivity(), "该运单已取消", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("transportOrdergrabsingleId", transportationOrderList.get(position).getGrabsingleId());
                startActivity(intent);
            }
        });
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Mirrors onJustDoIt: a verifyDriver of 1 or 2 empties the list and closes the
                // header without a request.
                if (verifyDriver != 1 && verifyDriver != 2) {
                    pageNo = 1;
                    orderPresenter.requestOrder(getUserId(), pageNo, orderType);
                } else {
                    transportationOrderList.clear();
                    orderAdapter.refresh(transportationOrderList);
                    setFinishRequest();
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                Logger.e(TAG, "1onRefresh-onLoadMore");
                // A load-more while another is pending turns the flag off and closes the footer.
                // The code below then requests the current page again as a plain refresh, so that
                // page replaces the list.
                if (!isLoading) {
                    isLoading = true;
                } else {
                    isLoading = false;
                    refreshLayout.finishLoadmore();
                }

                if (isLoading) {
                    // pageNo advances only while it is below pageCount; on the last page, load-more
                    // just closes the footer.
                    if (pageNo < pageCount) {
                        pageNo++;
                    } else {
                        setFinishRequest();
                        return;
                    }
                }
                // Example: with pageNo 2 and pageCount 3, page 3 is requested and appended. With
                // pageNo 3 and pageCount 3, nothing is requested.
                orderPresenter.requestOrder(getUserId(), pageNo, orderType);
            }
        });
    }

    /**
     * Reads the id from the stored user info on every call and creates the preference if it is
     * missing. It returns null when no user is stored, and that null is passed on to the
     * presenter.
     */
    private Long getUserId() {
        if (dmdPreference == null) {
            dmdPreference = new DmdPreference(getActivity());
        }
        UserInfo userInfo = dmdPreference.getUserInfo();
        return userInfo != null ? userInfo.getUserId() : null;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_order_layout;
    }

    @Override
    public void showProgressBar() {
        // Checking isShowing keeps repeated calls from showing the dialog again.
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
        Toast.makeText(getActivity(), R.string.res_not_login, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequestDataFailed(String msg) {
        // The indicator is closed and isLoading is reset before the list is cleared. Any failure,
        // even on a later page, therefore leaves an empty list.
        setFinishRequest();
        transportationOrderList.clear();
        orderAdapter.refresh(transportationOrderList);
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setCancelOrderSuccess() {
        Toast.makeText(getActivity(), "取消成功", Toast.LENGTH_SHORT).show();
        // Reloads from page 1; unless a load-more is pending, the response replaces the whole list.
        pageNo = 1;
        orderPresenter.requestOrder(getUserId(), pageNo, orderType);
    }

    @Override
    public void setCancelOrderFailed(String msg) {
        // Falls back to a fixed message when the presenter gives none.
        if (TextUtils.isEmpty(msg)) {
            msg = "取消订单失败";
        }
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onJustDoIt(boolean isViewPrepared) {
        super.onJustDoIt(isViewPrepared);
        Logger.d(TAG, System.identityHashCode(this) + " onJustDoIt is " + isViewPrepared);
        if (!isViewPrepared) {
            return;
        }
        //请求服务器，获取信息
        if (dmdPreference == null) {
            Context context = getContext();
            if (context == null) {
                Logger.e(TAG, System.identityHashCode(this) + " onJustDoIt context is null");
                return;
            } else {
                dmdPreference = new DmdPreference(context);
            }
        }
        UserInfo userInfo = dmdPreference.getUserInfo();
        // With no stored user, the list is emptied and the indicator is closed instead of making a
        // request.
        if (userInfo == null) {
            Logger.e(TAG, System.identityHashCode(this) + " onJustDoIt userInfo is null");
            transportationOrderList.clear();
            orderAdapter.refresh(transportationOrderList);
            setFinishRequest();
            return;
        }
        // Kept in fields for the dialogs, the edit page and onRefresh.
        userId = userInfo.getUserId();
        verifyDriver = userInfo.getVerifyDriver();
        if (verifyDriver == 1 || verifyDriver == 2) {
            transportationOrderList.clear();
            orderAdapter.refresh(transportationOrderList);
            setFinishRequest();
        } else {
            pageNo = 1;
            orderPresenter.requestOrder(userId, 1, orderType);
        }

    }

    /**
     * The lifecycle overrides from here on only log. They tag each line with the instance's
     * identity hash so that instances can be told apart.
     */
    @Override
    public void onStart() {
        super.onStart();
        Logger.d(TAG, System.identityHashCode(this) + " onStart ");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logs !hidden, which is true when the fragment is being shown.
        Logger.d(TAG, System.identityHashCode(this) + " onHiddenChanged " + !hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs true only when the fragment is both visible to the user and resumed.
        Logger.d(TAG, System.identityHashCode(this) + " setUserVisibleHint " + (isVisibleToUser && isResumed()));
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d(TAG, System.identityHashCode(this) + " onResume " + getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d(TAG, System.identityHashCode(this) + " onPause " + false);
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, System.identityHashCode(this) + " onStop " + false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void updateOrder(TransportationOrderResult transportationOrderResult) {
        if (transportationOrderResult == null) {
            setFinishRequest();
            return;
        }
        Logger.e(TAG, "updateOrder:" + new Gson().toJson(transportationOrderResult));
        pageCount = transportationOrderResult.getTotalPages();
        if (!isLoading) {
            transportationOrderList.clear();
        }
        transportationOrderList.addAll(transportationOrderResult.getGrabSingleOrderList());
        orderAdapter.refresh(transportationOrderList);
        setFinishRequest();
    }

    @Override
    public void setConfirmOrderSuccess() {
        Toast.makeText(getActivity(), "确认成功", Toast.LENGTH_SHORT).show();
        // Like a successful cancel, a confirm reloads from page 1.
        pageNo = 1;
        orderPresenter.requestOrder(getUserId(), pageNo, orderType);
    }

    @Override
    public void setConfirmOrderFailed(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = "确认失败";
        }
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes the footer and clears isLoading if a load-more was pending; otherwise it closes the
     * refresh header. Both order-request outcomes, updateOrder and setRequestDataFailed, end here.
     */
    private void setFinishRequest() {
        if (isLoading) {
            twinklingRefreshLayout.finishLoadmore();
            isLoading = false;
        } else {
            twinklingRefreshLayout.finishRefreshing();
        }
    }

    // ------ 保存订单信息 ------
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("waybills", (ArrayList<? extends Parcelable>) transportationOrderList);
        outState.putBundle("data", bundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }
        Bundle bundle = savedInstanceState.getBundle("data");
        if (bundle == null) {
            return;
        }
        List<TransportationOrderEntity> orderEntities = bundle.getParcelableArrayList("waybills");
        if (orderEntities == null || orderEntities.isEmpty()) {
            return;
        }
        orderAdapter.refresh(orderEntities);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orderPresenter != null) {
            orderPresenter.onDestroy();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (cancelOrderDialog != null && cancelOrderDialog.isShowing()) {
            cancelOrderDialog.dismiss();
        }
        if (confirmOrderDialog != null && confirmOrderDialog.isShowing()) {
            confirmOrderDialog.dismiss();
        }
    }
}
