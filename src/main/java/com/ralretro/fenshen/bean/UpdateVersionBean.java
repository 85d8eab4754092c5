/*
 * Carries an update response: it extends BaseBean and adds a DataBean holding a version string, an
 * update mode, a URL string, content text and a download type. The MODIFY_TYPE constants name the
 * values modifyType is meant to hold, but nothing here checks that it does.
 */
package com.ralretro.fenshen.bean;

public class UpdateVersionBean extends BaseBean {

    /**
     * 1.新版本
     * 2.非强制更新
     * 3.静默更新
     * 4.审核中
     * 5.强制更新
     */
    public static final int MODIFY_TYPE_NEW = 1;
    public static final int MODIFY_TYPE_NO_NOTICE = 2;
    public static final int MODIFY_TYPE_MUTE = 3;
    public static final int MODIFY_TYPE_UNCHECKED = 4;
    public static final int MODIFY_TYPE_FORCED = 5;

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing UpdateVersionBean instance.
     */
    public static class DataBean {

        private String version;
        /**
         * Reads 0 until set, which matches none of the MODIFY_TYPE constants 1 to 5, so callers
         * comparing against them must handle an unmatched value.
         */
        private int modifyType;
        private String modifyUrl;
        private String versionContent;
        /**
         * Starts at 1 rather than 0, so an instance whose download type is never set reports 1.
         */
        private int downloadType = 1;//下载类型

        public int getDownloadType() {
            return downloadType;
        }

        public void setDownloadType(int downloadType) {
            this.downloadType = downloadType;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getModifyType() {
            return modifyType;
        }

        public void setModifyType(int modifyType) {
            this.modifyType = modifyType;
        }

        public String getModifyUrl() {
            return modifyUrl;
        }

        public void setModifyUrl(String modifyUrl) {
            this.modifyUrl = modifyUrl;
        }

        public String getVersionContent() {
            return versionContent;
        }

        public void setVersionContent(String versionContent) {
            this.versionContent = versionContent;
        }
    }
}
