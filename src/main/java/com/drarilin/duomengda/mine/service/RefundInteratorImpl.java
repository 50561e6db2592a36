/*
 * Wraps four refund and balance calls of the user-center API in one asynchronous pattern. Each
 * method starts its request on RxJava's io scheduler, switches to the Android main thread and then
 * reports to the caller's listener. When a response's isSuccess() is true, its data goes to the
 * success callback; refundPay's success callback takes no data. Any other response passes the
 * server's msg to the failure callback, and a thrown error passes a fixed retry message instead.
 * The methods share no state apart from the log tag, so calls may be made in any order and may
 * overlap.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.interator.IRefundInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RefundInteratorImpl implements IRefundInterator {

    /**
     * Log tag used by all four methods; it is the class's simple name, so it follows a rename of
     * the class.
     */
    private static final String TAG = RefundInteratorImpl.class.getSimpleName();

    @Override
    public void requestRefundList(Long userId, int pageNo, Integer status, final OnRequestRefundListListener listener) {
        Logger.d(TAG, "requestRefundList request userId is " + userId);
        // The third argument fixes the page size at 10. The values pageNo and status are
        // forwarded unchanged, and status may be null.
        UserCenterService.getUserCenterApi().requestRefundList(userId, pageNo, 10, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // A new Gson instance serialises the whole response only for this log
                            // line, and that work runs on the main thread.
                            Logger.d(TAG, "requestRefundList response is " + new Gson().toJson(response));
                            // The response's own success flag decides the branch. A reply that
                            // arrives but is not successful goes to the failure callback with the
                            // server's msg rather than a local text.
                            if (response.isSuccess()) {
                                listener.onRequestRefundListSuccess(response.getData());
                            } else {
                                listener.onRequestRefundListFailed(response.getMsg());
                            }
                        }, throwable -> {
                            Logger.e(TAG, "requestRefundList throw error, msg is " + throwable.getMessage());
                            throwable.printStackTrace();
                            // The user sees a fixed message rather than the throwable's text,
                            // which only reaches the log and the stack trace above.
                            listener.onRequestRefundListFailed("请求服务器异常，请稍后重试。");
                        }
                );
    }

    @Override
    public void requestRefundDetail(String refundId, final OnRequestRefundDetailListener listener) {
        Logger.e(TAG, "requestRefundDetail request refundId  is " + refundId);
        UserCenterService.getUserCenterApi().requestRefundDetail(refundId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Logger.e(TAG, "requestRefundDetail response is " + new Gson().toJson(response));
                            if (response.isSuccess()) {
                                listener.onRequestRefundDetailSuccess(response.getData());
                            } else {
                                listener.onRequestRefundDetailFailed(response.getMsg());
                            }
                        }, throwable -> {
                            Logger.e(TAG, "requestRefundDetail throw error, msg is " + throwable.getMessage());
                            throwable.printStackTrace();
                            listener.onRequestRefundDetailFailed("请求服务器异常，请稍后重试。");
                        }
                );
    }

    @Override
    public void obtainCarrierDriverBalance(Long userId, String carrierOrgId, final OnRequestCarrierDriverBalanceListener listener) {
        Logger.e(TAG, "obtainCarrierDriverBalance request userId  is " + userId);
        UserCenterService.getUserCenterApi().obtainCarrierDriverBalance(userId, carrierOrgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Logger.e(TAG, "obtainCarrierDriverBalance response is " + new Gson().toJson(response));
                            if (response.isSuccess()) {
                                listener.onRequestCarrierDriverBalanceSuccess(response.getData());
                            } else {
                                listener.onRequestCarrierDriverBalanceFailed(response.getMsg());
                            }
                        }, throwable -> {
                            Logger.e(TAG, "obtainCarrierDriverBalance throw error, msg is " + throwable.getMessage());
                            throwable.printStackTrace();
                            listener.onRequestCarrierDriverBalanceFailed("请求服务器异常，请稍后重试。");
                        }
                );
    }

    @Override
    public void refundPay(String refundId, final OnRefundPayListener listener) {
        Logger.e(TAG, "obtainCarrierDriverBalance request refundId  is " + refundId);
        UserCenterService.getUserCenterApi().refundPay(refundId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Logger.e(TAG, "obtainCarrierDriverBalance response is " + new Gson().toJson(response));
                            if (response.isSuccess()) {
                                listener.onRefundPaySuccess();
                            } else {
                                listener.onRefundPayFailed(response.getMsg());
                            }
                        }, throwable -> {
                            Logger.e(TAG, "obtainCarrierDriverBalance throw error, msg is " + throwable.getMessage());
                            throwable.printStackTrace();
                            listener.onRefundPayFailed("请求服务器异常，请稍后重试。");
                        }
                );
    }
}
