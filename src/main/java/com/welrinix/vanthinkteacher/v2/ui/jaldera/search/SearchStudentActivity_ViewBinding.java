/*
 * Binds SearchStudentActivity's input, no-result text and list to their layout views and routes
 * the clear button to onViewClicked; unbind reverses this and fails if called twice.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.search;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;

public class SearchStudentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchStudentActivity target;

  private View viewInputClear;

  @UiThread
  public SearchStudentActivity_ViewBinding(SearchStudentActivity target) {
    // With no root given, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchStudentActivity_ViewBinding(final SearchStudentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing or mistyped view throws here, during binding, instead of leaving a null field.
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", EditText.class);
    target.mNoResult = Utils.findRequiredViewAsType(source, R.id.no_result, "field 'mNoResult'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.input_clear, "method 'onViewClicked'");
    viewInputClear = view;
    // The debouncing listener drops rapid repeat clicks on the clear button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInput = null;
    target.mNoResult = null;
    target.mRv = null;

    // The listener is detached before the reference is dropped, so the view stops calling into the
    // activity.
    viewInputClear.setOnClickListener(null);
    viewInputClear = null;

    super.unbind();
  }
}
