package com.ralretro.fenshen.bean;

/**
 * Posted on the event bus when the server says the login has expired (code 20002).
 */
public class TokenErrorBean extends BaseBean {
    public TokenErrorBean(int code, String msg) {
        setCode(code);
        setMsg(msg);
    }
}
