/*
 * Supplies the ChangePwdView held by a ChangePwdModule. get calls the static provideView, which
 * calls provideViewChecked, and that method throws a NullPointerException with the quoted message
 * if the module's view is null. create only wraps the module in a new factory.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.changepwd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePwdViewFactory implements Factory<ChangePwdView> {
  private final ChangePwdModule module;

  public ChangePwdViewFactory(ChangePwdModule module) {
    this.module = module;
  }

  @Override
  public ChangePwdView get() {
    return provideView(module);
  }

  public static ChangePwdViewFactory create(ChangePwdModule module) {
    return new ChangePwdViewFactory(module);
  }

  public static ChangePwdView provideView(ChangePwdModule instance) {
    return provideViewChecked(instance);
  }

  public static ChangePwdView provideViewChecked(ChangePwdModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
