/*
 * Holds one user's credit and rating figures as plain fields with getters and setters. Nothing is
 * computed here: each getter returns exactly what was last set. The class is neither Parcelable
 * nor Serializable, so it is only filled and read in place.
 */
package com.drarilin.duomengda.mine.bean;

public class CreditInfo {

    /**
     * The id is typed Object, so whatever value is assigned is kept as is. A caller must check or
     * cast it before using it as a number or a string.
     */
    private Object id;
    /**
     * The score is a float, so values such as 4.5 keep their fraction but are stored with float
     * precision.
     */
    private float creditScore;
    private String createTime;
    /**
     * userId is a boxed Long and can be null. Unboxing it into a long throws NullPointerException.
     * The int counters, by contrast, default to 0 when never set.
     */
    private Long userId;
    private int orderCount;
    private int ratingCount;
    private String headPortrait;
    private int creditPointsNum;
    private String creditPointsTime;
    private int driverId;
    private int goodReputationNum;
    private int orderNum;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public float getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(float creditScore) {
        this.creditScore = creditScore;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(int ratingCount) {
        this.ratingCount = ratingCount;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getCreditPointsNum() {
        return creditPointsNum;
    }

    public void setCreditPointsNum(int creditPointsNum) {
        this.creditPointsNum = creditPointsNum;
    }

    public String getCreditPointsTime() {
        return creditPointsTime;
    }

    public void setCreditPointsTime(String creditPointsTime) {
        this.creditPointsTime = creditPointsTime;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public int getGoodReputationNum() {
        return goodReputationNum;
    }

    public void setGoodReputationNum(int goodReputationNum) {
        this.goodReputationNum = goodReputationNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }
}
