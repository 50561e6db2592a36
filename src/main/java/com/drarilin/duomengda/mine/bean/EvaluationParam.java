/*
 * Gathers the values for submitting a buyer-side evaluation: user, owner, order type, order id,
 * star count, comment nouns and text. Each field has a getter and setter and there is no other
 * logic.
 */
package com.drarilin.duomengda.mine.bean;

public class EvaluationParam {

    /**
     * Unset primitive fields read 0; only userId can be null.
     */
    private Long userId;
    /**
     * The field is spelled OwnerId with a capital O, so setOwnerId assigns it without this.
     * because its parameter ownerId differs in case and does not shadow it.
     */
    private int OwnerId;
    private int orderType;
    private long grabsingleId;
    private int buyerStar;
    private String buyerCommentNoun;
    private String buyerContent;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getOwnerId() {
        return OwnerId;
    }

    public void setOwnerId(int ownerId) {
        OwnerId = ownerId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public long getGrabsingleId() {
        return grabsingleId;
    }

    public void setGrabsingleId(long grabsingleId) {
        this.grabsingleId = grabsingleId;
    }

    public int getBuyerStar() {
        return buyerStar;
    }

    public void setBuyerStar(int buyerStar) {
        this.buyerStar = buyerStar;
    }

    public String getBuyerCommentNoun() {
        return buyerCommentNoun;
    }

    public void setBuyerCommentNoun(String buyerCommentNoun) {
        this.buyerCommentNoun = buyerCommentNoun;
    }

    public String getBuyerContent() {
        return buyerContent;
    }

    public void setBuyerContent(String buyerContent) {
        this.buyerContent = buyerContent;
    }
}
