/*
 * One page of EvaluateContent items with its page number. The list starts empty rather than null.
 */
package com.drarilin.duomengda.mine.bean;

import java.util.ArrayList;
import java.util.List;

public class EvaluationResult {
    private int currentPage;
    private List<EvaluateContent> list = new ArrayList<>();

    public int getCurrentPage() {
        return currentPage;
    }

    public List<EvaluateContent> getList() {
        return list;
    }
}
