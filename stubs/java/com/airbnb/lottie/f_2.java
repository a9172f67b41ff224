// Stand-in for com.airbnb.lottie.LottieDrawable (Lottie, served 5.2.0) under the obfuscated name com.airbnb.lottie.f_2:
// the served drawable, with r() = isApplyingOpacityToLayersEnabled.
package com.airbnb.lottie;

public class f_2 extends LottieDrawable {
    public boolean r() {
        return isApplyingOpacityToLayersEnabled();
    }
}
