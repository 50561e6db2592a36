/*
 * One page of transportation orders plus the total page count; the order list starts empty instead
 * of null.
 */
package com.drarilin.duomengda.mine.bean;

import java.util.ArrayList;
import java.util.List;

public class TransportationOrderResult {
    private int totalPages;
    private List<TransportationOrderEntity> grabSingleOrderList = new ArrayList<>();

    public int getTotalPages() {
        return totalPages;
    }

    public List<TransportationOrderEntity> getGrabSingleOrderList() {
        return grabSingleOrderList;
    }
}
