/*
 * Sends an ID card image URL to the server for OCR and checks that the recognized card matches the
 * type the caller asked for before reporting success. The only method rejects an empty URL
 * locally. It then accepts a reply only when the status equals ApiResponse.SUCCESS, the data is
 * present and the data's code equals imageType; every other outcome reaches the listener as a
 * failure with a fixed text.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.mine.bean.IdCardOCRResult;
import com.drarilin.duomengda.mine.interator.IdentityIdCardInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：车主字首认证
 */
public class IdentityIdCardInteratorImpl implements IdentityIdCardInterator {
    /**
     * The tag text is the same as in the driver licence class, so both classes log under one tag.
     */
    private static final String TAG = "RealNameVerifyInterator";
    @Override
    public void identifyIDCard(final Long userId, final String imageUrl, final String imageType, final OnIdentifyIDCardListener listener) {
        Logger.d(TAG,"imageUrl:"+imageUrl);
        // imageUrl must not be null because isEmpty is called on it. An empty URL reports a
        // failure to the listener without sending a request.
        if(imageUrl.isEmpty()){
            listener.onIdentifyIDCardFailed("证件识别错误，请重新上传。");
            return;
        }

        // imageType is not sent; it is used only to check the reply's code and is handed back with
        // the result.
        UserCenterService.getUserCenterApi().identifyIDCard(userId,imageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                        Logger.e(TAG,"identifyIDCard:"+new Gson().toJson(res));
                        // Compares the status directly with ApiResponse.SUCCESS instead of calling
                        // isSuccess as the other classes do.
                        if (res.getStatus() == ApiResponse.SUCCESS){
                            IdCardOCRResult idCardOCRResult = res.getData();
                            if(idCardOCRResult==null){
                                listener.onIdentifyIDCardFailed("证件识别错误，请重新上传。");
                                return;
                            }
                            // imageType must not be null because equals is called on it. For
                            // example, a caller asking for type A whose image the server reports
                            // with code B is told to upload the correct image.
                            if(!imageType.equals(idCardOCRResult.getCode())){
                                listener.onIdentifyIDCardFailed("请上传正确的证件图片");
                                return;
                            }

                            // Only the result part of the OCR data, together with the requested
                            // imageType, reaches the listener.
                            listener.onIdentifyIDCardSuccess(idCardOCRResult.getResult(),imageType);
                        }else{
                            listener.onIdentifyIDCardFailed("证件识别错误，请重新上传。");
                        }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG,"identifyIDCard-throwable:"+throwable.getMessage());
                        listener.onIdentifyIDCardFailed("证件识别异常，请重新上传。");
                    }
                });
    }
}
