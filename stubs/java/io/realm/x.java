// Stand-in for the RealmProxyInterface that Realm's annotation processor generates for one account bean, under the
// obfuscated name io.realm.x: it declares the realmGet$/realmSet$
// accessors that the bean implements.
package io.realm;

public interface x {
    int realmGet$id();
    String realmGet$typeCode();
    String realmGet$typeName();
    void realmSet$typeCode(String typeCode);
    void realmSet$typeName(String typeName);
}
