/*
 * Supplies the share screen's view by calling ShareModule.provideView on every get(). A null view
 * is never passed on: checkNotNull throws a NullPointerException with the given message.
 * ShareComponentImpl wraps this factory in DoubleCheck, so the module is asked only once per
 * component.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareViewFactory implements Factory<ShareView> {
  private final ShareModule shareModule;

  public ShareViewFactory(ShareModule shareModule) {
    this.shareModule = shareModule;
  }

  @Override
  public ShareView get() {
    return provideView(shareModule);
  }

  public static ShareViewFactory create(ShareModule shareModule) {
    return new ShareViewFactory(shareModule);
  }

  public static ShareView provideView(ShareModule instance) {
    return provideViewInstance(instance);
  }

  public static ShareView provideViewInstance(ShareModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
