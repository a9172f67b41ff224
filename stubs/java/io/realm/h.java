// Stand-in for the RealmProxyInterface that Realm's annotation processor generates for one account bean, under the
// obfuscated name io.realm.h: it declares the realmGet$/realmSet$
// accessors that the bean implements.
package io.realm;

public interface h {
    q realmGet$account();
    int realmGet$id();
    String realmGet$password();
    String realmGet$phone();
    String realmGet$token();
    void realmSet$password(String password);
    void realmSet$phone(String phone);
    void realmSet$token(String token);
}
