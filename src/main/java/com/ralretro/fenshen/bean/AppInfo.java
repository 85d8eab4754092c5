/*
 * Carries a DataBean of app-wide settings (codes, URLs, version text, a day price, image, sound
 * and tag lists) inside a BaseBean subclass, exposed through plain getters and setters. Two
 * accessors do real work: getSoundMap and getTags rebuild typed Sound and Tag objects from the
 * "$"-separated strings in soundList and soulTags on every call, with no caching, so edits to
 * those lists show up on the next call. Several fields start with non-null defaults, so their
 * getters return "" or an empty list until a setter replaces them.
 */
package com.ralretro.fenshen.bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class AppInfo extends BaseBean{

    /**
     * Null until setData is called, so callers of getData must handle null before reading any
     * DataBean value.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean can be built and filled on its own without an enclosing
     * AppInfo.
     */
    public static class DataBean {

        private String inviteCode;

        private long serverTime;

        private String officeCode;
        private String bsHot;
        /**
         * BigDecimal keeps the decimal exact; compare with compareTo, because equals treats 1.0
         * and 1.00 as different values.
         */
        private BigDecimal dayPrice;
        /**
         * Defaults to "", so getBsFixed returns "" rather than null unless setBsFixed(null) is
         * called.
         */
        private String bsFixed = "";
        private ArrayList<String> imageList;
        private String version;
        private int modifyMethod;
        private String debugUrl;
        private int modifyType;
        private String metaCosmicEntrance;
        private String modifyUrl;
        private String bizCode;
        private String groupCode;
        private String integralMallUrl;
        private String versionContent;
        private String shareDRcode;
        private String shareQRcode;
        private int status;

        private String content;
        private String shareQRcodeContent;



        /**
         * Raw source for getSoundMap; only its first two entries are ever parsed.
         */
        private ArrayList<String> soundList;

        /**
         * Raw source for getTags; every entry must contain at least one "$".
         */
        private ArrayList<String> soulTags;

        public String getBizCode() {
            return bizCode;
        }

        public String getBsFixed() {
            return bsFixed;
        }

        public String getBsHot() {
            return bsHot;
        }

        /**
         * Raw ArrayLists whose element type is not checked; they start empty, but setBusiness or
         * setWelcome can replace them with null.
         */
        private ArrayList business = new ArrayList<>();
        private ArrayList welcome = new ArrayList<>();
        private String txImageCodeUrl = "";

        public String getContent() {
            return content;
        }


        public BigDecimal getDayPrice() {
            return dayPrice;
        }

        public String getDebugUrl() {
            return debugUrl;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public ArrayList<String> getImageList() {
            return imageList;
        }

        public String getIntegralMallUrl() {
            return integralMallUrl;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getMetaCosmicEntrance() {
            return metaCosmicEntrance;
        }

        public int getModifyMethod() {
            return modifyMethod;
        }

        public int getModifyType() {
            return modifyType;
        }

        public String getModifyUrl() {
            return modifyUrl;
        }

        public String getOfficeCode() {
            return officeCode;
        }


        public long getServerTime() {
            return serverTime;
        }

        public String getShareDRcode() {
            return shareDRcode;
        }

        public String getShareQRcode() {
            return shareQRcode;
        }

        public String getShareQRcodeContent() {
            return shareQRcodeContent;
        }

        public ArrayList<String> getSoulTags() {
            return soulTags;
        }

        public ArrayList<String> getSoundList() {
            return soundList;
        }

        // Entries have the form "id$name$url": the first is the male voice, the second the female one
        public HashMap<String,Sound> getSoundMap(){
            // A new map is built on every call; it stays empty when soundList is null or holds
            // fewer than two entries.
            HashMap<String,Sound> map = new HashMap<>();

            // Requiring size > 1 guarantees that both get(0) and get(1) exist; any entries after
            // the second are ignored.
            if(soundList != null && soundList.size() > 1){
                try {
                    Sound man = new Sound();
                    // The "$" is escaped because split takes a regex in which a bare "$" is an end
                    // anchor; "7$Low$voice.mp3" gives id "7", name "Low", url "voice.mp3", and any
                    // parts past the third are dropped.
                    String[] manStrings = soundList.get(0).split("\\$");
                    man.setId(manStrings[0]);
                    man.setName(manStrings[1]);
                    man.setUrl(manStrings[2]);
                    map.put("man",man);

                    Sound woman = new Sound();
                    String[] womanStrings = soundList.get(1).split("\\$");
                    woman.setId(womanStrings[0]);
                    woman.setName(womanStrings[1]);
                    woman.setUrl(womanStrings[2]);
                    map.put("woman",woman);
                }catch (Exception e){
                    // Any failure lands here, including a null entry or a short one such as
                    // "7$Low$", which splits into only two parts because trailing empty strings
                    // are removed. If the first entry fails, the map comes back empty; if only the
                    // second fails, the map holds just "man".
                    e.printStackTrace();
                }
            }

            return map;
        }

        public int getStatus() {
            return status;
        }

        // Entries have the form "name$hexColor"
        public ArrayList<Tag> getTags(){

            // A new list is built on each call; it comes back empty when soulTags is null or
            // empty.
            ArrayList<Tag> list = new ArrayList<>();
            if(soulTags != null && soulTags.size() > 0){
                for (String tagStr:soulTags){
                    Tag tag = new Tag();
                    // "warm$FF8800" becomes name "warm" and color "#FF8800"; parts after the
                    // second are ignored.
                    String[] ts = tagStr.split("\\$");
                    tag.setName(ts[0]);
                    // This loop has no try, so an entry without "$" gives a one-element array and
                    // ts[1] throws ArrayIndexOutOfBoundsException out of getTags, discarding the
                    // tags already built. "#" is always prepended, so a value that already starts
                    // with "#" ends up as "##...".
                    tag.setColor("#"+ts[1]);
                    list.add(tag);
                }
            }
            return list;

        }

        public String getTxImageCodeUrl() {
            return txImageCodeUrl;
        }

        public String getVersion() {
            return version;
        }

        public String getVersionContent() {
            return versionContent;
        }

        public ArrayList getBusiness() {
            return business;
        }

        public ArrayList getWelcome() {
            return welcome;
        }

        public boolean isAllowLoadLocalDB() {
            return isAllowLoadLocalDB;
        }

        public void setAllowLoadLocalDB(boolean allowLoadLocalDB) {
            isAllowLoadLocalDB = allowLoadLocalDB;
        }

        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }

        public void setBsFixed(String bsFixed) {
            this.bsFixed = bsFixed;
        }

        public void setBsHot(String bsHot) {
            this.bsHot = bsHot;
        }

        public void setBusiness(ArrayList business) {
            this.business = business;
        }

        public void setContent(String content) {
            this.content = content;
        }


        public void setDayPrice(BigDecimal dayPrice) {
            this.dayPrice = dayPrice;
        }

        public void setDebugUrl(String debugUrl) {
            this.debugUrl = debugUrl;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public void setImageList(ArrayList<String> imageList) {
            this.imageList = imageList;
        }

        public void setIntegralMallUrl(String integralMallUrl) {
            this.integralMallUrl = integralMallUrl;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setMetaCosmicEntrance(String metaCosmicEntrance) {
            this.metaCosmicEntrance = metaCosmicEntrance;
        }

        public void setModifyMethod(int modifyMethod) {
            this.modifyMethod = modifyMethod;
        }

        public void setModifyType(int modifyType) {
            this.modifyType = modifyType;
        }

        public void setModifyUrl(String modifyUrl) {
            this.modifyUrl = modifyUrl;
        }

        public void setOfficeCode(String officeCode) {
            this.officeCode = officeCode;
        }



        public void setServerTime(long serverTime) {
            this.serverTime = serverTime;
        }

        public void setShareDRcode(String shareDRcode) {
            this.shareDRcode = shareDRcode;
        }

        public void setShareQRcode(String shareQRcode) {
            this.shareQRcode = shareQRcode;
        }

        public void setShareQRcodeContent(String shareQRcodeContent) {
            this.shareQRcodeContent = shareQRcodeContent;
        }

        public void setSoulTags(ArrayList<String> soulTags) {
            this.soulTags = soulTags;
        }

        public void setSoundList(ArrayList<String> soundList) {
            this.soundList = soundList;
        }

        public void setStatus(int status) {
            this.status = status;
        }



        public void setTxImageCodeUrl(String txImageCodeUrl) {
            this.txImageCodeUrl = txImageCodeUrl;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVersionContent(String versionContent) {
            this.versionContent = versionContent;
        }

        /**
         * Defaults to false. It is declared below its accessors, which Java allows because field
         * order does not affect use inside methods.
         */
        private boolean isAllowLoadLocalDB = false;

        public void setWelcome(ArrayList welcome) {
            this.welcome = welcome;
        }

        /**
         * In int arithmetic, 3 × 24 × 60 × 60 × 1000 = 259,200,000, well below Integer.MAX_VALUE
         * (2,147,483,647); raising the first factor above 24 would overflow to a negative value.
         */
        private int pushTipsStep = 3 * 24 * 60 * 60 * 1000;
        /**
         * Defaults to 3; neither pushTips setter checks its range, so zero or negative values are
         * stored as given.
         */
        private int pushTipsMaxNum = 3;

        public int getPushTipsMaxNum() {
            return pushTipsMaxNum;
        }

        public int getPushTipsStep() {
            return pushTipsStep;
        }

        public void setPushTipsMaxNum(int pushTipsMaxNum) {
            this.pushTipsMaxNum = pushTipsMaxNum;
        }

        public void setPushTipsStep(int pushTipsStep) {
            this.pushTipsStep = pushTipsStep;
        }
    }
}
