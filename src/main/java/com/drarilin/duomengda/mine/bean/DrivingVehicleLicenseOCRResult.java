/*
 * Holds the text recognised from a driving licence and a vehicle licence as plain strings, one
 * private field per item, each with a getter and setter. Nothing here parses, trims or checks the
 * values, so dates, sex and identity numbers stay in whatever form the setter received, and an
 * unset field stays null. The class is Serializable through Java's default mechanism, which
 * records fields by name, so renaming or retyping a field stops earlier serialized instances from
 * restoring. toString is the one method that reads every field at once.
 */
package com.drarilin.duomengda.mine.bean;

import java.io.Serializable;

/* 车辆行驶证OCR 识别结果实体*/
public class DrivingVehicleLicenseOCRResult implements Serializable {
    /**
     * Fields prefixed PERSON_ describe the licence holder and those prefixed VEHICLE_ describe the
     * vehicle. The two groups share no field, so one object can carry either group or both, with
     * the other group left null.
     */
    private String PERSON_ID;
    /**
     * The end and the start of the validity period are two independent strings; no code here
     * compares them or keeps the start before the end.
     */
    private String PERSON_DRIVING_LICENSE_VALID_DATE;
    private String PERSON_DRIVING_LICENSE_TYPE;
    private String PERSON_DRIVING_LICENSE_VALID_DATE_START;
    private String PERSON_ADDRESS;
    private String PERSON_NAME;
    private String PERSON_COUNTRY;
    private String PERSON_BIRTH;
    private String PERSON_SEX;
    /**
     * Dates such as this first-issue date are stored as received, so any format conversion has to
     * happen before the setter or after the getter.
     */
    private String PERSON_DRIVING_LICENSE_FIRST_DATE;
    private String VEHICLE_BRAND_TYPE;
    private String VEHICLE_LICENSE_DATE_START;
    private String VEHICLE_USE;
    private String VEHICLE_ENGINE_ID;
    /**
     * Identifiers such as this licence number, the engine id and the identification code are
     * Strings rather than numbers, so leading zeros and letters are kept as given.
     */
    private String VEHICLE_LICENSE_ID;
    private String VEHICLE_LICENSE_OWNER;
    private String VEHICLE_LICENSE_ADDRESS;
    private String VEHICLE_LICENSE_FIRST_DATE;
    private String VEHICLE_IDENTIFICATION_CODE;
    private String VEHICLE_TYPE;

    /**
     * Accessors keep the upper-case field name verbatim (getPERSON_ID, setPERSON_ID), so any code
     * that maps values by accessor name must use this exact spelling.
     */
    public String getPERSON_ID() {
        return PERSON_ID;
    }

    /**
     * Each setter stores the reference as passed, including null or an empty string, and
     * overwrites any earlier value without merging.
     */
    public void setPERSON_ID(String PERSON_ID) {
        this.PERSON_ID = PERSON_ID;
    }

    public String getPERSON_DRIVING_LICENSE_VALID_DATE() {
        return PERSON_DRIVING_LICENSE_VALID_DATE;
    }

    public void setPERSON_DRIVING_LICENSE_VALID_DATE(String PERSON_DRIVING_LICENSE_VALID_DATE) {
        this.PERSON_DRIVING_LICENSE_VALID_DATE = PERSON_DRIVING_LICENSE_VALID_DATE;
    }

    public String getPERSON_DRIVING_LICENSE_TYPE() {
        return PERSON_DRIVING_LICENSE_TYPE;
    }

    public void setPERSON_DRIVING_LICENSE_TYPE(String PERSON_DRIVING_LICENSE_TYPE) {
        this.PERSON_DRIVING_LICENSE_TYPE = PERSON_DRIVING_LICENSE_TYPE;
    }

    public String getPERSON_DRIVING_LICENSE_VALID_DATE_START() {
        return PERSON_DRIVING_LICENSE_VALID_DATE_START;
    }

