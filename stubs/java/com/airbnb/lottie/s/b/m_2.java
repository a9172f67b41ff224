// Stand-in for com.airbnb.lottie.animation.content.PathContent (Lottie, served 5.2.0, but package-private there) under
// the obfuscated name com.airbnb.lottie.s.b.m_2: a served Content whose getPath is written as b().
package com.airbnb.lottie.s.b;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

public interface m_2 extends Content {
    Path b();
}
