// Stand-in for com.airbnb.lottie.animation.content.PathContent (Lottie) under the obfuscated name
// com.airbnb.lottie.s.b.m_2: getPath written as b().
package com.airbnb.lottie.s.b;

import android.graphics.Path;

public interface m_2 extends c_2 {
    Path b();
}
