/*
 * Declares loading province and city data from a named file using an Android Context, delivering
 * parsed ProvinceCityData or a failure with no message.
 */
package com.drarilin.duomengda.mine.interator;

import android.content.Context;

import com.drarilin.duomengda.mine.bean.ProvinceCityData;

public interface ISelectDistrictInterator {

    void getProvinceCityData(Context context, String fileName, OnParseJsonListener onParseJsonListener);

    interface OnParseJsonListener {

        void onParseJsonSuccess(ProvinceCityData provinceCityData);

        void onParseJsonFalied();
    }
}
