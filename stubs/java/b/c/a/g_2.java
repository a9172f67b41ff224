// Stand-in for com.bumptech.glide.Glide (Glide 3, served) under the obfuscated name b.c.a.g_2 (the same class as
// b.c.a.i_2): a(activity) and b(context) = with(...), giving the RequestManager stand-in l_2.
package b.c.a;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public class g_2 {
    public static l_2 a(Activity activity) {
        return new l_2(Glide.with(activity));
    }

    public static l_2 a(FragmentActivity activity) {
        return new l_2(Glide.with(activity));
    }

    public static l_2 b(Context context) {
        return new l_2(Glide.with(context));
    }
}
