// Stand-in for io.reactivex.functions.Consumer under the obfuscated name b.a.d.f: the served interface under this name.
package b.a.d;

public interface f<T> extends io.reactivex.functions.Consumer<T> {
}
