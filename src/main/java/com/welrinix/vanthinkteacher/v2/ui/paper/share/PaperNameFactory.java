/*
 * Supplies the paper name for injection by calling ShareModule.providePaperName on every get(). A
 * null name is never passed on: checkNotNull throws a NullPointerException with the given message.
 * ShareComponentImpl wraps this factory in DoubleCheck, so the module is asked only once per
 * component.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaperNameFactory implements Factory<String> {
  private final ShareModule shareModule;

  public PaperNameFactory(ShareModule shareModule) {
    this.shareModule = shareModule;
  }

  @Override
  public String get() {
    return provideName(shareModule);
  }

  public static PaperNameFactory create(ShareModule shareModule) {
    return new PaperNameFactory(shareModule);
  }

  public static String provideName(ShareModule instance) {
    return provideNameInstance(instance);
  }

  public static String provideNameInstance(ShareModule instance) {
    return Preconditions.checkNotNull(instance.providePaperName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
