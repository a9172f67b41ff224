/*
 * Wraps a ChangePwdModule as a Dagger Factory; every get() call asks the module for its view
 * again, with no caching, and create() is a static way to build the factory.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.changepwd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePwdModule_ProvideViewFactory implements Factory<ChangePwdView> {
  private final ChangePwdModule module;

  public ChangePwdModule_ProvideViewFactory(ChangePwdModule module) {
    this.module = module;
  }

  @Override
  public ChangePwdView get() {
    return provideView();
  }

  public ChangePwdView provideView() {
    // If getView() returns null, Dagger's checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangePwdModule_ProvideViewFactory create(ChangePwdModule module) {
    return new ChangePwdModule_ProvideViewFactory(module);
  }
}
