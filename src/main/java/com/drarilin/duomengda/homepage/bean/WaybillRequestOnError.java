/*
 * Body for logging a failed grab: carriage id, user id and error message. carriageId is a
 * primitive and reads 0 until set, while userId is boxed and may stay null.
 */
package com.drarilin.duomengda.homepage.bean;

/**
 * 抢单失败日志请求体
 */
public class WaybillRequestOnError {

    private long carriageId;
    private Long userId;
    private String errorMsg;

    public void setCarriageId(long carriageId) {
        this.carriageId = carriageId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
