// Stand-in for com.airbnb.lottie.utils.Utils (Lottie, served 5.2.0) under the obfuscated name com.airbnb.lottie.x.h_2:
// a(canvas, rect, paint) = saveLayerCompat.
package com.airbnb.lottie.x;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.airbnb.lottie.utils.Utils;

public class h_2 {
    public static void a(Canvas canvas, RectF rect, Paint paint) {
        Utils.saveLayerCompat(canvas, rect, paint);
    }
}
