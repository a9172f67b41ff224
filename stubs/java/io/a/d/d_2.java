// Stand-in for io.reactivex.functions.Consumer under the obfuscated name io.a.d.d_2, whose accept(T) the code writes
// as a(T).
package io.a.d;

public interface d_2<T> extends io.reactivex.functions.Consumer<T> {
    void a(T t) throws Exception;

    @Override
    default void accept(T t) throws Exception {
        a(t);
    }
}
