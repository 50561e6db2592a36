/*
 * Holds one page of a paged news listing: the total record count, the total page count, the
 * current page number and that page's entries. Each entry is a nested NewInfoListEntity with its
 * own id, images, source and time. All members are plain getters and setters, with no paging logic
 * here.
 */
package com.drarilin.duomengda.mine.bean;

import java.util.List;

/**
 * @Classname DiscoverNews
 */
public class DiscoverNews {
    private int totalRecords;
    private int totalPages;
    private int currentPage;
    /**
     * The list stays null until setList is called. getList returns the same list object rather
     * than a copy, so changes made by the caller show up here.
     */
    private List<NewInfoListEntity> list;

    public void setList(List<NewInfoListEntity> list) {
        this.list = list;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<NewInfoListEntity> getList() {
        return list;
    }

    /**
     * One news entry. Its getters and setters only store and return values, with no checks.
     */
    public static class NewInfoListEntity {
        private int journalismId;
        private String banner;
        private String sourceAddress;
        /**
         * putTime is kept as text and is never parsed. Any date format it has comes from whoever
         * sets it.
         */
        private String putTime;
        private String headImage;

        public void setJournalismId(int journalismId) {
            this.journalismId = journalismId;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setSourceAddress(String sourceAddress) {
            this.sourceAddress = sourceAddress;
        }

        public void setPutTime(String putTime) {
            this.putTime = putTime;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public int getJournalismId() {
            return journalismId;
        }

        public String getBanner() {
            return banner;
        }

        public String getSourceAddress() {
            return sourceAddress;
        }

        public String getPutTime() {
            return putTime;
        }

        public String getHeadImage() {
            return headImage;
        }
    }
}
