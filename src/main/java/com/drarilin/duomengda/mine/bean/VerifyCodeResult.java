package com.drarilin.duomengda.mine.bean;

public class VerifyCodeResult {
    private String data;

    public String getData() {
        return data;
    }
}
