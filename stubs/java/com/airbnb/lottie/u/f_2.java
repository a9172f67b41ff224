// Stand-in for com.airbnb.lottie.model.KeyPathElement (Lottie) under the obfuscated name com.airbnb.lottie.u.f_2:
// resolveKeyPath written as a(keyPath, depth, accumulator, current), addValueCallback as a(property, callback).
package com.airbnb.lottie.u;

import androidx.annotation.Nullable;

import java.util.List;

public interface f_2 {
    void a(e_2 keyPath, int depth, List<e_2> accumulator, e_2 currentPartialKeyPath);

    <T> void a(T property, @Nullable com.airbnb.lottie.y.c_2<T> callback);
}
