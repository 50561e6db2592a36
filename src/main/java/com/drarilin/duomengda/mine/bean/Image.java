/*
 * Mutable picture entry: a path plus a selection flag that defaults to false.
 */
package com.drarilin.duomengda.mine.bean;

public class Image {
    public String path;
    public boolean isSelected;
}
