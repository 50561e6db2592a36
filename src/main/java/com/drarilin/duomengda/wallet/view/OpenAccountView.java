/*
 * Callbacks for opening a wallet account, grouped as success/failure pairs for ID photo upload,
 * verification code, account opening, ID number recognition and access-token retrieval. Opening
 * success passes a message string, recognition success an IdentifyBankCardResponse, and token
 * success the token itself. Invalid tokens arrive through InvalidTokenView.
 */
package com.drarilin.duomengda.wallet.view;

import com.drarilin.duomengda.wallet.response.IdentifyBankCardResponse;

public interface OpenAccountView extends InvalidTokenView
{
    /**上传身份证照片成功*/
    void setUploadImageSuccess(String url);
    /**上传身份证照片失败*/
    void setUploadImageFailed(String msg);
    /**[获取验证码]请求成功*/
    void setRequestVerifyCodeSuccess();
    /**[获取验证码]请求失败*/
    void setRequestVerifyCodeFailed(String msg);
    /**[钱包开户]请求成功*/
    void setRequestOpenAccountSuccess(String msg);
    /**[钱包开户]请求失败*/
    void setRequestOpenAccountFailed(String msg);
    /**[查询信息接口]识别身份证号请求成功*/
    void setRequestIdentifyBankCardSuccess(IdentifyBankCardResponse identifyBankCardResponse);
    /**[查询信息接口]识别身份证号请求失败*/
    void setRequestIdentifyBankCardFailed(String msg);
    /**设置后端返回的accessToken**/
    void onRequestAccessTokenSuccess(String accessToken);
    /**设置后端返回accessToken失败的提示*/
    void onRequestAccessTokenFailed(String msg);
}
