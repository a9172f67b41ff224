// Stand-in for butterknife.internal.Utils under the obfuscated name butterknife.c.c_2 (ButterKnife runtime, replaced):
// the view look-ups of the generated bindings.
package butterknife.c;

import android.view.View;

import butterknife.internal.Utils;

public final class c_2 {
    private c_2() {
    }

    /** findRequiredView */
    public static View a(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /** findRequiredViewAsType */
    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
