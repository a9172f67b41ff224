// Stand-in for com.bumptech.glide.Glide (Glide 3, served) under the obfuscated name b.c.a.i_2: a(activity or
// fragment) and b(context) = with(...), giving the RequestManager stand-in l_2; a(view) = clear(view).
package b.c.a;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public class i_2 {
    public static l_2 a(Activity activity) {
        return new l_2(Glide.with(activity));
    }

    public static l_2 a(FragmentActivity activity) {
        return new l_2(Glide.with(activity));
    }

    public static l_2 a(Fragment fragment) {
        return new l_2(Glide.with(fragment));
    }

    public static void a(View view) {
        Glide.clear(view);
    }

    public static l_2 b(Context context) {
        return new l_2(Glide.with(context));
    }
}
