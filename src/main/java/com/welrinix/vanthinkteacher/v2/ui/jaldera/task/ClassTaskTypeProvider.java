/*
 * Supplies the task type from ClassTaskModule and throws NullPointerException when the type extra
 * is missing. ClassTaskInjectorImpl calls only the static method, passing in its module.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassTaskTypeProvider implements Factory<String> {
  private ClassTaskModule module;

  @Override
  public String get() {
    return provideType();
  }

  public String provideType() {
    return Preconditions.checkNotNull(module.provideType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static String provideType(ClassTaskModule instance) {
    return Preconditions.checkNotNull(instance.provideType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
