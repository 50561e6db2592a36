/*
 * Read-only holder for a single view URL, with no setter or constructor that fills it.
 */
package com.drarilin.duomengda.mine.bean;

public class ContractResult {
    private String viewUrl;

    public String getViewUrl() {
        return viewUrl;
    }
}
