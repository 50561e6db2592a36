// Stand-in for the hdgq locationlib provincial monitoring SDK (not served by any registry): accepts auth,
// start, send and stop and answers success at once, giving each started or sent note the next send
// interval.
package com.hdgq.locationlib;

import android.content.Context;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocationOpenApi {
    private static final long SEND_INTERVAL = 5 * 60 * 1000L;

    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, OnResultListener listener) {
        // Never checks the app id, secret or sender code and never reports failure; the real SDK
        // authenticates with the monitoring platform and can fail.
        listener.onSuccess(new ArrayList<>());
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        listener.onSuccess(withInterval(shippingNoteInfos));
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] shippingNoteInfos, OnSendResultListener listener) {
        listener.onSuccess(withInterval(shippingNoteInfos));
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        listener.onSuccess(Arrays.asList(shippingNoteInfos));
    }

    private static List<ShippingNoteInfo> withInterval(ShippingNoteInfo[] shippingNoteInfos) {
        for (ShippingNoteInfo info : shippingNoteInfos) {
            info.setInterval(SEND_INTERVAL);
        }
        return Arrays.asList(shippingNoteInfos);
    }
}
