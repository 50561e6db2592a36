/*
 * Declares the user page actions the view triggers. These are data requests keyed by a user id or
 * phone number, navigation actions, and click validations. Unlike HomePagePresenter, it doesn't
 * extend BasePresenter and declares onDestroy itself.
 */
package com.drarilin.duomengda.main.presenter;

public interface UserPagePresenter {

    void findTrailerQuantity(Long userId);

    void validateOrderOfTransportation(int index);

    void validateSystemMessage();

    void validateSetting();

    void navigateToLogin();

    void navigateToHelpVideo();

    void validateRealNameAuthentication();

    void navigateToNewsInformation();

    void onDestroy();

    void requestUserPageData(Long userId);

    void userActivate(String phone);

    void getFreightBalance(Long userId);

    void getFuelBalance(Long userId);

    void requestMessageStatus(Long userId);

    void requestRefundingCount(Long userId);
}
