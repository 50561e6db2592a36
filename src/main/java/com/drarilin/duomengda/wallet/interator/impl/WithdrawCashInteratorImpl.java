/*
 * Validates withdrawal inputs and runs the wallet API calls for the withdraw-cash flow, reporting
 * each outcome to a listener supplied by the caller. All four public methods follow the same path.
 * First come local checks that stop early with a fixed message. Then an RxJava request runs on the
 * io scheduler and delivers its result on the Android main thread. Replies split three ways:
 * success, an invalid-token reply routed to onInvalidToken, or any other failure carrying the
 * server's message, while errors thrown by the request itself become a generic network-error
 * message.
 */
package com.drarilin.duomengda.wallet.interator.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.wallet.interator.IWithdrawCashInterator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithdrawCashInteratorImpl implements IWithdrawCashInterator {
    /**
     * Log tag built from the class's simple name and shared by the debug and error logs of all
     * four calls.
     */
    private static final String TAG = WithdrawCashInteratorImpl.class.getSimpleName();

    @Override
    public void confirm(String token, String captcha, String applyId, double amount, String bankCardId,
            WithdrawCashConfirmListener l) {
        // Checks run in this fixed order and the first failure wins, so an empty token together
        // with an empty captcha reports only the token message; these failures reach the listener
        // synchronously on the caller's thread, before any network work.
        if (TextUtils.isEmpty(token)) {
            l.onWithdrawCashConfirmFailed("无效的Token");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            l.onWithdrawCashConfirmFailed("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(applyId)) {
            l.onWithdrawCashConfirmFailed("操作失败");
            return;
        }
        // Only an amount exactly equal to zero is stopped here; any other value, such as 0.01,
        // goes on to the server, which then decides whether to accept it.
        if (0 == amount) {
            l.onWithdrawCashConfirmFailed("提现金额不能为0");
            return;
        }
        if (TextUtils.isEmpty(bankCardId)) {
            l.onWithdrawCashConfirmFailed("请绑定银行卡");
            return;
        }

        // subscribeOn moves the request onto an io thread, and observeOn returns both the result
        // and error handlers to the main thread, so listeners can update views directly.
        UserCenterService.getWalletApi().confirm(token, captcha, applyId, amount, bankCardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(confirmResultResultResponse -> {
                    // The whole response is serialized with a fresh Gson instance only for the
                    // debug log.
                    Logger.d(TAG, "confirm response is : " + (new Gson()).toJson(confirmResultResultResponse));
                    if (confirmResultResultResponse.isSuccess()) {
                        l.onWithdrawCashConfirmSuccess();
                    } else {
                        // isInvalidToken is checked only after isSuccess is false, so a successful
                        // reply never reaches onInvalidToken.
                        if (confirmResultResultResponse.isInvalidToken()) {
                            l.onInvalidToken();
                        } else {
                            l.onWithdrawCashConfirmFailed(confirmResultResultResponse.getMsg());
                        }
                    }
                }, throwable -> {
                    // Only errors thrown by the request itself reach this handler, not failure
                    // replies; the throwable's message is logged and the listener gets a generic
                    // retry message instead.
                    Logger.e(TAG, "confirm throw error, msg is " + throwable.getMessage());
                    l.onWithdrawCashConfirmFailed("网络请求异常，请稍后重试");
                });
    }

    @Override
    public void queryAvailableWithdrawAmount(String token, QueryAvailableWithdrawAmountListener l) {
        // Only the token is checked here; an empty one fails before any request is made.
        if (TextUtils.isEmpty(token)) {
            l.onQueryAvailableWithdrawAmountFailed("无效的Token");
            return;
        }

        UserCenterService.getWalletApi().queryAvailableWithdrawAmount(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(walletResponseApiResponse -> {
                    Logger.d(TAG, "queryAvailableWithdrawAmount response is : " +
                            (new Gson()).toJson(walletResponseApiResponse));
                    if (walletResponseApiResponse.isSuccess()) {
                        // On success the response's data payload is passed to the listener
                        // unchanged.
                        l.onQueryAvailableWithdrawAmountSuccess(walletResponseApiResponse.getData());
                    } else {
                        if (walletResponseApiResponse.isInvalidToken()) {
                            l.onInvalidToken();
                        } else {
                            l.onQueryAvailableWithdrawAmountFailed(walletResponseApiResponse.getMsg());
                        }
                    }
                }, throwable -> {
                    Logger.e(TAG, "queryAvailableWithdrawAmount throw error, " +
                            "msg is " + throwable.getMessage());
                    l.onQueryAvailableWithdrawAmountFailed("网络请求异常，请稍后重试");
                });
    }

    @Override
    public void apply(String token, double amount, String bankCardId, WithdrawCashApplyListener l) {
        // Same ordered checks as confirm without the captcha and applyId, and a zero amount is
        // again rejected by exact comparison.
        if (TextUtils.isEmpty(token)) {
            l.onWithdrawCashApplyFailed("无效的Token");
            return;
        }
        if (0 == amount) {
            l.onWithdrawCashApplyFailed("请输入提现金额");
            return;
        }
        if (TextUtils.isEmpty(bankCardId)) {
            l.onWithdrawCashApplyFailed("请选择银行卡");
            return;
        }

        UserCenterService.getWalletApi().apply(token, amount, bankCardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(applyResultResultResponse -> {
                    Logger.d(TAG, "apply response is : " + (new Gson()).toJson(applyResultResultResponse));
                    if (applyResultResultResponse.isSuccess()) {
                        // The apply result's data is handed to the listener as returned.
                        l.onWithdrawCashApplySuccess(applyResultResultResponse.getData());
                    } else {
                        if (applyResultResultResponse.isInvalidToken()) {
                            l.onInvalidToken();
                        } else {
                            l.onWithdrawCashApplyFailed(applyResultResultResponse.getMsg());
                        }
                    }
                }, throwable -> {
                    Logger.e(TAG, "apply throw error, msg is " + throwable.getMessage());
                    l.onWithdrawCashApplyFailed("网络请求异常，请稍后重试");
                });
    }

    @Override
    public void requestBankCardList(String token, RequestBankCardListListener l) {
        if (TextUtils.isEmpty(token)) {
            l.onRequestBankCardListFailed("无效的Token");
            return;
        }

        // Same request pattern against the bank card list call, with the card list delivered from
        // getData on success.
        UserCenterService.getWalletApi().bankCardList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bankCardResponseApiResponse -> {
                    Logger.d(TAG, "requestBankCardList response is : " +
                            (new Gson()).toJson(bankCardResponseApiResponse));
                    if (bankCardResponseApiResponse.isSuccess()) {
                        l.onRequestBankCardListSuccess(bankCardResponseApiResponse.getData());
                    } else {
                        if (bankCardResponseApiResponse.isInvalidToken()) {
                            l.onInvalidToken();
                        } else {
                            l.onRequestBankCardListFailed(bankCardResponseApiResponse.getMsg());
                        }
                    }
                }, throwable -> {
                    Logger.e(TAG, "requestBankCardList throw error, " +
                            "msg is " + throwable.getMessage());
                    l.onRequestBankCardListFailed("网络请求异常，请稍后重试");
                });
    }
}
