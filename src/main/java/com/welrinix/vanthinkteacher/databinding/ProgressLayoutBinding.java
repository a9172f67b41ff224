/*
 * Abstract binding for the loading overlay. Its one bindable value, a nullable Boolean, is set
 * through the abstract setLoading that a subclass implements, and its four views are fixed at
 * construction.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the loading view: a progress bar, a container, a netStatusLoadingBackground and a message text, driven by the
 * loading value.
 */
public abstract class ProgressLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View netStatusLoadingBackground;

  @NonNull
  public final TextView netStatusLoadingText;

  /**
   * Boxed, so it may be null; NetStatusBindingImpl passes it a primitive boolean, having already
   * mapped a missing value to true.
   */
  @Bindable
  protected Boolean loading;

  protected ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ConstraintLayout container, View netStatusLoadingBackground, TextView netStatusLoadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.container = container;
    this.netStatusLoadingBackground = netStatusLoadingBackground;
    this.netStatusLoadingText = netStatusLoadingText;
  }

  /**
   * Implemented by the concrete subclass; null is accepted.
   */
  public abstract void setLoading(@Nullable Boolean loading);
}
