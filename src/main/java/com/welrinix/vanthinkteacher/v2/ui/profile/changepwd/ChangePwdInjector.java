/*
 * Writes the given presenter directly into the activity's presenter field; a null is stored
 * unchanged.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.changepwd;

public final class ChangePwdInjector {
  public static void setPresenter(ChangePwdActivity instance, ChangePwdPresenter presenter) {
    instance.presenter = presenter;
  }
}
