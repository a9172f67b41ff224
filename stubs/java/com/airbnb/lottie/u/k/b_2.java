// Stand-in for com.airbnb.lottie.model.content.ContentModel (Lottie) under the obfuscated name
// com.airbnb.lottie.u.k.b_2: toContent written as a(drawable, layer).
package com.airbnb.lottie.u.k;

import androidx.annotation.Nullable;

public interface b_2 {
    @Nullable
    com.airbnb.lottie.s.b.c_2 a(com.airbnb.lottie.f_2 drawable, com.airbnb.lottie.u.l.a layer);
}
