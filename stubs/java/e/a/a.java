// Stand-in for javax.inject.Provider under the obfuscated name e.a.a: the served interface under this name.
package e.a;

public interface a<T> extends javax.inject.Provider<T> {
}
