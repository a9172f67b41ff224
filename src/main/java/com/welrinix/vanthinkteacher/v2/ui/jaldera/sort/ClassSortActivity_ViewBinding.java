/*
 * Binds ClassSortActivity's RecyclerView field to the layout after the base binding is set up, and
 * clears it on unbind before the base binding is released.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.sort;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;

public class ClassSortActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClassSortActivity target;

  @UiThread
  public ClassSortActivity_ViewBinding(ClassSortActivity target) {
    // Lookups start at the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassSortActivity_ViewBinding(ClassSortActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassSortActivity target = this.target;
    // A second unbind call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    super.unbind();
  }
}
