/*
 * Keeps references to a search-bar include, a confirm text, an empty-state image, a refresh layout
 * and a list, all passed in by a subclass. Nothing here binds data.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCourseChooseBinding extends ViewDataBinding {
  @NonNull
  public final SearchBarBinding headerBinding;

  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.ImageView empty;

  @NonNull
  public final com.welrinix.teacher.widget.RefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  protected ActivityCourseChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchBarBinding headerBinding,
      android.widget.TextView confirm,
      android.widget.ImageView empty,
      com.welrinix.teacher.widget.RefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // This registers the search-bar binding as contained by this one, so its rebind requests go
    // through the parent. It has to follow the assignment of headerBinding.
    setContainedBinding(this.headerBinding);
    this.confirm = confirm;
    this.empty = empty;
    this.refresh = refresh;
    this.rv = rv;
  }
}
