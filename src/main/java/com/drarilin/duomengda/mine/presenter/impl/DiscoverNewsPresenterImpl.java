/*
 * Loads a page of discover news for its view: requestDiscoverData shows the progress bar and asks
 * a DiscoverNewsInteratorImpl for the page, passing this presenter as the listener. The interator
 * answers in one of three ways: success carrying a DiscoverNews, a plain failure or a parameter
 * error. Each answer hides the bar before updating the view. onDestroy clears the view, so answers
 * that arrive afterwards are ignored.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.DiscoverNews;
import com.drarilin.duomengda.mine.interator.IDiscoverNewsInterator;
import com.drarilin.duomengda.mine.presenter.DiscoverNewsPresenter;
import com.drarilin.duomengda.mine.service.DiscoverNewsInteratorImpl;
import com.drarilin.duomengda.mine.view.DiscoverNewsView;

/**
 * 发现新闻 Presenter实现类
 */
public class DiscoverNewsPresenterImpl implements DiscoverNewsPresenter,
        IDiscoverNewsInterator.OnDiscoverRequestListener {

    private DiscoverNewsView discoverNewsView;//发现新闻界面
    private final IDiscoverNewsInterator iDiscoverNewsInterator;//新闻接口处理类

    public DiscoverNewsPresenterImpl(DiscoverNewsView view) {
        this.discoverNewsView = view;
        iDiscoverNewsInterator = new DiscoverNewsInteratorImpl();
    }

    /**
     * 获取新闻列表
     *
     * @param pageNo 页数
     */
    @Override
    public void requestDiscoverData(int pageNo) {
        if (discoverNewsView != null) {
            discoverNewsView.showProgressBar();
        }
        // pageNo is passed on unchanged; this presenter stores no page counter of its own.
        iDiscoverNewsInterator.requestDiscoverData(pageNo, this);
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        if (discoverNewsView != null) {
            discoverNewsView = null;
        }
    }

    /**
     * 获取发现数据成功-回调
     *
     * @param discoverNews 发现新闻实体类对象
     */
    @Override
    public void onDiscoverRequestSuccess(DiscoverNews discoverNews) {
        if (discoverNewsView != null) {
            discoverNewsView.hideProgressBar();
            // The whole DiscoverNews object goes to the view, which performs the list update
            // itself.
            discoverNewsView.updateNewsListData(discoverNews);
        }
    }

    /**
     * 获取发现数据失败-回调
     */
    @Override
    public void onDiscoverRequestFailed() {
        // Neither failure nor parameter error carries a message, so the view receives no detail
        // about the cause.
        if (discoverNewsView != null) {
            discoverNewsView.hideProgressBar();
            discoverNewsView.setNewsRequestFailed();
        }
    }

    /**
     * 获取发现数据参数错误
     */
    @Override
    public void onDiscoverRequestParamError() {
        if (discoverNewsView != null) {
            discoverNewsView.hideProgressBar();
            discoverNewsView.setNewsRequestParamError();
        }
    }
}
