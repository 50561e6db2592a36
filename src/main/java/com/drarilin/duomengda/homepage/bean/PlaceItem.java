/*
 * One row of the place-picker list; itemType (1 to 5) selects which kind of row it is.
 */
package com.drarilin.duomengda.homepage.bean;

/**
 * 选择地点列表项，itemType 1~5 对应不同的行
 */
public class PlaceItem {

    private int itemType;
    private String itemContent;

    public int getItemType() {
        return itemType;
    }

    public String getItemContent() {
        return itemContent;
    }
}
