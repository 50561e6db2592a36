/*
 * Contract for opening an account: fetch an access token by user id, then use it for the
 * verification code, card recognition and the open request itself.
 */
package com.drarilin.duomengda.wallet.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * Here getVerifyCode takes the access token first, as BindBankCardPresenter.getVerifyCode does.
 */
public interface OpenAccountPresenter extends BasePresenter {
    void getAccessToken(Long userId);

    void getVerifyCode(String accessToken, String bankCardNo, String phone);

    void openAccount(String accessToken, String bankCardNo, String phone, String verifyCode);

    void identifyBankCard(String imageUrl, String accessToken);

    void uploadImage(String filePath);
}
