/*
 * Holds the single NoSwipeViewPager of the homework play screen for a concrete binding subclass.
 * The constructor passes its first three arguments to ViewDataBinding and stores the pager in the
 * public final vp field, and no bindable variables are declared.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the yy_activity_homework_play layout.
 */
public abstract class YYAIHomeworkPlayBinding extends ViewDataBinding {
    @NonNull
    public final com.welrinix.lib.game.widget.yy.NoSwipeViewPager vp;

    protected YYAIHomeworkPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, com.welrinix.lib.game.widget.yy.NoSwipeViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vp = vp;
    }
}
