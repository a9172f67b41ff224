// Stand-in for io.reactivex.Observer under the obfuscated name d.a.s: the served interface under this name.
package d.a;

public interface s<T> extends io.reactivex.Observer<T> {
}
