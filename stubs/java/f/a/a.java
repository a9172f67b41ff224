// Stand-in for javax.inject.Provider under the obfuscated name f.a.a: the served interface under this name (through e.a.a, the other name of the same interface).
package f.a;

public interface a<T> extends e.a.a<T> {
}
