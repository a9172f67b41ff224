// Stand-in for an unidentified outside switch under the obfuscated name b.h.b.c.a.b_2, read by the settings page to
// show its server-address row: b() is that switch, off here.
package b.h.b.c.a;

public final class b_2 {
    private b_2() {
    }

    public static boolean b() {
        return false;
    }
}
