// Stand-in for dagger.internal.Factory under the obfuscated name a.a.b_2: a provider (javax.a.a_2, get() = b()).
package a.a;

public interface b_2<T> extends javax.a.a_2<T> {
}
