/*
 * Supplies the MaterialView stored in a MaterialModule. get, provideInstance and proxyProvideView
 * all end in the same null-checked getView call.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialModuleProvideViewFactory implements Factory<MaterialView> {
  private final MaterialModule module;

  public MaterialModuleProvideViewFactory(MaterialModule module) {
    this.module = module;
  }

  @Override
  public MaterialView get() {
    return provideInstance(module);
  }

  public static MaterialModuleProvideViewFactory create(MaterialModule module) {
    return new MaterialModuleProvideViewFactory(module);
  }

  public static MaterialView provideInstance(MaterialModule module) {
    return proxyProvideView(module);
  }

  public static MaterialView proxyProvideView(MaterialModule instance) {
    // A module built with a null view makes every get throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
