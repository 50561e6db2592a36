/*
 * Flattens a RealNameVerifyParam into a string-keyed map, submits it with commitDriverVehicle on
 * an IO thread, and reports the result on the main thread. Keys fall into three groups. Some
 * values are copied as they are, even when null. Several optional ID-card and licence fields have
 * null replaced by "", so their keys are always present. A last group is added only when
 * non-empty, so a missing value leaves the key out entirely. On success the response data goes to
 * onVerifySuccess. A failure status passes the server's msg, and a thrown error passes a fixed
 * message.
 */
package com.drarilin.duomengda.mine.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.bean.RealNameVerifyParam;
import com.drarilin.duomengda.mine.interator.RealNameCommitInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证提交相関的interactor
 */
public class RealNameCommitInteratorImpl implements RealNameCommitInterator {
    private static final String TAG = RealNameCommitInteratorImpl.class.getSimpleName();


    /**
     * verifyParam must be non-null, because its getters are called directly with no guard.
     */
    @Override
    public void realNameVerify(RealNameVerifyParam verifyParam, OnRealNameVerifySubmitListener listener) {
        Map<String, Object> realNameVerifyMaps = new HashMap<>();
        // userId, idCardFrontUrl, idCardBackUrl, verifyDriver and the evidence image URLs are put
        // without null substitution, so a null getter result is stored as a null value.
        realNameVerifyMaps.put("userId", verifyParam.getUserId());
        realNameVerifyMaps.put("idCardFrontUrl", verifyParam.getIdCardFrontUrl());
        realNameVerifyMaps.put("idCardBackUrl", verifyParam.getIdCardBackUrl());
        // "driverId" is filled from getUserId, the same value as "userId", so both keys always
        // carry the same id.
        realNameVerifyMaps.put("driverId", verifyParam.getUserId());
        realNameVerifyMaps.put("verifyDriver", verifyParam.getVerifyDriver());
        realNameVerifyMaps.put("vehicleOwnerEvidenceImageUrls", verifyParam.getVehicleOwnerEvidenceImageUrls());
        realNameVerifyMaps.put("drivingLicenseVerificationVoucher", verifyParam.getDrivingLicenseVerificationVoucher() != null ? verifyParam.getDrivingLicenseVerificationVoucher() : "");

        // These values are read into locals so each getter is called once, both for the null test
        // and for the put.
        String idCardAddress = verifyParam.getIdCardAddress();
        String idCardBirthday = verifyParam.getIdCardBirthday();
        String idCardNation = verifyParam.getIdCardNation();
        String idCardSex = verifyParam.getIdCardSex();
        String idCardIssue = verifyParam.getIdCardIssue();
        String idCardStartDate = verifyParam.getIdCardStartDate();
        String idCardEndDate = verifyParam.getIdCardEndDate();
        // For this group, null becomes "" while any other value, including "", is sent unchanged.
        // For example, idCardSex null is sent as "" and the key is still present.
        realNameVerifyMaps.put("idCardEndDate", idCardEndDate == null ? "" : idCardEndDate);
        realNameVerifyMaps.put("idCardStartDate", idCardStartDate != null ? idCardStartDate : "");
        realNameVerifyMaps.put("idCardIssue", idCardIssue != null ? idCardIssue : "");
        realNameVerifyMaps.put("idCardNation", idCardNation != null ? idCardNation : "");
        realNameVerifyMaps.put("idCardSex", idCardSex != null ? idCardSex : "");
        // idCardCode and idCardName get no substitute, so null values go into the map as null.
        realNameVerifyMaps.put("idCardCode", verifyParam.getIdCardCode());
        realNameVerifyMaps.put("idCardName", verifyParam.getIdCardName());
        realNameVerifyMaps.put("idCardBirthday", idCardBirthday == null ? "" : idCardBirthday);
        realNameVerifyMaps.put("idCardAddress", idCardAddress == null ? "" : idCardAddress);
        realNameVerifyMaps.put("drivingLicenseUrl", verifyParam.getDrivingLicenseUrl() != null ? verifyParam.getDrivingLicenseUrl() : "");
        realNameVerifyMaps.put("drivingLicenseBackUrl", verifyParam.getDrivingLicenseBackUrl() != null ? verifyParam.getDrivingLicenseBackUrl() : "");
        // From here on a key is added only when TextUtils.isEmpty is false. Both null and "" omit
        // the key, unlike the group above where "" is sent.
        String headPortrait = verifyParam.getHeadPortrait();
        if (!TextUtils.isEmpty(headPortrait)) {
            realNameVerifyMaps.put("headPortrait", headPortrait);
        }

        String qualificationCertificateUrl = verifyParam.getQualificationCertificateUrl();
        if (!TextUtils.isEmpty(qualificationCertificateUrl)) {
            realNameVerifyMaps.put("qualificationCertificateUrl", qualificationCertificateUrl);
        }

        String regeditAddress = verifyParam.getRegeditAddress();
        if (!TextUtils.isEmpty(regeditAddress)) {
            realNameVerifyMaps.put("regeditAddress", regeditAddress);
        }

        // The PERSON_* entries follow the same omit-when-empty rule. Each one is keyed by the
        // exact upper-case name of its getter.
        String PERSON_ADDRESS = verifyParam.getPERSON_ADDRESS();
        if (!TextUtils.isEmpty(PERSON_ADDRESS)) {
            realNameVerifyMaps.put("PERSON_ADDRESS", PERSON_ADDRESS);
        }
        String PERSON_BIRTH = verifyParam.getPERSON_BIRTH();
        if (!TextUtils.isEmpty(PERSON_BIRTH)) {
            realNameVerifyMaps.put("PERSON_BIRTH", PERSON_BIRTH);
        }
        String PERSON_COUNTRY = verifyParam.getPERSON_COUNTRY();
        if (!TextUtils.isEmpty(PERSON_COUNTRY)) {
            realNameVerifyMaps.put("PERSON_COUNTRY", PERSON_COUNTRY);
        }
        String PERSON_DRIVING_LICENSE_FIRST_DATE = verifyParam.getPERSON_DRIVING_LICENSE_FIRST_DATE();
        if (!TextUtils.isEmpty(PERSON_DRIVING_LICENSE_FIRST_DATE)) {
            realNameVerifyMaps.put("PERSON_DRIVING_LICENSE_FIRST_DATE", PERSON_DRIVING_LICENSE_FIRST_DATE);
        }
        String PERSON_DRIVING_LICENSE_TYPE = verifyParam.getPERSON_DRIVING_LICENSE_TYPE();
        if (!TextUtils.isEmpty(PERSON_DRIVING_LICENSE_TYPE)) {
            realNameVerifyMaps.put("PERSON_DRIVING_LICENSE_TYPE", PERSON_DRIVING_LICENSE_TYPE);
        }
        String PERSON_DRIVING_LICENSE_VALID_DATE = verifyParam.getPERSON_DRIVING_LICENSE_VALID_DATE();
        if (!TextUtils.isEmpty(PERSON_DRIVING_LICENSE_VALID_DATE)) {
            realNameVerifyMaps.put("PERSON_DRIVING_LICENSE_VALID_DATE", PERSON_DRIVING_LICENSE_VALID_DATE);
        }
        String PERSON_DRIVING_LICENSE_VALID_DATE_START = verifyParam.getPERSON_DRIVING_LICENSE_VALID_DATE_START();
        if (!TextUtils.isEmpty(PERSON_DRIVING_LICENSE_VALID_DATE_START)) {
            realNameVerifyMaps.put("PERSON_DRIVING_LICENSE_VALID_DATE_START", PERSON_DRIVING_LICENSE_VALID_DATE_START);
        }
        String PERSON_ID = verifyParam.getPERSON_ID();
        if (!TextUtils.isEmpty(PERSON_ID)) {
            realNameVerifyMaps.put("PERSON_ID", PERSON_ID);
        }
        String PERSON_NAME = verifyParam.getPERSON_NAME();
        if (!TextUtils.isEmpty(PERSON_NAME)) {
            realNameVerifyMaps.put("PERSON_NAME", PERSON_NAME);
        }
        String PERSON_SEX = verifyParam.getPERSON_SEX();
        if (!TextUtils.isEmpty(PERSON_SEX)) {
            realNameVerifyMaps.put("PERSON_SEX", PERSON_SEX);
        }
        // The whole map is logged through its toString before the request is sent.
        Logger.d(TAG, "realNameVerify request is " + realNameVerifyMaps);
        UserCenterService.getUserCenterApi().commitDriverVehicle(realNameVerifyMaps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.e(TAG, "realNameVerify response is ：" + new Gson().toJson(response));
                    if (response.isSuccess()) {
                        listener.onVerifySuccess(response.getData());
                    } else {
                        listener.onVerifyFailed(response.getMsg());
                    }
                }, throwable -> {
                    // The stack trace and message are logged first, then the listener gets a fixed
                    // failure text rather than the throwable's message.
                    throwable.printStackTrace();
                    Logger.e(TAG, "realNameVerify throw error, msg is " + throwable.getMessage());
                    listener.onVerifyFailed("认证失败！");
                });
    }
}
