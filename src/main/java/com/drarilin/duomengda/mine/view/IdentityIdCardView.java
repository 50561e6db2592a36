/*
 * Success gives the nested IdCardOCRResult.Result together with the image path it came from;
 * failure gives a message.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.IdCardOCRResult;

//识别身份证
public interface IdentityIdCardView extends BaseView {
    void setIdentifyIDCardData(IdCardOCRResult.Result result, String imgPath);
    void setIdentifyIDCardDataFailed(String errMsg);
}
