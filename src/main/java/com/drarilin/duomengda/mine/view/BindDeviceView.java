/*
 * Device binding callbacks for loading the user's bound devices, getting a verification code,
 * binding and unbinding, each with success and failure forms.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.UserDeviceResponse;

public interface BindDeviceView extends BaseView {

    /**
     * 获取用户已绑定设备
     */
    void setRequestBoundDeviceSuccess(UserDeviceResponse data);

    void setRequestBoundDeviceFailed(String errMsg);

    /**
     * 获取验证码
     */
    void setObtainVerifyCodeSuccess();

    void setObtainVerifyCodeFailed(String errMsg);

    /**
     * 绑定设备相关调用
     */
    void setBindDeviceSuccess();

    void setBindDeviceFailed(String errMsg);

    /**
     * This overload also carries a numeric code, so the implementer can branch on the code instead
     * of on the message text.
     */
    void setBindDeviceFailed(int code, String errMsg);

    /**
     * 解绑设备
     */
    void setUnbindDeviceSuccess();

    void setUnbindDeviceFailed(String errMsg);

    void setUnbindDeviceFailed(int code, String errMsg);
}
