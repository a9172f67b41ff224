/*
 * Abstract binding base holding an included ImageTextBinding title, a reset TextView and a
 * RecyclerView. The constructor registers the included binding as a contained child, so rebind
 * requests from the child are routed through this binding.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageTextBinding includeTitle;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RecyclerView rv;

  protected RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding includeTitle, TextView reset, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // This must come after the assignment above, because it uses the field just set.
    setContainedBinding(this.includeTitle);
    this.reset = reset;
    this.rv = rv;
  }
}
