/*
 * Serializable chat message record with sender and receiver ids and names, type, read flag,
 * session link and a UI selection flag. getTime turns the time string into a long by one of three
 * routes. isOwn and isRead derive booleans, isOwn against the current user from UserManage.
 * toString lists every field.
 */
package com.ralretro.fenshen.bean;

import com.ralretro.fenshen.app.UserManage;

import app.auth.DateParser;
import lib.util.StringUtils;

import java.io.Serializable;

public class Message implements Serializable {
    // 消息id
    private int id;
    // 消息内容
    private String message;
    // 时间戳
    private long createTime;
    // 对话时间-字符串或转时间戳-使用
    private String time;
    // 发送者用户id
    private int fromId;
    // 发送者用户名
    private String sendUserName;
    // 接收者用户id
    private int toId;
    // 接收者用户名
    private String receiveUserName;
    // 消息类型
    private int type;
    // 消息是否已读(0 unread,1readed)
    private int readed;
    /**
     * These counters are only stored and exposed through getters, setters and toString; no method
     * in this class reads them.
     */
    private int duration;
    private int feed;
    private int forLogId;
    private int honey;
    private int human;
    // 关联session id
    private int sessionId;
    // 选中标识
    private boolean selected = false;


    public long getCreateTime() {
        return createTime;
    }
    public int getDuration() {
        return duration;
    }
    public int getFeed() {
        return feed;
    }

    public int getForLogId() {
        return forLogId;
    }

    public int getFromId() {
        return fromId;
    }

    public int getHoney() {
        return honey;
    }

    public int getHuman() {
        return human;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }


    public String getReceiveUserName() {
        return receiveUserName;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public int getSessionId() {
        return sessionId;
    }


    public long getTime() {
        // Recomputed on each call from the string, never from createTime. A digit string such as
        // "1500" returns 1500, any other non-empty text is parsed as a date, and empty input falls
        // through to 0.
        if (StringUtils.isNumeric(time)){
            // A digit string beyond the long range that reaches this call makes Long.parseLong
            // throw NumberFormatException.
            return Long.parseLong(time);
        }else if (!StringUtils.isEmpty(time)){
            return DateParser.parseDate(time,"yyyy-MM-dd HH:mm:ss");
        }else {
            // Reached when time is null or empty, so callers get 0 rather than an exception.
            return 0;
        }
    }


    public boolean isSelected() {
        return selected;
    }

    public int getToId() {
        return toId;
    }

    public int getType() {
        return type;
    }

    public boolean isOwn(){
        // Compares against UserManage.getUserId() at call time, so the result follows whichever
        // user is current.
        return fromId == UserManage.getUserId();
    }

    public boolean isRead(){
        // Only exactly 1 counts as read; readed has no getter, so this method and toString are the
        // only ways to see it.
        return readed==1;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFeed(int feed) {
        this.feed = feed;
    }

    public void setForLogId(int forLogId) {
        this.forLogId = forLogId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public void setHoney(int honey) {
        this.honey = honey;
    }

    public void setHuman(int human) {
        this.human = human;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReaded(int readed) {
        this.readed = readed;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Includes the full message text and both user names.
        return "Message{" +
                "id=" + id +
                ", message='" + message + '\'' +
                ", createTime=" + createTime +
                ", time='" + time + '\'' +
                ", fromId=" + fromId +
                ", sendUserName='" + sendUserName + '\'' +
                ", toId=" + toId +
                ", receiveUserName='" + receiveUserName + '\'' +
                ", type=" + type +
                ", readed=" + readed +
                ", duration=" + duration +
                ", feed=" + feed +
                ", forLogId=" + forLogId +
                ", honey=" + honey +
                ", human=" + human +
                ", sessionId=" + sessionId +
                ", selected=" + selected +
                '}';
    }
}
