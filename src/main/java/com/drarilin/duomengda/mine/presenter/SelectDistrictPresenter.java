package com.drarilin.duomengda.mine.presenter;

import android.content.Context;

import com.drarilin.duomengda.base.BasePresenter;

public interface SelectDistrictPresenter extends BasePresenter {

    /**
     * Takes an Android Context together with the fileName of the JSON asset holding the districts.
     */
    public void getDistrictData(Context context, String fileName);

}
