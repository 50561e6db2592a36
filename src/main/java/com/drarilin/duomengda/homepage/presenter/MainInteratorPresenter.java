/*
 * Declares the main screen's requests: a user's account status, app version information for a
 * given parameter, and finding, signing or viewing a driver ticket contract.
 */
package com.drarilin.duomengda.homepage.presenter;

import com.drarilin.duomengda.base.BasePresenter;
import com.drarilin.duomengda.main.bean.VersionParam;

public interface MainInteratorPresenter extends BasePresenter {
     void findUserAccountStatus(Long userId);

     void getAppVersionInfo(VersionParam param);

     void findDriverTicketContract(Long driverId);

     void signDriverTicketContract(Long driverId);

     void viewContract(Long userId,String sessionId);

}
