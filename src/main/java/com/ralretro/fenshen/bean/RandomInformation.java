/*
 * Holds two text fields, intro and brief, each read and written through a plain getter and setter
 * with no checks; both stay null until set.
 */
package com.ralretro.fenshen.bean;

public class RandomInformation {

    private String intro;
    private String brief;

    public String getIntro() {
        return intro;
    }

    public String getBrief() {
        return brief;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }
}
