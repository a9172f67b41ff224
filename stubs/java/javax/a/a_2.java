// Stand-in for javax.inject.Provider under the obfuscated name javax.a.a_2, whose get() the code writes as b().
package javax.a;

public interface a_2<T> {
    T b();
}
