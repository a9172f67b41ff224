/*
 * Abstract binding base for an Ai2CourseDetailBean.Terms.Node row with a check box, a
 * CornerTextView and a title TextView. It exposes the bound node through getNode.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean;
import com.welrinix.teacher.widget.CornerTextView;

public abstract class TermNodeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CornerTextView cornerTextView;

  @NonNull
  public final TextView titleText;

  /**
   * No setter is declared here, so getNode returns null until a subclass assigns the node.
   */
  @Bindable
  protected Ai2CourseDetailBean.Terms.Node node;

  protected TermNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, CornerTextView cornerTextView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.cornerTextView = cornerTextView;
    this.titleText = titleText;
  }

  @Nullable
  public Ai2CourseDetailBean.Terms.Node getNode() {
    return node;
  }
}
