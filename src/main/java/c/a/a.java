package c.a;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider that memoizes the result of a delegate provider, using double-checked locking so
 * that the delegate's {@code get()} method is called no more than once.
 */
public final class a implements Provider {
    /**
     * Sentinel for "not computed yet". It is distinct from null, so a null result is cached too.
     */
    private static final Object c_4 = new Object();

    private volatile Object b = c_4;
    private volatile Provider a;

    private a(Provider factory) {
        a = factory;
    }

    @Override
    public Object get() {
        // Fast path: one volatile read without taking the lock.
        Object result = b;
        if (result == c_4) {
            synchronized (this) {
                result = b;
                if (result == c_4) {
                    // The delegate may call back into this provider. If it does, b may already
                    // hold a value by the time this returns.
                    result = a.get();

                    // detect circular dependency between the same scoped provider
                    a(b, result);
                    b = result;

                    // release
                    a = null;
                }
            }
        }
        return result;
    }

    /**
     * Throws only when first is already set and differs from second by identity; otherwise it
     * returns second.
     */
    public static Object a(Object first, Object second) {
        if (first != c_4 && (first != second)) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning " + "different results: "
                            + first
                            + " & "
                            + second
                            + ". This is likely due to a "
                            + "circular dependency.");
        }
        return second;
    }

    /**
     * Returns a scoped provider.
     *
     * <p>The provider returns scoped instances by internally caching the instance the first time it
     * is requested.
     */
    public static <P extends Provider<T>, T> Provider<T> a(P factory) {
        Preconditions.checkNotNull(factory);
        // skip if already scoped
        if (factory instanceof a) {
            // Wrapping twice would add a second cache for no gain.
            return factory;
        }

        return new a(factory);
    }
}
