/*
 * Holds a message id, a session id and a list of option strings; it has no logic, and options
 * stays null until setOptions is called.
 */
package com.ralretro.fenshen.bean;

import java.util.ArrayList;

public class MsgChange{

    private int messageId;
    private int sessionId;
    private ArrayList<String> options;

    public int getMessageId() {
        return messageId;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }
}
