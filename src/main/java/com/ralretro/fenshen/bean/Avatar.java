/*
 * Pairs an image url with a select flag; the flag is false when the object is created and changes
 * only through setSelect.
 */
package com.ralretro.fenshen.bean;

public class Avatar {

    private String url;
    private boolean select;

    public String getUrl() {
        return url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
