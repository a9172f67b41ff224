/*
 * Replaces one view in its parent with another at the same child index and layout params, and can
 * restore the original.
 */
package com.welrinix.vanthinkteacher.library.utils;

import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

/**
 * 替换View
 */
public class ViewReplacer {

    private static final String TAG = "f";
    private View view;
    private int childIndex;
    private ViewGroup.LayoutParams layoutParams;
    private ViewGroup parent;

    public ViewReplacer(@NonNull View view) {
        this.view = view;
    }

    public void restore() {
        replaceWith(view, null);
    }

    public void replaceWith(View targetView, View.OnClickListener listener) {

        // The parent, index and params are captured lazily on the first replacement, while the
        // original view is still in place.
        if (parent == null) {
            findParent();
        }

        if (parent.getChildAt(childIndex) == targetView) {
            return;
        }

        // Removing by index and then adding at that index keeps sibling order; for example, an
        // original at index 2 is swapped for the empty view at index 2.
        parent.removeViewAt(childIndex);
        parent.addView(targetView, childIndex, layoutParams);

        if (listener != null) {
            targetView.setOnClickListener(listener);
        }
    }

    private void findParent() {

        layoutParams = view.getLayoutParams();
        if (view.getParent() != null) {
            parent = (ViewGroup) view.getParent();
        } else {
            // A view with no parent falls back to the window's content frame.
            parent = view.getRootView().findViewById(android.R.id.content);
        }

        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            if (view == parent.getChildAt(i)) {
                childIndex = i;
                break;
            }
        }
    }
}
