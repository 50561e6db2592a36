/*
 * One row of the existing-goods list; type separates title rows (0) from goods rows (4).
 */
package com.drarilin.duomengda.homepage.bean;

/**
 * 已有货物列表项，type：0 标题，4 货物
 */
public class GoodsItem {

    private String goodsName;
    private int type;

    public String getGoodsName() {
        return goodsName;
    }

    public int getType() {
        return type;
    }
}
