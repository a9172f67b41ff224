/*
 * Connects the fb_add_label view in the fragment's layout to the fragment's onClick, on top of the
 * bindings made by RefreshFragment_ViewBinding. Clicks go through a DebouncingOnClickListener.
 * unbind clears that listener and the stored view before the parent bindings are released.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.fragment;

import androidx.annotation.UiThread;
import android.view.View;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PasteLabelFragment_ViewBinding extends RefreshFragment_ViewBinding {
  private PasteLabelFragment target;

  private View addLabelView;

  @UiThread
  public PasteLabelFragment_ViewBinding(final PasteLabelFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fb_add_label, "method 'onClick'");
    addLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PasteLabelFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    addLabelView.setOnClickListener(null);
    addLabelView = null;

    super.unbind();
  }
}
