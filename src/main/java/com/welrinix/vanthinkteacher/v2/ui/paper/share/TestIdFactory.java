/*
 * Supplies the test id by calling ShareModule.provideTestId on every get(). A null id is never
 * passed on: checkNotNull throws a NullPointerException with the given message. ShareComponentImpl
 * wraps this factory in DoubleCheck, so the module is asked only once per component.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestIdFactory implements Factory<String> {
  private final ShareModule shareModule;

  public TestIdFactory(ShareModule shareModule) {
    this.shareModule = shareModule;
  }

  @Override
  public String get() {
    return provideTestId(shareModule);
  }

  public static TestIdFactory create(ShareModule shareModule) {
    return new TestIdFactory(shareModule);
  }

  public static String provideTestId(ShareModule instance) {
    return provideTestIdInstance(instance);
  }

  public static String provideTestIdInstance(ShareModule instance) {
    return Preconditions.checkNotNull(instance.provideTestId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
