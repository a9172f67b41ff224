/*
 * Forwards to Glide.with, so loads started through it are tied to the given activity's lifecycle
 * and stop when the activity is destroyed.
 */
package lib.image.loader;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide 的入口，与 Glide 的注解处理器生成的 GlideApp 同样调用：GlideApp.with(activity).load(url).into(view)
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static RequestManager with(FragmentActivity activity) {
        return Glide.with(activity);
    }
}
