/*
 * One icon in the home page's quick-entry area: a display name and an int image id that reads 0
 * until set.
 */
package com.drarilin.duomengda.main.bean;

/**
 * 首页金刚区图标项
 */
public class ResourceItem {

    private String name;
    private int imgId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
