/*
 * Keeps references to a class report screen's views. These are an included title bar binding, text
 * views for class name, counts and rates, a progress bar, a filter text and button, and a
 * RecyclerView. Subclasses must pass the mapped views in exactly the constructor's parameter
 * order. The constructor registers the title binding as contained in this one, so the two are
 * rebound together. No bindable variable is declared.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClassReportBaseBinding extends ViewDataBinding {
  /**
   * A child binding of an included layout, not a plain view. ClassReportBinding forwards
   * invalidation, pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final ImageTextBinding includeTitle;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView className;

  @NonNull
  public final android.widget.TextView studentNum;

  @NonNull
  public final android.widget.TextView statisticsNum;

  @NonNull
  public final android.widget.TextView homeworkProgress;

  @NonNull
  public final android.widget.ProgressBar progressView;

  @NonNull
  public final android.widget.TextView finishRate;

  @NonNull
  public final android.widget.TextView rightRate;

  @NonNull
  public final android.widget.TextView shareRate;

  @NonNull
  public final android.widget.TextView filterText;

  @NonNull
  public final android.widget.ImageView filterButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  protected ClassReportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding includeTitle,
      android.widget.TextView titleText,
      android.widget.TextView className,
      android.widget.TextView studentNum,
      android.widget.TextView statisticsNum,
      android.widget.TextView homeworkProgress,
      android.widget.ProgressBar progressView,
      android.widget.TextView finishRate,
      android.widget.TextView rightRate,
      android.widget.TextView shareRate,
      android.widget.TextView filterText,
      android.widget.ImageView filterButton,
      androidx.recyclerview.widget.RecyclerView rv) {
    // Many parameters share the TextView type. Swapping two of them would still compile but would
    // bind the wrong view, so the order is a contract.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Must follow the assignment above. It makes this binding the container of includeTitle, so
    // requests from the child are handled through this parent.
    setContainedBinding(this.includeTitle);
    this.titleText = titleText;
    this.className = className;
    this.studentNum = studentNum;
    this.statisticsNum = statisticsNum;
    this.homeworkProgress = homeworkProgress;
    this.progressView = progressView;
    this.finishRate = finishRate;
    this.rightRate = rightRate;
    this.shareRate = shareRate;
    this.filterText = filterText;
    this.filterButton = filterButton;
    this.rv = rv;
  }
}
