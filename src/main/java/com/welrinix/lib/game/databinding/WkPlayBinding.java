/*
 * Base binding for a WK screen with questions, exposing one ViewPager stored in the constructor
 * and no bindable variables.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_fragment_wk_with_question layout.
 */
public abstract class WkPlayBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;

    protected WkPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vp = vp;
    }
}
