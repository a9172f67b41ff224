// Stand-in for timber.log.Timber under the app's obfuscated name m.a.a: hands on to the served Timber.
package m.a;

import timber.log.Timber;

public final class a {
    private a() {
    }

    /** Timber.plant */
    public static void a(b_2 tree) {
        Timber.plant(tree);
    }

    /** Timber.d */
    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    /** Timber.w */
    public static void b(String message, Object... args) {
        Timber.w(message, args);
    }

    /** timber.log.Timber.Tree: subclasses override a(...) in place of log(...). */
    public abstract static class b_2 extends Timber.Tree {
        @Override
        protected final void log(int priority, String tag, String message, Throwable t) {
            a(priority, tag, message, t);
        }

        protected abstract void a(int priority, String tag, String message, Throwable t);
    }
}
