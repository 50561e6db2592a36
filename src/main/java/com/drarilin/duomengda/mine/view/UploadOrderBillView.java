/*
 * Loading and unloading callbacks: image selection, weight pound recognition, waybill loading,
 * load and unload results, address permission, contract status, file upload after signing, and
 * payee lookup. Most operations have their own success and failure pair, and most failures carry a
 * message.
 */
package com.drarilin.duomengda.mine.view;

import android.view.View;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.ContractResult;
import com.drarilin.duomengda.mine.bean.OderDetailedResult;
import com.drarilin.duomengda.mine.bean.PoundIdentifyResponse;
import com.drarilin.duomengda.mine.bean.User;

import java.util.List;

public interface UploadOrderBillView extends BaseView {
    //选择图片
    void setSelectImageSuccess(View view, String filePath);
    /**
     * Takes no argument, unlike the other failure callbacks here.
     */
    void setSelectImageFailed();

    //识别磅单
    void setWeightPoundIdentifySuccess(PoundIdentifyResponse result);
    void setWeightPoundIdentifyFailed(String errMsg);

    void setRequestWaybillSuccess(OderDetailedResult oderDetailedResult);
    void setRequestWaybillFailed(String errMsg);

    void setUnloadSuccess();
    void setUnloadFailed(String errMsg);
    //装货
    void setLoadSuccess();
    void setLoadFailed(String errMsg);
    //查询地址权限
    void setNotAuthority(String msg);

    //查询对应司机协议状态
    void setCheckContractSuccess(ContractResult returnMsg);

    void setCheckContractFailed(String errMsg);
//指纹协议签署成功后，传到后台确认
    void setFileUploadSuccess(View view, String filePath);
    void setFileUploadFailed(String errMsg);
//查询绑定的收款人信息
    void setFindPayeeSuccess(List<User> userList);
    void setFindPayeeFailed(String errMsg);

}
