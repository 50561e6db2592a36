package com.drarilin.duomengda.mine.presenter;

import android.view.View;

import com.drarilin.duomengda.base.BasePresenter;
import com.drarilin.duomengda.mine.bean.OrderBillParam;
import com.drarilin.duomengda.mine.bean.PoundIdentifyRequest;

/**
 * Load and unload both send an OrderBillParam, and order ids are primitive long. Here
 * driverCheckContract takes grabsingleId as its second parameter.
 */
public interface UploadOrderBillPresenter extends BasePresenter {
    /**
     * 获取上传运单详情
     */
    public void requestWaybill(long grabsingleId);

    public void selectImage(View v, String type);

    /**
     * 确认装货信息
     */
    public void load(OrderBillParam load);

    /**
     * 确认卸货信息
     */
    public void unload(OrderBillParam unload);

    public void uploadImage(View view, String mImageFilePath);

    /**
     * Overload that takes an image URL, a file path and a code besides the View.
     */
    public void uploadImage(View vIew, String imgUrl, String path, String code);

    /**
     * 查人信息：本人／其他
     *
     * @param grabsingleId
     * @param payeeType
     */
    void findPayees(Long grabsingleId, Integer payeeType);

    /**
     * 签署货款托管合同
     *
     * @param userId
     * @param grabsingleId
     */
    void driverCheckContract(Long userId, long grabsingleId);

    /**
     * 磅单识别磅单
     *
     * @param request
     */
    void weightPoundIdentify(PoundIdentifyRequest request);
}
