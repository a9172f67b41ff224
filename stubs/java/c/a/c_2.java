// Stand-in for dagger.internal.Preconditions under the obfuscated name c.a.c_2: a(...) = checkNotNull(...).
package c.a;

public final class c_2 {
    private c_2() {
    }

    public static <T> T a(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T a(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }
}
