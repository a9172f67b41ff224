// Stand-in for the RealmProxyInterface that Realm's annotation processor generates for OauthAccountBean, under the
// generated name: it declares the realmGet$/realmSet$ accessors that the bean implements.
package io.realm;

public interface com_welrinix_vanthinkteacher_bean_account_OauthAccountBeanRealmProxyInterface {
    RealmList realmGet$account();
    int realmGet$id();
    String realmGet$password();
    String realmGet$phone();
    String realmGet$token();
    void realmSet$password(String password);
    void realmSet$phone(String phone);
    void realmSet$token(String token);
}
