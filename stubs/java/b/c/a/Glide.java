// Stand-in for com.bumptech.glide.Glide (Glide 3, served) under the obfuscated package b.c.a with its real member
// names: with(...) gives the served RequestManager.
package b.c.a;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestManager;

public class Glide {
    public static RequestManager with(Context context) {
        return com.bumptech.glide.Glide.with(context);
    }

    public static RequestManager with(Activity activity) {
        return com.bumptech.glide.Glide.with(activity);
    }

    public static RequestManager with(FragmentActivity activity) {
        return com.bumptech.glide.Glide.with(activity);
    }
}
