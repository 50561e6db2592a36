/*
 * Presenter for the user center screen, sitting between a UserCenterView and a
 * UserPageInteratorImpl. Each request method forwards its arguments to the interactor and passes
 * this object as the listener, so results come back through the callback methods implemented
 * further down. The callbacks hand each result to the view, and most of them hide the progress bar
 * first, although in this class only requestUserPageData shows it. The view reference is the one
 * piece of shared state. Once onDestroy clears it, every callback and navigation method does
 * nothing, so results that arrive after the screen is gone are dropped.
 */
package com.drarilin.duomengda.main.presenter.impl;

import com.drarilin.duomengda.main.bean.MessageStatus;
import com.drarilin.duomengda.main.interator.IUserPageInterator;
import com.drarilin.duomengda.main.presenter.UserPagePresenter;
import com.drarilin.duomengda.main.service.UserPageInteratorImpl;
import com.drarilin.duomengda.main.view.UserCenterView;
import com.drarilin.duomengda.mine.bean.UserCenterResponse;
import com.drarilin.duomengda.wallet.response.ObtainBalanceResponse;

public class UserPagePresenterImpl implements UserPagePresenter,
        IUserPageInterator.OnRequestMessageStatusListener,
        IUserPageInterator.OnRequestUserCenterListener,
        IUserPageInterator.OnSystemMessageClickListener,
        IUserPageInterator.OnSettingClickListener,
        IUserPageInterator.OnMyOfOderTransportationClickListener,
        IUserPageInterator.OnRequestFreightBalanceListener,
        IUserPageInterator.OnRequestRefundingCountListener,
        IUserPageInterator.OnRequestFuelBalanceListener,
        IUserPageInterator.OnRequestUserActivateListener,
        IUserPageInterator.OnRequestTrailerQuantityListener {

    /**
     * Not final, so that onDestroy can drop it. Every use is guarded by a null check, and it is
     * the only field the callbacks read.
     */
    private UserCenterView userCenterView;

    /**
     * Created once in the constructor and shared by all requests. The presenter registers itself
     * as the listener on each call instead of keeping separate listener objects.
     */
    private final IUserPageInterator iUserPageInterator;

    public UserPagePresenterImpl(UserCenterView userCenterView) {
        this.userCenterView = userCenterView;

        // Built directly here rather than passed in, so each presenter owns its own interactor
        // instance.
        iUserPageInterator = new UserPageInteratorImpl();
    }

    @Override
    public void getFuelBalance(Long userId) {
        // The outcome arrives later through the fuel-balance listener methods this class
        // implements, on whatever thread the interactor delivers them.
        iUserPageInterator.getFuelBalance(userId, this);
    }

    @Override
    public void getFreightBalance(Long userId) {
        iUserPageInterator.getFreightBalance(userId, this);
    }

    @Override
    public void requestMessageStatus(Long userId) {
        iUserPageInterator.requestMessageStatus(userId, this);
    }

    @Override
    public void requestRefundingCount(Long userId) {
        iUserPageInterator.requestRefundingCount(userId, this);
    }

    @Override
    public void requestUserPageData(Long userId) {
        // The progress bar is shown before the request is sent, and onRequestUserCenterSuccess,
        // onRequestUserCenterFailed or onRequestParamError hides it again.
        if (userCenterView != null) {
            userCenterView.showProgressBar();
        }
        iUserPageInterator.requestUserCenterInfo(userId, this);
    }

    @Override
    public void validateSystemMessage() {
        // Nothing changes on the view here. Navigation to messages happens only if the interactor
        // later calls onSystemMessageClickSuccess.
        iUserPageInterator.submitSystemMessageClick(this);
    }

    @Override
    public void validateSetting() {
        iUserPageInterator.submitSettingClick(this);
    }

    @Override
    public void validateOrderOfTransportation(int type) {
        // The interactor receives type, and the view then navigates with whatever typeStatus the
        // interactor reports back.
        iUserPageInterator.submitMyOfOderTransportationClick(type, this);
    }

    @Override
    public void navigateToLogin() {
        // Navigation that needs no server round trip goes straight to the view, guarded only by
        // the null check.
        if (userCenterView != null) {
            userCenterView.setNavigateToLogin();
        }
    }

    @Override
    public void validateRealNameAuthentication() {
        if (userCenterView != null) {
            userCenterView.navigateToRealNameAuthentication();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the view here is what silences late callbacks. The interactor and any request
        // already sent are left as they are.
        if (userCenterView != null) {
            userCenterView = null;
        }
    }

    @Override
    public void navigateToHelpVideo() {
        if (userCenterView != null) {
            userCenterView.navigateToHelpVideo();
        }
    }

    @Override
    public void navigateToNewsInformation() {
        if (userCenterView != null) {
            userCenterView.navigateToNewsInformation();
        }
    }

    @Override
    public void userActivate(String phone) {
        iUserPageInterator.userActivate(phone, this);
    }

    @Override
    public void findTrailerQuantity(Long userId) {
        iUserPageInterator.findTrailerQuantity(userId, this);
    }


    @Override
    public void onRequestUserCenterSuccess(UserCenterResponse response) {
        // Hides the progress bar shown by requestUserPageData before the response is handed to the
        // view.
        if (userCenterView != null) {
            userCenterView.hideProgressBar();
            userCenterView.setRequestUserCenterSuccess(response);
        }
    }

    @Override
    public void onRequestUserCenterFailed(String failedMsg) {
        if (userCenterView != null) {
            userCenterView.hideProgressBar();
            userCenterView.setRequestUserCenterFailed(failedMsg);
        }
    }

    @Override
    public void onRequestParamError() {
        if (userCenterView != null) {
            userCenterView.hideProgressBar();
            userCenterView.setRequestParamError();
        }
    }

    @Override
    public void onSystemMessageClickSuccess() {
        // Unlike the other click callbacks, this one does not hide the progress bar before
        // navigating.
        if (userCenterView != null)
            userCenterView.navigateToMessage();
    }

    @Override
    public void onSettingClickSuccess() {
        if (userCenterView != null) {
            userCenterView.hideProgressBar();
            userCenterView.navigateToSetting();
        }
    }

    @Override
    public void onMyOfOderTransportationClickSuccess(int typeStatus) {
        if (userCenterView != null) {
            userCenterView.hideProgressBar();
            userCenterView.navigateToOrderOfTransportation(typeStatus);
        }
    }

    @Override
    public void onRequestMessageStatusSuccess(MessageStatus messageStatus) {
        if (userCenterView != null) {
            userCenterView.setUpdateMessageStatus(messageStatus);
        }
    }

    @Override
    public void onRequestMessageStatusFail() {
        if (userCenterView != null) {
            // A failed status lookup reaches the view as a null MessageStatus, so
            // setUpdateMessageStatus has to accept null.
            userCenterView.setUpdateMessageStatus(null);
        }
    }

    @Override
    public void onParamError() {
        // Unlike onRequestParamError, this variant leaves the progress bar unchanged.
        if (userCenterView != null) {
            userCenterView.setRequestParamError();
        }
    }

    @Override
    public void onNotLoginError() {
        if (userCenterView != null) {
            // A not-logged-in result hides the progress bar and lets the view decide how to react.
            userCenterView.hideProgressBar();
            userCenterView.setOnNotLoginError();
        }
    }

    @Override
    public void onRequestFreightBalanceSuccess(ObtainBalanceResponse data) {
        if (userCenterView != null) {
            userCenterView.hideProgressBar();
            userCenterView.setRequestFreightBalanceSuccess(data);
        }
    }

    @Override
    public void onRequestFreightBalanceFailed(String failedMsg) {
        if (userCenterView != null) {
            userCenterView.hideProgressBar();
            userCenterView.setRequestFreightBalanceFailed(failedMsg);
        }
    }

    @Override
    public void onRequestFuelBalanceSuccess(String fuelcard) {
        if (userCenterView != null) {
            userCenterView.hideProgressBar();
            userCenterView.setRequestFuelBalanceSuccess(fuelcard);
        }
    }


    @Override
    public void onRequestFuelBalanceFailed(String failedMsg) {
        if (userCenterView != null) {
            userCenterView.hideProgressBar();
            userCenterView.setRequestFuelBalanceFailed(failedMsg);
        }
    }

    @Override
    public void onRequestRefundingCountSuccess(Long totalCount) {
        if (userCenterView != null) {
            userCenterView.hideProgressBar();
            userCenterView.setRequestRefundingCountSuccess(totalCount);
        }
    }

    @Override
    public void onRequestRefundingCountFailed() {
        if (userCenterView != null) {
            userCenterView.hideProgressBar();
            userCenterView.setRequestRefundingCountFailed();
        }
    }

    @Override
    public void onRequestUserActivateSuccess() {
        if (userCenterView != null) {
            userCenterView.hideProgressBar();
            userCenterView.setRequestUserActivateSuccess();
        }
    }

    @Override
    public void onRequestUserActivateFailed(String failedMsg) {
        if (userCenterView != null) {
            userCenterView.hideProgressBar();
            userCenterView.setRequestUserActivateFailed(failedMsg);
        }
    }

    @Override
    public void onRequestTrailerQuantitySuccess(Integer quantity) {
        if (userCenterView != null) {
            userCenterView.hideProgressBar();
            userCenterView.setRequestTrailerQuantitySuccess(quantity);
        }
    }

    @Override
    public void onRequestTrailerQuantityFailed(String failedMsg) {
        if (userCenterView != null) {
            userCenterView.hideProgressBar();
            userCenterView.setRequestTrailerQuantityFailed(failedMsg);
        }
    }




}
