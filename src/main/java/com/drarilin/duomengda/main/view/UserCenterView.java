/*
 * View-side counterpart of the user-center flow, which inherits from BaseView. Most data results
 * arrive as set…Success/set…Failed pairs that mirror the listener callbacks in
 * UserPageInteratorImpl, while the navigate… methods carry no data.
 */
package com.drarilin.duomengda.main.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.main.bean.MessageStatus;
import com.drarilin.duomengda.mine.bean.UserCenterResponse;
import com.drarilin.duomengda.wallet.response.ObtainBalanceResponse;

public interface UserCenterView extends BaseView {

    void setRequestUserCenterSuccess(UserCenterResponse userCenterResponse);
    void setRequestUserCenterFailed(String msg);
    void setNavigateToLogin();

    void navigateToMessage();
    void navigateToSetting();

    /**
     * The int type is the same value that submitMyOfOderTransportationClick hands back unchanged.
     */
    void navigateToOrderOfTransportation(int type);
    void setUpdateMessageStatus(MessageStatus messageStatus);

    /**
     * Covers the case where a request is rejected for its parameters before any network call.
     */
    void setRequestParamError();

    void setRequestFreightBalanceSuccess(ObtainBalanceResponse balanceResponse);
    void setRequestFreightBalanceFailed(String msg);

    void navigateToRealNameAuthentication();
    void setRequestTrailerQuantitySuccess(Integer count);
    void setRequestTrailerQuantityFailed(String msg);

    void onUserActivate(String phoneNumber);
    void setRequestUserActivateSuccess();
    void setRequestUserActivateFailed(String msg);

    void navigateToNewsInformation();
    void setRequestRefundingCountSuccess(Long count);
    /**
     * Refunding-count failure carries no message, matching the argument-free listener failure.
     */
    void setRequestRefundingCountFailed();

    void navigateToHelpVideo();

    /**
     * The fuel balance success value is a String.
     */
    void setRequestFuelBalanceSuccess(String coin);
    void setRequestFuelBalanceFailed(String s);
}
