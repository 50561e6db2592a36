/*
 * Handles the driver-side waybill steps: checking and viewing the contract, signing it, confirming
 * or rejecting the load or unload slip, and fetching a transport order's details. Contract calls
 * go through the user-center API, and the slip and order calls go through the home-page API. Each
 * request runs on the io scheduler and reports on the Android main thread to a listener passed
 * with the call. Replies are sorted into success, special status branches and general failure, and
 * thrown errors become fixed failure texts. The class keeps no state beyond the log tag, so the
 * caller decides the order of calls.
 */
package com.drarilin.duomengda.mine.service;

import com.google.gson.Gson;
import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.homepage.net.HomePageService;
import com.drarilin.duomengda.mine.interator.ILoadDetailedInfoInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：实现运单详细信息接口
 */
public class LoadDetailedInfoInteratorImpl implements ILoadDetailedInfoInterator {
    /**
     * Uses the simple class name, so the tag follows any rename of the class.
     */
    private static final String TAG = LoadDetailedInfoInteratorImpl.class.getSimpleName();



    /**
     * 查询合同对应的状态
     * @param grabsingleId
     * @param userId
     * @param onRequestConstractStatusListener
     */
    @Override
    public void getConstractStatus(long grabsingleId, Long userId,
                                    final OnRequestConstractStatusListener onRequestConstractStatusListener) {

        Logger.e(TAG,"getContractStatus-grabsingleId:"+grabsingleId);
        Logger.e(TAG,"getContractStatus-userId:"+userId);

        // Neither id is checked before sending, unlike in driverCheckContract and signContract.
        UserCenterService.getUserCenterApi().getContractStatus(grabsingleId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                        Logger.e(TAG,"getContractStatus--:"+new Gson().toJson(res));
                        // The status branches are tested only after isSuccess fails: 417 goes to
                        // onRequestNotSignedStasus with a fixed text, 419 goes to onNotAuthority
                        // with the server message, and any other status goes to the general
                        // failure callback.
                        if(res.isSuccess()){
                            onRequestConstractStatusListener.onRequestConstractStatusSuccess(res.getData());
                        }else if(res.getStatus()==417){
                            onRequestConstractStatusListener.onRequestNotSignedStasus("这个状态没有签署合同");
                        }else if(res.getStatus()==419){
                            onRequestConstractStatusListener.onNotAuthority(res.getMsg());
                        }else
                            onRequestConstractStatusListener.onRequestConstractStatusFailed(res.getMsg());
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG,"getContractStatus:"+throwable.getMessage());
                        onRequestConstractStatusListener.onRequestConstractStatusFailed("获取合同状态失败！");
                    }
                });
    }

    /**
     * 司机查看合同
     * @param userId
     * @param grabsingleId
     * @param listener
     */
    @Override
    public void driverCheckContract(Long userId,long grabsingleId, final OnDriverCheckContractListener listener) {
        Logger.e(TAG,"driverCheckContract:"+userId+"-grabsingleId:"+grabsingleId);
        // userId is unboxed here, so a null userId throws NullPointerException on the calling
        // thread instead of reaching the listener. With userId 7 and grabsingleId 0, no request is
        // sent and the listener gets the parameter error at once.
        if (userId>0&&grabsingleId>0){
            UserCenterService.getUserCenterApi().driverCheckContract(userId,grabsingleId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                            Logger.e(TAG,"driverCheckContract:"+new Gson().toJson(res));
                            if(res.isSuccess()){
                                listener.onCheckContractSuccess(res.getData());
                            }else if(res.getStatus()==419){
                                listener.onNotAuthority(res.getMsg());
                            }else{
                                listener.onCheckContractFailed(res.getMsg());
                            }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e(TAG,"driverCheckContract-throwable:"+throwable.getMessage());
                            listener.onCheckContractFailed("查看合同失败！");
                        }
                    });
        }else{
            listener.onCheckContractFailed("用户ID或运单ID不正确");
        }
    }

    /**
     * 司机签合同接口
     * @param userId 司机用户ID
     * @param grabsingleId  运单ID
     * @param listener
     */
    @Override
    public void signContract(Long userId,long grabsingleId, final OnSignContractListener listener) {
        // The null test comes first and || short-circuits, so a null userId is reported as a
        // parameter failure instead of failing on unboxing; zero or negative ids fail the same way
        // without a request.
        if (userId==null||userId<=0||grabsingleId<=0){
            listener.onSignFailed("合同签署失败，参数不正确。");
        }else{
            UserCenterService.getUserCenterApi().driverSignContract(userId,grabsingleId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                            Logger.e(TAG,"signContract-json:"+new Gson().toJson(res));
                            if (res.isSuccess()){
                                listener.onSignSuccess();
                            }else if(res.isNotViewContract()){
                                listener.onSignFailed(res.getMsg());
                            }else{
                                listener.onSignFailed(res.getMsg());
                            }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e(TAG,"signContract-throwable:"+throwable.getMessage());
                            listener.onSignFailed("合同签署失败，请重试！");
                        }
                    });
        }
    }


    /**
     * 司机确认装卸车单信息
     * @param userId
     * @param grabsingleId
     * @param isTrue
     * @param orderType
     * @param onDriverConfirmLoadInfoListener
     */
    @Override
    public void driverConfirmLoadInfo(Long userId, long grabsingleId, int isTrue,int orderType,
                                     final OnDriverConfirmLoadInfoListener onDriverConfirmLoadInfoListener) {
        Logger.e(TAG,"driverConfirmLoadInfo-grabsingleId"+grabsingleId);
        Logger.e(TAG,"driverConfirmLoadInfo-isTrue"+isTrue);
        Logger.e(TAG,"driverConfirmLoadInfo-orderType"+orderType);
        Logger.e(TAG,"driverConfirmLoadInfo-userId"+userId);
        // Sends the same driverOperationQRCodeInfo request that driverRejectLoadInfo sends; isTrue
        // and orderType are passed through unchanged.
        HomePageService.getHomePageApi().driverOperationQRCodeInfo(userId,grabsingleId,isTrue,orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<String>>() {
                    @Override
                    public void accept(ApiResponse<String> res) throws Exception {
                        Logger.e(TAG,"Confirm-driverOperationQRCodeInfo:"+new Gson().toJson(res));
                        if (res.isSuccess()){
                            // The response data string is forwarded as is, whatever the value of
                            // isTrue.
                            onDriverConfirmLoadInfoListener.onDriverConfirmLoadInfoSuccess(res.getData());
                        }else if(res.getStatus()==419){
                            onDriverConfirmLoadInfoListener.onNotAuthority(res.getMsg());
                        }else{
                            onDriverConfirmLoadInfoListener.onDriverConfirmLoadInfoFailed(res.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG,"Confirm-driverOperationQRCodeInfo-throwable:"+throwable.getMessage());
                        // The error text depends on orderType, with 1 and 2 each selecting their
                        // own fixed text; for any other orderType the error is only logged and the
                        // listener is not called.
                        if (orderType==1){
                            onDriverConfirmLoadInfoListener.onDriverConfirmLoadInfoFailed("确认装车单信息失败！");
                        }else if(orderType==2){
                            onDriverConfirmLoadInfoListener.onDriverConfirmLoadInfoFailed("确认卸车单信息失败！");
                        }
                    }
                });
    }

    /**
     * 司机拒绝装卸车单信息
     */
    @Override
    public void driverRejectLoadInfo(Long userId, long grabsingleId, int isTrue,int orderType,
                                    final OnDriverRejectLoadInfoListener onDriverRejectLoadInfoListener) {
        Logger.e(TAG,"driverRejectLoadInfo-grabsingleId："+grabsingleId);
        Logger.e(TAG,"driverRejectLoadInfo-isTrue："+isTrue);
        Logger.e(TAG,"driverRejectLoadInfo-orderType："+orderType);
        Logger.e(TAG,"driverRejectLoadInfo-userId："+userId);
        // This is the same request as in driverConfirmLoadInfo; this method differs only in how it
        // reports the reply.
        HomePageService.getHomePageApi().driverOperationQRCodeInfo(userId,grabsingleId,isTrue,orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<String>>() {
                    @Override
                    public void accept(ApiResponse<String> res) throws Exception {
                        Logger.e(TAG,"Reject-driverOperationQRCodeInfo:"+new Gson().toJson(res));
                        if (res.isSuccess()){
                            // On success, isTrue 1 forwards the server data and isTrue 2 sends a
                            // fixed completion text; for any other isTrue, a successful reply
                            // calls no listener method.
                            if (isTrue==1){
                                onDriverRejectLoadInfoListener.onDriverRejectLoadInfoSuccess(res.getData());
                            }else if(isTrue==2){
                                onDriverRejectLoadInfoListener.onDriverRejectLoadInfoSuccess("确认信息有误完成！");
                            }

                        }else if(res.getStatus()==419){
                            onDriverRejectLoadInfoListener.onNotAuthority(res.getMsg());
                        }else{
                            onDriverRejectLoadInfoListener.onDriverRejectLoadInfoFailed(res.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG,"Reject-driverOperationQRCodeInfo-throwable:"+throwable.getMessage());
                        // Unlike the confirm path, one fixed text is used here whatever the
                        // orderType.
                        onDriverRejectLoadInfoListener.onDriverRejectLoadInfoFailed("操作失败！");
                    }
                });
    }

    /**
     * 请求运单信息
     */
    @Override
    public void requstTransportOrderDetailInfo(long grabsingleId,
                                                    final OnReqestTransportOrderDetailListener listener) {
        // Only the order id is sent; this call passes no user id.
        HomePageService.getHomePageApi().getTransportOrderDetail(grabsingleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                        Logger.e(TAG,"requstTransportOrderDetailInfo--:"+new Gson().toJson(res));
                        if(res.isSuccess()){
                            listener.onRequestOrderDataSuccess(res.getData());
                        }else if(res.isNotLogin()){
                            // A not-logged-in reply gets its own callback with no message, and it
                            // is checked only after isSuccess fails.
                            listener.onNotLoginError();
                        }else {
                            listener.onRequstDataFailed(res.getMsg());
                        }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG,"requstTransportOrderDetailInfo--throwable:"+throwable.getMessage());
                        listener.onRequstDataFailed("获取运单失败！");
                    }
                });
    }

}
