package com.welrinix.vanthinkteacher.v2.ui.jaldera.task;

/**
 * Returns the module's view, which is the activity itself.
 */
public final class ClassTaskViewProvider implements a.a.b_2<ClassTaskContract.View2> {
  private final ClassTaskModule module;

  public ClassTaskViewProvider(ClassTaskModule module) {
    this.module = module;
  }

  @Override
  public ClassTaskContract.View2 b() {
    return provideView();
  }

  public ClassTaskContract.View2 provideView() {
    return a.a.c_2.a(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClassTaskViewProvider create(ClassTaskModule module) {
    return new ClassTaskViewProvider(module);
  }
}
