/*
 * Holds one page of refunds plus the page count; list starts empty, not null, until filled.
 */
package com.drarilin.duomengda.mine.bean;

import java.util.ArrayList;
import java.util.List;

public class RefundListResponse {
    private int totalPages;
    private List<Refund> list = new ArrayList<>();

    public int getTotalPages() {
        return totalPages;
    }

    public List<Refund> getList() {
        return list;
    }
}
