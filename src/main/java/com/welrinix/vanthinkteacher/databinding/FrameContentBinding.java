/*
 * Abstract holder for a FrameLayout content area under an included title binding;
 * setContainedBinding routes that title binding's rebind requests through this parent.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextBinding includeTitle;

  @NonNull
  public final FrameLayout content;

  protected FrameContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, ImageTextBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
  }
}
