// Stand-in for io.realm.RealmChangeListener under the obfuscated name io.realm.o, whose onChange the code writes as a.
package io.realm;

public interface o<T> extends RealmChangeListener<T> {
    void a(T t);

    @Override
    default void onChange(T t) {
        a(t);
    }
}
