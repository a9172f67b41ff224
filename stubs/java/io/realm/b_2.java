// Stand-in for the RealmProxyInterface that Realm's annotation processor generates for one account bean, under the
// obfuscated name io.realm.b_2: the bean's realmGet$/realmSet$ accessors are its own.
package io.realm;

public interface b_2 {
}
