package com.ralretro.fenshen.bean;

/**
 * The answer to a login: the user, with the access token.
 */
public class LoginBean extends BaseBean {
    private UserBean data;

    public UserBean getData() {
        return data;
    }

    public void setData(UserBean data) {
        this.data = data;
    }
}
