/*
 * Holds the result of an ID-card OCR call: an outer code plus a nested Result whose card fields
 * are all kept as strings. The outer class is read-only. Result has a getter and setter for each
 * field, so callers can fill or correct values after parsing.
 */
package com.drarilin.duomengda.mine.bean;

public class IdCardOCRResult {
    /**
     * Outer status code. It is a separate field from the nested Result's own code, despite the
     * shared name.
     */
    private String code;
    /**
     * Stays null until something fills it, so check it before reading any card field through it.
     */
    private Result result;

    public String getCode() {
        return code;
    }

    public Result getResult() {
        return result;
    }

    /**
     * The birthday, issueDate and expiryDate values are plain strings and are not parsed here.
     * Whatever format the source supplied is what callers get back.
     */
    public static class Result {
        private String name;
        private String code;
        private String address;
        private String birthday;
        private String sex;
        private String nation;
        private String issue;
        private String issueDate;
        private String expiryDate;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }
    }
}
