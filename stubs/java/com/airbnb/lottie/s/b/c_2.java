// Stand-in for com.airbnb.lottie.animation.content.Content (Lottie) under the obfuscated name com.airbnb.lottie.s.b.c_2:
// getName, and setContents written as a(before, after).
package com.airbnb.lottie.s.b;

import java.util.List;

public interface c_2 {
    String getName();

    void a(List<c_2> contentsBefore, List<c_2> contentsAfter);
}
