/*
 * Holds a list screen's RecyclerView and summary text together with two included layouts, a title
 * bar and a network status layout, and declares no bindable variables.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContainedListBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextBinding includeTitle;

  @NonNull
  public final NetStatusLayoutBinding netStatus;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView summary;

  protected ContainedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding includeTitle, NetStatusLayoutBinding netStatus,
      RecyclerView rv, TextView summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Links the included title binding to this parent, so its rebind requests go through this
    // binding; netStatus is linked the same way just below.
    setContainedBinding(this.includeTitle);
    this.netStatus = netStatus;
    setContainedBinding(this.netStatus);
    this.rv = rv;
    this.summary = summary;
  }
}
