// Stand-in for io.reactivex.functions.Function under the obfuscated name d.a.a0.n: the served interface under this name.
package d.a.a0;

public interface n<T, R> extends io.reactivex.functions.Function<T, R> {
}
