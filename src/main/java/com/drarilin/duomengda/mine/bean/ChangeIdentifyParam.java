/*
 * Parameter object that pairs a user id with an ask type and free-text content, each read and
 * written through a getter and setter pair.
 */
package com.drarilin.duomengda.mine.bean;

public class ChangeIdentifyParam {
    private Long userId;
    /**
     * Boxed, so an ask type that was never set is null rather than zero.
     */
    private Integer askType;
    private String content;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getAskType() {
        return askType;
    }

    public void setAskType(Integer askType) {
        this.askType = askType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
