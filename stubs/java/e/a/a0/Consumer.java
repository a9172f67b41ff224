// Stand-in for io.reactivex.functions.Consumer under the obfuscated name e.a.a0.Consumer: the served interface under this name.
package e.a.a0;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
