/*
 * Broadcast receiver that, on its own action, replays every stored province-location entry
 * according to its status. An entry in starting status repeats startLocation, a sending entry
 * whose time has passed calls sendLocation, and a stopping entry repeats stopLocation. Entries
 * that cannot be parsed or have no type or shipping note are skipped.
 */
package com.drarilin.duomengda.provinceLocation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.ui.ToastUtil;
import com.drarilin.duomengda.util.Logger;

import java.util.Map;
import java.util.Objects;

public class ProvinceLocationReceiver extends BroadcastReceiver {
    public static final String TAG = ProvinceLocationReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (!Objects.equals(intent.getAction(), "com.drarilin.duomengda.provinceLocation.ProvinceLocationReceiver")) {
            return;
        }
        Logger.d(TAG, "onReceive");

        if (context == null) {
            Logger.e(TAG, "context is null");
            return;
        }

        ToastUtil.showLog(context, "onReceive");

        // The map is keyed by note number, with each value holding one entity's JSON.
        Map<String, String> provinceLocationEntityMap = ProvinceLocationPreference.getInstance(context).getDmdShippingNoteInfo();
        if (provinceLocationEntityMap == null || provinceLocationEntityMap.isEmpty()) {
            Logger.e(TAG, "provinceLocationEntityMap is null or empty 1");
            return;
        }
        Gson gson = new Gson();
        for (Map.Entry<String, String> entry : provinceLocationEntityMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            // Rebuilds the entity from the JSON string that ProvinceLocationPreference saved.
            ProvinceLocationEntity provinceLocationEntity = gson.fromJson(entry.getValue(), ProvinceLocationEntity.class);
            if(provinceLocationEntity == null) {
                continue;
            }

            String uploadLocationType = provinceLocationEntity.getUploadLocationType();
            // Skips entries whose uploadLocationType is not 1 or 2.
            if(TextUtils.isEmpty(uploadLocationType)) {
                continue;
            }
            ShippingNoteInfo shippingNoteInfo = provinceLocationEntity.getShippingNoteInfo();
            if(shippingNoteInfo == null) {
                continue;
            }

            ToastUtil.showLog(context, "shippingNoteNumber : " + shippingNoteInfo.getShippingNoteNumber() + " status : " + provinceLocationEntity.getStatus());

            Logger.d(TAG, "shippingNoteNumber : " + shippingNoteInfo.getShippingNoteNumber() + " status : " + provinceLocationEntity.getStatus());

            if (provinceLocationEntity.getStatus() == ProvinceLocationStatus.starting.getKey()) {
                // Uses the top activity as context; startLocation does nothing if that is null,
                // and the entry stays stored.
                ProvinceLocationInvoker.getInstance().startLocation(DriverApplication.getTopActivity(), provinceLocationEntity);
            } else if (provinceLocationEntity.getStatus() == ProvinceLocationStatus.sending.getKey()) {
                long currentTime = System.currentTimeMillis();
                long nextSendTime = provinceLocationEntity.getNextSendTime();
                // Strictly later: with a next send time of 1,060,000, a current time of 1,060,000
                // is not yet due. An entry with no time stored reads as 0 and is due.
                if (currentTime > nextSendTime) {
                    ProvinceLocationInvoker.getInstance().sendLocation(context.getApplicationContext(), provinceLocationEntity);
                } else {
                    Logger.e(TAG, "currentTime < nextSendTime");
                }
            } else if (provinceLocationEntity.getStatus() == ProvinceLocationStatus.stopping.getKey()) {
                ProvinceLocationInvoker.getInstance().stopLocation(context.getApplicationContext(), provinceLocationEntity);
            } else {
                // Any other status is only logged.
                Logger.e(TAG, "provinceLocationEntity status is " + provinceLocationEntity.getStatus());
            }
        }

    }

}
