/*
 * Serializable holder of an id and a number string, exposed read-only through two getters.
 */
package com.drarilin.duomengda.mine.bean;

import java.io.Serializable;

public class Trailer implements Serializable {
    private Long id;
    private String no;

    public Long getId() {
        return id;
    }

    public String getNo() {
        return no;
    }
}
