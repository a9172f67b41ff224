// Stand-in for pub.devrel.easypermissions.EasyPermissions under the obfuscated name l.a.a.a: a(context, perms) =
// hasPermissions, answered by the platform's permission check.
package l.a.a;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class a {
    private a() {
    }

    public static boolean a(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
