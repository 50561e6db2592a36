package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

/**
 * 驾驶证
 */
public interface IdentityDriverLicensePresenter extends BasePresenter{

    //识别驾驶证和行驶证
    public void identifyDriverAndVehicleLicense(Long userId, String imageUrl, int licenseImageType, int licenseType, boolean locate);
}
