/*
 * Returns the MaterialView held by a MaterialViewModule on each get(), throwing a
 * NullPointerException if the module holds null. MaterialComponentImpl wraps it in DoubleCheck, so
 * that lookup runs only once per component.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialViewProvider implements Factory<MaterialView> {
  private final MaterialViewModule module;

  public MaterialViewProvider(MaterialViewModule module) {
    this.module = module;
  }

  @Override
  public MaterialView get() {
    return provideView();
  }

  public static MaterialViewProvider create(MaterialViewModule module) {
    return new MaterialViewProvider(module);
  }

  public MaterialView provideView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
