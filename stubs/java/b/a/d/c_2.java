// Stand-in for io.reactivex.functions.BiFunction under the obfuscated name b.a.d.c_2, whose apply(T1, T2) the code
// writes as a(T1, T2).
package b.a.d;

public interface c_2<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
    R a(T1 t1, T2 t2) throws Exception;

    @Override
    default R apply(T1 t1, T2 t2) throws Exception {
        return a(t1, t2);
    }
}
