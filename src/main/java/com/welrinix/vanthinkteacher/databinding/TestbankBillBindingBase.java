/*
 * Holds the views of the test-bank basket layout as public final fields so screens can reach them;
 * includeTitle is the binding of the included title bar rather than a view.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TestbankBillBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageTextBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.ImageView tvNoData;

  @NonNull
  public final android.widget.TextView tvSelectAll;

  @NonNull
  public final android.widget.TextView tvDeleteFromPoll;

  @NonNull
  public final android.widget.TextView tvCreateHomework;

  protected TestbankBillBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding includeTitle,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.ImageView tvNoData,
      android.widget.TextView tvSelectAll,
      android.widget.TextView tvDeleteFromPoll,
      android.widget.TextView tvCreateHomework) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Registering the include as contained ties it to this binding, so its rebind requests are
    // routed through this one instead of running on their own.
    setContainedBinding(this.includeTitle);
    this.rv = rv;
    this.tvNoData = tvNoData;
    this.tvSelectAll = tvSelectAll;
    this.tvDeleteFromPoll = tvDeleteFromPoll;
    this.tvCreateHomework = tvCreateHomework;
  }
}
