package com.welrinix.vanthinkteacher.v2.ui.jaldera.task;

/**
 * The static provideType is what ClassTaskInjectorImpl uses, with the module passed in explicitly.
 */
public final class ClassTaskTypeProvider implements a.a.b_2<String> {
  private ClassTaskModule module;

  @Override
  public String b() {
    return provideType();
  }

  public String provideType() {
    return a.a.c_2.a(module.provideType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static String provideType(ClassTaskModule instance) {
    return a.a.c_2.a(instance.provideType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
