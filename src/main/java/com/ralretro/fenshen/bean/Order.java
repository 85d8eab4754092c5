/*
 * Plain data holder for one order record, with no behaviour of its own. Each private field has a
 * getter and a setter that read or write it directly, with no checks, conversions or derived
 * values. Whatever a caller or a deserializer stores is returned unchanged. Both prices are
 * BigDecimal, so amounts keep their exact decimal scale. Every time field is kept as the raw
 * String it was given.
 */
package com.ralretro.fenshen.bean;

import java.math.BigDecimal;

public class Order {

    private int id;
    private String orderNo;
    private int userId;
    private String userName;
    private int productId;
    private String productName;
    /**
     * An int field reads 0 until it is set, so a quantity of 0 cannot be told apart from a value
     * that was never supplied.
     */
    private int count;
    /**
     * Status, pay type, mark and pay status are bare ints with no constants or validation here;
     * any int is accepted and an unset one reads as 0.
     */
    private int status;
    private int payType;
    /**
     * The prices are object references and stay null until set, unlike the int fields, so
     * arithmetic on them needs a null check first.
     */
    private BigDecimal totalPrice;
    private BigDecimal payPrice;
    private int mark;
    private int payStatus;
    /**
     * Times are stored as text exactly as supplied; nothing here parses or compares them, so their
     * format is whatever the source used.
     */
    private String payTime;
    private String payPrepay;
    private String receiptData;
    /**
     * Held as an int while orderNo is a String; the two are independent fields and nothing here
     * ties one to the other.
     */
    private int transactionId;
    private String createTime;
    private String updateTime;
    private String expirationTime;

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getCount() {
        return count;
    }


    public int getStatus() {
        return status;
    }

    public int getPayType() {
        return payType;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public BigDecimal getPayPrice() {
        return payPrice;
    }

    public int getMark() {
        return mark;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayPrepay() {
        return payPrepay;
    }

    public String getReceiptData() {
        return receiptData;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getExpirationTime() {
        return expirationTime;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setPayPrice(BigDecimal payPrice) {
        this.payPrice = payPrice;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayPrepay(String payPrepay) {
        this.payPrepay = payPrepay;
    }

    public void setReceiptData(String receiptData) {
        this.receiptData = receiptData;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }
}
