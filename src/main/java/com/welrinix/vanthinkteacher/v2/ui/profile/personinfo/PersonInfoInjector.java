/*
 * Writes the given presenter directly into the activity's presenter field; a null is stored
 * unchanged.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.personinfo;

public final class PersonInfoInjector {
  public static void setPresenter(PersonInfoActivity instance, PersonInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
