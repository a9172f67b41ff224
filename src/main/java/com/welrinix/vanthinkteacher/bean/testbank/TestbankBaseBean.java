/*
 * Carries one test bank record decoded from JSON by Gson, with each field bound to the key in its
 * annotation and a nested AccountBean for the account object. Fields are public and also have
 * getters and setters, so callers can use either route and both touch the same storage. A key
 * absent from the JSON leaves its field at the Java default, null, 0 or false, and no method
 * validates or converts anything.
 */
package com.welrinix.vanthinkteacher.bean.testbank;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

public class TestbankBaseBean {
    /**
     * This is the only id kept as a String, while the teacher, account, school and hot-word ids
     * are ints; Gson's string adapter also accepts a JSON number here and stores its text.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("teacher_id")
    public int teacherId;
    @SerializedName("account_id")
    public int accountId;
    @SerializedName("school_id")
    public int schoolId;
    @SerializedName("hot_words_id")
    public int hotWordsId;
    @SerializedName("name")
    public String name;
    @SerializedName("keyword")
    public String keyword;
    /**
     * item_ids and the two label id fields hold the raw string from the JSON; nothing in this
     * class splits them into separate ids.
     */
    @SerializedName("item_ids")
    public String itemIds;
    @SerializedName("description")
    public String description;
    @SerializedName("detail_url")
    public String detailUrl;
    /**
     * isTop and isRecommend are ints taken as sent, unlike isFavor and isAntiTheft, which Gson
     * reads as JSON booleans.
     */
    @SerializedName("is_top")
    public int isTop;
    @SerializedName("is_recommend")
    public int isRecommend;
    @SerializedName("item_num")
    public int itemNum;
    @SerializedName("custom_label_ids")
    public String customLabelIds;
    @SerializedName("system_label_ids")
    public String systemLabelIds;
    @SerializedName("type")
    public String type;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("is_favor")
    public boolean isFavor;
    /**
     * This field has no getter or setter, so it is read and written only through the public field.
     */
    @SerializedName("is_anti_theft")
    public boolean isAntiTheft;
    /**
     * Gson builds this nested object from the account key using the same annotation rules; it is
     * null when the key is absent.
     */
    @SerializedName("account")
    public AccountBean account;
    @SerializedName("item_id")
    public int itemId;
    @SerializedName("favorite_num")
    public int favoriteNum;
    @SerializedName("power_mark")
    public int powerMark;
    /**
     * Prices are kept as strings, so any numeric comparison or formatting has to parse them first.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("special_price")
    public String specialPrice;

    public AccountBean getAccount() {
        return account;
    }

    public int getAccountId() {
        return accountId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCustomLabelIds() {
        return customLabelIds;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public int getHotWordsId() {
        return hotWordsId;
    }

    public String getId() {
        return id;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public int getIsTop() {
        return isTop;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemIds() {
        return itemIds;
    }

    public int getItemNum() {
        return itemNum;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getName() {
        return name;
    }

    public int getPowerMark() {
        return powerMark;
    }

    public String getPrice() {
        return price;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public String getSystemLabelIds() {
        return systemLabelIds;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Named in the boolean JavaBean style as isFavor() with setFavor(), rather than after the
     * field name.
     */
    public boolean isFavor() {
        return isFavor;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomLabelIds(String customLabelIds) {
        this.customLabelIds = customLabelIds;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    /**
     * Assigns the field without this. because the parameter name favor does not shadow isFavor.
     */
    public void setFavor(boolean favor) {
        isFavor = favor;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public void setHotWordsId(int hotWordsId) {
        this.hotWordsId = hotWordsId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPowerMark(int powerMark) {
        this.powerMark = powerMark;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setSystemLabelIds(String systemLabelIds) {
        this.systemLabelIds = systemLabelIds;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    /**
     * type is free text here; no set of allowed values is enforced.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
