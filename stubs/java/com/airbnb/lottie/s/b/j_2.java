// Stand-in for com.airbnb.lottie.animation.content.GreedyContent (Lottie) under the obfuscated name
// com.airbnb.lottie.s.b.j_2: absorbContent written as a(contents).
package com.airbnb.lottie.s.b;

import java.util.ListIterator;

public interface j_2 {
    void a(ListIterator<c_2> contents);
}
