/*
 * Assigns a presenter straight into a fragment's presenter field during component injection.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.material;

public final class MaterialFragmentMembersInjector {
  public static void injectPresenter(MaterialFragment instance, MaterialRegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
