/*
 * Supplies the BindPhoneModule's view for injection. get() and provideView() both return
 * module.getView() after a null check.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.bindphone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneModule_ProvideViewFactory implements Factory<BindPhoneView> {
  private final BindPhoneModule module;

  public BindPhoneModule_ProvideViewFactory(BindPhoneModule module) {
    this.module = module;
  }

  @Override
  public BindPhoneView get() {
    return provideView();
  }

  public BindPhoneView provideView() {
    // A null view throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation hook that takes the module whose getView() this factory reads.
   */
  public static BindPhoneModule_ProvideViewFactory create(BindPhoneModule module) {
    return new BindPhoneModule_ProvideViewFactory(module);
  }
}
