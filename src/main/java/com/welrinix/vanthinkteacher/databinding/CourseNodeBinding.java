package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean;
import com.welrinix.teacher.widget.CornerTextView;

/**
 * Binding for a course mNode row. mNode is the bindable model, and cornerText and title are the
 * views it fills.
 */
public abstract class  CourseNodeBinding extends ViewDataBinding {
  @NonNull
  public final CornerTextView cornerText;

  @NonNull
  public final TextView title;

  /**
   * Stays null until a mNode is bound.
   */
  @Bindable
  protected Ai2CourseDetailBean.Terms.Node mNode;

  protected CourseNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerTextView cornerText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerText = cornerText;
    this.title = title;
  }
}
