/*
 * Connects the fab_pool view in the fragment's layout to the fragment's onClick, on top of the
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

public class MyRecommendTestbankListFragment_ViewBinding extends RefreshFragment_ViewBinding {
  private MyRecommendTestbankListFragment target;

  private View fabPoolView;

  @UiThread
  public MyRecommendTestbankListFragment_ViewBinding(final MyRecommendTestbankListFragment target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fab_pool, "method 'onClick'");
    fabPoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyRecommendTestbankListFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    fabPoolView.setOnClickListener(null);
    fabPoolView = null;

    super.unbind();
  }
}
