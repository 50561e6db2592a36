/*
 * Sets up the MdidSdkHelper identifier SDK with an app certificate and asks it to report device
 * identifiers to the listener given at construction. The constructor makes the first attempt at
 * once. requestOAIDPermission asks for the OAID permission and makes another attempt when it is
 * granted. Certificate setup happens at most once successfully, and later attempts skip straight
 * to SDK init.
 */
package com.drarilin.duomengda.oaid;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;
import com.drarilin.duomengda.util.Logger;

import java.util.List;

public class DeviceIdManager {
    private static final String TAG = DeviceIdManager.class.getSimpleName();

    /**
     * Becomes true only when InitCert succeeds; from then on getDeviceId skips certificate setup.
     */
    private boolean isCertInit = false;
    private final Context context;
    private final String appCertContent;
    private final IIdentifierListener iIdentifierListener;

    public DeviceIdManager(Context context, String appCertContent, IIdentifierListener iIdentifierListener) {
        this.context = context;
        this.appCertContent = appCertContent;
        this.iIdentifierListener = iIdentifierListener;
        // Runs after all final fields are assigned, because getDeviceId reads context,
        // appCertContent and the listener.
        getDeviceId();
    }

    public  void getDeviceId() {
        Logger.d(TAG, "getDeviceId() exec...");
        if (!isCertInit) {
            // With no certificate text the method returns without touching the SDK, so the
            // listener gets nothing from this call.
            if (TextUtils.isEmpty(appCertContent)) {
                return;
            }
            isCertInit = MdidSdkHelper.InitCert(context, appCertContent);
            if (!isCertInit) {
                return;
            }
        }
        // Runs on every call once the certificate is initialised, and hands iIdentifierListener to
        // the SDK for the results.
        MdidSdkHelper.InitSdk(context, false, true, false, false, iIdentifierListener);
    }

    public void requestOAIDPermission() {
        MdidSdkHelper.requestOAIDPermission(context, new IPermissionCallbackListener() {
            @Override
            public void onGranted(String[] grantInfo) {
                // A grant re-runs the whole attempt; certificate setup is skipped if it already
                // succeeded.
                getDeviceId();
            }

            @Override
            public void onDenied(List<String> deniedInfo) {

            }

            @Override
            public void onAskAgain(List<String> askDenied) {

            }
        });
    }
}
