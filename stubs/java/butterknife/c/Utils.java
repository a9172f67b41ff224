// Stand-in for butterknife.internal.Utils under the obfuscated name butterknife.c.Utils (ButterKnife runtime, replaced):
// the view look-ups of the generated bindings.
package butterknife.c;

import android.view.View;

public final class Utils {
    private Utils() {
    }

    /** findOptionalViewAsType: each binding that calls it binds a @Nullable field */
    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.findOptionalViewAsType(source, id, who, cls);
    }
}