    public void setPERSON_DRIVING_LICENSE_VALID_DATE_START(String PERSON_DRIVING_LICENSE_VALID_DATE_START) {
        this.PERSON_DRIVING_LICENSE_VALID_DATE_START = PERSON_DRIVING_LICENSE_VALID_DATE_START;
    }

    public String getPERSON_ADDRESS() {
        return PERSON_ADDRESS;
    }

    public void setPERSON_ADDRESS(String PERSON_ADDRESS) {
        this.PERSON_ADDRESS = PERSON_ADDRESS;
    }

    public String getPERSON_NAME() {
        return PERSON_NAME;
    }

    public void setPERSON_NAME(String PERSON_NAME) {
        this.PERSON_NAME = PERSON_NAME;
    }

    public String getPERSON_COUNTRY() {
        return PERSON_COUNTRY;
    }

    public void setPERSON_COUNTRY(String PERSON_COUNTRY) {
        this.PERSON_COUNTRY = PERSON_COUNTRY;
    }

    public String getPERSON_BIRTH() {
        return PERSON_BIRTH;
    }

    public void setPERSON_BIRTH(String PERSON_BIRTH) {
        this.PERSON_BIRTH = PERSON_BIRTH;
    }

    public String getPERSON_SEX() {
        return PERSON_SEX;
    }

    public void setPERSON_SEX(String PERSON_SEX) {
        this.PERSON_SEX = PERSON_SEX;
    }

    public String getPERSON_DRIVING_LICENSE_FIRST_DATE() {
        return PERSON_DRIVING_LICENSE_FIRST_DATE;
    }

    public void setPERSON_DRIVING_LICENSE_FIRST_DATE(String PERSON_DRIVING_LICENSE_FIRST_DATE) {
        this.PERSON_DRIVING_LICENSE_FIRST_DATE = PERSON_DRIVING_LICENSE_FIRST_DATE;
    }

    public String getVEHICLE_BRAND_TYPE() {
        return VEHICLE_BRAND_TYPE;
    }

    public void setVEHICLE_BRAND_TYPE(String VEHICLE_BRAND_TYPE) {
        this.VEHICLE_BRAND_TYPE = VEHICLE_BRAND_TYPE;
    }

    public String getVEHICLE_LICENSE_DATE_START() {
        return VEHICLE_LICENSE_DATE_START;
    }

    public void setVEHICLE_LICENSE_DATE_START(String VEHICLE_LICENSE_DATE_START) {
        this.VEHICLE_LICENSE_DATE_START = VEHICLE_LICENSE_DATE_START;
    }

    public String getVEHICLE_USE() {
        return VEHICLE_USE;
    }

    public void setVEHICLE_USE(String VEHICLE_USE) {
        this.VEHICLE_USE = VEHICLE_USE;
    }

    public String getVEHICLE_ENGINE_ID() {
        return VEHICLE_ENGINE_ID;
    }

    public void setVEHICLE_ENGINE_ID(String VEHICLE_ENGINE_ID) {
        this.VEHICLE_ENGINE_ID = VEHICLE_ENGINE_ID;
    }

    public String getVEHICLE_LICENSE_ID() {
        return VEHICLE_LICENSE_ID;
    }

    public void setVEHICLE_LICENSE_ID(String VEHICLE_LICENSE_ID) {
        this.VEHICLE_LICENSE_ID = VEHICLE_LICENSE_ID;
    }

    public String getVEHICLE_LICENSE_OWNER() {
        return VEHICLE_LICENSE_OWNER;
    }

    public void setVEHICLE_LICENSE_OWNER(String VEHICLE_LICENSE_OWNER) {
        this.VEHICLE_LICENSE_OWNER = VEHICLE_LICENSE_OWNER;
    }

    public String getVEHICLE_LICENSE_ADDRESS() {
        return VEHICLE_LICENSE_ADDRESS;
    }

