/*
 * Connects the main view to three interactors built in the constructor: user account status, app
 * version information and driver ticket contracts. Each request method only forwards its argument
 * with this object as the listener. The listener methods hide the view's progress bar and pass the
 * result or message on. No request method here shows the progress bar, so each callback calls
 * hideProgressBar whether or not this class showed it. Callbacks that arrive with no view attached
 * are dropped.
 */
package com.drarilin.duomengda.homepage.presenter;

import com.drarilin.duomengda.homepage.view.MainView;
import com.drarilin.duomengda.main.api.IDriverTicketContractInterator;
import com.drarilin.duomengda.main.api.impl.DriverTicketContractInteratorImpl;
import com.drarilin.duomengda.main.bean.AppVersionInfo;
import com.drarilin.duomengda.main.bean.VersionParam;
import com.drarilin.duomengda.mine.bean.UserOpenAccountResponse;
import com.drarilin.duomengda.wallet.interator.IAppVersionInfoInterator;
import com.drarilin.duomengda.wallet.interator.IUserAccountStatusInterator;
import com.drarilin.duomengda.wallet.interator.UserAccountStatusInteratorImpl;
import com.drarilin.duomengda.wallet.interator.impl.AppVersionInfoInteratorImpl;

public class MainInteratorPresenterImpl implements MainInteratorPresenter,
        IUserAccountStatusInterator.OnRequestUserAccountStatusListener,
        IAppVersionInfoInterator.OnRequestVersionInfoListener,
        IDriverTicketContractInterator.OnRequestFindContractListener,
        IDriverTicketContractInterator.OnRequestSignContractListener
{
    /**
     * Not final; onDestroy clears it, so callbacks arriving after destroy do not reach the view.
     */
    private MainView mainView;
    /**
     * All three are created in the constructor and cannot be replaced afterwards.
     */
    private final IUserAccountStatusInterator iUserAccountStatusInterator;
    private final IAppVersionInfoInterator iAppVersionInfoInterator;
    private final IDriverTicketContractInterator iDriverTicketContractInterator;

    public MainInteratorPresenterImpl(MainView view){
        this.mainView = view;
        this.iUserAccountStatusInterator = new UserAccountStatusInteratorImpl();
        iAppVersionInfoInterator = new AppVersionInfoInteratorImpl();
        iDriverTicketContractInterator = new DriverTicketContractInteratorImpl();
    }

    /**
     * Releases the view; the interactors are not released.
     */
    @Override
    public void onDestroy() {
        mainView = null;
    }

    @Override
    public void findUserAccountStatus(Long userId) {
        // Answered through onRequestUserAccountStatusSuccess or onRequestUserAccountStatusFail; no
        // progress bar is shown here even though both callbacks hide it.
        iUserAccountStatusInterator.findUserAccountStatus(userId,this);
    }

    @Override
    public void getAppVersionInfo(VersionParam param) {
        // Answered through onRequestVersionInfoSuccess or onRequestVersionInfoFail.
        iAppVersionInfoInterator.getAppVersionInfo(param,this);
    }

    @Override
    public void findDriverTicketContract(Long driverId) {
        // On success the view receives the Integer delivered by the interactor, unchanged.
        iDriverTicketContractInterator.findContract(driverId,this);
    }

    @Override
    public void signDriverTicketContract(Long driverId) {
        // Answered through onRequestSignContractSuccess with a String or onRequestSignContractFail
        // with a message.
        iDriverTicketContractInterator.signContract(driverId,this);
    }

    @Override
    public void viewContract(Long userId, String sessionId) {

    }

    @Override
    public void onRequestUserAccountStatusSuccess(UserOpenAccountResponse entity) {
        // Hides the progress bar before handing over the result, the same order every callback in
        // this class uses.
        if(mainView!=null){
            mainView.hideProgressBar();
            mainView.setRequestUserAccountStatusSuccess(entity);
        }
    }

    @Override
    public void onRequestUserAccountStatusFail(String result) {
        if(mainView!=null){
            mainView.hideProgressBar();
            mainView.setRequestUserAccountStatusFailed(result);
        }
    }

    @Override
    public void onRequestVersionInfoSuccess(AppVersionInfo data) {
        if(mainView!=null){
            mainView.hideProgressBar();
            // This view method shares the callback's name, while the account status callbacks map
            // to set-prefixed view methods.
            mainView.onRequestVersionInfoSuccess(data);
        }
    }

    @Override
    public void onRequestVersionInfoFail(String message) {
        if(mainView!=null){
            mainView.hideProgressBar();
            mainView.onRequestVersionInfoFail(message);
        }
    }

    @Override
    public void onRequestFindContractSuccess(Integer message) {
        if(mainView!=null){
            mainView.hideProgressBar();
            mainView.onRequestDriverTicketFindContractSuccess(message);
        }
    }

    @Override
    public void onRequestFindContractFail(String message) {
        if(mainView!=null){
            mainView.hideProgressBar();
            mainView.onRequestDriverTicketFindContractFail(message);
        }
    }

    @Override
    public void onRequestSignContractSuccess(String data) {
        if(mainView!=null){
            mainView.hideProgressBar();
            mainView.onRequestDriverTicketSignContractSuccess(data);
        }
    }

    @Override
    public void onRequestSignContractFail(String message) {
        if(mainView!=null){
            mainView.hideProgressBar();
            mainView.onRequestDriverTicketSignContractFail(message);
        }
    }
}
