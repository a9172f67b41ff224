// Stand-in for io.reactivex.functions.Action under the obfuscated name io.a.d.a_2, whose run() the code writes as a().
package io.a.d;

public interface a_2 extends io.reactivex.functions.Action {
    void a() throws Exception;

    @Override
    default void run() throws Exception {
        a();
    }
}
