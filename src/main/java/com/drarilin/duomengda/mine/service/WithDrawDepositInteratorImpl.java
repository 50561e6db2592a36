/*
 * Loads the withdrawal bank card and submits withdrawal requests through the home page API,
 * turning each response into exactly one listener callback. Both calls sort a response three ways,
 * success first, then isNotLogin, then other failures, and map thrown errors to failure as well.
 * withDrawDeposit checks its inputs before any request, in a fixed order: whole sum present, bank
 * card id positive, whole sum above zero, withdraw sum present and parseable. Work runs on the IO
 * scheduler with results on the main thread, and each full response is logged as Gson JSON.
 */
package com.drarilin.duomengda.mine.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.homepage.net.HomePageService;
import com.drarilin.duomengda.mine.bean.BankCardInfoResult;
import com.drarilin.duomengda.mine.interator.IWithDrawDepositInterator;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WithDrawDepositInteratorImpl implements IWithDrawDepositInterator {

    private static final String TAG = "WithDrawDepositInterato";

    @Override
    public void requestBankInfo(Long userId, OnWithDrawDepositBankRequestListener onWithDrawDepositBankRequestListener) {
        Logger.e(TAG, "requestBankInfo-userId:" + userId);

        HomePageService.getHomePageApi()
                .getWithDrawBankInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<BankCardInfoResult>>() {
                    @Override
                    public void accept(ApiResponse<BankCardInfoResult> bankCardInfoResultApiResponse) throws Exception {
                        // Success is tested before isNotLogin, so a successful response never
                        // reaches onNotLoginin; the data is handed to updateBankInfo unchanged.
                        if (bankCardInfoResultApiResponse.isSuccess()) {
                            BankCardInfoResult bankCardInfoResult = bankCardInfoResultApiResponse.getData();

                            onWithDrawDepositBankRequestListener.updateBankInfo(bankCardInfoResult);
                        } else if (bankCardInfoResultApiResponse.isNotLogin()) {
                            onWithDrawDepositBankRequestListener.onNotLoginin();
                        } else {
                            onWithDrawDepositBankRequestListener.onRequestBankInfoFailed(bankCardInfoResultApiResponse.getMsg());
                        }

                        // Runs after the listener call, for every response that was not an error.
                        Logger.e(TAG, "getWithDrawBankInfo:" + new Gson().toJson(bankCardInfoResultApiResponse));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Thrown errors use this fixed message; the throwable text is only logged.
                        onWithDrawDepositBankRequestListener.onRequestBankInfoFailed("获取银行卡信息失败！");

                        Logger.e(TAG, "getWithDrawBankInfo-throwable:" + throwable.getMessage());
                    }
                });

    }

    @Override
    public void withDrawDeposit(Long userId, Integer bankCardId, String wholeSumStr, String withDrawSumStr, OnWithDrawDepositClickListener onWithDrawDepositClickListener) {
        if (TextUtils.isEmpty(wholeSumStr)) {
            onWithDrawDepositClickListener.onWholeSumError();
            return;
        }

        // A parse failure only prints the stack trace and leaves wholeSum at 0.0, which the check
        // below then reports; for example "abc" with bankCardId 3 ends in onWholeSumError, but
        // with bankCardId 0 ends in onBankCardInfoError, because the card is checked first.
        double wholeSum = 0.0;
        try {
            wholeSum = Double.parseDouble(wholeSumStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (bankCardId <= 0) {
            onWithDrawDepositClickListener.onBankCardInfoError();
            return;
        }

        if (wholeSum <= 0.0) {
            onWithDrawDepositClickListener.onWholeSumError();
            return;
        }

        if (TextUtils.isEmpty(withDrawSumStr)) {
            onWithDrawDepositClickListener.onWithDrawDepositSumError();
            return;
        }

        // Unlike wholeSum, an unparseable withdraw sum fails at once with its own callback.
        double withDrawSum;
        try {
            withDrawSum = Double.parseDouble(withDrawSumStr);
        } catch (NumberFormatException e) {
            onWithDrawDepositClickListener.onWithDrawDepositSumError();
            return;
        }

        // Both sums go to the server as the parsed doubles; "100.5" is sent as 100.5.
        HomePageService.getHomePageApi()
                .withDrawUserSum(userId, bankCardId, wholeSum, withDrawSum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<String>>() {
                    @Override
                    public void accept(ApiResponse<String> stringApiResponse) throws Exception {
                        // Logged before dispatch, so the log line also appears for failures.
                        Logger.e(TAG, "withDrawUserSum-success:" + new Gson().toJson(stringApiResponse));

                        if (stringApiResponse.isSuccess()) {
                            onWithDrawDepositClickListener.onWithDrawDepositSuccess();
                        } else if (stringApiResponse.isNotLogin()) {
                            onWithDrawDepositClickListener.onNotLoginin();
                        } else {
                            // Failure here carries no server message, unlike requestBankInfo.
                            onWithDrawDepositClickListener.onWithDrawDepositFailed();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG, "withDrawUserSum-throwable:" + throwable.getMessage());
                        onWithDrawDepositClickListener.onWithDrawDepositFailed();
                    }
                });
    }
}
