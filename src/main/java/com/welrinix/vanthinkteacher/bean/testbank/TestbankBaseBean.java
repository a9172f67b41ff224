package com.welrinix.vanthinkteacher.bean.testbank;

import b.f.b.x.c_2;

import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

/**
 * Fields shared by single test banks and bills. Both subclasses build equality and their
 * TestBankInfoProvider answers on these fields.
 */
public class TestbankBaseBean {
    /**
     * id is the only key that both subclasses compare in equals. It is a String, while teacherId,
     * accountId and schoolId are ints.
     */
    @c_2("id")
    public String id;
    @c_2("teacher_id")
    public int teacherId;
    @c_2("account_id")
    public int accountId;
    @c_2("school_id")
    public int schoolId;
    @c_2("hot_words_id")
    public int hotWordsId;
    @c_2("name")
    public String name;
    @c_2("keyword")
    public String keyword;
    /**
     * itemIds, customLabelIds and systemLabelIds each pack several ids into one String. Nothing
     * here splits them.
     */
    @c_2("item_ids")
    public String itemIds;
    @c_2("description")
    public String description;
    @c_2("detail_url")
    public String detailUrl;
    /**
     * isTop and isRecommend are int flags. Subclasses treat only 1 as recommended.
     */
    @c_2("is_top")
    public int isTop;
    @c_2("is_recommend")
    public int isRecommend;
    @c_2("item_num")
    public int itemNum;
    @c_2("custom_label_ids")
    public String customLabelIds;
    @c_2("system_label_ids")
    public String systemLabelIds;
    @c_2("type")
    public String type;
    @c_2("created_at")
    public String createdAt;
    @c_2("updated_at")
    public String updatedAt;
    /**
     * A boolean here, but PaperDetailBean holds the same key as an int.
     */
    @c_2("is_favor")
    public boolean isFavor;
    @c_2("is_anti_theft")
    public boolean isAntiTheft;
    @c_2("account")
    public AccountBean account;
    @c_2("item_id")
    public int itemId;
    @c_2("favorite_num")
    public int favoriteNum;
    @c_2("power_mark")
    public int powerMark;
    /**
     * Prices are Strings. Parse them before comparing or computing, and expect null or non-numeric
     * text to fail parsing.
     */
    @c_2("price")
    public String price;
    @c_2("special_price")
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
     * The accessor pair is isFavor/setFavor, not getIsFavor/setIsFavor.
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

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
