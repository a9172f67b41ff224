/*
 * Base binding for a status layout made of two included bindings, one for loading and one for
 * error. Both are registered as contained bindings, so they rebind along with this one; there are
 * no bindable variables of its own.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the yy_status layout.
 */
public abstract class StatusBinding extends ViewDataBinding {
    @NonNull
    public final com.welrinix.lib.game.databinding.YyStatusLoadingBinding loadingInclude;

    @NonNull
    public final com.welrinix.lib.game.databinding.YyStatusErrorBinding errorInclude;

    protected StatusBinding(Object _bindingComponent, View _root, int _localFieldCount, com.welrinix.lib.game.databinding.YyStatusLoadingBinding loadingInclude, com.welrinix.lib.game.databinding.YyStatusErrorBinding errorInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingInclude = loadingInclude;
        this.errorInclude = errorInclude;
        // Without these registrations the included bindings would schedule their own rebinds
        // instead of going through this parent; the registration order has no effect on which one
        // is bound first as far as this code shows.
        setContainedBinding(this.loadingInclude);
        setContainedBinding(this.errorInclude);
    }
}
