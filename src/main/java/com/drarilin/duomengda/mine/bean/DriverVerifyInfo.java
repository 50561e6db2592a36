/*
 * Read-only pairing of a User with its DriverVehicle, exposed through getters only.
 */
package com.drarilin.duomengda.mine.bean;

public class DriverVerifyInfo {
    private User user;
    private DriverVehicle driverVehicle;

    public User getUser() {
        return user;
    }

    public DriverVehicle getDriverVehicle() {
        return driverVehicle;
    }
}
