// Stand-in for com.airbnb.lottie.model.animatable.AnimatableTransform (Lottie) under the obfuscated name
// com.airbnb.lottie.u.j.l_2: a content model whose createAnimation is a(), here a fixed transform.
package com.airbnb.lottie.u.j;

import android.graphics.Matrix;

import com.airbnb.lottie.s.c.o;

public class l_2 implements com.airbnb.lottie.u.k.b_2 {
    private final Matrix matrix;

    public l_2(Matrix matrix) {
        this.matrix = matrix;
    }

    public o a() {
        return new o(new Matrix(matrix));
    }

    @Override
    public com.airbnb.lottie.s.b.c_2 a(com.airbnb.lottie.f_2 drawable, com.airbnb.lottie.u.l.a layer) {
        return null;
    }
}
