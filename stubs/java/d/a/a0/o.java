// Stand-in for io.reactivex.functions.Predicate under the obfuscated name d.a.a0.o: the served interface under this name.
package d.a.a0;

public interface o<T> extends io.reactivex.functions.Predicate<T> {
}
