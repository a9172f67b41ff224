// Stand-in for com.drake.brv.layoutmanager.HoverLinearLayoutManager (BRV, not served): a LinearLayoutManager;
// a(boolean) = setHoverEnabled, kept here (no item hovers without BRV's adapter).
package com.drake.brv.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class HoverLinearLayoutManager extends LinearLayoutManager {
    private boolean hoverEnabled = true;

    public HoverLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void a(boolean enabled) {
        hoverEnabled = enabled;
    }

    public boolean isHoverEnabled() {
        return hoverEnabled;
    }
}
