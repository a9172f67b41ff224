/*
 * Holds one student's record as Gson reads it from JSON, with public fields plus matching
 * accessors. Group membership arrives as one comma-separated string that containGroup and
 * getGroupIdList parse again on every call rather than caching. The index letter for StudentBar
 * comes from the first letter of the pinyin field. Two beans are equal when their id matches,
 * while isSameAccount compares the nested account's id instead; checked is a flag kept beside the
 * JSON data and changed only through setChecked.
 */
package com.welrinix.vanthinkteacher.bean.jaldera;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.library.widgets.StudentBar;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StudentBean implements StudentBar.Indexable {

    /**
     * Score and star are strings that start as "0"; Gson creates this class through its
     * no-argument constructor, so these defaults stay when the JSON omits the keys.
     */
    @SerializedName(value = "score")
    public String score = "0";

    @SerializedName(value = "star")
    public String star = "0";

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "jaldera_id")
    public int jalderaId;

    @SerializedName(value = "account")
    public AccountBean account;

    @SerializedName(value = "joined_time")
    public String joinedTime;

    @SerializedName(value = "quit_time")
    public String quitTime;

    @SerializedName(value = "mark_name")
    public String markName;

    @SerializedName(value = "is_active")
    public int isActive;

    @SerializedName(value = "updated_at")
    public String updatedAt;

    @SerializedName(value = "created_at")
    public String createdAt;

    /**
     * Comma-separated group ids such as "3, 7,12"; the parsers below allow spaces around each
     * comma.
     */
    @SerializedName(value = "group_ids")
    public String groupIds;

    @SerializedName(value = "phone")
    public String phone;

    @SerializedName(value = "pinyin")
    public String pinyin;

    @SerializedName(value = "analysing")
    public String analysing;

    private boolean checked;

    public AccountBean getAccount() {
        return account;
    }

    /**
     * Throws NullPointerException when account was never set or was null in the JSON.
     */
    public int getAccountId() {
        return account.id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Splits on commas with any surrounding whitespace, so "3, 7,12" gives 3, 7 and 12 and
     * containGroup(7) is true. Null or empty text returns false; a non-numeric token throws
     * NumberFormatException, but only if it is reached before a match.
     */
    public boolean containGroup(int groupId) {
        if (TextUtils.isEmpty(getGroupIds())) {
            return false;
        }
        for (String id : Arrays.asList(getGroupIds().split("\\s*,\\s*"))) {
            if (groupId == Integer.parseInt(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new list on each call, keeping order and duplicates; returns an empty list for null
     * or empty text, and throws NumberFormatException on any non-numeric token.
     */
    public List<Integer> getGroupIdList() {
        List<Integer> groupIdList = new ArrayList<>();
        if (!TextUtils.isEmpty(getGroupIds())) {
            for (String id : Arrays.asList(getGroupIds().split("\\s*,\\s*"))) {
                groupIdList.add(Integer.valueOf(id));
            }
        }
        return groupIdList;
    }

    public String getGroupIds() {
        return groupIds;
    }

    public int getId() {
        return id;
    }

    /**
     * Uppercases the pinyin and takes its first character, so "zhang" gives "Z"; null pinyin
     * throws NullPointerException and empty pinyin throws StringIndexOutOfBoundsException.
     */
    @Override
    public String getInitial() {
        return getPinyin().toUpperCase().substring(0, 1);
    }

    public int getIsActive() {
        return isActive;
    }

    public String getJoinedTime() {
        return joinedTime;
    }

    public String getMarkName() {
        return markName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getQuitTime() {
        return quitTime;
    }

    public String getScore() {
        return score;
    }

    public String getStar() {
        return star;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getJalderaId() {
        return jalderaId;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Compares account ids, not the bean ids used by equals, so two unequal beans can still share
     * an account; a null account on either side throws.
     */
    public boolean isSameAccount(StudentBean checkStudent) {
        return this.account.id == checkStudent.account.id;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setGroupIds(String groupIds) {
        this.groupIds = groupIds;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setJoinedTime(String joinedTime) {
        this.joinedTime = joinedTime;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setQuitTime(String quitTime) {
        this.quitTime = quitTime;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setJalderaId(int jalderaId) {
        this.jalderaId = jalderaId;
    }

    /**
     * Only id decides equality; every other field, including checked, is ignored.
     */
    @Override
    public boolean equals(Object dest) {
        if (this == dest) {
            return true;
        }
        if (!(dest instanceof StudentBean)) {
            return false;
        }
        StudentBean that = (StudentBean) dest;
        return getId() == that.getId();
    }

    /**
     * Returns id so hash codes agree with equals in hash-based collections.
     */
    @Override
    public int hashCode() {
        return getId();
    }
}
