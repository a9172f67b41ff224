// Stand-in for com.airbnb.lottie.model.content.ShapeGroup (Lottie) under the obfuscated name com.airbnb.lottie.u.k.n:
// a() = getItems, b() = getName, c() = isHidden.
package com.airbnb.lottie.u.k;

import java.util.List;

public class n {
    private final String name;
    private final List<b_2> items;
    private final boolean hidden;

    public n(String name, List<b_2> items, boolean hidden) {
        this.name = name;
        this.items = items;
        this.hidden = hidden;
    }

    public List<b_2> a() {
        return items;
    }

    public String b() {
        return name;
    }

    public boolean c() {
        return hidden;
    }
}
