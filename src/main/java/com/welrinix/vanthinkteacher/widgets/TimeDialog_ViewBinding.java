/*
 * Connects TimeDialog's ButterKnife annotations to its views. The constructor looks up the three
 * picker views by id and assigns them to the dialog's fields. It also gives the cancel and confirm
 * buttons debounced click listeners that call onViewClicked. unbind reverses this by clearing the
 * fields and listeners. The one-argument constructor searches the window's decor view, so the
 * dialog's content must be set before binding.
 */
package com.welrinix.vanthinkteacher.widgets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class TimeDialog_ViewBinding implements Unbinder {
  private TimeDialog target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public TimeDialog_ViewBinding(TimeDialog target) {
    // Uses the dialog window's decor view as the search root, which holds the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeDialog_ViewBinding(final TimeDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain all three pickers.
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", CustomNumPicker.class);
    target.hourPicker = Utils.findRequiredViewAsType(source, R.id.hourPicker, "field 'hourPicker'", CustomNumPicker.class);
    target.minutePicker = Utils.findRequiredViewAsType(source, R.id.minutePicker, "field 'minutePicker'", CustomNumPicker.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    // DebouncingOnClickListener drops clicks that arrive before the current click is processed, so
    // a fast double tap on confirm reports once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeDialog target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePicker = null;
    target.hourPicker = null;
    target.minutePicker = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
