// Stand-in for kotlinx.coroutines.Dispatchers under the obfuscated name kotlinx.coroutines.v0: b() = Dispatchers.IO.
package kotlinx.coroutines;

public final class v0 {
    private v0() {
    }

    public static CoroutineDispatcher b() {
        return Dispatchers.getIO();
    }
}
