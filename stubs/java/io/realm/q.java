// Stand-in for io.realm.RealmList under the obfuscated name io.realm.q: the served class (unmanaged here).
package io.realm;

public class q<E> extends RealmList<E> {
}
