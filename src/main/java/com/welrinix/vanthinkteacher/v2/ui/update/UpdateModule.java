/*
 * Holds the values the update component hands out: the activity as its UpdateView, the manual
 * flag, and one progress dialog built eagerly in the constructor.
 */
package com.welrinix.vanthinkteacher.v2.ui.update;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.vanthinkteacher.R;

public class UpdateModule {

  private UpdateView view;
  private boolean manualMode;
  private MaterialDialog dialog;

  public UpdateModule(UpdateActivity activity, boolean manual) {
    view = activity;
    this.manualMode = manual;

    MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
    builder.title(R.string.downloading);
    // Gives a determinate bar (false) with a max of 100, matching the percent values from
    // onProgress; the third flag shows the min and max numbers.
    builder.progress(false, 100, true);
    builder.cancelable(false);
    dialog = builder.build();
  }

  public UpdateView provideView() {
    return view;
  }

  public boolean isManualMode() {
    return manualMode;
  }

  public MaterialDialog provideDialog() {
    return dialog;
  }
}
