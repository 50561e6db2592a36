/*
 * Plain holder of two ints that CommonApi.getMessageStatus delivers inside its ApiResponse; both
 * default to zero when unset.
 */
package com.drarilin.duomengda.main.bean;

public class MessageStatus {
    private int messageCount;
    private int messageStatus;

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public int getMessageStatus() {
        return messageStatus;
    }
}
