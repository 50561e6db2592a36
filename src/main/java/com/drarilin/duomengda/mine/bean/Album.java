/*
 * Holds one album's name and cover path as public fields, with no behaviour.
 */
package com.drarilin.duomengda.mine.bean;

public class Album {
    public String name;
    public String cover;
}
