/*
 * Holds one banner as a plain bean: every field has a public getter and setter and no other logic,
 * so any check on type, or on an empty url or expandParam, is left to the caller.
 */
package com.ralretro.fenshen.bean;

/**
 * A banner of the discover tab: its image (logo), and what a tap opens (type, url, expandParam).
 */
public class Banner {
    private String name;
    private String logo;
    /**
     * An int, so a banner without a type reads as 0.
     */
    private int type;
    private String url;
    private String expandParam;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExpandParam() {
        return expandParam;
    }

    public void setExpandParam(String expandParam) {
        this.expandParam = expandParam;
    }
}
