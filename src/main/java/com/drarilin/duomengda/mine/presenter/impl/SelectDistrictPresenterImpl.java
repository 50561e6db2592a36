/*
 * Loads province, city and district data for a picker screen. getDistrictData shows progress and
 * asks the interactor to read the named file, and the parse callbacks pass either the model or a
 * failure to the view. onDestroy clears the view, so later callbacks are skipped.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import android.content.Context;

import com.drarilin.duomengda.mine.bean.ProvinceCityData;
import com.drarilin.duomengda.mine.interator.ISelectDistrictInterator;
import com.drarilin.duomengda.mine.presenter.SelectDistrictPresenter;
import com.drarilin.duomengda.mine.service.SelectDistrictInteratorImpl;
import com.drarilin.duomengda.mine.view.SelectDistrictView;

/**
 * 选择省市区交互实现
 */

public class SelectDistrictPresenterImpl implements SelectDistrictPresenter, ISelectDistrictInterator.OnParseJsonListener
{

    /**
     * Not final, because onDestroy sets it to null; every use checks for null first.
     */
    private SelectDistrictView selectDistrictView;
    private final ISelectDistrictInterator iSelectDistrictInterator;

    public SelectDistrictPresenterImpl(SelectDistrictView selectDistrictView)
    {
        this.selectDistrictView = selectDistrictView;
        this.iSelectDistrictInterator = new SelectDistrictInteratorImpl();
    }

    @Override
    public void onDestroy()
    {
        if (selectDistrictView != null)
        {
            selectDistrictView = null;
        }
    }

    @Override
    public void getDistrictData(Context context, String fileName)
    {
        if (selectDistrictView != null)
        {
            selectDistrictView.showProgressBar();
        }
        // fileName is passed on unchanged. The outcome comes back through onParseJsonSuccess
        // or onParseJsonFalied.
        iSelectDistrictInterator.getProvinceCityData(context, fileName, this);
    }

    @Override
    public void onParseJsonSuccess(ProvinceCityData model)
    {
        if (selectDistrictView != null)
        {
            // The data is handed to the view before the progress bar is hidden, and the failure
            // path keeps the same order.
            selectDistrictView.setParseJsonSuccess(model);
            selectDistrictView.hideProgressBar();
        }
    }

    @Override
    public void onParseJsonFalied()
    {
        if (selectDistrictView != null)
        {
            selectDistrictView.setParseJsonFailed();
            selectDistrictView.hideProgressBar();
        }
    }
}
