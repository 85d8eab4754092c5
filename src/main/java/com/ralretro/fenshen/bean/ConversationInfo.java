/*
 * Holds one conversation record: its ids, the soul's and the user's names and avatars, the last
 * message and counters. Two accessors derive their result instead of returning a field.
 * getLatestMsgSendTime prefers the lastTime string, parsed through DateParser, over the stored
 * long. isCreator compares soulOwner with UserManage.getUserId(), so its answer depends on which
 * user is current when it is called.
 */
package com.ralretro.fenshen.bean;

import com.ralretro.fenshen.app.UserManage;

import app.auth.DateParser;
import lib.util.StringUtils;

public class ConversationInfo {

    private int id;
    private String userNickName;
    private int userId;
    private int memoryId;
    private int soulId;
    private int soulGender;
    private int soulOwner;
    private String lastMessage;
    private long latestMsgSendTime;
    /**
     * When non-empty, this string overrides latestMsgSendTime in getLatestMsgSendTime.
     */
    private String lastTime;

    private int source;
    private int isVerify;
    private String soulAvatar;
    private String remark;
    private String reason;
    private String userAvatar;
    private String soulNickName;
    private int checkPointMax;
    private int checkPointMin;
    /**
     * Only setIsCreator writes this field, and isCreator() does not read it; that method works
     * from soulOwner instead.
     */
    private int isCreator;
    /**
     * A boxed Integer, so it can be null; assigning getStatus() to an int then throws
     * NullPointerException.
     */
    private Integer status;
    private int resetMode;
    /**
     * Defaults to 1 when the value is never set, the same default RalreTro uses.
     */
    private int costEnergy = 1;

    public int getCheckPointMax() {
        return checkPointMax;
    }

    public int getCheckPointMin() {
        return checkPointMin;
    }

    public int getCostEnergy() {
        return costEnergy;
    }

    public int getId() {
        return id;
    }

    public int getIsVerify() {
        return isVerify;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public String getLastTime() {
        return lastTime;
    }

    public long getLatestMsgSendTime() {
        // Works from the stored long only when lastTime is empty. For example, lastTime = null
        // with setLatestMsgSendTime(500) returns 500, and 0 if neither was ever set. A non-empty
        // lastTime must match "yyyy-MM-dd HH:mm:ss"; what happens on a mismatch depends on
        // DateParser.parseDate.
        if(!StringUtils.isEmpty(lastTime)){
            return DateParser.parseDate(lastTime,"yyyy-MM-dd HH:mm:ss");
        }else{
            return latestMsgSendTime;
        }
    }

    public int getMemoryId() {
        return memoryId;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public int getResetMode() {
        return resetMode;
    }

    public String getSoulAvatar() {
        return soulAvatar;
    }

    public int getSoulGender() {
        return soulGender;
    }

    public int getSoulId() {
        return soulId;
    }

    public String getSoulNickName() {
        return soulNickName;
    }

    public int getSoulOwner() {
        return soulOwner;
    }

    public int getSource() {
        return source;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public boolean isCreator() {
        // Evaluated on every call against the current user id, so the same object can give
        // different answers before and after a change of user.
        return soulOwner == UserManage.getUserId();
    }

    public boolean isVerify() {
        // True only for exactly 1; any other value, such as 2, reads as false, while getIsVerify
        // returns the raw int.
        return isVerify == 1;
    }

    public void setCheckPointMax(int checkPointMax) {
        this.checkPointMax = checkPointMax;
    }

    public void setCheckPointMin(int checkPointMin) {
        this.checkPointMin = checkPointMin;
    }

    public void setCostEnergy(int costEnergy) {
        this.costEnergy = costEnergy;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCreator(int isCreator) {
        this.isCreator = isCreator;
    }

    public void setIsVerify(int isVerify) {
        this.isVerify = isVerify;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setLatestMsgSendTime(long latestMsgSendTime) {
        this.latestMsgSendTime = latestMsgSendTime;
    }

    public void setMemoryId(int memoryId) {
        this.memoryId = memoryId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResetMode(int resetMode) {
        this.resetMode = resetMode;
    }

    public void setSoulAvatar(String soulAvatar) {
        this.soulAvatar = soulAvatar;
    }

    public void setSoulGender(int soulGender) {
        this.soulGender = soulGender;
    }

    public void setSoulId(int soulId) {
        this.soulId = soulId;
    }

    public void setSoulNickName(String soulNickName) {
        this.soulNickName = soulNickName;
    }

    public void setSoulOwner(int soulOwner) {
        this.soulOwner = soulOwner;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
