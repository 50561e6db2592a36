package com.drarilin.duomengda.wallet.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * Here getVerifyCode takes no token, unlike BindBankCardPresenter.getVerifyCode.
 */
public interface OpenAccountPresenter extends BasePresenter {
    void getAccessToken(Long userId);

    void getVerifyCode(String phone, String smsScene, String type);

    void openAccount(String token, String verifyCode, String bankCardId, String phone);

    void identifyBankCard(String token, String imageUrl);

    void uploadImage(String filePath);
}
