/*
 * Gives a BindPhoneActivity its presenter by writing the package-private field directly.
 * DaggerBindPhoneComponent.injectActivity calls it.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.bindphone;

public final class BindPhoneActivityInjector {
  public static void injectPresenter(BindPhoneActivity instance,
      BindPhonePresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
