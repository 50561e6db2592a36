/*
 * Validates truck and license data on the device, then sends each request through the user-center
 * API on an IO thread and reports the result to the given listener on the Android main thread. The
 * public methods share no state except the log tag, and none depends on another having been called
 * first. A local validation failure calls the listener's failure method synchronously and returns
 * before any request is built, so the caller can see that callback before the method returns. A
 * server response is split by isSuccess: success passes getData to the listener, otherwise a
 * message goes to the failure callback, and transport errors get a fixed message.
 */
package com.drarilin.duomengda.mine.service;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.mine.bean.Vehicle;
import com.drarilin.duomengda.mine.bean.VehicleResponse;
import com.drarilin.duomengda.mine.interator.ITruckInfoVerifyInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TruckInfoVerifyInteratorImpl implements ITruckInfoVerifyInterator {
    /**
     * Log tag taken from the simple class name and used by every log call in this class.
     */
    private static final String TAG = TruckInfoVerifyInteratorImpl.class.getSimpleName();
    @Override
    public void identifyDriverAndVehicleLicense(Long userId, String imageUrl, int licenseImageType, int licenseType, boolean isOrder, OnAnalysisDriverAndVehicleLicenseListener analysisDriverAndVehicleLicenseListener) {
        // The image reference and both type codes are sent unchanged with no local checks, so null
        // or empty arguments reach the server as given.
        UserCenterService.getUserCenterApi().identifyDriverAndVehicleLicense(userId,imageUrl,licenseImageType,licenseType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.e(TAG,"identifyDriverAndVehicleLicense-json: "+new Gson().toJson(response));
                    if (response.isSuccess()) {
                        analysisDriverAndVehicleLicenseListener.onAnalysisDriverAndVehicleLicenseSuccess(response.getData());
                    }else {
                        // A non-success response ignores the server's own message and always
                        // reports the same fixed text, whereas addVehicle forwards getMsg.
                        analysisDriverAndVehicleLicenseListener.onAnalysisDriverAndVehicleLicenseFailed("证件识别失败,请重新上传。");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // Network and parsing errors arrive here and get a shorter fixed message than
                    // the non-success case.
                    analysisDriverAndVehicleLicenseListener.onAnalysisDriverAndVehicleLicenseFailed("证件识别失败");
                    Logger.e(TAG,"identifyDriverAndVehicleLicense-throwable"+throwable.getMessage());
                });
    }

    @Override
    public void addVehicle(Vehicle vehicle, OnAddVehicleListener addVehicleListener) {
        // Checks run in a fixed order and stop at the first failure: null vehicle, front license
        // image, back license image, plate number, vehicle type. For example, a vehicle with both
        // images but an empty plate fails at the plate check and no request is sent.
        if (vehicle == null) {
            addVehicleListener.onAddVehicleFailed("参数有误，请确认。");
            return;
        }
        String steerPapers = vehicle.getSteerPapers();
        if (TextUtils.isEmpty(steerPapers)) {
            addVehicleListener.onAddVehicleFailed("请上传车辆行驶证正本");
            return;
        }
        String steerPapersBack = vehicle.getSteerPapersBack();
        if (TextUtils.isEmpty(steerPapersBack)) {
            addVehicleListener.onAddVehicleFailed("请上传车辆行驶证副本");
            return;
        }
        String number = vehicle.getPlateNumber();
        if (TextUtils.isEmpty(number)) {
            addVehicleListener.onAddVehicleFailed("车牌号不能为空");
            return;
        }
        String vehicleType = vehicle.getVehicleTypeId();
        if (TextUtils.isEmpty(vehicleType)) {
            addVehicleListener.onAddVehicleFailed("请选择车辆类型");
            return;
        }
        // The whole vehicle is logged as JSON just before it is sent.
        Logger.d(TAG, "addVehicle-request: "+new Gson().toJson(vehicle));
        UserCenterService.getUserCenterApi().addVehicle(vehicle).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse<String>>() {
            @Override
            public void accept(ApiResponse<String> response) throws Exception {
                Logger.d(TAG, "addVehicle-response: "+new Gson().toJson(response));
                if (response.isSuccess()) {
                    addVehicleListener.onAddVehicleSuccess();
                } else {
                    // Unlike identification, a rejected add passes the server's own message
                    // through to the listener.
                    addVehicleListener.onAddVehicleFailed(response.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                addVehicleListener.onAddVehicleFailed("服务器异常，请稍后重试!");
                Logger.e(TAG, "addVehicle-throwable" + throwable.getMessage());
            }
        });
    }

    @Override
    public void updateVehicleInfo(Long userId,Vehicle vehicle, OnUpdateVehicleInfoListener updateVehicleInfoListener) {
        // The order differs from addVehicle: the plate number is checked before the two license
        // images, so a vehicle missing all three gets the plate message first, and the vehicle
        // type is not required at all.
        if (vehicle == null) {
            updateVehicleInfoListener.onUpdateVehicleFailed("更新车辆信息参数错误！");
            return;
        }
        String plateNumber = vehicle.getPlateNumber();
        if(TextUtils.isEmpty(plateNumber)){
            updateVehicleInfoListener.onUpdateVehicleFailed("请输入车牌号！");
            return;
        }

        String steerPapers = vehicle.getSteerPapers();
        if (TextUtils.isEmpty(steerPapers)) {
            updateVehicleInfoListener.onUpdateVehicleFailed("请上传行驶证正本！");
            return;
        }
        String steerPapersBack = vehicle.getSteerPapersBack();
        if (TextUtils.isEmpty(steerPapersBack)) {
            updateVehicleInfoListener.onUpdateVehicleFailed("请上传行驶证副本！");
            return;
        }
        // Fields go out as separate positional arguments; several are Strings, so a swapped pair
        // would still compile, and the order must match the API method. userId comes from the
        // argument, not from the vehicle.
        UserCenterService.getUserCenterApi().updateVehicleInfo(
                plateNumber,
                vehicle.getVehicleTypeId(),
                vehicle.getPlateColor(),
                vehicle.getSteerPapersBack(),
                vehicle.getSteerPapers(),
                vehicle.getWayCarriage(),
                vehicle.getWayCarriageVerso(),
                vehicle.getDriverAttestationId(),
                userId,
                vehicle.getVehicleLicenseVerificationVoucher())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<String>>() {
                    @Override
                    public void accept(ApiResponse<String> response) throws Exception {
                        Logger.e(TAG,"updateVehicleInfo:"+new Gson().toJson(response));
                        if (response.isSuccess()) {
                            // On success the server's data string is handed to the listener
                            // unchanged.
                            updateVehicleInfoListener.onUpdateVehicleSuccess(response.getData());
                        }else {
                            updateVehicleInfoListener.onUpdateVehicleFailed(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG,"updateVehicleInfo-throwable:"+throwable.getMessage());
                        updateVehicleInfoListener.onUpdateVehicleFailed("更新车辆信息失败！");
                    }
                });
    }

    @Override
    public void findVehicleById(Long driverAttestationId,Long userId, OnRequestVehicleListener requestVehicleListener) {
        Logger.d(TAG, "findVehicleById request is : vehicleId is "+driverAttestationId+", userId is "+userId);
        // The value named driverAttestationId is passed as the first id of the lookup; neither id
        // is checked for null before sending.
        UserCenterService.getUserCenterApi().findCarById(driverAttestationId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<VehicleResponse>>() {
                    @Override
                    public void accept(ApiResponse<VehicleResponse> response) throws Exception {
                        Logger.d(TAG, "findVehicleById response is : "+new Gson().toJson(response));
                        if (response.isSuccess()) {
                            requestVehicleListener.onRequestVehicleSuccess(response.getData());
                        }else {
                            // Both a non-success response and a thrown error call the same
                            // no-argument failure method, so the listener cannot tell them apart.
                            requestVehicleListener.onRequestVehicleFailed();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG, "findVehicleById throw error, msg is : "+throwable.getMessage());
                        requestVehicleListener.onRequestVehicleFailed();
                    }
                });
    }

    @Override
    public void selectImage(View v, String originPath, OnSelectImageListener selectImageListener) {
        // No I/O happens here: a non-empty path is echoed back with its view synchronously, and an
        // empty or null path calls the no-argument failure method.
        if (!TextUtils.isEmpty(originPath)) {
            selectImageListener.onSelectImageSuccess(v,originPath);
        }else {
            selectImageListener.onSelectImageFailed();
        }
    }

    @Override
    public void uploadImage(View v,String filePath, OnFileUploadListener onFileUploadListener) {

        // An empty path gets its own callback, separate from onUploadFailed, so the listener can
        // tell a bad path from a failed upload.
        if (TextUtils.isEmpty(filePath)) {
            onFileUploadListener.onFilePathError();
            return;
        }
        // The file is not checked for existence here; OkHttp reads it only when the request body
        // is written, so a missing or unreadable file shows up in the error consumer.
        File file = new File(filePath);
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用srcFile
        MultipartBody.Part body = MultipartBody.Part.createFormData("srcFile", "kbb.png", requestFile);
        UserCenterService.getUserCenterApi().uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<String>>() {
                    @Override
                    public void accept(ApiResponse<String> response) throws Exception {
                        Logger.e(TAG,"uploadFile:"+new Gson().toJson(response));
                        if (response.isSuccess()) {
                            // Only the data string is passed back, not the view, so the caller
                            // must remember which image the upload was for.
                            onFileUploadListener.onUploadSuccess(response.getData());
                        }else {
                            onFileUploadListener.onUploadFailed();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG,"uploadFile-throwable:"+throwable.getMessage());
                        onFileUploadListener.onUploadFailed();
                    }
                });
    }
}
