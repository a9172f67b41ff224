/*
 * Holds an account type as an id, a code and a name, which Gson reads from "id", "type_code" and
 * "type_name". Realm persists it as the object that an AccountBean links to through its type
 * field. Public getters and setters forward to realmGet$ and realmSet$ methods, the only code that
 * touches the fields.
 */
package com.welrinix.vanthinkteacher.bean.account;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_welrinix_vanthinkteacher_bean_account_TypeBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TypeBean extends RealmObject
        implements com_welrinix_vanthinkteacher_bean_account_TypeBeanRealmProxyInterface {
    @SerializedName("id")
    private int id;
    @SerializedName("type_code")
    private String typeCode;
    @SerializedName("type_name")
    private String typeName;

    /**
     * Realm requires this public no-argument constructor; only RealmObjectProxy instances get
     * their object context injected.
     */
    public TypeBean() {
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

    public String getTypeCode() {
        return realmGet$typeCode();
    }

    public void setTypeCode(String typeCode) {
        realmSet$typeCode(typeCode);
    }

    public String getTypeName() {
        return realmGet$typeName();
    }

    public void setTypeName(String typeName) {
        realmSet$typeName(typeName);
    }

    /**
     * Plain instances return the field as stored; a subclass that overrides these accessors
     * changes what every getter returns.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$typeCode() {
        return typeCode;
    }

    @Override
    public String realmGet$typeName() {
        return typeName;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$typeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public void realmSet$typeName(String typeName) {
        this.typeName = typeName;
    }
}
