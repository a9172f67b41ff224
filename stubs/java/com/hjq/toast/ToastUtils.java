// Stand-in for com.hjq.toast.ToastUtils (hjq ToastUtils, not served): one platform Toast, placed by the style given
// to init, shown on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hjq.toast.style.ToastAliPayStyle;

public final class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application application;
    private static Toast toast;

    private ToastUtils() {
    }

    /**
     * Only the style's gravity and vertical offset are applied, unlike the library, which also
     * uses its colours, text size and line limit.
     */
    public static void init(Application app, ToastAliPayStyle toastStyle) {
        application = app;
        toast = Toast.makeText(app, "", Toast.LENGTH_SHORT);
        toast.setGravity(toastStyle.getGravity(), 0, toastStyle.getYOffset());
    }

    public static Toast getToast() {
        checkInit();
        return toast;
    }

    public static void show(int resId) {
        checkInit();
        show(application.getText(resId));
    }

    public static void show(Object object) {
        show(object == null ? "null" : object.toString());
    }

    public static void show(final CharSequence text) {
        checkInit();
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable showIt = new Runnable() {
            @Override
            public void run() {
                toast.setText(text);
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showIt.run();
        } else {
            HANDLER.post(showIt);
        }
    }

    private static void checkInit() {
        if (toast == null) {
            throw new IllegalStateException("ToastUtils.init has not been called");
        }
    }
}
