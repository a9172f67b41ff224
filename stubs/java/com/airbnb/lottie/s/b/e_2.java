// Stand-in for com.airbnb.lottie.animation.content.DrawingContent (Lottie) under the obfuscated name
// com.airbnb.lottie.s.b.e_2: draw written as a(canvas, matrix, alpha), getBounds as a(bounds, matrix, applyParents).
package com.airbnb.lottie.s.b;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface e_2 extends c_2 {
    void a(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    void a(RectF outBounds, Matrix parentMatrix, boolean applyParentTransform);
}
