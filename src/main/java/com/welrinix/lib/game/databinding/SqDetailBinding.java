/*
 * Base binding for an SQ detail screen that exposes a single OptionsView, stored once in the
 * constructor; with no bindable variables, callers fill the view directly through the public
 * field.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the game_fragment_sq_detail layout.
 */
public abstract class SqDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.welrinix.lib.game.widget.OptionsView sqList;

    protected SqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.welrinix.lib.game.widget.OptionsView sqList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sqList = sqList;
    }
}
