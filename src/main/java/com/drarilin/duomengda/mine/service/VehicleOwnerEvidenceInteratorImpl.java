/*
 * Uploads a vehicle owner's evidence image and looks up the stored evidence by owner id. Each
 * method checks its single input, runs the request on the io scheduler and reports data or a
 * message to its listener on the main thread. Both methods report a throwable with the same fixed
 * server-error message.
 */
package com.drarilin.duomengda.mine.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.interator.IVehicleOwnerEvidenceInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VehicleOwnerEvidenceInteratorImpl implements IVehicleOwnerEvidenceInterator {
    private static final String TAG = VehicleOwnerEvidenceInteratorImpl.class.getSimpleName();

    /**
     * Only the image path is checked, and only for emptiness. An empty path fails at once with a
     * fixed message, and no file or request is created.
     */
    @Override
    public void add(String vehicleOwnerId, String imagePath, final OnAddVehicleOwnerEvidenceListener onAddVehicleOwnerEvidenceListener) {
        if (TextUtils.isEmpty(imagePath)) {
            onAddVehicleOwnerEvidenceListener.onAddVehicleOwnerEvidenceFailed("上传车主凭证资料失败");
            return;
        }

        File file = new File(imagePath);
        // The multipart field is "srcFile" with a fixed file name and a generic binary type,
        // whatever the real file is called.
        MultipartBody.Part body = MultipartBody.Part.createFormData("srcFile",
                "vehicleOwnerEvidence.png", RequestBody.create(MediaType.parse("application/octet-stream"), file));
        UserCenterService.getUserCenterApi().addVehicleOwnerEvidence(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.d(TAG, "add:" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        // The server's data for the stored upload is handed to the listener
                        // unchanged.
                        onAddVehicleOwnerEvidenceListener.onAddVehicleOwnerEvidenceSuccess(response.getData());
                    } else {
                        onAddVehicleOwnerEvidenceListener.onAddVehicleOwnerEvidenceFailed(response.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    onAddVehicleOwnerEvidenceListener.onAddVehicleOwnerEvidenceFailed("服务器异常，请稍后重试!");
                });
    }

    /**
     * An empty or null owner id fails at once, so the lookup request is only made with a non-empty
     * id.
     */
    @Override
    public void findByVehicleOwnerId(String vehicleOwnerId, final OnRequestVehicleOwnerEvidenceListener onRequestVehicleOwnerEvidenceListener) {
        if (TextUtils.isEmpty(vehicleOwnerId)) {
            onRequestVehicleOwnerEvidenceListener.onRequestVehicleOwnerEvidenceFailed("车主ID不存在");
            return;
        }

        UserCenterService.getUserCenterApi().findVehicleOwnerEvidenceByVehicleOwnerId(vehicleOwnerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.d(TAG, "findByVehicleOwnerId:" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        onRequestVehicleOwnerEvidenceListener.onRequestVehicleOwnerEvidenceSuccess(response.getData());
                    } else {
                        onRequestVehicleOwnerEvidenceListener.onRequestVehicleOwnerEvidenceFailed(response.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    onRequestVehicleOwnerEvidenceListener.onRequestVehicleOwnerEvidenceFailed("服务器异常，请稍后重试!");
                });
    }
}
