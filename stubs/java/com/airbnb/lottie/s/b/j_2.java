// Stand-in for com.airbnb.lottie.animation.content.GreedyContent (Lottie, served 5.2.0, but package-private there)
// under the obfuscated name com.airbnb.lottie.s.b.j_2: absorbContent over served Contents written as a(contents).
package com.airbnb.lottie.s.b;

import com.airbnb.lottie.animation.content.Content;

import java.util.ListIterator;

public interface j_2 {
    void a(ListIterator<Content> contents);
}
