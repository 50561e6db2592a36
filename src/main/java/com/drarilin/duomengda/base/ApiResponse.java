/*
 * Generic wrapper for every server reply: an integer status, a message and a payload of type T,
 * with fields named to match the JSON keys status, msg and data. Callers branch on the four
 * predicates, each of which compares status with one known code. Any other status matches none of
 * them.
 */
package com.drarilin.duomengda.base;

import java.io.Serializable;

/**
 * 接口统一返回结构 {status, msg, data}
 */
public class ApiResponse<T> implements Serializable {

    public static final int SUCCESS = 200;
    /**
     * 未登录或登录已失效
     */
    public static final int NOT_LOGIN = 401;
    /**
     * 钱包用户凭证失效
     */
    public static final int INVALID_TOKEN = 402;
    /**
     * 无权查看合同
     */
    public static final int NOT_VIEW_CONTRACT = 418;

    private int status;
    private String msg;
    /**
     * Holds the payload of type T and can be null.
     */
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Only exactly 200 counts as success; other 2xx codes do not.
     */
    public boolean isSuccess() {
        return status == SUCCESS;
    }

    public boolean isNotLogin() {
        return status == NOT_LOGIN;
    }

    public boolean isInvalidToken() {
        return status == INVALID_TOKEN;
    }

    public boolean isNotViewContract() {
        return status == NOT_VIEW_CONTRACT;
    }
}
