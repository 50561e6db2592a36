/*
 * Sends an uploaded licence image to the server for recognition and reports the parsed result, or
 * a failure, to the given listener. The class has one method and holds no state besides the log
 * tag, so each call is a separate request.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.interator.IdentityDriverLicenseInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class IdentityDriverLicenseInteratorImpl implements IdentityDriverLicenseInterator {

    /**
     * The tag text is the same as in IdentityIdCardInteratorImpl, so log lines from both classes
     * appear under one tag.
     */
    private static final String TAG = "RealNameVerifyInterator";
    @Override
    public void identifyDriverAndVehicleLicense(final Long userId, String imageUrl, int licenseImageType, int licenseType, final boolean unbindLicense, final OnAnalysisDriverAndVehicleLicenseListener listener) {
        // The request runs on io and callbacks arrive on the main thread. licenseImageType and
        // licenseType go to the server unchanged.
        UserCenterService.getUserCenterApi().identifyDriverAndVehicleLicense(userId,imageUrl,licenseImageType,licenseType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                        Logger.e(TAG,"identifyDriverAndVehicleLicense-json: "+new Gson().toJson(res));
                        if(res.isSuccess()){
                            // The recognized data is passed on as returned; on a reply that is not
                            // successful, the server message is dropped and a fixed retry text is
                            // used.
                            listener.onAnalysisDriverAndVehicleLicenseSuccess(res.getData());
                        }else{
                            listener.onAnalysisDriverAndVehicleLicenseFailed("证件识别失败,请重新上传。");
                        }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error is printed, then reported with a fixed text, then logged; the
                        // listener gets no detail of the cause.
                        throwable.printStackTrace();
                        listener.onAnalysisDriverAndVehicleLicenseFailed("证件识别失败");
                        Logger.e(TAG,"identifyDriverAndVehicleLicense-throwable"+throwable.getMessage());
                    }
                });
    }
}
