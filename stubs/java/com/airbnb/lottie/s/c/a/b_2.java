// Stand-in for com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener (Lottie) under the
// obfuscated name com.airbnb.lottie.s.c.a.b_2: onValueChanged written as a().
package com.airbnb.lottie.s.c.a;

public interface b_2 {
    void a();
}
