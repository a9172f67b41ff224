// Stand-in for the RealmProxyInterface that Realm's annotation processor generates for one account bean, under the
// obfuscated name io.realm.x: the bean's realmGet$/realmSet$ accessors are its own.
package io.realm;

public interface x {
}
