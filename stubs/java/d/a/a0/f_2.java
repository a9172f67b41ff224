// Stand-in for io.reactivex.functions.Consumer under the obfuscated name d.a.a0.f_2: the served interface under this name.
package d.a.a0;

public interface f_2<T> extends io.reactivex.functions.Consumer<T> {
}
