// Stand-in for io.realm.internal.RealmObjectProxy under the obfuscated name io.realm.internal.m (a = 
// realm$injectObjectContext). Only Realm's generated proxies are such objects.
package io.realm.internal;

public interface m {
    void a();
}
