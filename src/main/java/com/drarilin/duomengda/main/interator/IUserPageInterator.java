/*
 * Declares the user page's operations, each paired with a nested listener that receives its
 * outcome, since every method here returns void. Some methods are plain data requests keyed by a
 * user id or phone number; others, the click submissions, carry no data and their listeners have
 * only a success method. Failure reporting differs between listeners: most pass error text, while
 * the message status, user center and refunding count listeners use argument-free callbacks for
 * some or all of their failure cases.
 */
package com.drarilin.duomengda.main.interator;

import com.drarilin.duomengda.main.bean.MessageStatus;
import com.drarilin.duomengda.mine.bean.UserCenterResponse;
import com.drarilin.duomengda.wallet.response.ObtainBalanceResponse;

public interface IUserPageInterator {

    /**
     * The listener for this call has no failure method; success hands back the same index that was
     * submitted.
     */
    void submitMyOfOderTransportationClick(int index,
                                           OnMyOfOderTransportationClickListener onMyOfOderTransportationClickListener);

    void findTrailerQuantity(Long userId,
                             OnRequestTrailerQuantityListener onRequestTrailerQuantityListener);

    /**
     * Takes only a listener, and that listener has just a no-argument success method.
     */
    void submitSystemMessageClick(OnSystemMessageClickListener onSystemMessageClickListener);

    void submitSettingClick(OnSettingClickListener onSettingClickListener);

    void userActivate(String phone, OnRequestUserActivateListener onRequestUserActivateListener);

    void getFreightBalance(Long userId,
                           OnRequestFreightBalanceListener onRequestFreightBalanceListener);

    void getFuelBalance(Long userId, OnRequestFuelBalanceListener onRequestFuelBalanceListener);

    void requestMessageStatus(Long userId,
                              OnRequestMessageStatusListener onRequestMessageStatusListener);

    void requestUserCenterInfo(Long userId,
                               OnRequestUserCenterListener onRequestUserCenterListener);

    /**
     * Keyed by a company id, unlike the other requests here, which take a user id.
     */
    void requestRefundingCount(Long userCompanyId,
                               OnRequestRefundingCountListener onRequestRefundingCountListener);

    interface OnMyOfOderTransportationClickListener {
        void onMyOfOderTransportationClickSuccess(int index);
    }

    interface OnRequestFreightBalanceListener {
        void onRequestFreightBalanceSuccess(ObtainBalanceResponse response);

        void onRequestFreightBalanceFailed(String errorText);
    }

    interface OnRequestFuelBalanceListener {
        /**
         * Fuel balance arrives as a String, whereas freight balance comes back as an
         * ObtainBalanceResponse.
         */
        void onRequestFuelBalanceSuccess(String loads);

        void onRequestFuelBalanceFailed(String errorText);
    }

    /**
     * Failure is split into three argument-free callbacks: bad parameters, not logged in, and any
     * other failure; none of them carries error text.
     */
    interface OnRequestMessageStatusListener {
        void onRequestMessageStatusSuccess(MessageStatus Object);

        void onParamError();

        void onNotLoginError();

        void onRequestMessageStatusFail();
    }

    /**
     * Has a text-carrying failure plus separate argument-free callbacks for a parameter error and
     * for a user who isn't logged in.
     */
    interface OnRequestUserCenterListener {
        void onRequestUserCenterSuccess(UserCenterResponse response);

        void onRequestUserCenterFailed(String errorText);

        void onRequestParamError();

        void onNotLoginError();
    }

    interface OnRequestTrailerQuantityListener {
        void onRequestTrailerQuantitySuccess(Integer response);

        void onRequestTrailerQuantityFailed(String errorText);
    }

    interface OnSystemMessageClickListener {
        void onSystemMessageClickSuccess();
    }

    interface OnSettingClickListener {
        void onSettingClickSuccess();
    }

    interface OnRequestUserActivateListener {
        void onRequestUserActivateSuccess();

        void onRequestUserActivateFailed(String errorText);
    }

    interface OnRequestRefundingCountListener {
        void onRequestRefundingCountSuccess(Long count);

        /**
         * Failure carries no text or code.
         */
        void onRequestRefundingCountFailed();
    }
}
