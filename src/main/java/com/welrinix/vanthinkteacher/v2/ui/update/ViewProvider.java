/*
 * Dagger factory that returns the module's UpdateView on each get and throws NullPointerException
 * with the given message if provideView returns null.
 */
package com.welrinix.vanthinkteacher.v2.ui.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProvider implements Factory<UpdateView> {
  private final UpdateModule module;

  public ViewProvider(UpdateModule module) {
    this.module = module;
  }

  @Override
  public UpdateView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewProvider create(UpdateModule module) {
    return new ViewProvider(module);
  }
}
