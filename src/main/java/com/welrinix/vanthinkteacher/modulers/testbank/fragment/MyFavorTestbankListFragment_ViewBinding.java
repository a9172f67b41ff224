/*
 * Connects the fab_pool view in the fragment's layout to MyFavorTestbankListFragment.onClick, on
 * top of what RefreshFragment_ViewBinding binds. unbind removes that link again.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.fragment;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment_ViewBinding;

public class MyFavorTestbankListFragment_ViewBinding extends RefreshFragment_ViewBinding {
  private MyFavorTestbankListFragment target;

  private View fabPool;

  @UiThread
  public MyFavorTestbankListFragment_ViewBinding(final MyFavorTestbankListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout has no fab_pool; the message names the onClick method.
    view = Utils.findRequiredView(source, R.id.fab_pool, "method 'onClick'");
    fabPool = view;
    // DebouncingOnClickListener ignores rapid repeat taps before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener means the view no longer refers to the fragment after unbinding.
    fabPool.setOnClickListener(null);
    fabPool = null;

    super.unbind();
  }
}
