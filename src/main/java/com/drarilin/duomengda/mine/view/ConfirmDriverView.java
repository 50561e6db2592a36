/*
 * Delivers a DriverVerifyInfo or an error, opens an image detail by file path, and reports
 * contract signing as a result string or a message.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.DriverVerifyInfo;

public interface ConfirmDriverView extends BaseView {

    void setDriverInfoSuccess(DriverVerifyInfo driverVerifyInfo);

    void setDriverInfoFailed(String errMsg);

    void setNavigateToImageDetail(String filePath);

//职业人与司机绑定
    void setSignContractSuccess(String result);

    void setSignContractFailed(String msg);
}
