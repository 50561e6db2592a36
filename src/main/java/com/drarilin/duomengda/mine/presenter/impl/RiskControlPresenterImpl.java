/*
 * Connects a user-risk or vehicle-risk status screen to a request interactor. A check method shows
 * the view's progress bar and hands the user id to the interactor, with this object as the
 * listener. The matching success or failure callback then hides the bar and passes the result or
 * message to the view. Each public constructor binds only one kind of view, so the other view
 * field stays null and its callbacks have nothing to report to. onDestroy drops the view, so
 * results that arrive later are ignored.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.UserRiskControlResponse;
import com.drarilin.duomengda.mine.bean.VehicleRiskControlResponse;
import com.drarilin.duomengda.mine.interator.IRequestRiskControlInterator;
import com.drarilin.duomengda.mine.presenter.RiskControlPresenter;
import com.drarilin.duomengda.mine.service.RequestRiskControlInteratorImpl;
import com.drarilin.duomengda.mine.view.UserRiskControlView;
import com.drarilin.duomengda.mine.view.VehicleRiskControlView;

/**
 * 风控认证状态查询数据交互实现
 */

public class RiskControlPresenterImpl implements RiskControlPresenter, IRequestRiskControlInterator.OnUserRiskControlListener, IRequestRiskControlInterator.OnVehicleRiskControlListener
{

    private UserRiskControlView userRiskControlView;
    private VehicleRiskControlView vehicleRiskControlView;
    /**
     * Both checks share this interactor. The private constructor builds it, and each public
     * constructor runs that constructor first through this(), so the final field is always
     * assigned.
     */
    private final IRequestRiskControlInterator iRequestRiskControlInterator;

    private RiskControlPresenterImpl()
    {
        iRequestRiskControlInterator = new RequestRiskControlInteratorImpl();
    }

    public RiskControlPresenterImpl(UserRiskControlView userRiskControlView)
    {
        this();
        this.userRiskControlView = userRiskControlView;
    }

    /**
     * Only the vehicle view is bound here. checkUserRiskStatus still sends its request, but its
     * callbacks find userRiskControlView null and show nothing.
     */
    public RiskControlPresenterImpl(VehicleRiskControlView vehicleRiskControlView)
    {
        this();
        this.vehicleRiskControlView = vehicleRiskControlView;
    }

    @Override
    public void checkUserRiskStatus(Long userId)
    {
        if (userRiskControlView != null)
        {
            userRiskControlView.showProgressBar();
        }
        iRequestRiskControlInterator.checkUserRiskStatus(userId, this);
    }

    @Override
    public void checkVehicleRiskStatus(Long userId)
    {
        if (vehicleRiskControlView != null)
        {
            vehicleRiskControlView.showProgressBar();
        }
        // Takes the same user id as the user check, but the reply comes back through the
        // vehicle-specific callbacks on this object.
        iRequestRiskControlInterator.checkVehicleRiskStatus(userId, this);
    }

    @Override
    public void onRequestUserRiskControlSuccess(UserRiskControlResponse model)
    {
        // A null view means onDestroy has run or this instance was built for vehicles, so the
        // result is dropped.
        if (userRiskControlView != null)
        {
            userRiskControlView.hideProgressBar();
            userRiskControlView.setRequestUserRiskControlSuccess(model);
        }
    }

    @Override
    public void onRequestUserRiskControlFailed(String msg)
    {
        if (userRiskControlView != null)
        {
            userRiskControlView.hideProgressBar();
            userRiskControlView.setRequestUserRiskControlFailed(msg);
        }
    }

    @Override
    public void onRequestVehicleRiskControlSuccess(VehicleRiskControlResponse model)
    {
        if (vehicleRiskControlView != null)
        {
            vehicleRiskControlView.hideProgressBar();
            vehicleRiskControlView.setRequestVehicleRiskControlSuccess(model);
        }
    }

    @Override
    public void onRequestVehicleRiskControlFailed(String msg)
    {
        if (vehicleRiskControlView != null)
        {
            vehicleRiskControlView.hideProgressBar();
            vehicleRiskControlView.setRequestVehicleRiskControlFailed(msg);
        }
    }

    /**
     * Clears both references. Any callback that fires afterwards finds a null view and does
     * nothing.
     */
    @Override
    public void onDestroy()
    {
        if (userRiskControlView != null)
        {
            userRiskControlView = null;
        }
        if (vehicleRiskControlView != null)
        {
            vehicleRiskControlView = null;
        }
    }
}
