// Stand-in for the MSA OAID SDK (not served by any registry): the answer to the OAID permission request.
package com.bun.miitmdid.interfaces;

import java.util.List;

public interface IPermissionCallbackListener {
    void onGranted(String[] grantInfo);

    void onDenied(List<String> deniedInfo);

    void onAskAgain(List<String> askDenied);
}
