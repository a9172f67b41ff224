// Stand-in for com.airbnb.lottie.model.layer.BaseLayer (Lottie) under the obfuscated name com.airbnb.lottie.u.l.a: only
// passed along here.
package com.airbnb.lottie.u.l;

public abstract class a {
}
