/*
 * Connects HomePageView to a HomePageInteratorImpl. Each request method may show the view's
 * progress bar and then calls the interactor, passing itself as the listener. Each callback may
 * hide the progress bar and forwards the result to the matching view method. The view reference is
 * the only mutable state: onDestroy nulls it, and every callback checks for null, so results that
 * arrive after onDestroy are dropped without touching the view. The interactor is created in the
 * constructor and never replaced.
 */
package com.drarilin.duomengda.main.presenter.impl;

import android.content.Context;

import com.drarilin.duomengda.homepage.bean.CarriageAgentContract;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;
import com.drarilin.duomengda.main.bean.IPAddressResult;
import com.drarilin.duomengda.main.bean.MallLoginResult;
import com.drarilin.duomengda.main.bean.Platform;
import com.drarilin.duomengda.main.interator.IHomePageInterator;
import com.drarilin.duomengda.main.presenter.HomePagePresenter;
import com.drarilin.duomengda.main.service.HomePageInteratorImpl;
import com.drarilin.duomengda.main.view.HomePageView;
import com.drarilin.duomengda.mine.bean.TransportationOrderResult;
import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.util.AndroidUtil;

import java.util.List;

public class HomePagePresenterImpl implements HomePagePresenter,
        IHomePageInterator.OnWayOrderListener,
        IHomePageInterator.OnVerifyLogisticsOrderInfoListener,
        IHomePageInterator.OnStartLocationListener,
        IHomePageInterator.OnUpdateFavoriteListListener,
        IHomePageInterator.OnFindNearGoodsListener,
        IHomePageInterator.OnFindUserListener,
        IHomePageInterator.OnRequestIPListener,
        IHomePageInterator.OnRequestDaShiChainMallOauthListener,
        IHomePageInterator.OnRequestPlatformListener {

    /**
     * Not final because onDestroy clears it; every use is guarded by a null check.
     */
    private HomePageView homePageView;
    private final IHomePageInterator iHomePageInterator;

    public HomePagePresenterImpl(HomePageView homePageView) {
        this.homePageView = homePageView;
        iHomePageInterator = new HomePageInteratorImpl();
    }

    @Override
    public void onDestroy() {
        // After this runs, every callback becomes a no-op, while requests still reach the
        // interactor.
        if (homePageView != null) homePageView = null;
    }

    @Override
    public void startLocation(Context context) {
        // A null context returns without calling either callback, so the view gets neither a
        // success nor a failure.
        if (context == null) return;
        // If AndroidUtil reports location services off, it also returns silently. The progress bar
        // is shown only after both checks, so these early returns never leave it showing.
        if (!AndroidUtil.isOpenLocationService(context)) return;
        if (homePageView != null) homePageView.showProgressBar();
        iHomePageInterator.startLocation(context, this);
    }

    @Override
    public void getOnWayOrder(Long userId,
                              int pageNo,
                              Integer orderType) {
        if (homePageView != null) homePageView.showProgressBar();
        iHomePageInterator.getOnWayOrder(userId, pageNo, orderType, this);
    }

    @Override
    public void updateFavoriteList(Integer favoriteType,
                                   String carriageId,
                                   String driverId,
                                   int position) {
        if (homePageView != null) homePageView.showProgressBar();
        iHomePageInterator.updateFavoriteList(favoriteType, carriageId, driverId, position, this);
    }

    @Override
    public void verifyLogisticsOrderInfo(long carriageId,
                                         Long userId,
                                         String vehicleTypeId,
                                         int verifyDriver,
                                         int ownerEmployeesId,
                                         int position) {
        if (homePageView != null) homePageView.showProgressBar();
        // The position argument stays here; only the five request values reach the interactor, and
        // the success callback echoes back the carriage id, not the position.
        iHomePageInterator.verifyLogisticsOrderInfo(carriageId,
                userId,
                vehicleTypeId,
                verifyDriver,
                ownerEmployeesId,
                this);
    }

    @Override
    public void findUserById(Long userId) {
        // No progress bar is shown, and onFindUserSuccess and onFindUserFailed correspondingly
        // don't hide one.
        iHomePageInterator.findUserById(userId, this);
    }

    @Override
    public void findNearGoods(double lat, double lng, int pageNo, Long userId) {
        if (homePageView != null) homePageView.showProgressBar();
        iHomePageInterator.findNearGoods(lat,
                lng,
                pageNo,
                userId,
                this);
    }

    @Override
    public void requestDaShiChainMallOauth(Long userId) {
        if (homePageView != null) homePageView.showProgressBar();
        iHomePageInterator.requestDaShiChainMallOauth(userId, this);
    }

    @Override
    public void findByPlatformId() {
        // No progress bar here either; the platform callbacks likewise skip hideProgressBar.
        iHomePageInterator.findByPlatformId(this);
    }

    @Override
    public void onRequestDaShiChainMallOauthSuccess(MallLoginResult response) {
        if (homePageView != null) {
            homePageView.hideProgressBar();
            homePageView.setRequestDaShiChainMallOauthSuccess(response);
        }
    }

    @Override
    public void onRequestDaShiChainMallOauthFailed(String errorText) {
        if (homePageView != null) {
            homePageView.hideProgressBar();
            homePageView.setRequestDaShiChainMallOauthFailed(errorText);
        }
    }

    @Override
    public void getIPInfo() {
        // Shows no progress bar, yet both IP callbacks call hideProgressBar, so they may hide a
        // bar that another request started.
        iHomePageInterator.getIPInfo(this);
    }

    @Override
    public void onRequestIPSuccess(IPAddressResult response) {
        if (homePageView != null) {
            homePageView.hideProgressBar();
            homePageView.setRequestIPSuccess(response);
        }
    }

    @Override
    public void onRequestIPFailed(String errorText) {
        if (homePageView != null) {
            homePageView.hideProgressBar();
            homePageView.setRequestIPFailed(errorText);
        }
    }

    @Override
    public void onWayOrderSuccess(TransportationOrderResult response) {
        if (homePageView != null) {
            homePageView.hideProgressBar();
            homePageView.setWayOrderSuccess(response);
        }
    }

    @Override
    public void onWayOrderFailed(String errorText) {
        if (homePageView != null) {
            homePageView.hideProgressBar();
            homePageView.setWayOrderFailed(errorText);
        }
    }

    @Override
    public void onUpdateFavoriteListSuccess(Integer favoriteType, String carriageId, int position) {
        if (homePageView != null) {
            homePageView.hideProgressBar();
            homePageView.onUpdateFavoriteListSuccess(favoriteType, carriageId, position);
        }
    }

    @Override
    public void onUpdateFavoriteListFailed(String errorText) {
        if (homePageView != null) {
            homePageView.hideProgressBar();
            homePageView.onUpdateFavoriteListFailed(errorText);
        }
    }

    @Override
    public void onLocationSuccess(double mLatitude, double mLongitude) {
        if (homePageView != null) {
            homePageView.hideProgressBar();
            homePageView.onLocationSuccess(mLatitude, mLongitude);
        }
    }

    @Override
    public void onLocationFailed(int errorCode, String errorInfo) {
        if (homePageView != null) {
            homePageView.hideProgressBar();
            homePageView.onLocationFailed(errorCode, errorInfo);
        }
    }

    @Override
    public void onVerifyLogisticsOrderInfoSuccess(Long carriageId, CarriageAgentContract contract) {
        if (homePageView != null) {
            homePageView.hideProgressBar();
            homePageView.setVerifyLogisticsOrderInfoSuccess(carriageId, contract);
        }
    }

    @Override
    public void onVerifyLogisticsOrderInfoFailed(String errorText, int code) {
        if (homePageView != null) {
            homePageView.hideProgressBar();
            homePageView.setVerifyLogisticsOrderInfoFailed(errorText, code);
        }
    }

    @Override
    public void onFindUserSuccess(User user) {
        if (homePageView != null) {
            homePageView.onFindUserSuccess(user);
        }
    }

    @Override
    public void onFindUserFailed(String errorText) {
        if (homePageView != null) {
            homePageView.onFindUserFailed(errorText);
        }
    }

    @Override
    public void onFindNearGoodsSuccess(List<SearchLoggisticsResult.CarriageOrderEntity> result) {
        if (homePageView != null) {
            homePageView.hideProgressBar();
            homePageView.onFindNearGoodsSuccess(result);
        }
    }

    @Override
    public void onFindNearGoodsFailed(String errorText) {
        if (homePageView != null) {
            homePageView.hideProgressBar();
            homePageView.onFindNearGoodsFailed(errorText);
        }
    }

    @Override
    public void onRequestPlatformSuccess(Platform platform) {
        if (homePageView != null) {
            homePageView.setRequestPlatformSuccess(platform);
        }
    }

    @Override
    public void onRequestPlatformFailed(String errorText) {
        if (homePageView != null) {
            homePageView.setRequestPlatformFailed(errorText);
        }
    }
}
