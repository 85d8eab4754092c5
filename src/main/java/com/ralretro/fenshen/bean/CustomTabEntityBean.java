package com.ralretro.fenshen.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Tab data for the FlycoTabLayout CustomTabEntity interface.
 */
public class CustomTabEntityBean implements CustomTabEntity {
    private String TabTitle;
    private int TabSelectedIcon;
    private int TabUnselectedIcon;

    /**
     * Title only; both icon ids stay 0.
     */
    public CustomTabEntityBean(String tabTitle) {
        TabTitle =tabTitle;
    }
    public CustomTabEntityBean(String tabTitle, int tabSelectedIcon, int tabUnselectedIcon) {
        TabTitle =tabTitle;
        TabSelectedIcon =tabSelectedIcon;
        TabUnselectedIcon =tabUnselectedIcon;
    }

    @Override
    public int getTabSelectedIcon() {
        return TabSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return TabTitle;
    }

    @Override
    public int getTabUnselectedIcon() {
        return TabUnselectedIcon;
    }

}
