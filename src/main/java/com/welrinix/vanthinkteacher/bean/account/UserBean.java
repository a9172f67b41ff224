/*
 * Holds the user record nested under an account's "user" key, with name, contact and linked-id
 * fields that Gson fills and Realm persists. Each getter and setter hands off to a realmGet$ or
 * realmSet$ method, and only those methods read or write the fields, so an overriding subclass
 * intercepts all access through the public API. The phone here is separate from the phone on
 * OauthAccountBean, and nothing in these classes keeps the two in step.
 */
package com.welrinix.vanthinkteacher.bean.account;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_welrinix_vanthinkteacher_bean_account_UserBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserBean extends RealmObject
        implements com_welrinix_vanthinkteacher_bean_account_UserBeanRealmProxyInterface {
    @SerializedName("id")
    private int id;
    @SerializedName("username")
    private String username;
    /**
     * Email and phone are plain strings; any missing JSON key leaves its field null.
     */
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    /**
     * The same kind of raw int flag as AccountBean.isAvailable, but read from this object's own
     * JSON, so the two values can differ.
     */
    @SerializedName("is_available")
    private int isAvailable;
    /**
     * Both ids are held as strings and are not parsed here.
     */
    @SerializedName("wechat_id")
    private String wechatId;
    @SerializedName("qq_id")
    private String qqId;
    /**
     * Timestamps stay as the strings received; parsing them is left to callers.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Realm requires this public no-argument constructor; the context injection is skipped unless
     * the object is a RealmObjectProxy.
     */
    public UserBean() {
        // Realm proxy subclasses initialise their internal state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns 0 for an instance whose id was never set or deserialised, since int fields default
     * to 0.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public int getIsAvailable() {
        return realmGet$isAvailable();
    }

    public void setIsAvailable(int isAvailable) {
        realmSet$isAvailable(isAvailable);
    }

    public String getWechatId() {
        return realmGet$wechatId();
    }

    public void setWechatId(String wechatId) {
        realmSet$wechatId(wechatId);
    }

    public String getQqId() {
        return realmGet$qqId();
    }

    public void setQqId(String qqId) {
        realmSet$qqId(qqId);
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
     * These accessors read and write the fields directly. Keep the public getters and setters
     * calling them rather than the fields, so an overriding subclass still sees every access.
     */
    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$email() {
        return email;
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
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$qqId() {
        return qqId;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public String realmGet$wechatId() {
        return wechatId;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$qqId(String qqId) {
        this.qqId = qqId;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public void realmSet$wechatId(String wechatId) {
        this.wechatId = wechatId;
    }
}
