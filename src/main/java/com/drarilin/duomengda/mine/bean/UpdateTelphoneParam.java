/*
 * Carries the parameters for changing the bound phone number as a plain mutable bean with no
 * validation; each field stays null until its setter is called.
 */
package com.drarilin.duomengda.mine.bean;

//修改绑定手机号
public class UpdateTelphoneParam {
    private String telephone;//手机号
    private String nowTelephone;//当前手机号
    /**
     * Boxed Long, so it can be left null rather than defaulting to 0.
     */
    private Long userId;//当前用户id
    private String localNumber;//代替的手机号, 考虑没有取到telephone所以做了一个备份

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getNowTelephone() {
        return nowTelephone;
    }

    public void setNowTelephone(String nowTelephone) {
        this.nowTelephone = nowTelephone;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getLocalNumber() {
        return localNumber;
    }

    public void setLocalNumber(String localNumber) {
        this.localNumber = localNumber;
    }
}
