/*
 * Callbacks a presenter uses to push home-page results into the view, which inherits from
 * BaseView. Most operations come as a success/failure pair, with the success side carrying the
 * result bean and the failure side a message. Nearby goods, location, platform, IP lookup,
 * favorites, order verification, user lookup, way orders and mall login each have their own pair.
 */
package com.drarilin.duomengda.main.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.homepage.bean.CarriageAgentContract;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;
import com.drarilin.duomengda.main.bean.IPAddressResult;
import com.drarilin.duomengda.main.bean.MallLoginResult;
import com.drarilin.duomengda.main.bean.Platform;
import com.drarilin.duomengda.mine.bean.TransportationOrderResult;
import com.drarilin.duomengda.mine.bean.User;

import java.util.List;

public interface HomePageView extends BaseView {

    void onFindNearGoodsSuccess(List<SearchLoggisticsResult.CarriageOrderEntity> carriageOrderEntityList);
    void onFindNearGoodsFailed(String msg);
    /**
     * Location success arrives as raw latitude and longitude doubles.
     */
    void onLocationSuccess(double latitude, double longitude);
    void onLocationFailed(int errCode, String errInfo);
    void setRequestPlatformFailed(String msg);
    void setRequestPlatformSuccess(Platform platform);
    void setRequestIPSuccess(IPAddressResult result);
    void setRequestIPFailed(String msg);
    /**
     * Success carries the new favorite flag together with an order id and an int position, so the
     * view can match the update to one entry.
     */
    void onUpdateFavoriteListSuccess(Integer isFavorite, String carriageOrderId, int position);
    void onUpdateFavoriteListFailed(String msg);
    void setVerifyLogisticsOrderInfoSuccess(Long transporatationOrderId, CarriageAgentContract carriageAgentContract);
    /**
     * Order-verification failure carries an int error code as well as the message, so the view can
     * branch on the code.
     */
    void setVerifyLogisticsOrderInfoFailed(String msg, int errorCode);
    void onFindUserSuccess(User user);
    void onFindUserFailed(String msg);
    /**
     * Takes no arguments, unlike the UserCenterView method of the same name, which receives a
     * phone number.
     */
    void onUserActivate();

    void setWayOrderSuccess(TransportationOrderResult transportationOrderResult);
    void setWayOrderFailed(String msg);
    void setRequestDaShiChainMallOauthSuccess(MallLoginResult mallLoginResult);
    void setRequestDaShiChainMallOauthFailed(String msg);
}
