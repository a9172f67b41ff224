// Stand-in for com.drake.brv.animation.ItemAnimation (BRV, not served) under the obfuscated name com.drake.brv.c.b_2:
// onItemEnterAnimation written as a(view).
package com.drake.brv.c;

import android.view.View;

public interface b_2 {
    void a(View view);
}
