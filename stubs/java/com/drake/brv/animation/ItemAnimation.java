// Stand-in for com.drake.brv.animation.ItemAnimation (BRV, not served): the enter animation of an item.
package com.drake.brv.animation;

import android.view.View;

public interface ItemAnimation {
    void onItemEnterAnimation(View view);
}
