// Stand-in for dagger.internal.Factory under the obfuscated name c.a.b_2: a provider (f.a.a) made by a generated factory.
package c.a;

public interface b_2<T> extends f.a.a<T> {
}
