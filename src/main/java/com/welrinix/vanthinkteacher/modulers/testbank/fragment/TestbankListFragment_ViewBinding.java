/*
 * Adds the list fragment's pool button to the parent binding and sends its taps to the fragment's
 * onClick. unbind detaches the listener before the parent's unbind and throws if called a second
 * time.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.fragment;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment_ViewBinding;

public class TestbankListFragment_ViewBinding extends RefreshFragment_ViewBinding {
  private TestbankListFragment target;

  private View fabPoolView;

  @UiThread
  public TestbankListFragment_ViewBinding(final TestbankListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Only the click is bound, and the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.fab_pool, "method 'onClick'");
    fabPoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    fabPoolView.setOnClickListener(null);
    fabPoolView = null;

    super.unbind();
  }
}
