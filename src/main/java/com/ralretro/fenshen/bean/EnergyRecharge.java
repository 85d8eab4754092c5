package com.ralretro.fenshen.bean;

/**
 * A recharge item: how much energy (count) for what price; select marks the chosen one.
 */
public class EnergyRecharge {
    private int id;
    private int count;
    private String price;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
