/*
 * One page of a paged message query: totalPages gives how many pages exist and list holds this
 * page's entries. Only messageStatus has a setter, so the one thing a caller changes after loading
 * is whether an entry reads as unread (0) or read (1).
 */
package com.drarilin.duomengda.homepage.bean;

import java.util.List;

/**
 * 消息分页列表
 */
public class MessageResult {

    private int totalPages;
    private List<ListEntity> list;

    public int getTotalPages() {
        return totalPages;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public static class ListEntity {
        private int messageId;
        private String messageTitle;
        private String messageText;
        private String messageTime;
        private int messageStatus;//0 未读，1 已读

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

        /**
         * Lets the caller mark an entry read (1) locally without reloading the page.
         */
        public void setMessageStatus(int messageStatus) {
            this.messageStatus = messageStatus;
        }
    }
}
