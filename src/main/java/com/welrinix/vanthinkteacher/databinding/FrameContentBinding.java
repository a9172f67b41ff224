package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a FrameLayout that holds an included content layout.
 */
public abstract class FrameContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextBinding contentBinding;

  @NonNull
  public final FrameLayout frameLayout;

  protected FrameContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageTextBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.contentBinding = contentBinding;
    // The included binding is executed as part of this binding's pass.
    setContainedBinding(this.contentBinding);
  }
}
