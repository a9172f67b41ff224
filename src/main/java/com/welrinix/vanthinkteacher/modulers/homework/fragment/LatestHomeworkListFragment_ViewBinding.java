/*
 * Connects the fragment's add_hw view to its onClick through a debouncing listener, and undoes
 * that binding in unbind.
 */
package com.welrinix.vanthinkteacher.modulers.homework.fragment;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment_ViewBinding;

public class LatestHomeworkListFragment_ViewBinding extends RefreshFragment_ViewBinding {
  private LatestHomeworkListFragment target;

  private View addHwView;

  @UiThread
  public LatestHomeworkListFragment_ViewBinding(final LatestHomeworkListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails if the layout has no add_hw view, naming onClick in the error.
    view = Utils.findRequiredView(source, R.id.add_hw, "method 'onClick'");
    addHwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; clearing the target marks the binding as released, then the listener
    // and view reference are dropped before the superclass unbinds.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    this.addHwView.setOnClickListener(null);
    this.addHwView = null;

    super.unbind();
  }
}
