/*
 * Declares a paged request for discover news selected by pageNo, delivering a DiscoverNews on
 * success through the listener.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.DiscoverNews;

public interface IDiscoverNewsInterator {

    void requestDiscoverData(int pageNo, OnDiscoverRequestListener onDiscoverRequestListener);

    interface OnDiscoverRequestListener {

        void onDiscoverRequestSuccess(DiscoverNews discoverNews);

        /**
         * Carries no message, so the listener learns only that the request failed.
         */
        void onDiscoverRequestFailed();

        /**
         * Separate from onDiscoverRequestFailed, and pageNo is the only request parameter.
         */
        void onDiscoverRequestParamError();
    }
}
