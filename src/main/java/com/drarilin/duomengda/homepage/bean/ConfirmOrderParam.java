/*
 * Serializable holder for the ids involved in confirming an order: the logged-in user, carriage,
 * owner employee, driver attestation and user ids. It has no logic beyond getters, setters and
 * toString.
 */
package com.drarilin.duomengda.homepage.bean;

import java.io.Serializable;

public class ConfirmOrderParam  implements Serializable {

    /**
     * Boxed, so it stays null until set, and toString leaves it out.
     */
    private Long loginUserId;
    /**
     * 关联Carriage
     */
    private long carriageId;
    /**
     * 业主员工id
     */
    private int ownerEmployeesId;
    /**
     * 司机认证id
     */
    private Long driverAttestationId;
    /**
     * 用户id
     */
    private Long userId;

    public Long getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(Long loginUserId) {
        this.loginUserId = loginUserId;
    }

    public int getOwnerEmployeesId() {
        return ownerEmployeesId;
    }

    public void setOwnerEmployeesId(int ownerEmployeesId) {
        this.ownerEmployeesId = ownerEmployeesId;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * A call with a long or int argument picks this overload. A Long argument picks the Long
     * overload below, which is the only way to store null.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Primitive, so it reads 0 when never set, while the boxed ids read null.
     */
    public long getCarriageId() {
        return carriageId;
    }

    public void setCarriageId(long carriageId) {
        this.carriageId = carriageId;
    }

    public Long getDriverAttestationId() {
        return driverAttestationId;
    }

    public void setDriverAttestationId(Long driverAttestationId) {
        this.driverAttestationId = driverAttestationId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // loginUserId is not part of this text.
        return "ConfirmOrderParam{" +
                "carriageId=" + carriageId +
                ", ownerEmployeesId=" + ownerEmployeesId +
                ", driverAttestationId=" + driverAttestationId +
                ", userId=" + userId +
                '}';
    }
}
