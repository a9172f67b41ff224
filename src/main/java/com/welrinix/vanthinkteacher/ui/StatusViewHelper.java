/*
 * Swaps views in and out of the slot a target view occupies in its parent, reusing the target's
 * index and layout params. The first showView or restoreView call records the parent, index and
 * params, so the target must be in place at that moment. restoreView puts the target itself back.
 */
package com.welrinix.vanthinkteacher.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class StatusViewHelper {

    private View view;
    private ViewGroup.LayoutParams originalLayoutParams;
    private ViewGroup parent;
    private int childIndex;

    public StatusViewHelper(@NonNull View view) {
        this.view = view;
    }

    private void saveViewState() {

        originalLayoutParams = view.getLayoutParams();

        if (view.getParent() != null) {
            parent = (ViewGroup) view.getParent();
        } else { //the view is root view
            // When the view has no parent, the content frame found from its root view is used
            // instead.
            parent = view.getRootView().findViewById(android.R.id.content);
        }

        for (int index = 0; index < parent.getChildCount(); index++) {
            if (view == parent.getChildAt(index)) {
                childIndex = index;
                break;
            }

        }

    }

    public void restoreView() {
        showView(view, null);
    }

    public void showView(View v, View.OnClickListener onClickListener) {
        if (parent == null) {
            saveViewState();
        }

        // Nothing happens when v already occupies the slot, so repeated calls are cheap and the
        // click listener is set only on an actual swap.
        if (parent.getChildAt(childIndex) != v) {
            parent.removeViewAt(childIndex);
            parent.addView(v, childIndex, originalLayoutParams);

            if (onClickListener != null) {
                v.setOnClickListener(onClickListener);
            }
        }

    }

}
