/*
 * Wraps an untyped data payload and an int encryptMode in a BaseBean subclass; callers must cast
 * or convert data themselves.
 */
package com.ralretro.fenshen.bean;

public class MidBaseBean extends BaseBean{
    private Object data;
    private int encryptMode ;

    public Object getData() {
        return data;
    }

    public int getEncryptMode() {
        return encryptMode;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setEncryptMode(int encryptMode) {
        this.encryptMode = encryptMode;
    }
}
