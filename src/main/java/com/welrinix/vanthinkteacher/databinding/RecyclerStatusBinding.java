/*
 * Binding base holding four views of a list layout: a toolbar View, a confirm Button, a
 * RecyclerView and a StatusLayout. It has no bindable variables and no included layouts.
 * RecyclerStatusBindingImpl finds the views and passes them in.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerStatusBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View commonToolbar;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.welrinix.lib.core.widget.StatusLayout statusLayout;
    /**
     * _localFieldCount is passed through unchanged. The Impl passes 0 because it observes nothing.
     */
    protected RecyclerStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View commonToolbar, android.widget.Button confirmButton,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.welrinix.lib.core.widget.StatusLayout statusLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.commonToolbar = commonToolbar;
      this.confirmButton = confirmButton;
      this.recyclerView = recyclerView;
      this.statusLayout = statusLayout;
    }
}
