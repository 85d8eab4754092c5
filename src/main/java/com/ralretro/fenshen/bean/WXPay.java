/*
 * Wraps the data object of a prepay answer; PayUtils.pay copies each Data field into the matching
 * PayReq field. Data has only getters, so its fields are filled by Gson through reflection.
 */
package com.ralretro.fenshen.bean;

import com.google.gson.annotations.SerializedName;

/**
 * An order's prepay payload (Order.payPrepay): what WeChat Pay needs to pay it.
 */
public class WXPay {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * "package" is a Java keyword, so the field has another name, and the annotation maps the
         * JSON key "package" onto it.
         */
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
