/*
 * Callback contract for the main screen: account-opening status, app version info, and finding and
 * signing a driver ticket contract, each with a success method and a failure method taking a
 * message.
 */
package com.drarilin.duomengda.homepage.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.main.bean.AppVersionInfo;
import com.drarilin.duomengda.mine.bean.UserOpenAccountResponse;

public interface MainView extends BaseView {

    void setRequestUserAccountStatusSuccess(UserOpenAccountResponse responseData);
    void setRequestUserAccountStatusFailed(String msg);

    void onRequestVersionInfoSuccess(AppVersionInfo appVersionInfo);

    void onRequestVersionInfoFail(String msg);

    void onRequestDriverTicketFindContractFail(String msg);

    /**
     * The contract lookup reports only an Integer status.
     */
    void onRequestDriverTicketFindContractSuccess(Integer status);

    /**
     * Signing success delivers a message to show.
     */
    void onRequestDriverTicketSignContractSuccess(String msg);

    void onRequestDriverTicketSignContractFail(String msg);
}
