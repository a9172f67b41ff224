// Stand-in for com.airbnb.lottie.animation.LPaint (Lottie, served 5.2.0) under the obfuscated name com.airbnb.lottie.s.a:
// the served class.
package com.airbnb.lottie.s;

import com.airbnb.lottie.animation.LPaint;

public class a extends LPaint {
}