    public void setVEHICLE_LICENSE_ADDRESS(String VEHICLE_LICENSE_ADDRESS) {
        this.VEHICLE_LICENSE_ADDRESS = VEHICLE_LICENSE_ADDRESS;
    }

    public String getVEHICLE_LICENSE_FIRST_DATE() {
        return VEHICLE_LICENSE_FIRST_DATE;
    }

    public void setVEHICLE_LICENSE_FIRST_DATE(String VEHICLE_LICENSE_FIRST_DATE) {
        this.VEHICLE_LICENSE_FIRST_DATE = VEHICLE_LICENSE_FIRST_DATE;
    }

    public String getVEHICLE_IDENTIFICATION_CODE() {
        return VEHICLE_IDENTIFICATION_CODE;
    }

    public void setVEHICLE_IDENTIFICATION_CODE(String VEHICLE_IDENTIFICATION_CODE) {
        this.VEHICLE_IDENTIFICATION_CODE = VEHICLE_IDENTIFICATION_CODE;
    }

    public String getVEHICLE_TYPE() {
        return VEHICLE_TYPE;
    }

    public void setVEHICLE_TYPE(String VEHICLE_TYPE) {
        this.VEHICLE_TYPE = VEHICLE_TYPE;
    }

    @Override
    public String toString() {
        // Builds one line listing all twenty fields in declaration order as NAME='value'. A field
        // that was never set prints as 'null' inside the quotes, for example PERSON_SEX='null'.
        // The output includes names, addresses and identity numbers exactly as stored. A new field
        // must be appended here too, or it will be missing from the printed form.
        return "DrivingVehicleLicenseOCRResult{" +
                "PERSON_ID='" + PERSON_ID + '\'' +
                ", PERSON_DRIVING_LICENSE_VALID_DATE='" + PERSON_DRIVING_LICENSE_VALID_DATE + '\'' +
                ", PERSON_DRIVING_LICENSE_TYPE='" + PERSON_DRIVING_LICENSE_TYPE + '\'' +
                ", PERSON_DRIVING_LICENSE_VALID_DATE_START='" + PERSON_DRIVING_LICENSE_VALID_DATE_START + '\'' +
                ", PERSON_ADDRESS='" + PERSON_ADDRESS + '\'' +
                ", PERSON_NAME='" + PERSON_NAME + '\'' +
                ", PERSON_COUNTRY='" + PERSON_COUNTRY + '\'' +
                ", PERSON_BIRTH='" + PERSON_BIRTH + '\'' +
                ", PERSON_SEX='" + PERSON_SEX + '\'' +
                ", PERSON_DRIVING_LICENSE_FIRST_DATE='" + PERSON_DRIVING_LICENSE_FIRST_DATE + '\'' +
                ", VEHICLE_BRAND_TYPE='" + VEHICLE_BRAND_TYPE + '\'' +
                ", VEHICLE_LICENSE_DATE_START='" + VEHICLE_LICENSE_DATE_START + '\'' +
                ", VEHICLE_USE='" + VEHICLE_USE + '\'' +
                ", VEHICLE_ENGINE_ID='" + VEHICLE_ENGINE_ID + '\'' +
                ", VEHICLE_LICENSE_ID='" + VEHICLE_LICENSE_ID + '\'' +
                ", VEHICLE_LICENSE_OWNER='" + VEHICLE_LICENSE_OWNER + '\'' +
                ", VEHICLE_LICENSE_ADDRESS='" + VEHICLE_LICENSE_ADDRESS + '\'' +
                ", VEHICLE_LICENSE_FIRST_DATE='" + VEHICLE_LICENSE_FIRST_DATE + '\'' +
                ", VEHICLE_IDENTIFICATION_CODE='" + VEHICLE_IDENTIFICATION_CODE + '\'' +
                ", VEHICLE_TYPE='" + VEHICLE_TYPE + '\'' +
                '}';
    }
}
