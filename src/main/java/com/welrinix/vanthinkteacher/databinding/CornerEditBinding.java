/*
 * Abstract holder for a form layout's views: a CornerTextView, the help and intro TextViews, a
 * MaxLengthEditText and an included title binding, all fixed at construction.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.widget.CornerTextView;
import com.welrinix.vanthinkteacher.widgets.MaxLengthEditText;

public abstract class CornerEditBinding extends ViewDataBinding {
  @NonNull
  public final CornerTextView cornerTextView;

  @NonNull
  public final ImageTextBinding includeTitle;

  @NonNull
  public final MaxLengthEditText schoolName;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView help;

  /**
   * Subclasses must pass help second, before includeTitle, which differs from the field order.
   */
  protected CornerEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerTextView cornerTextView, TextView help, ImageTextBinding includeTitle,
      MaxLengthEditText schoolName, TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerTextView = cornerTextView;
    this.help = help;
    this.includeTitle = includeTitle;
    // setContainedBinding makes the title binding's rebind requests go through this parent
    // binding.
    setContainedBinding(this.includeTitle);
    this.schoolName = schoolName;
    this.tvIntro = tvIntro;
  }
}
