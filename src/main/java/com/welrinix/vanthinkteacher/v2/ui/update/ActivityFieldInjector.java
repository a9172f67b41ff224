/*
 * Static setters that write a presenter and a progress dialog straight into UpdateActivity's
 * package-visible fields; UpdateComponent calls both during inject().
 */
package com.welrinix.vanthinkteacher.v2.ui.update;

import com.afollestad.materialdialogs.MaterialDialog;

public final class ActivityFieldInjector {
  public static void setPresenter(UpdateActivity instance, UpdatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setDialog(UpdateActivity instance, MaterialDialog dialog) {
    instance.dialog = dialog;
  }
}
