/*
 * Presenter for the bind-device screen. It covers four requests: binding and unbinding a device
 * with a BindUnbindDeviceRequest, requesting a verify code for a phone number, and fetching the
 * user's bound device. Each request shows the progress bar and calls BindDeviceInteratorImpl with
 * this presenter as the listener. Each callback hides the bar and forwards to the matching view
 * method. Bind and unbind failures come in two shapes, a plain message or a status with a tip, and
 * each shape maps to its own view overload.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.BindUnbindDeviceRequest;
import com.drarilin.duomengda.mine.bean.UserDeviceResponse;
import com.drarilin.duomengda.mine.interator.IBindDeviceInterator;
import com.drarilin.duomengda.mine.presenter.BindDevicePresenter;
import com.drarilin.duomengda.mine.service.BindDeviceInteratorImpl;
import com.drarilin.duomengda.mine.view.BindDeviceView;

/**
 * 绑定设备页面中presenter接口实现类
 */

public class BindDevicePresenterImpl implements BindDevicePresenter, IBindDeviceInterator.OnBindDeviceListener, IBindDeviceInterator.OnUnbindDeviceListener
        , IBindDeviceInterator.OnRequestVerifyCodeListener, IBindDeviceInterator.OnRequestBoundDeviceListener {
    /**
     * Created once in the constructor and final, so it outlives onDestroy. It can still call back
     * into this presenter after the view is gone.
     */
    private final IBindDeviceInterator iBindDeviceInterator;
    private BindDeviceView bindDeviceView;

    public BindDevicePresenterImpl(BindDeviceView bindDeviceView) {
        this.bindDeviceView = bindDeviceView;
        this.iBindDeviceInterator = new BindDeviceInteratorImpl();
    }

    @Override
    public void bindDevice(BindUnbindDeviceRequest bindUnbindDeviceRequest) {
        if (bindDeviceView != null) {
            bindDeviceView.showProgressBar();
        }
        // Bind and unbind use the same request type, and the presenter neither inspects nor
        // changes it.
        iBindDeviceInterator.bindDevice(bindUnbindDeviceRequest, this);
    }

    @Override
    public void unbindDevice(BindUnbindDeviceRequest bindUnbindDeviceRequest) {
        if (bindDeviceView != null) {
            bindDeviceView.showProgressBar();
        }
        iBindDeviceInterator.unbindDevice(bindUnbindDeviceRequest, this);
    }

    @Override
    public void getVerifyCode(String userPhone) {
        if (bindDeviceView != null) {
            bindDeviceView.showProgressBar();
        }
        // The presenter method is getVerifyCode, but the interator call is requestVerifyCode.
        // Success lands in setObtainVerifyCodeSuccess on the view.
        iBindDeviceInterator.requestVerifyCode(userPhone, this);
    }

    @Override
    public void requestBoundDevice(Long userId) {
        if(bindDeviceView != null) {
            bindDeviceView.showProgressBar();
        }
        iBindDeviceInterator.requestBoundDevice(userId, this);
    }

    @Override
    public void onBindDeviceSuccess() {
        if (bindDeviceView != null) {
            bindDeviceView.hideProgressBar();
            bindDeviceView.setBindDeviceSuccess();
        }
    }

    @Override
    public void onBindDeviceFailed(String errorMsg) {
        if (bindDeviceView != null) {
            bindDeviceView.hideProgressBar();
            bindDeviceView.setBindDeviceFailed(errorMsg);
        }
    }

    /**
     * This overload carries a numeric status plus a tip. The status is passed untouched to the
     * view's setBindDeviceFailed(int, String) overload.
     */
    @Override
    public void onBindDeviceFailed(int status, String tip) {
        if (bindDeviceView != null) {
            bindDeviceView.hideProgressBar();
            bindDeviceView.setBindDeviceFailed(status, tip);
        }
    }

    @Override
    public void onUnbindDeviceSuccess() {
        if (bindDeviceView != null) {
            bindDeviceView.hideProgressBar();
            bindDeviceView.setUnbindDeviceSuccess();
        }
    }

    @Override
    public void onUnbindDeviceFailed(String errorMsg) {
        if (bindDeviceView != null) {
            bindDeviceView.hideProgressBar();
            bindDeviceView.setUnbindDeviceFailed(errorMsg);
        }
    }

    /**
     * Same as the bind overload, for unbind: status and tip go unchanged to
     * setUnbindDeviceFailed(int, String).
     */
    @Override
    public void onUnbindDeviceFailed(int status, String tip) {
        if (bindDeviceView != null) {
            bindDeviceView.hideProgressBar();
            bindDeviceView.setUnbindDeviceFailed(status, tip);
        }
    }

    @Override
    public void onRequestVerifyCodeSuccess() {
        if (bindDeviceView != null) {
            bindDeviceView.hideProgressBar();
            bindDeviceView.setObtainVerifyCodeSuccess();
        }
    }

    @Override
    public void onRequestVerifyCodeFailed(String errorMsg) {
        if (bindDeviceView != null) {
            bindDeviceView.hideProgressBar();
            bindDeviceView.setObtainVerifyCodeFailed(errorMsg);
        }
    }

    @Override
    public void onRequestBoundDeviceSuccess(UserDeviceResponse userDeviceResponse) {
        if (bindDeviceView != null) {
            bindDeviceView.hideProgressBar();
            // The UserDeviceResponse is forwarded unchanged; this presenter stores none of the
            // results it relays.
            bindDeviceView.setRequestBoundDeviceSuccess(userDeviceResponse);
        }
    }

    @Override
    public void onRequestBoundDeviceFailed(String errorMsg) {
        if (bindDeviceView != null) {
            bindDeviceView.hideProgressBar();
            bindDeviceView.setRequestBoundDeviceFailed(errorMsg);
        }
    }

    @Override
    public void onDestroy() {
        // After this, every callback above does nothing, while any later request would still reach
        // the interator.
        if(bindDeviceView != null) {
            bindDeviceView = null;
        }
    }
}
