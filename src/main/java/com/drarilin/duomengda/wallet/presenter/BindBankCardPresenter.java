package com.drarilin.duomengda.wallet.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * Binding a bank card, with an SMS code and recognition of the card from an image.
 */
public interface BindBankCardPresenter extends BasePresenter {

    void bindBankCard(String token, String bankCardNo, String bankCode, String verifyCode);

    void getVerifyCode(String token, String phone, String smsScene);

    void uploadImage(String filePath);

    void identifyBankCard(String token, String imageId);
}
