/*
 * Supplies the module's UpdateView through Dagger's Factory interface. get() and the static
 * provideView both go through provideViewChecked, which throws a NullPointerException if the
 * module returns null. UpdateComponent wraps it in DoubleCheck, so the view is fetched once.
 */
package com.welrinix.vanthinkteacher.v2.ui.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<UpdateView> {
  private final UpdateModule module;

  public ViewFactory(UpdateModule module) {
    this.module = module;
  }

  @Override public UpdateView get() {
    return provideView(module);
  }

  public static ViewFactory create(UpdateModule module) {
    return new ViewFactory(module);
  }

  public static UpdateView provideViewChecked(UpdateModule instance) {
    UpdateView provided = instance.provideView();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static UpdateView provideView(UpdateModule instance) {
    return provideViewChecked(instance);
  }
}
