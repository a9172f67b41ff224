// Stand-in for com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation (Lottie) under the obfuscated name
// com.airbnb.lottie.s.c.o: b() = getMatrix, c() = the opacity animation (none here, so null; its f() = getValue),
// a(layer) = addAnimationsToLayer, a(listener) = addListener, a(property, callback) = applyValueCallback. It holds a
// fixed transform: the model stand-in (u.j.l_2) gives it no keyframes.
package com.airbnb.lottie.s.c;

import android.graphics.Matrix;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class o {
    private final Matrix matrix;
    private final List<com.airbnb.lottie.s.c.a.b_2> listeners = new ArrayList<>();

    public o(Matrix matrix) {
        this.matrix = matrix;
    }

    public Matrix b() {
        return matrix;
    }

    @Nullable
    public Opacity c() {
        return null;
    }

    public void a(com.airbnb.lottie.u.l.a layer) {
    }

    public void a(com.airbnb.lottie.s.c.a.b_2 listener) {
        listeners.add(listener);
    }

    public <T> boolean a(T property, @Nullable com.airbnb.lottie.y.c_2<T> callback) {
        return false;
    }

    public static class Opacity {
        private final int value;

        public Opacity(int value) {
            this.value = value;
        }

        public Integer f() {
            return value;
        }
    }
}
