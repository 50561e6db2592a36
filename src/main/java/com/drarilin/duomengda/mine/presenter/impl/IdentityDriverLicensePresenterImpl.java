/*
 * Runs license recognition for the credit center's license screen. identifyDriverAndVehicleLicense
 * shows the progress bar and sends the user ID, image URL and license parameters to an
 * IdentityDriverLicenseInteratorImpl, with this presenter as the listener. The interator answers
 * with either an OCR result object or a failure message. On both paths the bar is hidden first,
 * then the view method with the same name as the callback is called. onDestroy drops the view,
 * after which answers are ignored.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.DrivingVehicleLicenseOCRResult;
import com.drarilin.duomengda.mine.interator.IdentityDriverLicenseInterator;
import com.drarilin.duomengda.mine.presenter.IdentityDriverLicensePresenter;
import com.drarilin.duomengda.mine.service.IdentityDriverLicenseInteratorImpl;
import com.drarilin.duomengda.mine.view.IdentityDriverLicenseView;

/**
 * 征信中心 行驶证识别 Presenter实现类
 */
public class IdentityDriverLicensePresenterImpl implements IdentityDriverLicensePresenter,
        IdentityDriverLicenseInterator.OnAnalysisDriverAndVehicleLicenseListener {

    private IdentityDriverLicenseView identityDriverLicenseView;//征信中心 行驶证识别界面
    /**
     * Final and created in the constructor, so one interator serves every recognition request from
     * this presenter.
     */
    private final IdentityDriverLicenseInterator dentityDriverLicenseInterator;

    public IdentityDriverLicensePresenterImpl(IdentityDriverLicenseView identityDriverLicenseView) {
        this.identityDriverLicenseView = identityDriverLicenseView;
        dentityDriverLicenseInterator = new IdentityDriverLicenseInteratorImpl();
    }

    /**
     * 识别行驶证
     *
     * @param userId
     * @param imageUrl
     * @param licenseImageType
     */
    @Override
    public void identifyDriverAndVehicleLicense(Long userId, String imageUrl, int licenseImageType, int licenseType, boolean isFront) {
        if (identityDriverLicenseView != null) {
            identityDriverLicenseView.showProgressBar();
        }
        // licenseImageType, licenseType and isFront are forwarded unchanged; the presenter checks none of them.
        dentityDriverLicenseInterator.identifyDriverAndVehicleLicense(userId, imageUrl, licenseImageType, licenseType, isFront, this);
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        // Only the view is released. A recognition already sent keeps running, and its answer is
        // dropped by the callbacks' null checks.
        if (identityDriverLicenseView != null) {
            identityDriverLicenseView = null;
        }
    }

    /**
     * 识别行驶证成功-回调
     *
     * @param driverLicenseOCRResult 行驶证实体类对象
     */
    @Override
    public void onAnalysisDriverAndVehicleLicenseSuccess(DrivingVehicleLicenseOCRResult driverLicenseOCRResult) {
        if (identityDriverLicenseView != null) {
            identityDriverLicenseView.hideProgressBar();
            // The result object is passed on without a null check. The ID card presenter, by
            // contrast, skips the view when its result is null.
            identityDriverLicenseView.onAnalysisDriverAndVehicleLicenseSuccess(driverLicenseOCRResult);
        }
    }

    /**
     * 识别行驶证失败-回调
     */
    @Override
    public void onAnalysisDriverAndVehicleLicenseFailed(String msg) {
        if (identityDriverLicenseView != null) {
            identityDriverLicenseView.hideProgressBar();
            identityDriverLicenseView.onAnalysisDriverAndVehicleLicenseFailed(msg);
        }
    }
}
