/*
 * Holds four views (a ConstraintLayout, a divider, a title and a TriangleView) with no bindable
 * variables. The constructor stores each one as given.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.widget.TriangleView;

public abstract class TriangleTextBinding extends ViewDataBinding {
  /**
   * This root field is separate from getRoot(), since the constructor receives _root and root as
   * distinct arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TriangleView triangle;

  protected TriangleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, View divider, TextView title, TriangleView triangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.divider = divider;
    this.title = title;
    this.triangle = triangle;
  }
}
