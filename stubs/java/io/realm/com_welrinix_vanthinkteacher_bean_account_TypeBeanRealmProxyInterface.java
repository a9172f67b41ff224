// Stand-in for the RealmProxyInterface that Realm's annotation processor generates for TypeBean, under the
// generated name: it declares the realmGet$/realmSet$ accessors that the bean implements.
package io.realm;

public interface com_welrinix_vanthinkteacher_bean_account_TypeBeanRealmProxyInterface {
    int realmGet$id();
    String realmGet$typeCode();
    String realmGet$typeName();
    void realmSet$typeCode(String typeCode);
    void realmSet$typeName(String typeName);
}
