// Stand-in for timber.log.Timber under the app's second obfuscated name k.a.a: hands on to the served Timber.
package k.a;

import timber.log.Timber;

public final class a {
    private a() {
    }

    /** Timber.d */
    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    /** Timber.w */
    public static void b(String message, Object... args) {
        Timber.w(message, args);
    }
}
