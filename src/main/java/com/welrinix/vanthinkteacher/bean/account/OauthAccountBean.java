/*
 * Holds a phone number, password and token together with a list of AccountBean entries, as a Realm
 * model object. With no SerializedName annotations, Gson matches JSON keys to the field names
 * exactly. Each getter and setter forwards to a realmGet$ or realmSet$ method, and only those
 * methods touch the fields.
 */
package com.welrinix.vanthinkteacher.bean.account;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_welrinix_vanthinkteacher_bean_account_OauthAccountBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class OauthAccountBean extends RealmObject
        implements com_welrinix_vanthinkteacher_bean_account_OauthAccountBeanRealmProxyInterface {
    private int id;
    private String phone;
    private String password;
    /**
     * Stored as a plain string; this class keeps no expiry or other details with it.
     */
    private String token;
    /**
     * Null until it is set or deserialised. Until then getAccount returns null rather than an
     * empty list, so callers that iterate it must check first.
     */
    private RealmList<AccountBean> account;

    /**
     * Realm requires this public no-argument constructor; the injection runs only for
     * RealmObjectProxy instances, so plain objects skip it.
     */
    public OauthAccountBean() {
        // Realm proxy subclasses initialise their internal state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getPassword() {
        return realmGet$password();
    }

    public void setPassword(String password) {
        realmSet$password(password);
    }

    public String getToken() {
        return realmGet$token();
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    public RealmList<AccountBean> getAccount() {
        return realmGet$account();
    }

    public void setAccount(RealmList<AccountBean> account) {
        realmSet$account(account);
    }

    /**
     * This returns the raw q. getAccount hands it back as RealmList<AccountBean> without checking its
     * elements, and the list passed to setAccount is the very list returned.
     */
    @Override
    public RealmList realmGet$account() {
        return account;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    /**
     * Accepts null, which clears the stored list reference.
     */
    public void realmSet$account(RealmList account) {
        this.account = account;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }
}
