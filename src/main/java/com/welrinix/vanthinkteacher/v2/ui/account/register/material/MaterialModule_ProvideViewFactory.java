/*
 * Adapts MaterialModule to Dagger's Factory. get() passes through provideInstance and
 * proxyProvideView to module.provideView().
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialModule_ProvideViewFactory implements Factory<MaterialView> {
  private final MaterialModule module;

  public MaterialModule_ProvideViewFactory(MaterialModule module) {
    this.module = module;
  }

  @Override
  public MaterialView get() {
    return provideInstance(module);
  }

  public static MaterialModule_ProvideViewFactory create(MaterialModule module) {
    return new MaterialModule_ProvideViewFactory(module);
  }

  public static MaterialView provideInstance(MaterialModule module) {
    return proxyProvideView(module);
  }

  public static MaterialView proxyProvideView(MaterialModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module was built with a
    // null view.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
