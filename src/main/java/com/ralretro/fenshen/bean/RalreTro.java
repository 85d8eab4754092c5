/*
 * Serializable profile record for one soul entry: identity, intro, sound, owner and creator
 * fields, counters and many int flags, all reached through plain getters and setters. Only
 * isPublic and isVerify derive anything, each by testing whether an int equals exactly 1. toString
 * prints some fields under other labels (sessionCount as chatCount, userNickName as creatorName,
 * honeyLevel as intimacy, opened as open) and leaves out status, isAdapterPlayAudio, ossUrl,
 * brief, userId and honey. Times stay as strings and are never parsed here.
 */
package com.ralretro.fenshen.bean;

import java.io.Serializable;

public class RalreTro implements Serializable {

    private int id;
    private String nickname;
    private String avatar;
    private String intro;
    private int gender;
    private String tag;
    private int sessionCount;
    /**
     * Defaults to 1, so a record with no energy value set reports a cost of 1.
     */
    private int costEnergy = 1;
    private String sound;
    private int soundDuration;
    private String addr;
    /**
     * Separate from userId and followUserId; unlike ConversationInfo, no method here compares any
     * of them with the current user.
     */
    private int owner;
    private String userNickName;
    private int honeyLevel = 0;//亲密度
    /**
     * With the default of 1, a new instance reports isPublic() as true until setOpened sets
     * another value.
     */
    private int opened = 1;//是否公开
    private int age;
    private int allowOtherTrain;
    private int enableHoney;
    private int allowGift;

    /**
     * Leaving this out of toString means status changes do not show up in logged output.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private String shareQrcode;
    private int mark;

    private int followUserId;
    private int isVerify;
    private int score;
    /**
     * Stored exactly as received; unlike Message.getTime, nothing in this class turns these into
     * timestamps.
     */
    private String createTime;
    private String updateTime;

    /**
     * Its setter is setAdapterPlayAudio (without the "is"), and the field is not printed by
     * toString, although it is still serialized with the object.
     */
    private boolean isAdapterPlayAudio;

    public String getAddr() {
        return addr;
    }

    public int getAge() {
        return age;
    }

    public int getAllowGift() {
        return allowGift;
    }

    public int getAllowOtherTrain() {
        return allowOtherTrain;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBrief() {
        return brief;
    }

    public int getCostEnergy() {
        return costEnergy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getEnableHoney() {
        return enableHoney;
    }

    public int getFollowUserId() {
        return followUserId;
    }

    public int getGender() {
        return gender;
    }

    public int getHoney() {
        return honey;
    }

    public int getHoneyLevel() {
        return honeyLevel;
    }


    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsVerify() {
        return isVerify;
    }

    public int getMark() {
        return mark;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOpened() {
        return opened;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public int getOwner() {
        return owner;
    }

    public int getScore() {
        return score;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public String getShareQrcode() {
        return shareQrcode;
    }

    public String getSound() {
        return sound;
    }

    public int getSoundDuration() {
        return soundDuration;
    }

    public String getTag() {
        return tag;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public boolean isAdapterPlayAudio() {
        return isAdapterPlayAudio;
    }

    public boolean isPublic(){
        // Tests only for exactly 1, so 0 or any other value reads as not public.
        return opened == 1;
    }

    public boolean isVerify() {
        // Both a field and a method are named isVerify, which Java allows; getIsVerify returns the
        // raw int, while this method returns true only for 1.
        return isVerify == 1;
    }

    public void setAdapterPlayAudio(boolean adapterPlayAudio) {
        isAdapterPlayAudio = adapterPlayAudio;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAllowGift(int allowGift) {
        this.allowGift = allowGift;
    }

    public void setAllowOtherTrain(int allowOtherTrain) {
        this.allowOtherTrain = allowOtherTrain;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCostEnergy(int costEnergy) {
        this.costEnergy = costEnergy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEnableHoney(int enableHoney) {
        this.enableHoney = enableHoney;
    }

    public void setFollowUserId(int followUserId) {
        this.followUserId = followUserId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHoney(int honey) {
        this.honey = honey;
    }

    public void setHoneyLevel(int honeyLevel) {
        this.honeyLevel = honeyLevel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsVerify(int isVerify) {
        this.isVerify = isVerify;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpened(int opened) {
        this.opened = opened;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSessionCount(int sessionCount) {
        this.sessionCount = sessionCount;
    }

    public void setShareQrcode(String shareQrcode) {
        this.shareQrcode = shareQrcode;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setSoundDuration(int soundDuration) {
        this.soundDuration = soundDuration;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    @Override
    public String toString() {
        // Several labels differ from the field names (chatCount, creatorName, intimacy, open), so
        // search the output by these labels rather than by field name.
        return "RalreTro{" +
                "id=" + id +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", intro='" + intro + '\'' +
                ", gender=" + gender +
                ", tag='" + tag + '\'' +
                ", chatCount=" + sessionCount +
                ", costEnergy=" + costEnergy +
                ", sound='" + sound + '\'' +
                ", soundDuration=" + soundDuration +
                ", addr='" + addr + '\'' +
                ", owner=" + owner +
                ", creatorName='" + userNickName + '\'' +
                ", intimacy=" + honeyLevel +
                ", open=" + opened +
                ", age=" + age +
                ", allowOtherTrain=" + allowOtherTrain +
                ", allowGift=" + allowGift +
                ", enableHoney=" + enableHoney +
                ", shareQrcode='" + shareQrcode + '\'' +
                ", mark=" + mark +
                ", followUserId=" + followUserId +
                ", isVerify=" + isVerify +
                ", score=" + score +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }

    /**
     * These four fields are declared after the methods that use them, which Java allows, and none
     * of them appears in toString.
     */
    private String ossUrl;
    private String brief;
    private int userId;

    /**
     * Kept apart from honeyLevel; getHoney and setHoney touch only this field.
     */
    private int honey;
}
