/*
 * Callback pair for parsing province and city JSON; success passes the ProvinceCityData, and
 * failure takes no argument.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.ProvinceCityData;

/**
 * 用于地址选择界面的回调
 */

public interface SelectDistrictView extends BaseView {

    void setParseJsonSuccess(ProvinceCityData provinceCityData);

    void setParseJsonFailed();
}
