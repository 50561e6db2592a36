/*
 * Reply of status, message and string data; isSuccess counts it as succeeded only when status
 * equals ApiResponse.SUCCESS, ignoring msg and data.
 */
package com.drarilin.duomengda.mine.bean;

import com.drarilin.duomengda.base.ApiResponse;

public class VerifyCodeResult {
    private int status;
    private String msg;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public boolean isSuccess() {
        return status == ApiResponse.SUCCESS;
    }
}
