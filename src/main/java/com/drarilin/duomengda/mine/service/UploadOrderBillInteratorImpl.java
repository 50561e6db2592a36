/*
 * Sends the loading and unloading forms, single image uploads, payee lookups, pound-slip
 * recognition, waybill detail and contract checks to server APIs, and reports each result to a
 * caller-supplied listener. A method first checks its input and, on failure, calls the listener's
 * failure method on the calling thread and returns before any request. Otherwise it subscribes to
 * an RxJava request on the io scheduler and observes it on the Android main thread, so every
 * callback runs where views can be touched. A successful response passes its data on, an
 * unsuccessful one passes the server's message, and a throwable becomes a fixed local message. The
 * methods share no state beyond the log tag.
 */
package com.drarilin.duomengda.mine.service;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.drarilin.duomengda.enums.PayeeTypeEnum;
import com.drarilin.duomengda.homepage.net.HomePageService;
import com.drarilin.duomengda.mine.bean.OrderBillParam;
import com.drarilin.duomengda.mine.bean.PoundIdentifyRequest;
import com.drarilin.duomengda.mine.interator.IUploadOrderBillInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.provinceLocation.net.WaybillService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadOrderBillInteratorImpl implements IUploadOrderBillInterator {
    private static final String TAG = UploadOrderBillInteratorImpl.class.getSimpleName();

    /**
     * Checks run in a fixed order and the first failure wins: null param, empty loading image,
     * empty loading time, then tonnage. With both the image and the time empty, only the image
     * message is sent. A tonnage of null, 0 or below is rejected, so 0.0 fails and 0.5 passes.
     */
    @Override
    public void load(final OrderBillParam param, final OnLoadListener onLoadListener) {
        if (param == null) {
            onLoadListener.onLoadFailed("参数错误");
            return;
        }
        if (TextUtils.isEmpty(param.getDepartImage())) {
            onLoadListener.onLoadFailed("请上传装车单！");
            return;
        }
        if (TextUtils.isEmpty(param.getDepartTime())) {
            onLoadListener.onLoadFailed("请选择装车时间！");
            return;
        }

        if (param.getActualTonnage() == null || param.getActualTonnage() <= 0) {
            onLoadListener.onLoadFailed("请输入装车数量！");
            return;
        }
        // Only these seven fields are sent; the rest of the param object is ignored on loading.
        UserCenterService.getUserCenterApi().uploadLoadingPound(
                                    param.getGrabsingleId(),
                                    param.getActualTonnage(),
                                    param.getDepartImage(),
                                    param.getDepartTime(),
                                    param.getWeightSysLoadWaybillId(),
                                    param.getWeightSysUnloadWaybillId(),
                                    param.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The whole response is serialised with Gson on each reply, only for the log.
                    Logger.e(TAG, "load:" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        // 装车上传成功
                        onLoadListener.onLoadSuccess();
                    } else {
                        onLoadListener.onLoadFailed(response.getMsg());
                    }
                }, throwable -> {
                    // The exception's own text is not shown to the user; the listener always gets
                    // the same fixed message.
                    throwable.printStackTrace();
                    onLoadListener.onLoadFailed("上传装车单失败！");
                });
    }

    /**
     * Does no I/O: any non-empty path counts as a selection, and the layout is handed back so the
     * caller knows which view the image belongs to.
     */
    @Override
    public void selectImage(View layout, String path, OnSelectImageListener onSelectImageListener) {
        if (!TextUtils.isEmpty(path)) {
            onSelectImageListener.onSelectImageSuccess(layout, path);
        } else {
            onSelectImageListener.onSelectImageFailed();
        }
    }

    /**
     * Only an empty path is rejected here; whether the file exists is not checked before the
     * request is built.
     */
    @Override
    public void uploadImage(final View layout, String path, final OnFileUploadListener onFileUploadListener) {
        if (TextUtils.isEmpty(path)) {
            onFileUploadListener.onFileUploadFailed("文件路径错误！");
            return;
        }
        File file = new File(path);
        // The part is always named "srcFile" with a fixed file name and a generic binary type,
        // whatever the real file's name or format.
        final MultipartBody.Part body = MultipartBody.Part.createFormData("srcFile",
                "kbb.png", RequestBody.create(MediaType.parse("application/octet-stream"), file));
        UserCenterService.getUserCenterApi().uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.i(TAG, "uploadFile-response:" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        // The layout is returned with the server's data so the caller can bind the
                        // uploaded result to the view that started it.
                        onFileUploadListener.onFileUploadSuccess(layout, response.getData());
                    } else {
                        onFileUploadListener.onFileUploadFailed(response.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "uploadFile-throwable:" + throwable.getMessage());
                    onFileUploadListener.onFileUploadFailed("上传图片失败！");
                });
    }

    /**
     * Same upload as the overload above, but also sends coordinates. lon and lat are parsed on the
     * calling thread before subscribing, so a null value throws NullPointerException and a
     * non-numeric one throws NumberFormatException to the caller instead of reaching the listener.
     */
    @Override
    public void uploadImage(final View layout, String path, String lon, String lat, final OnFileUploadListener onFileUploadListener) {
        if (TextUtils.isEmpty(path)) {
            onFileUploadListener.onFileUploadFailed("文件路径错误！");
            return;
        }
        File file = new File(path);
        final MultipartBody.Part body = MultipartBody.Part.createFormData("srcFile",
                "kbb.png", RequestBody.create(MediaType.parse("application/octet-stream"), file));
        UserCenterService.getUserCenterApi().uploadImage(body, Double.parseDouble(lon), Double.parseDouble(lat))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.i(TAG, "uploadFile-response:" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        onFileUploadListener.onFileUploadSuccess(layout, response.getData());
                    } else {
                        onFileUploadListener.onFileUploadFailed(response.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "uploadFile-throwable:" + throwable.getMessage());
                    onFileUploadListener.onFileUploadFailed("上传图片失败！");
                });
    }

    /**
     * Check order is null param, image, tonnage, then time. With a tonnage text of "12.5" the
     * value 12.5 passes. With "abc" the parse yields null, and the tonnage message is sent only if
     * an image is present.
     */
    @Override
    public void unload(OrderBillParam param, final OnUnloadListener onUnloadListener) {
        if (param == null) {
            onUnloadListener.onUnloadFailed("卸车失败！");
            return;
        }

        // Parsed before the other checks. A non-numeric tonnage leaves payTonnage1 null, so it is
        // reported like a missing quantity after the image check.
        Double payTonnage1 = null;
        if (!TextUtils.isEmpty(param.getPayTonnage1())) {
            try {
                payTonnage1 = Double.parseDouble(param.getPayTonnage1());
            } catch (NumberFormatException e) {
                payTonnage1 = null;
            }
        }
        if (TextUtils.isEmpty(param.getUnloadImage())) {
            onUnloadListener.onUnloadFailed("请上传卸车单！");
            return;
        }
        // Tested after the image so that the image message takes priority over the tonnage
        // message.
        if (payTonnage1 == null) {
            onUnloadListener.onUnloadFailed("请输入卸车数量！");
            return;
        }
        if (TextUtils.isEmpty(param.getUnloadTime())) {
            onUnloadListener.onUnloadFailed("请选择卸车时间！");
            return;
        }

        // Writes the parsed value back into the caller's param object, so getPayTonnage below
        // returns 12.5 rather than any earlier value.
        param.setPayTonnage(payTonnage1);
        // Loading fields such as actualTonnage, departImage and departTime are sent as they stand
        // and are not checked again here; the thirteenth argument is always the literal 0.
        UserCenterService.getUserCenterApi().uploadUnloadingPound(
                param.getGrabsingleId(),
                param.getUserId(),
                param.getCarriage(),
                param.getCarriageId(),
                param.getPayType(),
                param.getOrderType(),
                param.getActualTonnage(),
                param.getPayTonnage(),
                param.getDepartImage(),
                param.getUnloadImage(),
                param.getDepartTime(),
                param.getUnloadTime(),
                0,
                param.getWeightSysLoadWaybillId(),
                param.getWeightSysUnloadWaybillId(),
                param.getFuelAccountId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.e(TAG, "unload:" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        // 卸车上传成功
                        onUnloadListener.onUnloadSuccess();
                    } else {
                        onUnloadListener.onUnloadFailed(response.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    onUnloadListener.onUnloadFailed("上传卸车单失败！");
                });
    }

    /**
     * Both ids must be present, and payeeType must equal the owner or driver code of
     * PayeeTypeEnum. Any other number, for example one matching neither code, fails without a
     * request.
     */
    @Override
    public void findPayees(Long grabsingleId, Integer payeeType, final OnFindPayeeListener onFindPayeeListener) {
        if (grabsingleId == null) {
            onFindPayeeListener.onFindPayeeFailed("运单编号不存在");
            return;
        }
        if (payeeType == null) {
            onFindPayeeListener.onFindPayeeFailed("收款人类型不能为空");
            return;
        }
        if (payeeType.intValue() != PayeeTypeEnum.owner.getCode() && payeeType.intValue() != PayeeTypeEnum.driver.getCode()) {
            onFindPayeeListener.onFindPayeeFailed("收款人类型不正确");
            return;
        }

        WaybillService.getWaybillApi().findPayees(grabsingleId, payeeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.i(TAG, "findPayees:" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        onFindPayeeListener.onFindPayeeSuccess(response.getData());
                    } else {
                        onFindPayeeListener.onFindPayeeFailed(response.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    onFindPayeeListener.onFindPayeeFailed("请求服务器失败，请稍后重试。");
                });
    }

    @Override
    public void weightPoundIdentify(PoundIdentifyRequest request, final WeightPoundIdentifyListener weightPoundIdentifyListener) {
        String imgURL = request.getImgURL();
        Long userId = request.getUserId();

        // One combined message covers both cases: an empty image URL or a missing user id.
        if (TextUtils.isEmpty(imgURL) || userId == null) {
            weightPoundIdentifyListener.onWeightPoundIdentifyFailed("磅单识别异常，请求参数有误");
            return;
        }

        WaybillService.getWaybillApi().weightPoundIdentify(imgURL, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.i(TAG, "weightPoundIdentify:" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        weightPoundIdentifyListener.onWeightPoundIdentifySuccess(response.getData());
                    } else {
                        weightPoundIdentifyListener.onWeightPoundIdentifyFailed(response.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    weightPoundIdentifyListener.onWeightPoundIdentifyFailed("请求服务器失败，请稍后重试。");
                });
    }

    /**
     * Performs no input check. A reply is routed three ways: success with data, not-logged-in to
     * its own callback with no message, and otherwise the server message.
     */
    @Override
    public void requestWaybill(long grabsingleId, final OnRequestWaybillListener onRequestWaybillListener) {
        HomePageService.getHomePageApi().getTransportOrderDetail(grabsingleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.e(TAG, "requestTransportOrderDetailInfo旧的磅单信息--:" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        onRequestWaybillListener.onRequestWaybillSuccess(response.getData());
                    } else if (response.isNotLogin()) {
                        onRequestWaybillListener.onNotLoginError();
                    } else {
                        onRequestWaybillListener.onRequestWaybillFailed(response.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "requestWaybill--throwable:" + throwable.getMessage());
                    onRequestWaybillListener.onRequestWaybillFailed("获取运单失败！");
                });
    }

    @Override
    public void driverCheckContract(Long userId, long grabsingleId, final OnDriverCheckContractListener onDriverCheckContractListener) {
        // userId is unboxed here, so a null value throws NullPointerException. Both ids must
        // be at least 1.
        if (userId <= 0 || grabsingleId <= 0) {
            onDriverCheckContractListener.onCheckContractFailed("查看合同失败，参数不正确。");
            return;
        }
        UserCenterService.getUserCenterApi().driverCheckContract(userId, grabsingleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.e(TAG, "Upload-driverCheckContract:" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        onDriverCheckContractListener.onCheckContractSuccess(response.getData());
                    } else if (response.getStatus() == 419) {
                        onDriverCheckContractListener.onNotAuthority(response.getMsg());
                    } else {
                        onDriverCheckContractListener.onCheckContractFailed(response.getMsg());
                    }
                }, throwable -> {
                    Logger.e(TAG, "Upload-driverCheckContract-throwable:" + throwable.getMessage());
                    onDriverCheckContractListener.onCheckContractFailed("查看合同失败！");
                });
    }

}
