/*
 * Immutable request pairing an image URL with a user id. Both are fixed at construction, and
 * either may be null.
 */
package com.drarilin.duomengda.mine.bean;

public class PoundIdentifyRequest {
    private final String imgURL;
    private final Long userId;

    public PoundIdentifyRequest(String imgURL, Long userId) {
        this.imgURL = imgURL;
        this.userId = userId;
    }

    public String getImgURL() {
        return imgURL;
    }

    public Long getUserId() {
        return userId;
    }
}
