/*
 * Connects TestbankFilterFragment's progress bar and both action buttons to the layout after the
 * parent binding runs. Taps on either button go to the fragment's single onClick, which tells them
 * apart by id. The lookups are required, so a layout lacking any of these ids fails at bind time
 * instead of leaving a null field. unbind reverses the work and can run only once.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.fragment;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment_ViewBinding;

public class TestbankFilterFragment_ViewBinding extends RefreshFragment_ViewBinding {
  private TestbankFilterFragment target;

  private View actionFirstView;

  private View actionSecondView;

  @UiThread
  public TestbankFilterFragment_ViewBinding(final TestbankFilterFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.action_first, "field 'mReset' and method 'onClick'");
    target.mReset = Utils.castView(view, R.id.action_first, "field 'mReset'", TextView.class);
    actionFirstView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on reset starts one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
    // Same wiring as the reset button, so both listeners call the one onClick.
    view = Utils.findRequiredView(source, R.id.action_second, "field 'mCertain' and method 'onClick'");
    target.mCertain = Utils.castView(view, R.id.action_second, "field 'mCertain'", TextView.class);
    actionSecondView = view;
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
    TestbankFilterFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mReset = null;
    target.mCertain = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    actionFirstView.setOnClickListener(null);
    actionFirstView = null;
    actionSecondView.setOnClickListener(null);
    actionSecondView = null;

    // The parent's bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
