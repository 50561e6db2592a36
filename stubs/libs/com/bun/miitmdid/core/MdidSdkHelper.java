// Stand-in for the MSA OAID SDK (not served by any registry): this device offers no OAID, so every answer
// says "not supported" and the permission request is denied.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.Collections;

public class MdidSdkHelper {
    public static final int NOT_SUPPORTED = -1;

    public static boolean InitCert(Context context, String certContent) {
        return true;
    }

    public static int InitSdk(Context context, boolean isLogOn, boolean isGetOAID, boolean isGetVAID,
                              boolean isGetAAID, IIdentifierListener listener) {
        listener.onSupport(new IdSupplier() {
            @Override
            public boolean isSupported() {
                return false;
            }

            @Override
            public boolean isLimited() {
                return false;
            }

            @Override
            public boolean isSupportRequestOAIDPermission() {
                return false;
            }

            @Override
            public String getOAID() {
                return "";
            }
        });
        return NOT_SUPPORTED;
    }

    public static void requestOAIDPermission(Context context, IPermissionCallbackListener listener) {
        listener.onDenied(Collections.emptyList());
    }
}
