/*
 * Holds one notification for a user and makes it Parcelable: its id, title, text, time string,
 * status, recipient, type, and the order id a tap jumps to. writeToParcel emits the fields in a
 * fixed order, and the Parcel constructor reads them back in that same order. The nullable userId
 * is carried behind a presence byte.
 */
package com.drarilin.duomengda.homepage.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>通知bean</p>
 */
public class MessageItemResult implements Parcelable {

    /**
     * messageId : 2
     * messageTitle : 欢迎使用多蒙达。
     * messageText : 欢迎使用多蒙达。
     * messageTime : 2017-05-05 17:40:47
     * messageStatus : 1
     * userId : 2
     */
    private int messageId;
    private String messageTitle;
    private String messageText;
    private String messageTime;
    private int messageStatus;
    /**
     * Boxed so it can be null; the parcel methods encode that with a flag byte.
     */
    private Long userId;
    private int messageType; //通知类型10.入场注册，20.免费单抢单（货主新单），30免费单抽成，40.发布订单（司机抽成）
    /**
     * Primitive long, so an unset id reads as 0 rather than null and is parceled as 0.
     */
    private long graSingleorderId; //记录跳转的订单id


    public long getGraSingleorderId() {
        return graSingleorderId;
    }

    public void setGraSingleorderId(long graSingleorderId) {
        this.graSingleorderId = graSingleorderId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Leaves the strings and userId null and the numeric fields 0 until the setters run.
     */
    public MessageItemResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes below define the parcel layout, and the Parcel constructor mirrors them type
        // for type, so any new field must be added at the same position in both.
        dest.writeInt(this.messageId);
        dest.writeString(this.messageTitle);
        dest.writeString(this.messageText);
        dest.writeString(this.messageTime);
        dest.writeInt(this.messageStatus);
        // A null userId writes only the byte 0; userId 2, as in the sample above, writes 1 and
        // then the long 2.
        if (this.userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.userId);
        }
        dest.writeInt(this.messageType);
        dest.writeLong(this.graSingleorderId);
    }

    /**
     * Reads back what writeToParcel wrote, in the same order; a nonzero flag byte means the long
     * userId follows.
     */
    protected MessageItemResult(Parcel in) {
        this.messageId = in.readInt();
        this.messageTitle = in.readString();
        this.messageText = in.readString();
        this.messageTime = in.readString();
        this.messageStatus = in.readInt();
        if (in.readByte() == 0) {
            this.userId = null;
        } else {
            this.userId = in.readLong();
        }
        this.messageType = in.readInt();
        this.graSingleorderId = in.readLong();
    }

    /**
     * Android looks this up under the name CREATOR; createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<MessageItemResult> CREATOR = new Creator<MessageItemResult>() {
        @Override
        public MessageItemResult createFromParcel(Parcel source) {
            return new MessageItemResult(source);
        }

        @Override
        public MessageItemResult[] newArray(int size) {
            return new MessageItemResult[size];
        }
    };
}
