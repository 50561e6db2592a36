/*
 * News list callbacks: updateNewsListData passes a DiscoverNews, while parameter errors and
 * request failures arrive through separate no-argument methods.
 */
package com.drarilin.duomengda.mine.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.mine.bean.DiscoverNews;

public interface DiscoverNewsView extends BaseView {
    void updateNewsListData(DiscoverNews discoverNews);

    void setNewsRequestParamError();

    void setNewsRequestFailed();

}
