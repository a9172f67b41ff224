// Stand-in for the RealmProxyInterface that Realm's annotation processor generates for UserBean, under the
// generated name: it declares the realmGet$/realmSet$ accessors that the bean implements.
package io.realm;

public interface com_welrinix_vanthinkteacher_bean_account_UserBeanRealmProxyInterface {
    String realmGet$createdAt();
    String realmGet$email();
    int realmGet$id();
    int realmGet$isAvailable();
    String realmGet$phone();
    String realmGet$qqId();
    String realmGet$updatedAt();
    String realmGet$username();
    String realmGet$wechatId();
    void realmSet$createdAt(String createdAt);
    void realmSet$email(String email);
    void realmSet$isAvailable(int isAvailable);
    void realmSet$phone(String phone);
    void realmSet$qqId(String qqId);
    void realmSet$updatedAt(String updatedAt);
    void realmSet$username(String username);
    void realmSet$wechatId(String wechatId);
}
