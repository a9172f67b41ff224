package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.ai.Ai2MyCourseBean;
import com.welrinix.teacher.widget.ProgressTextView;

/**
 * Binding for one course list entry. The mItem, its position, the mTotal progress1 and the click
 * callback are all bindable.
 */
public abstract class  CourseItemBinding5 extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressTextView progress;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView progress1;

  /**
   * Click callback that receives the Item shown in this row.
   */
  @Bindable
  protected kotlin.jvm.functions.Function1<Ai2MyCourseBean.Item, kotlin.Unit> mOnItemClick;

  @Bindable
  protected Ai2MyCourseBean.Item mItem;

  /**
   * mIndex and mTotal are boxed Integer values, so either may be null until it is assigned.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected Integer mTotal;

  protected CourseItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ProgressTextView progress, TextView status, TextView date, TextView progress1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.progress = progress;
    this.status = status;
    this.date = date;
    this.progress1 = progress1;
  }
}
