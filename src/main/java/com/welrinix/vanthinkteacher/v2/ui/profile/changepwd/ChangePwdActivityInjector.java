/*
 * Assigns the activity's package-private presenter field; DaggerChangePwdComponent calls it from
 * injectActivity with a newly created presenter.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.changepwd;

public final class ChangePwdActivityInjector {
  public static void injectPresenter(ChangePwdActivity instance, ChangePwdPresenter presenter) {
    instance.presenter = presenter;
  }
}
