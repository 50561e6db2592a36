/*
 * Declares loading a transport order's detail by a primitive long grabsingle id. Its listener
 * extends the not-login listener of ITransportationOrderDetailInterator and so must also handle
 * onNotLoginError.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.OderDetailedResult;

public interface IMessageDetailInterator {

    void requestTransportOrderDetailInfo(long grabsingleId, OnRequestTransportOrderDetailListener onRequestTransportOrderDetailListener);

    interface OnRequestTransportOrderDetailListener extends ITransportationOrderDetailInterator.OnNotLoginListener {

        void onRequestOrderDataSuccess(OderDetailedResult oderDetailedResult);

        void onRequestDataFailed(String errorMessage);
    }
}
