/*
 * Contract for binding a bank card: request a verification code, bind with it, and read a card
 * from an uploaded image.
 */
package com.drarilin.duomengda.wallet.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface BindBankCardPresenter extends BasePresenter {

    void bindBankCard(String token, String bankCardNo, String phone, String verifyCode);

    void getVerifyCode(String token, String bankCardNo, String phone);

    void uploadImage(String filePath);

    void identifyBankCard(String imageUrl, String token);
}
