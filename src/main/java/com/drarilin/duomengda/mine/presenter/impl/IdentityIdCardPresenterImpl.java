/*
 * Handles ID card recognition for the credit center. identifyIDCard shows the progress bar and
 * passes the user ID, image URL and image type to an IdentityIdCardInteratorImpl, which reports
 * back to this presenter. On success the parsed IdCardOCRResult.Result and the image file string
 * go to the view, and the bar is hidden afterwards. On failure the message is delivered in the
 * same order.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.IdCardOCRResult;
import com.drarilin.duomengda.mine.interator.IdentityIdCardInterator;
import com.drarilin.duomengda.mine.presenter.IdentityIdCardPresenter;
import com.drarilin.duomengda.mine.service.IdentityIdCardInteratorImpl;
import com.drarilin.duomengda.mine.view.IdentityIdCardView;

/**
 * 征信中心 身份证识别 Presenter实现类
 */
public class IdentityIdCardPresenterImpl implements IdentityIdCardPresenter,
        IdentityIdCardInterator.OnIdentifyIDCardListener {

    private IdentityIdCardView identityIdCardView;//征信中心 身份证识别界面
    private final IdentityIdCardInterator identityIdCardInterator;//身份证识别Interator

    public IdentityIdCardPresenterImpl(IdentityIdCardView view) {
        this.identityIdCardView = view;
        identityIdCardInterator = new IdentityIdCardInteratorImpl();
    }

    /**
     * 识别身份证
     *
     * @param userId   用户ID
     * @param imageUrl  图片文件
     * @param imageType 身份证
     */
    @Override
    public void identifyIDCard(Long userId, String imageUrl, String imageType) {
        if (identityIdCardView != null) {
            identityIdCardView.showProgressBar();
        }
        // imageType is a String here and is forwarded unchanged. The presenter does not check
        // which side of the card it names.
        identityIdCardInterator.identifyIDCard(userId, imageUrl, imageType, this);
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        if (identityIdCardView != null) {
            identityIdCardView = null;
        }
    }

    /**
     * 识别身份证成功-回调
     *
     * @param idCardResult 身份证识别结果实体类对象
     */
    @Override
    public void onIdentifyIDCardSuccess(IdCardOCRResult.Result idCardResult, String imgFile) {
        // A null result is handled like a missing view: nothing is forwarded and hideProgressBar
        // is not called from this callback.
        if (identityIdCardView != null && idCardResult != null) {
            identityIdCardView.setIdentifyIDCardData(idCardResult, imgFile);
            identityIdCardView.hideProgressBar();
        }
    }

    /**
     * 识别身份证失败-回调
     *
     * @param msg 错误消息
     */
    @Override
    public void onIdentifyIDCardFailed(String msg) {
        // Failure is gated only by the view being present. Unlike success, no other value is
        // checked.
        if (identityIdCardView != null) {
            identityIdCardView.setIdentifyIDCardDataFailed(msg);
            identityIdCardView.hideProgressBar();
        }
    }
}
