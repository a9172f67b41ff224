// Stand-in for com.airbnb.lottie.value.LottieValueCallback (Lottie, served 5.2.0) under the obfuscated name
// com.airbnb.lottie.y.c_2: the served class.
package com.airbnb.lottie.y;

import com.airbnb.lottie.value.LottieValueCallback;

public class c_2<T> extends LottieValueCallback<T> {
}
