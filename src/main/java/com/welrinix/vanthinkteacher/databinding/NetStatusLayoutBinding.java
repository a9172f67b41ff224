/*
 * Abstract base for the network status layout binding. It holds the root layout and a stub for an
 * error view, plus two bindable state fields for generated subclasses to read when binding.
 * setConnected is the setter that subclasses must implement.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class NetStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewStubProxy vsNetStatusError;

  @Bindable
  protected Boolean connected;

  @Bindable
  protected Boolean loading;

  protected NetStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ViewStubProxy vsNetStatusError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.vsNetStatusError = vsNetStatusError;
  }

  public abstract void setConnected(@Nullable Boolean connected);
}
