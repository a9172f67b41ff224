// Stand-in for dagger.internal.DoubleCheck under the obfuscated name a.a.a_2: a(provider) gives a provider that asks
// the given one once and then keeps the result.
package a.a;

public final class a_2<T> implements javax.a.a_2<T> {
    private static final Object UNSET = new Object();

    private volatile javax.a.a_2<T> delegate;
    private volatile Object instance = UNSET;

    private a_2(javax.a.a_2<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> javax.a.a_2<T> a(javax.a.a_2<T> delegate) {
        if (delegate instanceof a_2) {
            return delegate;
        }
        return new a_2<>(dagger.internal.Preconditions.checkNotNull(delegate));
    }

    @Override
    @SuppressWarnings("unchecked")
    public T b() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.b();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
