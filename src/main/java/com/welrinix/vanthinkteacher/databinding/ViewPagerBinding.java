/*
 * Abstract binding for a layout made of a ConstraintLayout container holding a ViewPager2, with no
 * bindable variables.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ViewPager2 vp;

    /**
     * In ViewPagerBindingImpl, container is the layout root itself, so both fields point into the
     * same view tree.
     */
    protected ViewPagerBinding(Object bindingComponent, View root, int localFieldCount,
                               ConstraintLayout container, ViewPager2 vp) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.vp = vp;
    }

}
