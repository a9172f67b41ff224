/*
 * Holds one account record that Gson fills from JSON keys such as "nickname" and "school_id" and
 * that Realm persists as a model object. Each public getter and setter forwards to a matching
 * realmGet$ or realmSet$ method, and only those methods touch the fields. A subclass that
 * overrides them therefore changes every read and write made through the public API. An account
 * links to one UserBean and one TypeBean, which are Realm objects too.
 */
package com.welrinix.vanthinkteacher.bean.account;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_welrinix_vanthinkteacher_bean_account_AccountBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AccountBean extends RealmObject
        implements com_welrinix_vanthinkteacher_bean_account_AccountBeanRealmProxyInterface {
    /**
     * Some JSON keys differ from the field names, as in nickname and nickName or user_id and
     * userId. Renaming a field keeps Gson working only while its SerializedName stays, and the
     * rename can still change the Realm schema.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("nickname")
    private String nickName;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("user_type_id")
    private int userTypeId;
    @SerializedName("school_id")
    private String schoolId;
    @SerializedName("school_name")
    private String schoolName;
    @SerializedName("head_url")
    private String headUrl;
    /**
     * Kept as the raw int from the "is_available" key rather than a boolean; nothing here gives
     * its values a meaning.
     */
    @SerializedName("is_available")
    private int isAvailable;
    /**
     * The three timestamp fields are plain strings copied as received; nothing here parses or
     * checks them, so callers must parse them themselves.
     */
    @SerializedName("last_login_time")
    private String lastLoginTime;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Nested JSON objects under "user" and "type" fill these links; either one stays null when its
     * key is absent.
     */
    @SerializedName("user")
    private UserBean user;
    @SerializedName("type")
    private TypeBean type;

    /**
     * Realm requires a public no-argument constructor. On a plain instance the check fails and
     * nothing happens, while a RealmObjectProxy instance gets its context injected before any
     * accessor runs.
     */
    public AccountBean() {
        // Realm proxy subclasses initialise their internal state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$id rather than the field, so an overriding subclass supplies the
     * value; a plain instance returns 0 when the id was never set.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getNickName() {
        return realmGet$nickName();
    }

    public void setNickName(String nickName) {
        realmSet$nickName(nickName);
    }

    public int getUserId() {
        return realmGet$userId();
    }

    public void setUserId(int userId) {
        realmSet$userId(userId);
    }

    public int getUserTypeId() {
        return realmGet$userTypeId();
    }

    public void setUserTypeId(int userTypeId) {
        realmSet$userTypeId(userTypeId);
    }

    public String getSchoolId() {
        return realmGet$schoolId();
    }

    public void setSchoolId(String schoolId) {
        realmSet$schoolId(schoolId);
    }

    public String getSchoolName() {
        return realmGet$schoolName();
    }

    public void setSchoolName(String schoolName) {
        realmSet$schoolName(schoolName);
    }

    public String getHeadUrl() {
        return realmGet$headUrl();
    }

    public void setHeadUrl(String headUrl) {
        realmSet$headUrl(headUrl);
    }

    public int getIsAvailable() {
        return realmGet$isAvailable();
    }

    public void setIsAvailable(int isAvailable) {
        realmSet$isAvailable(isAvailable);
    }

    public String getLastLoginTime() {
        return realmGet$lastLoginTime();
    }

    public void setLastLoginTime(String lastLoginTime) {
        realmSet$lastLoginTime(lastLoginTime);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    /**
     * Returns the linked UserBean, or null if none was deserialised or set.
     */
    public UserBean getUser() {
        return realmGet$user();
    }

    public void setUser(UserBean user) {
        realmSet$user(user);
    }

    public TypeBean getType() {
        return realmGet$type();
    }

    public void setType(TypeBean type) {
        realmSet$type(type);
    }

    /**
     * The realmGet$ and realmSet$ methods are the only code that reads or writes the fields
     * directly. Routing every other access through them is what lets an overriding subclass
     * intercept it.
     */
    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$headUrl() {
        return headUrl;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$isAvailable() {
        return isAvailable;
    }

    @Override
    public String realmGet$lastLoginTime() {
        return lastLoginTime;
    }

    @Override
    public String realmGet$nickName() {
        return nickName;
    }

    @Override
    public String realmGet$schoolId() {
        return schoolId;
    }

    @Override
    public String realmGet$schoolName() {
        return schoolName;
    }

    @Override
    public TypeBean realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public UserBean realmGet$user() {
        return user;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public int realmGet$userTypeId() {
        return userTypeId;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$headUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * Overwrites the id without any check, so 0 or a duplicate id is accepted as given.
     */
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    @Override
    public void realmSet$lastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    @Override
    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public void realmSet$schoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    @Override
    public void realmSet$schoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    @Override
    public void realmSet$type(TypeBean type) {
        this.type = type;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$user(UserBean user) {
        this.user = user;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$userTypeId(int userTypeId) {
        this.userTypeId = userTypeId;
    }
}
