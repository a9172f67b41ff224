/*
 * Supplies the activity as the View2, taken from ClassTaskModule. ClassTaskInjectorImpl gets it
 * through create and wraps it in DoubleCheck, so the module is asked only once.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassTaskViewProvider implements Factory<ClassTaskContract.View2> {
  private final ClassTaskModule module;

  public ClassTaskViewProvider(ClassTaskModule module) {
    this.module = module;
  }

  @Override
  public ClassTaskContract.View2 get() {
    return provideView();
  }

  public ClassTaskContract.View2 provideView() {
    // Throws NullPointerException if the module returns no view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClassTaskViewProvider create(ClassTaskModule module) {
    return new ClassTaskViewProvider(module);
  }
}
