/*
 * Validates phone numbers and sends two requests: one asks for a verification code for a number,
 * the other submits a number change together with that code. Each method checks its input in order
 * and reports the first failure synchronously with no network call. Otherwise the API call runs on
 * an IO thread, and the listener is called on the main thread with getData on success, the server
 * message on a rejected response, or a fixed message on a thrown error. Phone numbers must match
 * Constants.TELEPHONE_REX as a whole string, since String.matches requires a full match.
 */
package com.drarilin.duomengda.mine.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.common.Constants;
import com.drarilin.duomengda.mine.bean.UpdateTelphoneParam;
import com.drarilin.duomengda.mine.interator.IUpdateUserTelphoneInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class UpdateUserTelphoneInteratorImpl implements IUpdateUserTelphoneInterator {
    /**
     * Fixed tag string used by every log call in this class.
     */
    private static  final String TAG = "UpdateUserTelphoneInter";
    @Override
    public void obtainVerifyCode(String telphone, final OnObtainVerifyCodeListener onObtainVerifyCodeListener) {
        if (TextUtils.isEmpty(telphone)) {
            onObtainVerifyCodeListener.onObtainVerifyCodeFailed("请输入手机号！");
        }else if(!telphone.matches(Constants.TELEPHONE_REX)){

            onObtainVerifyCodeListener.onObtainVerifyCodeFailed("请输入正确的手机号");
        }else {
            UserCenterService.getUserCenterApi().obtainVerifyCode(telphone)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ApiResponse<String>>() {
                        @Override
                        public void accept(ApiResponse<String> response) throws Exception {
                            Logger.e(TAG,"obtainVerifyCode-"+new Gson().toJson(response));
                            if (response.isSuccess()) {
                                // The server's data string is passed to the listener unchanged on
                                // success.
                                onObtainVerifyCodeListener.onObtainVerifyCodeSuccess(response.getData());
                            }else {
                                onObtainVerifyCodeListener.onObtainVerifyCodeFailed(response.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e(TAG,"obtainVerifyCode-throwable:"+throwable.getMessage());
                            onObtainVerifyCodeListener.onObtainVerifyCodeFailed("获取验证码失败！");
                        }
                    });
        }
    }

    @Override
    public void submitUpdateUserTelphone(UpdateTelphoneParam telphoneApplyInfo, final OnSubmitUpdateUserTelphoneListener onSubmitUpdateUserTelphoneListener) {
        // Checks run in order and stop at the first failure: null param, empty new number, new
        // number not matching the pattern, empty verification code.
        if (telphoneApplyInfo != null) {
            if (TextUtils.isEmpty(telphoneApplyInfo.getNowTelephone())) {
                onSubmitUpdateUserTelphoneListener.onSubmitUpdateUserTelphoneFailed("请输入手机号");
            }else if (!telphoneApplyInfo.getNowTelephone().matches(Constants.TELEPHONE_REX)) {
                onSubmitUpdateUserTelphoneListener.onSubmitUpdateUserTelphoneFailed("请输入正确的手机号");
            }else if (TextUtils.isEmpty(telphoneApplyInfo.getLocalNumber())) {
                onSubmitUpdateUserTelphoneListener.onSubmitUpdateUserTelphoneFailed("请输入验证码");
            }else {
                // Only the new number and the code are validated; getTelephone, sent first, and
                // userId go to the server unchecked.
                UserCenterService.getUserCenterApi().submitUpdateUserTelphone(
                        telphoneApplyInfo.getTelephone(),
                        telphoneApplyInfo.getNowTelephone(),
                        telphoneApplyInfo.getUserId(),
                        telphoneApplyInfo.getLocalNumber()
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ApiResponse<String>>() {
                            @Override
                            public void accept(ApiResponse<String> response) throws Exception {
                                Logger.e(TAG,"submitUpdateUserTelphone-throwable:"+new Gson().toJson(response));
                                if (response.isSuccess()) {
                                    onSubmitUpdateUserTelphoneListener.onSubmitUpdateUserTelphoneSuccess(response.getData());
                                }else {
                                    onSubmitUpdateUserTelphoneListener.onSubmitUpdateUserTelphoneFailed(response.getMsg());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Any thrown error, network or otherwise, gets one fixed message,
                                // and the log line comes after the listener call.
                                onSubmitUpdateUserTelphoneListener.onSubmitUpdateUserTelphoneFailed("提交申请失败！");
                                Logger.e(TAG,"submitUpdateUserTelphone-throwable:"+throwable.getMessage());
                            }
                        });
            }
        }else {
            onSubmitUpdateUserTelphoneListener.onSubmitUpdateUserTelphoneFailed("参数错误！");
        }
    }
}
