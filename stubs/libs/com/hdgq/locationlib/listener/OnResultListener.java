// Stand-in for the hdgq locationlib provincial monitoring SDK (not served by any registry): the answer to
// auth, start and stop.
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnResultListener {
    void onSuccess(List<ShippingNoteInfo> shippingNoteInfos);

    void onFailure(String errorCode, String errorMsg);
}
