// Stand-in for io.reactivex.functions.Function under the obfuscated name b.a.d.g: the served interface under this name.
package b.a.d;

public interface g<T, R> extends io.reactivex.functions.Function<T, R> {
}
