/*
 * Drives one waybill through the provincial location platform's LocationOpenApi. The public
 * startLocation, sendLocation and stopLocation first record a waybill location locally, then call
 * the SDK's start, send or stop. When the SDK fails with code 888888 or 888889, auth is called,
 * and on auth success the same step is retried by name. Results update the entity's status, next
 * send time and error fields, which are saved in ProvinceLocationPreference for
 * ProvinceLocationReceiver to replay, and every outcome is posted to the backend log.
 */
package com.drarilin.duomengda.provinceLocation;

import android.content.Context;
import android.text.TextUtils;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.provinceLocation.net.WaybillService;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.waybillLocation.enums.LocationAddressType;
import com.drarilin.duomengda.waybillLocation.net.WaybillLocationService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ProvinceLocationInvoker {
    public static final String TAG = ProvinceLocationInvoker.class.getSimpleName();
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ProvinceLocationInvoker instance;

    /**
     * Built lazily from the context of the first public call that reaches this point, then reused.
     */
    private WaybillLocationService waybillLocationService;

    public static ProvinceLocationInvoker getInstance() {
        if (instance == null) {
            instance = new ProvinceLocationInvoker();
        }
        return instance;
    }

    /**
     * 开始上传省平台
     */
    public void startLocation(Context context, ProvinceLocationEntity provinceLocationEntity) {
        // Any missing prerequisite ends the call silently: nothing is recorded, saved or uploaded.
        if (context == null) {
            return;
        }
        if (provinceLocationEntity == null) {
            return;
        }
        String uploadLocationType = provinceLocationEntity.getUploadLocationType();
        // Empty means uploadLocationType is neither 1 nor 2.
        if (TextUtils.isEmpty(uploadLocationType)) {
            return;
        }
        ShippingNoteInfo startShippingNoteInfo = provinceLocationEntity.getShippingNoteInfo();
        if (startShippingNoteInfo == null) {
            return;
        }

        String shippingNoteNumber = startShippingNoteInfo.getShippingNoteNumber();
        if (TextUtils.isEmpty(shippingNoteNumber)) {
            return;
        }
        if (waybillLocationService == null) {
            waybillLocationService = new WaybillLocationService(context);
        }
        // Records the start address for this note number every time, including when the receiver
        // replays a pending start.
        waybillLocationService.addWaybillLocation(shippingNoteNumber, LocationAddressType.startAddress.getCode());

        start(context, provinceLocationEntity);
    }

    /**
     * 鉴权
     */
    private void auth(Context context, ProvinceLocationEntity provinceLocationEntity, String type) {
        // Sends the app's package name, credentials and "debug"/"release" to the platform. A
        // failure is only logged, so the step that asked for auth is not retried and nothing is
        // saved.
        LocationOpenApi.auth(context, context.getPackageName(), provinceLocationEntity.getAppSecurity(), provinceLocationEntity.getEnterpriseSenderCode(), provinceLocationEntity.getUploadLocationType(), new OnResultListener() {
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Logger.e(TAG, "auth onFailure. " + "errorCode : " + errorCode + "; errorMsg : " + errorMsg);
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> shippingNoteInfoList) {
                Logger.d(TAG, "auth onSuccess.");
                // The type string picks the step to retry; for example, a send rejected with
                // 888888 arrives here as "send" and calls send again.
                if (("start").equals(type)) {
                    start(context, provinceLocationEntity);
                } else if (("send").equals(type)) {
                    send(context, provinceLocationEntity);
                } else if (("stop").equals(type)) {
                    stop(context, provinceLocationEntity);
                } else {
                    Logger.e(TAG, "type error");
                }
            }
        });
    }

    /**
     * 开始运输
     */
    private void start(Context context, ProvinceLocationEntity provinceLocationEntity) {
        if (context == null) {
            return;
        }
        if (provinceLocationEntity == null) {
            return;
        }
        ShippingNoteInfo shippingNoteInfo = provinceLocationEntity.getShippingNoteInfo();
        if (shippingNoteInfo == null) {
            return;
        }
        // Passes an array holding only this entity's note, and an empty string as the fourth
        // argument.
        LocationOpenApi.start(context, shippingNoteInfo.getVehicleNumber(), shippingNoteInfo.getDriverName(), "", new ShippingNoteInfo[]{shippingNoteInfo}, new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> shippingNoteInfoList) {
                Logger.d(TAG, "start onSuccess.");
                if (shippingNoteInfoList == null || shippingNoteInfoList.isEmpty()) {
                    return;
                }

                for (ShippingNoteInfo shippingNoteInfo : shippingNoteInfoList) {
                    if (shippingNoteInfo == null) {
                        continue;
                    }
                    // Only the returned note with this entity's number is applied. For example, an
                    // interval of 60000 at time 1,000,000 gives a next send time of 1,060,000,
                    // since the interval is added to milliseconds.
                    if (provinceLocationEntity.getShippingNoteInfo().getShippingNoteNumber().equals(shippingNoteInfo.getShippingNoteNumber())) {
                        long nextSendTime = System.currentTimeMillis() + shippingNoteInfo.getInterval();

                        provinceLocationEntity.setNextSendTime(nextSendTime);
                        // Moving to sending makes the receiver call sendLocation once the next
                        // send time has passed.
                        provinceLocationEntity.setStatus(ProvinceLocationStatus.sending.getKey());
                        //保存状态上传
                        uploadProvinceLocationLog(provinceLocationEntity);

                        //保存本地
                        ProvinceLocationPreference.getInstance(context).saveDmdShippingNoteInfo(provinceLocationEntity);
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Logger.e(TAG, "start onFailure. " + "errorCode : " + errorCode + "; errorMsg : " + errorMsg);
                // Both unauthorised codes go through auth and then re-run start.
                if (ProvinceLocationResponseEnum.RESP_888888.getCode().equals(errorCode)
                        || "888889".equals(errorCode)) {
                    auth(context, provinceLocationEntity, "start");
                } else {
                    // Any other failure keeps the entry in starting status with its error, so the
                    // receiver retries startLocation later.
                    provinceLocationEntity.setStatus(ProvinceLocationStatus.starting.getKey());
                    provinceLocationEntity.setErrorCode(errorCode);
                    provinceLocationEntity.setErrorMsg(errorMsg);
                    //保存状态上传
                    uploadProvinceLocationLog(provinceLocationEntity);
                    //保存本地
                    ProvinceLocationPreference.getInstance(context).saveDmdShippingNoteInfo(provinceLocationEntity);
                }
            }

        });
    }

    /**
     * Only logs the outcome. The throws clause fits RxJava's Consumer signature.
     */
    private static void handleUploadLocationLogResponse(ApiResponse response) throws Exception {
        if (response.isSuccess()) {
            Logger.d(TAG, "save province location log success.");
        } else {
            Logger.e(TAG, "save province location log failed. " + response.getMsg());
        }
    }

    public void stopLocation(Context context, ProvinceLocationEntity provinceLocationEntity) {
        if (context == null) {
            return;
        }
        if (provinceLocationEntity == null) {
            return;
        }
        String uploadLocationType = provinceLocationEntity.getUploadLocationType();
        if (TextUtils.isEmpty(uploadLocationType)) {
            return;
        }
        ShippingNoteInfo endShippingNoteInfo = provinceLocationEntity.getShippingNoteInfo();
        if (endShippingNoteInfo == null) {
            return;
        }
        String shippingNoteNumber = endShippingNoteInfo.getShippingNoteNumber();
        if (TextUtils.isEmpty(shippingNoteNumber)) {
            return;
        }
        if (waybillLocationService == null) {
            waybillLocationService = new WaybillLocationService(context);
        }
        // Records the end address for this note number before stopping.
        waybillLocationService.addWaybillLocation(shippingNoteNumber, LocationAddressType.endAddress.getCode());

        stop(context, provinceLocationEntity);
    }

    private void stop(Context context, ProvinceLocationEntity provinceLocationEntity) {
        if (context == null) {
            return;
        }
        if (provinceLocationEntity == null) {
            return;
        }
        ShippingNoteInfo shippingNoteInfo = provinceLocationEntity.getShippingNoteInfo();
        if (shippingNoteInfo == null) {
            return;
        }
        // Kept in a local so that onSuccess removes exactly the notes that were sent to stop.
        ShippingNoteInfo[] shippingNoteInfos = new ShippingNoteInfo[]{shippingNoteInfo};
        LocationOpenApi.stop(context, shippingNoteInfo.getVehicleNumber(), shippingNoteInfo.getDriverName(), "", shippingNoteInfos, new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> shippingNoteInfoList) {
                Logger.d(TAG, "stop onSuccess.");
                // Uploads the entity with its status unchanged, then drops it from local storage
                // so the receiver stops replaying it.
                uploadProvinceLocationLog(provinceLocationEntity);
                //删除本地
                for (ShippingNoteInfo info : shippingNoteInfos) {
                    ProvinceLocationPreference.getInstance(context).removeShippingNoteInfo(info.getShippingNoteNumber());
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Logger.e(TAG, "stop onFailure. " + "errorCode : " + errorCode + "; errorMsg : " + errorMsg + " ;shippingNoteNumber: " + shippingNoteInfo.getShippingNoteNumber());
                // An unauthorised failure re-authenticates and re-runs stop. Other failures mark
                // the entry as stopping with the error, so the receiver calls stopLocation again
                // later.
                if (ProvinceLocationResponseEnum.RESP_888888.getCode().equals(errorCode)
                        || "888889".equals(errorCode)) {
                    auth(context, provinceLocationEntity, "stop");
                } else {
                    //失败重试
                    provinceLocationEntity.setStatus(ProvinceLocationStatus.stopping.getKey());
                    provinceLocationEntity.setErrorCode(errorCode);
                    provinceLocationEntity.setErrorMsg(errorMsg);

                    //保存状态上传
                    uploadProvinceLocationLog(provinceLocationEntity);

                    //保存本地
                    ProvinceLocationPreference.getInstance(context).saveDmdShippingNoteInfo(provinceLocationEntity);
                }
            }

        });
    }

    /**
     * Unlike start and stop, there is no check on the context or uploadLocationType here.
     */
    public void sendLocation(Context context, ProvinceLocationEntity provinceLocationEntity) {
        if (provinceLocationEntity == null) {
            return;
        }
        ShippingNoteInfo sendLocationShippingNoteInfo = provinceLocationEntity.getShippingNoteInfo();
        if (sendLocationShippingNoteInfo == null) {
            return;
        }

        String shippingNoteNumber = sendLocationShippingNoteInfo.getShippingNoteNumber();
        if (TextUtils.isEmpty(shippingNoteNumber)) {
            return;
        }

        if (waybillLocationService == null) {
            waybillLocationService = new WaybillLocationService(context);
        }
        // Passes null as the address type instead of a start or end code.
        waybillLocationService.addWaybillLocation(shippingNoteNumber, null);

        send(context, provinceLocationEntity);
    }

    /**
     * Relies on sendLocation or auth having checked that the entity is not null.
     */
    private void send(Context context, ProvinceLocationEntity provinceLocationEntity) {
        ShippingNoteInfo shippingNoteInfo = provinceLocationEntity.getShippingNoteInfo();
        if (shippingNoteInfo == null) {
            return;
        }
        LocationOpenApi.send(context, shippingNoteInfo.getVehicleNumber(), shippingNoteInfo.getDriverName(), "", new ShippingNoteInfo[]{shippingNoteInfo}, new OnSendResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> shippingNoteInfoList) {
                Logger.d(TAG, "send onSuccess.");

                // This early return also skips the log upload below for a null or empty result.
                if (shippingNoteInfoList == null || shippingNoteInfoList.isEmpty()) {
                    return;
                }
                for (ShippingNoteInfo info : shippingNoteInfoList) {
                    if (info == null) {
                        continue;
                    }
                    // A match pushes the next send time forward by the returned interval and saves
                    // it. The status stays sending, and the log is uploaded once after the loop.
                    if (info.getShippingNoteNumber().equals(provinceLocationEntity.getShippingNoteInfo().getShippingNoteNumber())) {
                        long nextSendTime = System.currentTimeMillis() + info.getInterval();
                        provinceLocationEntity.setNextSendTime(nextSendTime);
                        //保存本地
                        ProvinceLocationPreference.getInstance(context).saveDmdShippingNoteInfo(provinceLocationEntity);
                    }
                }
                //保存状态上传
                uploadProvinceLocationLog(provinceLocationEntity);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, List<ShippingNoteInfo> list) {
                Logger.e(TAG, "send onFailure. " + "errorCode : " + errorCode + "; errorMsg : " + errorMsg + " shippingNoteNumber; " + provinceLocationEntity.getShippingNoteInfo().getShippingNoteNumber());
                if (ProvinceLocationResponseEnum.RESP_888888.getCode().equals(errorCode)
                        || "888889".equals(errorCode)) {
                    auth(context, provinceLocationEntity, "send");
                } else {
                    // Other failures record the error and a new next send time on the matching
                    // note. The entity is uploaded but not saved locally, so the stored copy keeps
                    // its earlier send time.
                    if (list != null && !list.isEmpty()) {
                        for (ShippingNoteInfo info : list) {
                            if (info == null) {
                                continue;
                            }
                            if (info.getShippingNoteNumber().equals(provinceLocationEntity.getShippingNoteInfo().getShippingNoteNumber())) {
                                provinceLocationEntity.setErrorCode(errorCode);
                                provinceLocationEntity.setErrorMsg(errorMsg);
                                long nextSendTime = System.currentTimeMillis() + info.getInterval();
                                provinceLocationEntity.setNextSendTime(nextSendTime);
                            }
                        }
                    }
                    //保存状态上传
                    uploadProvinceLocationLog(provinceLocationEntity);
                }
            }

        });
    }

    private void uploadProvinceLocationLog(ProvinceLocationEntity provinceLocationEntity) {
        // Runs the request on the IO scheduler and handles the result on the main thread. Failures
        // are only logged and nothing is retried.
        WaybillService.getWaybillApi().addProvinceLocationLog(provinceLocationEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProvinceLocationInvoker::handleUploadLocationLogResponse,
                        throwable -> Logger.e(TAG, "save province location log failed. " + throwable.getMessage()));
    }

}
