/*
 * Declares the home page's data operations and the callback contract each one reports through.
 * Every request method returns void and takes a nested listener as its last argument; the outcome
 * arrives through that listener's success or failure method, never as a return value. There are
 * nine request methods and nine listener interfaces, one listener per request.
 * HomePagePresenterImpl implements all nine listeners and passes itself to a
 * HomePageInteratorImpl, so results flow from here back into that presenter and then to the view.
 */
package com.drarilin.duomengda.main.interator;

import android.content.Context;

import com.drarilin.duomengda.homepage.bean.CarriageAgentContract;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;
import com.drarilin.duomengda.main.bean.IPAddressResult;
import com.drarilin.duomengda.main.bean.MallLoginResult;
import com.drarilin.duomengda.main.bean.Platform;
import com.drarilin.duomengda.mine.bean.TransportationOrderResult;
import com.drarilin.duomengda.mine.bean.User;

import java.util.List;

public interface IHomePageInterator {

    /**
     * Needs an Android Context; the result is a latitude and longitude pair on success, or an int
     * error code with its text on failure.
     */
    void startLocation(Context context, OnStartLocationListener onStartLocationListener);

    /**
     * pageNo is a primitive int but orderType is a boxed Integer, so a caller can pass null for
     * orderType.
     */
    void getOnWayOrder(Long userId, int pageNo, Integer orderType, OnWayOrderListener onWayOrderListener);

    /**
     * On success the carriage id comes back with the contract. On failure a state code comes with the
     * text so the view can branch on it.
     */
    void verifyLogisticsOrderInfo(Long carriageId,
                                  Long userId,
                                  String vehicleTypeId,
                                  int verifyDriver,
                                  int ownerEmployeesId,
                                  OnVerifyLogisticsOrderInfoListener onVerifyLogisticsOrderInfoListener);

    void findUserById(Long userId, OnFindUserListener onFindUserListener);

    /**
     * favoriteType, carriageId and position come back unchanged in the success callback, which
     * lets the caller find the list row it changed; driverId is not echoed back.
     */
    void updateFavoriteList(Integer favoriteType,
                            String carriageId,
                            String driverId,
                            int position,
                            OnUpdateFavoriteListListener onUpdateFavoriteListListener);

    /**
     * Success delivers the matching entries as a list of
     * SearchLoggisticsResult.CarriageOrderEntity rather than the whole result object.
     */
    void findNearGoods(double latitude,
                       double longitude,
                       int pageNo,
                       Long userId,
                       OnFindNearGoodsListener onFindNearGoodsListener);

    void getIPInfo(OnRequestIPListener onRequestIPListener);

    void requestDaShiChainMallOauth(Long userId,
                                    OnRequestDaShiChainMallOauthListener onRequestDaShiChainMallOauthListener);

    /**
     * Takes no platform id argument; the id it looks up by is not passed by the caller.
     */
    void findByPlatformId(OnRequestPlatformListener onRequestPlatformListener);

    interface OnStartLocationListener {
        void onLocationSuccess(double mLatitude, double mLongitude);

        void onLocationFailed(int errorCode, String errorInfo);
    }

    interface OnWayOrderListener {
        void onWayOrderSuccess(TransportationOrderResult response);

        void onWayOrderFailed(String errorText);
    }

    interface OnUpdateFavoriteListListener {
        void onUpdateFavoriteListSuccess(Integer favoriteType, String carriageId, int position);

        void onUpdateFavoriteListFailed(String errorText);
    }

    interface OnVerifyLogisticsOrderInfoListener {
        void onVerifyLogisticsOrderInfoSuccess(Long carriageId, CarriageAgentContract contract);

        /**
         * Unlike the other failure callbacks, this one carries an int state code alongside the
         * text.
         */
        void onVerifyLogisticsOrderInfoFailed(String errorText, int StateCode);
    }

    interface OnFindUserListener {
        void onFindUserSuccess(User user);

        void onFindUserFailed(String errorText);
    }

    interface OnFindNearGoodsListener {
        void onFindNearGoodsSuccess(List<SearchLoggisticsResult.CarriageOrderEntity> result);

        void onFindNearGoodsFailed(String errorText);
    }

    interface OnRequestIPListener {
        void onRequestIPSuccess(IPAddressResult response);

        void onRequestIPFailed(String errorText);
    }

    interface OnRequestDaShiChainMallOauthListener {
        void onRequestDaShiChainMallOauthSuccess(MallLoginResult response);

        void onRequestDaShiChainMallOauthFailed(String errorText);
    }

    interface OnRequestPlatformListener {
        void onRequestPlatformSuccess(Platform platform);

        void onRequestPlatformFailed(String errorText);
    }
}
