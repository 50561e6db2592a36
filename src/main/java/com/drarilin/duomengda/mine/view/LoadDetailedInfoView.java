/*
 * Callbacks for a load detail screen that cover signing, driver confirmation and rejection,
 * address permission, contract status and viewing, and transport order detail data. Most results
 * come as success and failure pairs in which the failure carries an error message.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.ContractResult;
import com.drarilin.duomengda.mine.bean.OderDetailedResult;

public interface LoadDetailedInfoView extends BaseView {

    void setSignSuccess();
    void setSignFailed(String errMsg);
//司机确认
    void setDriverConfirmLoadInfoSuccess(String msg);

    void setDriverConfirmLoadInfoFailed(String errMsg);
//作废订单
    void setDriverRejectLoadInfoSuccess(String msg);

    void setDriverRejectLoadInfoFailed(String errMsg);

    //查询地址权限
    void setNotAuthority(String msg);

    void setRequestContractStatusSuccess(String contractMethod);
    void setRequestContractStatusFailed(String errMsg);

    /**
     * Kept apart from the status success callback; it also receives the contract method string.
     */
    void setRequestNotSignedStatus(String contractMethod);
//查看指纹协议
    void setCheckContractSuccess(ContractResult contractResult);

    void setCheckContractFailed(String errMsg);

    void setTransportOrderDetailData(OderDetailedResult orderDetailList);
    void setRequestDataFailed(String errMsg);

}
