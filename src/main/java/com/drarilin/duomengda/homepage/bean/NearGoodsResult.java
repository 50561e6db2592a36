/*
 * Wraps a list of carriage order entities from SearchLoggisticsResult; Java serialization of it
 * works only if that list and its elements are serializable.
 */
package com.drarilin.duomengda.homepage.bean;

import java.io.Serializable;
import java.util.List;

public class NearGoodsResult implements Serializable {

    private List<SearchLoggisticsResult.CarriageOrderEntity> list;

    public List<SearchLoggisticsResult.CarriageOrderEntity> getList() {
        return list;
    }

    public void setList(List<SearchLoggisticsResult.CarriageOrderEntity> list) {
        this.list = list;
    }

}
