/*
 * Wraps share details in a nested Data object holding a url, a share type and an invited code, all
 * kept as text. Data is an inner, non-static class, so each instance is bound to an enclosing
 * ShareInfo. getShareInfo returns null until a Data has been set.
 */
package com.ralretro.fenshen.bean;

public class ShareInfo {

    private Data shareInfo;


    public Data getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(Data shareInfo) {
        this.shareInfo = shareInfo;
    }


    public class Data {

        private String url;
        private String shareType;
        private String invitedCode;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getShareType() {
            return shareType;
        }

        public void setShareType(String shareType) {
            this.shareType = shareType;
        }

        public String getInvitedCode() {
            return invitedCode;
        }

        public void setInvitedCode(String invitedCode) {
            this.invitedCode = invitedCode;
        }
    }

}
