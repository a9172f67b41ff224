package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.ai.Ai2MyCourseBean;
import com.welrinix.teacher.widget.ProgressTextView;

/**
 * Binding for one course list entry. The item, its position, the total count and the click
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
  public final TextView count;

  /**
   * Click callback that receives the Item shown in this row.
   */
  @Bindable
  protected kotlin.jvm.functions.Function1<Ai2MyCourseBean.Item, kotlin.Unit> onItemClick;

  @Bindable
  protected Ai2MyCourseBean.Item item;

  /**
   * index and total are boxed Integer values, so either may be null until it is assigned.
   */
  @Bindable
  protected Integer index;

  @Bindable
  protected Integer total;

  protected CourseItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ProgressTextView progress, TextView status, TextView date, TextView count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.progress = progress;
    this.status = status;
    this.date = date;
    this.count = count;
  }
}
