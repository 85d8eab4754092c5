/*
 * A plain bean for a tag's name and colour text; the colour stays a string and is never parsed
 * here.
 */
package com.ralretro.fenshen.bean;

/**
 * A clone's tag and its colour ("#RRGGBB").
 */
public class Tag {
    private String name;
    private String color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
