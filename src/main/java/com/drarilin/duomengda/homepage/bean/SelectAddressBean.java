/*
 * Holds one selectable site record, with its id, name, department id, creator, creation time,
 * deletion flag and a selection flag, and moves it between Android components through a Parcel.
 * writeToParcel and the Parcel constructor handle the seven fields in the same order, so any added
 * field must go into both at the same position.
 */
package com.drarilin.duomengda.homepage.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectAddressBean implements Parcelable {
    private int distributeCardSiteId; //投送点id
    private String distributeCardSite; //投送点名称
    private int deptId;//投送点网点id
    private String creatPerson; //创建人
    private long creatTime; //创建时间
    private String deleteStatus; //删除标志
    /**
     * Parceled along with the other fields, so a rebuilt copy keeps the selection state.
     */
    private boolean isCheck; //是否是选中状态


    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getDistributeCardSiteId() {
        return distributeCardSiteId;
    }

    public void setDistributeCardSiteId(int distributeCardSiteId) {
        this.distributeCardSiteId = distributeCardSiteId;
    }

    public String getDistributeCardSite() {
        return distributeCardSite;
    }

    public void setDistributeCardSite(String distributeCardSite) {
        this.distributeCardSite = distributeCardSite;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getCreatPerson() {
        return creatPerson;
    }

    public void setCreatPerson(String creatPerson) {
        this.creatPerson = creatPerson;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.distributeCardSiteId);
        dest.writeString(this.distributeCardSite);
        dest.writeInt(this.deptId);
        dest.writeString(this.creatPerson);
        dest.writeLong(this.creatTime);
        dest.writeString(this.deleteStatus);
        // Parcel has no boolean write here, so the flag goes out as one byte: true is written as
        // 1, false as 0.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    /**
     * As the only declared constructor it removes Java's implicit no-arg one, so every new
     * instance needs a Parcel. Outside the package and subclasses that means going through
     * CREATOR.
     */
    protected SelectAddressBean(Parcel in) {
        this.distributeCardSiteId = in.readInt();
        this.distributeCardSite = in.readString();
        this.deptId = in.readInt();
        this.creatPerson = in.readString();
        this.creatTime = in.readLong();
        this.deleteStatus = in.readString();
        // Any nonzero byte reads back as true; the write side only ever produces 1 or 0.
        this.isCheck = in.readByte() != 0;
    }

    public static final Creator<SelectAddressBean> CREATOR = new Creator<SelectAddressBean>() {
        @Override
        public SelectAddressBean createFromParcel(Parcel source) {
            return new SelectAddressBean(source);
        }

        @Override
        public SelectAddressBean[] newArray(int size) {
            return new SelectAddressBean[size];
        }
    };
}
