/*
 * Carries one evaluation record for an order: paired star ratings, comment-noun strings, free text
 * and timestamps for the buyer and seller sides, plus later evaluate/estimate values and driver
 * and user identifiers. Each field has a plain getter and setter. No method derives one field from
 * another, so each half is filled and read independently. Timestamps are kept as strings exactly
 * as supplied.
 */
package com.drarilin.duomengda.mine.bean;

public class EvaluateContent {

    private int id;
    /**
     * grabSingleOrder is a String while grabsingleId is a long; they are stored separately and
     * nothing keeps them consistent.
     */
    private String grabSingleOrder;
    private long grabsingleId;
    /**
     * Star fields are primitive ints that default to 0 when never set, so a rating of 0 cannot be
     * told apart from a missing rating.
     */
    private int buyerStar;// 货主评分
    private int sellerStar;//司机评分
    /**
     * Each comment-noun value is stored as one string; no list structure is kept here.
     */
    private String buyerCommentNoun;
    private String sellerCommentNoun;
    private String buyerContent;
    private String sellerContent;
    private String buyerCreateTime;
    private String sellerCreateTime;
    /**
     * value1 and value2 are generic strings with no logic attached in this class.
     */
    private String value1;
    private String value2;
    private String driverName;
    private int evaluateId;
    private String evaluateTagOwner;
    private String evaluateContentOwner;
    /**
     * estimateStarOwner is a separate int from buyerStar and sellerStar and is not kept in step
     * with either.
     */
    private int estimateStarOwner;
    private String estimateTime;
    /**
     * userId is a boxed Long and stays null until set, whereas driverId is a primitive int that
     * reads 0 when unset. Check userId for null before unboxing it into a long.
     */
    private Long userId;
    private int driverId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGrabSingleOrder() {
        return grabSingleOrder;
    }

    public void setGrabSingleOrder(String grabSingleOrder) {
        this.grabSingleOrder = grabSingleOrder;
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

    public int getSellerStar() {
        return sellerStar;
    }

    public void setSellerStar(int sellerStar) {
        this.sellerStar = sellerStar;
    }

    public String getBuyerCommentNoun() {
        return buyerCommentNoun;
    }

    public void setBuyerCommentNoun(String buyerCommentNoun) {
        this.buyerCommentNoun = buyerCommentNoun;
    }

    public String getSellerCommentNoun() {
        return sellerCommentNoun;
    }

    public void setSellerCommentNoun(String sellerCommentNoun) {
        this.sellerCommentNoun = sellerCommentNoun;
    }

    public String getBuyerContent() {
        return buyerContent;
    }

    public void setBuyerContent(String buyerContent) {
        this.buyerContent = buyerContent;
    }

    public String getSellerContent() {
        return sellerContent;
    }

    public void setSellerContent(String sellerContent) {
        this.sellerContent = sellerContent;
    }

    public String getBuyerCreateTime() {
        return buyerCreateTime;
    }

    public void setBuyerCreateTime(String buyerCreateTime) {
        this.buyerCreateTime = buyerCreateTime;
    }

    public String getSellerCreateTime() {
        return sellerCreateTime;
    }

    public void setSellerCreateTime(String sellerCreateTime) {
        this.sellerCreateTime = sellerCreateTime;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public int getEvaluateId() {
        return evaluateId;
    }

    public void setEvaluateId(int evaluateId) {
        this.evaluateId = evaluateId;
    }

    public String getEvaluateTagOwner() {
        return evaluateTagOwner;
    }

    public void setEvaluateTagOwner(String evaluateTagOwner) {
        this.evaluateTagOwner = evaluateTagOwner;
    }

    public String getEvaluateContentOwner() {
        return evaluateContentOwner;
    }

    public void setEvaluateContentOwner(String evaluateContentOwner) {
        this.evaluateContentOwner = evaluateContentOwner;
    }

    public int getEstimateStarOwner() {
        return estimateStarOwner;
    }

    public void setEstimateStarOwner(int estimateStarOwner) {
        this.estimateStarOwner = estimateStarOwner;
    }

    public String getEstimateTime() {
        return estimateTime;
    }

    public void setEstimateTime(String estimateTime) {
        this.estimateTime = estimateTime;
    }

    /**
     * May return null, so callers that need a primitive long must handle that case first.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }
}
