/*
 * Fetches one page of discover news by page number from the user center API, rejecting page
 * numbers below one before any request. The result is delivered on the main thread. Success passes
 * the data to the listener, while a server failure and a transport error both end in the same
 * message-less onDiscoverRequestFailed.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.interator.IDiscoverNewsInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DiscoverNewsInteratorImpl implements IDiscoverNewsInterator {

    @Override
    public void requestDiscoverData(int pageNo, OnDiscoverRequestListener listener) {


        // Pages start at 1; pageNo 0 or -3 calls onDiscoverRequestParamError and sends nothing.
        if(pageNo<=0){
            listener.onDiscoverRequestParamError();
            return;
        }

        UserCenterService.getUserCenterApi().getDiscoverNews(pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Every reply is logged as JSON under the literal tag "TAG", whatever its
                    // outcome.
                    Logger.e("TAG","onDiscoverRequestFailed-success："+new Gson().toJson(result));
                    if (result.isSuccess()) {
                        listener.onDiscoverRequestSuccess(result.getData());
                    } else {
                        listener.onDiscoverRequestFailed();
                    }
                }, throwable -> {
                    Logger.e("TAG","onDiscoverRequestFailed-throwable："+throwable.getMessage());
                    listener.onDiscoverRequestFailed();
                });
    }

}
