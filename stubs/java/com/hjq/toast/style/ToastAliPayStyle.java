// Stand-in for com.hjq.toast.style.ToastAliPayStyle (hjq ToastUtils, not served): the look of the app's toasts,
// of which ToastUtils reads the gravity, the vertical offset and the line limit.
package com.hjq.toast.style;

import android.content.Context;
import android.view.Gravity;

public class ToastAliPayStyle {
    private final Context context;

    public ToastAliPayStyle(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getYOffset() {
        return 0;
    }

    public int getMaxLines() {
        return 3;
    }
}
