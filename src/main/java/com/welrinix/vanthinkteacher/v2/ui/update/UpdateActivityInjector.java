/*
 * Static setters that write the presenter and dialog directly into UpdateActivity's fields.
 * UpdateComponentImpl calls them during injection.
 */
package com.welrinix.vanthinkteacher.v2.ui.update;

import com.afollestad.materialdialogs.MaterialDialog;

public final class UpdateActivityInjector {
  public static void setPresenter(UpdateActivity instance, UpdatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setDialog(UpdateActivity instance, MaterialDialog dialog) {
    instance.dialog = dialog;
  }
}
