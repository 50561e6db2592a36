/*
 * Validates an order bill for one of two steps and submits it through uploadUnloadingPound,
 * together with the image selection and upload helpers for the same screen. updateOrderBill
 * chooses the step from isUploadBill, checks the fields that step needs, and calls the private
 * updateOrderBillInfo with status 1 on the isUploadBill branch and 2 otherwise. Requests run on an
 * IO thread and the listener is called on the main thread. Validation messages use
 * onUpdateOrderBillParamError, while server and network failures use onUpdateOrderBillFailed, so
 * the two kinds stay apart.
 */
package com.drarilin.duomengda.mine.service;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.mine.bean.OrderBillParam;
import com.drarilin.duomengda.mine.interator.IUpdateOrderBillInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateOrderBillInteratorImpl implements IUpdateOrderBillInterator {
    private static final String TAG = UpdateOrderBillInteratorImpl.class.getSimpleName();

    @Override
    public void updateOrderBill(OrderBillParam param, OnUpdateOrderBillListener updateOrderBillListener) {
        // A null param falls through every branch and no listener method is called.
        if (param != null) {
            if (param.isUploadBill()) {
                if (TextUtils.isEmpty(param.getDepartImage())) {
                    updateOrderBillListener.onUpdateOrderBillParamError("请上传装车单！");
                }else if(param.getActualTonnage() == 0) {
                    updateOrderBillListener.onUpdateOrderBillParamError("请输入装车数量！");
                }else {
                    // The loading branch submits with status 1 and leaves payTonnage as it is on
                    // the param.
                    updateOrderBillInfo(param,1,updateOrderBillListener);
                }
            }else {
                // The text is parsed before any check. A non-numeric payTonnage1 leaves tons null,
                // so it is reported like a missing quantity after the image check.
                Double tons = null;
                if (!TextUtils.isEmpty(param.getPayTonnage1())) {
                    try {
                        tons = Double.parseDouble(param.getPayTonnage1());
                    } catch (NumberFormatException e) {
                        tons = null;
                    }
                }
                // Example: payTonnage1 "12.5" with an unload image sets payTonnage to 12.5 and
                // submits with status 2; "0" parses to 0.0 and is accepted, unlike the zero check
                // on the loading branch.
                if (TextUtils.isEmpty(param.getUnloadImage())) {
                    updateOrderBillListener.onUpdateOrderBillParamError("请上传卸车单！");
                }else if(tons == null) {
                    updateOrderBillListener.onUpdateOrderBillParamError("请输入卸车数量！");
                }else {
                    // The parsed value is written into the caller's param object, so that object
                    // has changed after the call.
                    param.setPayTonnage(tons);
                    updateOrderBillInfo(param,2,updateOrderBillListener);
                }
            }
        }
    }

    /**
     * One endpoint serves both steps: every param field is sent positionally and only orderStatus
     * tells them apart, so the argument order must match the API method.
     */
    private void updateOrderBillInfo(OrderBillParam request, Integer orderStatus, OnUpdateOrderBillListener updateOrderBillListener) {
        UserCenterService.getUserCenterApi().uploadUnloadingPound(
                request.getGrabsingleId(),
                request.getUserId(),
                request.getCarriage(),
                request.getCarriageId(),
                request.getPayType(),
                request.getOrderType(),
                request.getActualTonnage(),
                request.getPayTonnage(),
                request.getDepartImage(),
                request.getUnloadImage(),
                request.getDepartTime(),
                request.getUnloadTime(),
                orderStatus,
                request.getWeightSysLoadWaybillId(),
                request.getWeightSysUnloadWaybillId(),
                request.getFuelAccountId()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<String>>() {
                    @Override
                    public void accept(ApiResponse<String> response) throws Exception {
                        Logger.e(TAG,"updateOrderBill:"+new Gson().toJson(response));
                        if (response.isSuccess()) {
                            updateOrderBillListener.onUpdateOrderBillSuccess(response.getData());
                        }else {
                            // A rejected submission forwards the server's message; only thrown
                            // errors use the fixed text below.
                            updateOrderBillListener.onUpdateOrderBillFailed(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        updateOrderBillListener.onUpdateOrderBillFailed("上传卸车单失败！");
                    }
                });
    }

    @Override
    public void selectImage(View v, String originPath, OnSelectImageListener selectImageListener) {
        // Unlike the truck screen's variant, the failure here carries a fixed message.
        if (!TextUtils.isEmpty(originPath)) {
            selectImageListener.onSelectImageSuccess(v,originPath);
        }else {
            selectImageListener.onSelectImageFailed("选择图片失败！");
        }
    }

    @Override
    public void uploadImage(View v,String filePath, OnFileUploadListener onFileUploadListener) {

        // An empty path is reported through the same onUploadFailed callback as a failed upload,
        // with its own message.
        if (TextUtils.isEmpty(filePath)) {
            onFileUploadListener.onUploadFailed("文件路径错误！");
            return;
        }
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
                        Logger.e("TAG", "uploadFile:" + new Gson().toJson(response));
                        if (response.isSuccess()) {
                            // The view comes back with the data so the listener can match the
                            // result to the view that started the upload.
                            onFileUploadListener.onUploadSuccess(v,response.getData());
                        }else {
                            onFileUploadListener.onUploadFailed(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("TAG", "uploadFile-throwable:" + throwable.getMessage());
                        onFileUploadListener.onUploadFailed("上传图片失败！");
                    }
                });
    }
}
