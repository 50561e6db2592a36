/*
 * Holds a driver's record: a selection flag, ids, contact details, status, and the image fields
 * for the driving licence and identity card. It is Parcelable. writeToParcel and the Parcel
 * constructor handle the fields in one fixed order, and CREATOR rebuilds instances through that
 * constructor. The selection flag is parceled along with the data, so a selected driver stays
 * selected after being passed through a parcel.
 */
package com.drarilin.duomengda.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverInfo implements Parcelable {
    private boolean isChecked;//该司机是否被选中
    private String driverVehicleId;
    /**
     * userId is a boxed Long and may be null. The parcel code writes a marker byte before it for
     * this reason.
     */
    private Long userId;
    private String telephone;
    private int driverAttestationId;
    private String putTime;
    private int chauffeurStatus;
    private String driverName;
    private String headPortrait;
    //行驶证
    private String drivingLicenseUrl;
    private String drivingLicenseBackUrl;
    private String drivingLicenceVerson;
    //身份证
    private String identityImageFront;
    private String identityImageVerso;
    private String identityCardId;

    protected DriverInfo(Parcel in) {
        // Parcel has no boolean call here, so the flag travels as a byte. Any nonzero byte reads
        // back as true.
        isChecked = in.readByte() != 0;
        driverVehicleId = in.readString();
        // The marker byte tells whether a long follows. For example, userId 42 is written as byte
        // 1 and then long 42, while null is written as byte 0 alone, and no long is read.
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        telephone = in.readString();
        driverAttestationId = in.readInt();
        putTime = in.readString();
        chauffeurStatus = in.readInt();
        driverName = in.readString();
        headPortrait = in.readString();
        drivingLicenseUrl = in.readString();
        drivingLicenseBackUrl = in.readString();
        drivingLicenceVerson = in.readString();
        identityImageFront = in.readString();
        identityImageVerso = in.readString();
        identityCardId = in.readString();
    }

    /**
     * Android looks up CREATOR by name to rebuild DriverInfo objects and arrays from a parcel.
     */
    public static final Creator<DriverInfo> CREATOR = new Creator<DriverInfo>() {
        @Override
        public DriverInfo createFromParcel(Parcel in) {
            return new DriverInfo(in);
        }

        @Override
        public DriverInfo[] newArray(int size) {
            return new DriverInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must mirror DriverInfo(Parcel) exactly. A mismatch shifts every later string
        // into the wrong field.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeString(driverVehicleId);
        // writeLong takes a primitive long, so passing a null userId would throw on unboxing.
        // Writing the marker byte 0 avoids that.
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(userId);
        }
        dest.writeString(telephone);
        dest.writeInt(driverAttestationId);
        dest.writeString(putTime);
        dest.writeInt(chauffeurStatus);
        dest.writeString(driverName);
        dest.writeString(headPortrait);
        dest.writeString(drivingLicenseUrl);
        dest.writeString(drivingLicenseBackUrl);
        dest.writeString(drivingLicenceVerson);
        dest.writeString(identityImageFront);
        dest.writeString(identityImageVerso);
        dest.writeString(identityCardId);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getIdentityCardId() {
        return identityCardId;
    }

    public void setIdentityCardId(String identityCardId) {
        this.identityCardId = identityCardId;
    }

    public String getIdentityImageFront() {
        return identityImageFront;
    }

    public void setIdentityImageFront(String identityImageFront) {
        this.identityImageFront = identityImageFront;
    }

    public String getIdentityImageVerso() {
        return identityImageVerso;
    }

    public void setIdentityImageVerso(String identityImageVerso) {
        this.identityImageVerso = identityImageVerso;
    }

    public String getDrivingLicenceVerson() {
        return drivingLicenceVerson;
    }

    public void setDrivingLicenceVerson(String drivingLicenceVerson) {
        this.drivingLicenceVerson = drivingLicenceVerson;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getDriverVehicleId() {
        return driverVehicleId;
    }

    public void setDriverVehicleId(String driverVehicleId) {
        this.driverVehicleId = driverVehicleId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getDriverAttestationId() {
        return driverAttestationId;
    }

    public void setDriverAttestationId(int driverAttestationId) {
        this.driverAttestationId = driverAttestationId;
    }

    public String getPutTime() {
        return putTime;
    }

    public void setPutTime(String putTime) {
        this.putTime = putTime;
    }

    public int getChauffeurStatus() {
        return chauffeurStatus;
    }

    public void setChauffeurStatus(int chauffeurStatus) {
        this.chauffeurStatus = chauffeurStatus;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }



    /**
     * A DriverInfo built here has every field at its default: null strings, a null userId, 0 ints
     * and isChecked false.
     */
    public DriverInfo() {
    }

    public String getDrivingLicenseUrl() {
        return drivingLicenseUrl;
    }

    public void setDrivingLicenseUrl(String drivingLicenseUrl) {
        this.drivingLicenseUrl = drivingLicenseUrl;
    }

    public String getDrivingLicenseBackUrl() {
        return drivingLicenseBackUrl;
    }

    public void setDrivingLicenseBackUrl(String drivingLicenseBackUrl) {
        this.drivingLicenseBackUrl = drivingLicenseBackUrl;
    }

}
