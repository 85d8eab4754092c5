/*
 * Memory record model that carries its creator and its ralreTro either as flat fields or as the
 * nested userVO and userSoulEntity objects. Several getters prefer the nested object when it is
 * present and copy its value back into the flat field, so reading has a side effect. If the nested
 * object is later set to null, the copied value stays behind. The message list is kept as a JSON
 * string and parsed with Gson on each read. getDate parses the time string whenever one is set.
 */
package com.ralretro.fenshen.bean;

import com.google.gson.internal.$Gson$Types;

import com.google.gson.Gson;
import app.auth.DateParser;
import lib.util.StringUtils;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义模型 回忆模型
 */
public class Recall implements Serializable {

    private int sessionId;
    private String title;
    private String brief;
    /**
     * Raw JSON text of the messages; getMessageList parses it on every call, so malformed text
     * makes Gson throw at read time, not when it is set.
     */
    private String messageList;
    private String name;
    private int id;
    private int userId; //创建者id
    /**
     * Fallback for getDate, used only when time counts as empty; a non-empty time always takes
     * precedence over this value.
     */
    private long date;
    private String time;
    private int score;
    private int open;
    private int liked;
    private String iconUrl;
    private String messageIdList;
    private UserBean userVO; //创建者信息
    private RalreTro userSoulEntity; //元分身

    private int ralreTroId;//元分身id
    private String ralreTroImg;//元分身头像
    private String ralreTroName;//元分身昵称
    private String userName;//创建者用户名
    private int likeCount;//喜欢数
    private String userImg;//创建者头像


    /**
     * Returns the stored userId as is, unlike getUserId, which prefers the nested userVO id.
     */
    public int creatorId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMessageIdList() {
        return messageIdList;
    }

    public String getBrief() {
        return brief;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        // The nested user's id wins only when it is positive; 0 or below falls back to the flat
        // field, so userVO id 0 with userId 42 returns 42.
        if (userVO != null && userVO.getId() > 0) {
            return userVO.getId();
        } else {
            return userId;      //创建用户id
        }
    }

    public long getDate() {
        // A non-empty time is parsed with the pattern yyyy-MM-dd HH:mm:ss on every call, so a
        // value stored through setDate is ignored while time is set.
        if (!StringUtils.isEmpty(time)) {
            return DateParser.parseDate(time, "yyyy-MM-dd HH:mm:ss");
        } else {
            return date;
        }
    }

    public String getTime() {
        return time;
    }

    public int getScore() {
        return score;
    }

    public int getOpen() {
        return open;
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMessageIdList(String messageIdList) {
        this.messageIdList = messageIdList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public int getRalreTroId() {
        // When userSoulEntity is present, its value overwrites the cached field, so an earlier
        // setRalreTroId is lost. Without it, the last stored value is returned. The image and
        // name getters follow the same rule.
        if (userSoulEntity != null) {
            ralreTroId = userSoulEntity.getId();
            return ralreTroId;
        } else {
            return ralreTroId;
        }
    }

    public String getRalreTroImg() {
        if (userSoulEntity != null) {
            ralreTroImg = userSoulEntity.getAvatar();
            return ralreTroImg;
        } else {
            return ralreTroImg;
        }
    }

    /**
     * Verification comes only from the nested entity; with no entity this is false, since there is
     * no flat field to fall back on.
     */
    public boolean isRalreTroIsVerify() {
        if (userSoulEntity != null) {
            return userSoulEntity.isVerify();
        } else {
            return false;
        }
    }

    /**
     * Builds a new list on each call, so changes to the returned list are not written back to
     * messageList; an empty string yields a new empty ArrayList.
     */
    public List<Message> getMessageList() {
        if (!StringUtils.isEmpty(messageList)) {
            Gson gson = new Gson();
            // The parameterized type ArrayList<Message> makes Gson build Message elements rather
            // than the generic maps a raw List type would give.
            ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, Message.class);
            return (List) gson.fromJson(messageList, type);
        } else {
            return new ArrayList<>();
        }
    }

    public void setMessageList(String messageList) {
        this.messageList = messageList;
    }

    public void setRalreTroName(String ralreTroName) {
        this.ralreTroName = ralreTroName;
    }

    public String getRalreTroName() {
        if (userSoulEntity != null) {
            ralreTroName = userSoulEntity.getNickname();
            return ralreTroName;
        } else {
            return ralreTroName;
        }

    }

    public void setRalreTroImg(String ralreTroImg) {
        this.ralreTroImg = ralreTroImg;
    }

    public void setRalreTroId(int ralreTroId) {
        this.ralreTroId = ralreTroId;
    }
    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserImg() {
        // Like the ralreTro getters, a present userVO overwrites the stored userImg on every read,
        // even with a null avatar, so setUserImg only lasts while userVO is null.
        if (userVO != null) {
            userImg = userVO.getAvatar();
            return userImg;
        } else {
            return userImg;
        }
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

        public String getUserName() {
            // Same rule as getUserImg: with userVO set, its nickname replaces the stored userName
            // and any value from setUserName is lost on read.
            if (userVO != null) {
                userName = userVO.getNickname();
                return userName;
            } else {
                return userName;
            }

        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        /**
         * Not derived from liked or from userVO; returns only what setLikeCount stored, or 0.
         */
        public int getLikeCount() {
            return likeCount;
        }

    public UserBean getUserVO() {
        return userVO;
    }

    public void setUserVO(UserBean userVO) {
        this.userVO = userVO;
    }

    public RalreTro getUserSoulEntity() {
        return userSoulEntity;
    }

    public void setUserSoulEntity(RalreTro userSoulEntity) {
        this.userSoulEntity = userSoulEntity;
    }
}
