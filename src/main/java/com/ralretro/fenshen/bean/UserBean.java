/*
 * User profile model that mostly stores fields through plain getters and setters. Three setters,
 * for id, mobile and isVerify, also write the new value into the default SPUtils store under the
 * keys id, mobile and verify. Calling them therefore changes persisted app state, while getters
 * only read the in-memory fields. Fields typed Object accept any value unchanged, and the
 * BigDecimal coin fields stay null until set.
 */
package com.ralretro.fenshen.bean;

import com.blankj.utilcode.util.SPUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class UserBean implements Serializable {

    private int id;
    /**
     * Typed as Object, like several other fields here, so any value the caller or parser supplies
     * is kept without conversion and must be type-checked before use.
     */
    private Object mnemonic;
    private String realname;
    private String mobile;
    private String avatar;
    /**
     * The coin amounts are separate BigDecimal fields; nothing here sums coinPay, coinFree or
     * coinObtain into coin, so each holds only what was set.
     */
    private BigDecimal coin;
    private String addr;
    private String appVersion;
    private int loginCount;
    private Object loginTime;
    private Object loginIp;
    private Object updateTime;
    private int gender;
    private int isDefaultAvatar;
    private int status;
    private Object createTime;
    private Object wxToken;
    private BigDecimal coinPay;
    private BigDecimal coinFree;
    private String accessToken;
    private String openImToken;
    private BigDecimal coinObtain;
    private Object cardNo;
    private Object wxOpenid;
    private int source;
    private String nickname;
    /**
     * Int flag with no boolean view, unlike consignmentPwd; its setter also persists the value.
     */
    private int isVerify;
    private int isOpen;
    private int consignmentPwd;
    private int mark;

    /**
     * In-memory flag defaulting to false; unlike id or mobile, changing it is not persisted.
     */
    private boolean isBatchMobile = false;

    public boolean isBatchMobile() {
        return isBatchMobile;
    }

    public void setBatchMobile(boolean batchMobile) {
        isBatchMobile = batchMobile;
    }

    /**
     * Exposes the int as a boolean where only 1 counts as true, so 0, 2 or -1 all give false; the
     * setter still takes the raw int, so the pair is not symmetric.
     */
    public boolean isConsignmentPwd() {
        return consignmentPwd == 1;
    }

    public void setConsignmentPwd(int consignmentPwd) {
        this.consignmentPwd = consignmentPwd;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public int getId() {
        return id;
    }

    public Object getMnemonic() {
        return mnemonic;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public BigDecimal getCoin() {
        return coin;
    }

    public String getAddr() {
        return addr;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getLoginCount() {
        return loginCount;
    }

    public Object getLoginTime() {
        return loginTime;
    }

    public Object getLoginIp() {
        return loginIp;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public int getStatus() {
        return status;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getWxToken() {
        return wxToken;
    }

    public void setId(int id) {
        this.id = id;
        // Writes the id to the default SPUtils store under key id each time it is set, so the last
        // UserBean given an id, even 0, replaces the stored value.
        SPUtils.getInstance().put("id", id);
    }

    public void setMnemonic(Object mnemonic) {
        this.mnemonic = mnemonic;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        // Also stored under key mobile; the value, null included, is passed to put unchanged.
        SPUtils.getInstance().put("mobile", mobile);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCoin(BigDecimal coin) {
        this.coin = coin;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setLoginCount(int loginCount) {
        this.loginCount = loginCount;
    }

    public void setLoginTime(Object loginTime) {
        this.loginTime = loginTime;
    }

    public void setLoginIp(Object loginIp) {
        this.loginIp = loginIp;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setWxToken(Object wxToken) {
        this.wxToken = wxToken;
    }

    public BigDecimal getCoinPay() {
        return coinPay;
    }

    public void setCoinPay(BigDecimal coinPay) {
        this.coinPay = coinPay;
    }

    public BigDecimal getCoinFree() {
        return coinFree;
    }

    public void setCoinFree(BigDecimal coinFree) {
        this.coinFree = coinFree;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Kept only in memory; unlike mobile, this setter does not write to SPUtils.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getOpenImToken() {
        return openImToken;
    }

    public void setOpenImToken(String openImToken) {
        this.openImToken = openImToken;
    }

    public BigDecimal getCoinObtain() {
        return coinObtain;
    }

    public void setCoinObtain(BigDecimal coinObtain) {
        this.coinObtain = coinObtain;
    }

    public Object getCardNo() {
        return cardNo;
    }

    public void setCardNo(Object cardNo) {
        this.cardNo = cardNo;
    }

    public Object getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(Object wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(int isVerify) {
        this.isVerify = isVerify;
        // Stored under key verify as an int, so any reader elsewhere must use the same key and int
        // type.
        SPUtils.getInstance().put("verify", isVerify);
    }

    public int getIsDefaultAvatar() {
        return isDefaultAvatar;
    }

    public void setIsDefaultAvatar(int isDefaultAvatar) {
        this.isDefaultAvatar = isDefaultAvatar;
    }
}
