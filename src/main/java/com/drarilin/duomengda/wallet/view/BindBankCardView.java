/*
 * Callbacks for binding a bank card: ID photo upload, card-number recognition, verification-code
 * request and the code-based bind each report success or failure, and every failure carries a
 * message string. Invalid tokens arrive through the inherited setInvalidToken.
 */
package com.drarilin.duomengda.wallet.view;

import com.drarilin.duomengda.wallet.response.IdentifyBankCardResponse;

public interface BindBankCardView extends InvalidTokenView {
    /**上传身份证照片成功*/
    void setUploadImageSuccess(String url);
    /**上传身份证照片失败*/
    void setUploadImageFailed(String msg);
    /**[查询信息接口]识别银行卡号请求成功*/
    void setRequestIdentifyBankCardSuccess(IdentifyBankCardResponse identifyBankCardResponse);
    /**[查询信息接口]识别银行卡号请求失败*/
    void setRequestIdentifyBankCardFailed(String msg);
    /**[获取验证码]请求成功*/
    void setRequestVerifyCodeSuccess();
    /**[获取验证码]请求失败*/
    void setRequestVerifyCodeFailed(String msg);
    /**[验证码绑卡]请求成功*/
    void setRequestBindBankCardSuccess();
    /**[验证码绑卡]请求失败*/
    void setRequestBindBankCardFailed(String msg);

}
