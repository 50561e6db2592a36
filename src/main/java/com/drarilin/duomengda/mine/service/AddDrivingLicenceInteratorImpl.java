/*
 * Network interactor for the driving-licence flow. It fetches driver info, runs recognition on a
 * licence image path, checks a chosen image path, uploads an image file, and submits licence data
 * either directly or tied to a vehicle. Every request subscribes on the IO scheduler and observes
 * on the Android main thread, so each listener callback runs on the main thread. Server failures
 * map to the server's message or a fixed text, and thrown errors map to a fixed text. Both submit
 * methods share one validation order and one parameter map.
 */
package com.drarilin.duomengda.mine.service;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.bean.DrivingVehicleLicenseOCRResult;
import com.drarilin.duomengda.mine.interator.IAddDrivingLicenceInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddDrivingLicenceInteratorImpl implements IAddDrivingLicenceInterator {

    private static final String TAG = "AddDrivingLicenceInteratorImpl";

    @Override
    public void getDriverVerifyInfo(Long userId, OnRequestDriverInfoListener listener) {
        // A successful response forwards getData() as is, even if it is null; only the failure
        // paths supply a message.
        Disposable disposable = UserCenterService.getUserCenterApi().findUserById(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    Logger.e(TAG, "getDriverVerifyInfo:" + new Gson().toJson(apiResponse));
                    if (apiResponse.isSuccess()) {
                        listener.onRequestDriverInfoSuccess(apiResponse.getData());
                    } else {
                        listener.onRequestDriverInfoFailed(apiResponse.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Logger.e(TAG, "getDriverVerifyInfo-throwable:" + throwable.getMessage());
                    // Any transport or parsing error gets one fixed message; the throwable's own
                    // text goes only to the log.
                    listener.onRequestDriverInfoFailed("获取司机信息失败！");
                });
        // Logged right after subscribe returns; the work runs on the IO scheduler, so the
        // callbacks above have usually not run yet.
        Logger.e(TAG, "getDriverVerifyInfo-disposable:" + disposable.isDisposed());
    }

    @Override
    public void identifyDriverAndVehicleLicense(Long userId, String filePath, int file_side, int file_type, OnAnalysisDriverAndVehicleLicenseListener listener) {
        // filePath is sent as a plain string argument, not as file content, and the side and type
        // ints are forwarded unchanged.
        UserCenterService.getUserCenterApi().identifyDriverAndVehicleLicense(userId, filePath, file_side, file_type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {

                    Logger.e(TAG, "identifyDriverAndVehicleLicense-json: " + new Gson().toJson(apiResponse));

                    // A failed response and a successful one with null data get the same retry
                    // message. So the success callback only ever receives non-null data.
                    if (!apiResponse.isSuccess()) {
                        listener.onAnalysisDriverAndVehicleLicenseFailed("证件识别失败,请重新上传。");
                        return;
                    }
                    if (apiResponse.getData() == null) {
                        listener.onAnalysisDriverAndVehicleLicenseFailed("证件识别失败,请重新上传。");
                        return;
                    }
                    listener.onAnalysisDriverAndVehicleLicenseSuccess(apiResponse.getData());

                }, throwable -> {
                    // The throwable path uses a shorter message than the two response checks
                    // above.
                    listener.onAnalysisDriverAndVehicleLicenseFailed("证件识别失败");

                    Logger.e(TAG, "identifyDriverAndVehicleLicense-throwable" + throwable.getMessage());
                });
    }

    @Override
    public void selectImage(View v, String filePath, OnSelectImageListener listener) {
        // Purely local, with no request: a null or empty path fails, and any other path is echoed
        // back with the same view.
        if (!TextUtils.isEmpty(filePath)) {
            listener.onSelectImageSuccess(v, filePath);
        } else {
            listener.onSelectImageFailed();
        }
    }

    @Override
    public void uploadImage(View v, String filePath, OnFileUploadListener listener) {

        // An empty path is rejected before any file or request is built.
        if (TextUtils.isEmpty(filePath)) {
            listener.onFilePathError();
        } else {
            // The file is not checked for existence here. OkHttp reads it only when the body is
            // written, so a missing file surfaces through the throwable branch as onUploadFailed.
            File file = new File(filePath);

            RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            // The part is always named "srcFile" with the file name "kbb.png" and the octet-stream
            // type, whatever the real file is.
            MultipartBody.Part body = MultipartBody.Part.createFormData("srcFile", "kbb.png", requestFile);
            Disposable disposable = UserCenterService.getUserCenterApi().uploadFile(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(apiResponse -> {
                        // Logs under the literal tag "TAG", not the class TAG constant, so these
                        // lines are filtered differently from the rest of this class.
                        Logger.e("TAG", "uploadFile:" + new Gson().toJson(apiResponse));

                        if (apiResponse.isSuccess()) {
                            // The view v is returned unchanged beside the server data, so one
                            // listener can tell which image slot the upload belongs to.
                            listener.onUploadSuccess(v, apiResponse.getData());
                        } else {
                            listener.onUploadFailed();
                        }
                    }, throwable -> {
                        Logger.e("TAG", "uploadFile-throwable:" + throwable.getMessage());
                        listener.onUploadFailed();
                    });

            Logger.e("TAG", "uploadImage-disposable:" + disposable.isDisposed());
        }
    }

    /**
     * Builds the submission body: driverId, two image URLs and ten PERSON_* fields from the
     * recognition result, 13 entries in all. Recognised values may be null, which a HashMap keeps
     * as entries. pojo must be non-null; both callers check this before calling.
     */
    private Map<String, Object> builderParams(Long userId, String drivingLicenceFront, String drivingLicenceBack, DrivingVehicleLicenseOCRResult pojo) {
        Map<String, Object> params = new HashMap<>();
        params.put("driverId", userId);

        params.put("drivingLicenseUrl", drivingLicenceFront);
        params.put("drivingLicenseBackUrl", drivingLicenceBack);
        params.put("PERSON_ID", pojo.getPERSON_ID());//证号
        params.put("PERSON_DRIVING_LICENSE_VALID_DATE", pojo.getPERSON_DRIVING_LICENSE_VALID_DATE());//有效期
        params.put("PERSON_DRIVING_LICENSE_TYPE", pojo.getPERSON_DRIVING_LICENSE_TYPE());//准驾车型
        params.put("PERSON_DRIVING_LICENSE_VALID_DATE_START", pojo.getPERSON_DRIVING_LICENSE_VALID_DATE_START());//有效期始
        params.put("PERSON_ADDRESS", pojo.getPERSON_ADDRESS());//住址
        params.put("PERSON_NAME", pojo.getPERSON_NAME());//姓名
        params.put("PERSON_COUNTRY", pojo.getPERSON_COUNTRY());//国籍
        params.put("PERSON_BIRTH", pojo.getPERSON_BIRTH());//出生日期
        params.put("PERSON_SEX", pojo.getPERSON_SEX());//性别
        params.put("PERSON_DRIVING_LICENSE_FIRST_DATE", pojo.getPERSON_DRIVING_LICENSE_FIRST_DATE());//初领日期
        return params;
    }


    @Override
    public void addDrivingLicence(Long userId, String drivingLicenceFront, String drivingLicenceBack, DrivingVehicleLicenseOCRResult pojo, OnAddDrivingLicenseListener listener) {

        // The checks run in order: front, then back, then the recognition result. The first
        // failure reports and returns, so with both images missing only the front message is
        // shown.
        if (TextUtils.isEmpty(drivingLicenceFront)) {
            listener.onDrivingLicenceError("请上传驾驶证正本！");
            return;
        }

        if (TextUtils.isEmpty(drivingLicenceBack)) {
            listener.onDrivingLicenceError("请上传驾驶证副本！");
            return;
        }

        if (pojo == null) {
            listener.onDrivingLicenceError("未识别到驾驶证信息，请重新上传！");
            return;
        }

        Map<String, Object> params = builderParams(userId, drivingLicenceFront, drivingLicenceBack, pojo);

        // Success carries no data, so the listener learns only that the submission went through.
        Disposable disposable = UserCenterService.getUserCenterApi().add(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    Logger.e(TAG, "addDrivingLicence:" + new Gson().toJson(apiResponse));
                    if (apiResponse.isSuccess()) {
                        listener.onSubmitDrivingLicenceSuccess();
                    } else {
                        listener.onSubmitDrivingLicenceFailed(apiResponse.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "addDrivingLicence-throwable:" + throwable.getMessage());
                    listener.onSubmitDrivingLicenceFailed("提交失败！");
                });
        Logger.e(TAG, "addDrivingLicence-disposable:" + disposable.isDisposed());
    }

    @Override
    public void addVehicleSelfForDriver(Long userId, Long driverAttestationId, String drivingLicenceFront, String drivingLicenceBack, DrivingVehicleLicenseOCRResult pojo, OnAddDrivingLicenseListener listener) {

        // Both arguments are logged before validation, so they show up even when a check below
        // rejects the call.
        Logger.e(TAG, "driverAttestationId:" + driverAttestationId);

        Logger.e(TAG, "drivingLicenceFront:" + drivingLicenceFront);

        if (TextUtils.isEmpty(drivingLicenceFront)) {
            listener.onDrivingLicenceError("请上传驾驶证正本！");
            return;
        }

        if (TextUtils.isEmpty(drivingLicenceBack)) {
            listener.onDrivingLicenceError("请上传驾驶证副本！");
            return;
        }

        if (pojo == null) {
            listener.onDrivingLicenceError("未识别到驾驶证信息，请重新上传！");
            return;
        }

        Map<String, Object> params = builderParams(userId, drivingLicenceFront, drivingLicenceBack, pojo);

        // driverAttestationId is sent under the key "vehicleId". No key from builderParams clashes
        // with it, so with it the map holds 14 entries.
        params.put("vehicleId", driverAttestationId);//车辆ID

        // Uses the same listener callbacks as addDrivingLicence, so the listener cannot tell which
        // of the two submissions produced a result.
        Disposable disposable = UserCenterService.getUserCenterApi().vehicleOwnerAdd(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    Logger.e(TAG, "addVehicleSelfForDriver:" + new Gson().toJson(apiResponse));
                    if (apiResponse.isSuccess()) {
                        listener.onSubmitDrivingLicenceSuccess();
                    } else {
                        listener.onSubmitDrivingLicenceFailed(apiResponse.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "addVehicleSelfForDriver-throwable:" + throwable.getMessage());
                    listener.onSubmitDrivingLicenceFailed("提交失败！");
                });

        Logger.e(TAG, "addVehicleSelfForDriver-disposable:" + disposable.isDisposed());
    }
}
