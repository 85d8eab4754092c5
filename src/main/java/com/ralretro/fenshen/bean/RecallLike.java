/*
 * Plain holder linking a user to a memory record, with a liked value and its own id. Each getter
 * and setter reads or writes a field directly, and every field is an int that reads 0 until set.
 */
package com.ralretro.fenshen.bean;

public class RecallLike {

    private int id;
    private int userId;
    private int memoryId;
    private int liked;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getMemoryId() {
        return memoryId;
    }

    public int getLiked() {
        return liked;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setMemoryId(int memoryId) {
        this.memoryId = memoryId;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }
}
