/*
 * Holds one string, introAudioUrl, behind a getter and setter; it stays null until set.
 */
package com.ralretro.fenshen.bean;

public class RalreTroAudio {

    private String introAudioUrl;

    public String getIntroAudioUrl() {
        return introAudioUrl;
    }

    public void setIntroAudioUrl(String introAudioUrl) {
        this.introAudioUrl = introAudioUrl;
    }
}
