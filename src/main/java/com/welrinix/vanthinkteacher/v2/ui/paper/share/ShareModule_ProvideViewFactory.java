/*
 * Adapts ShareModule.provideView to Dagger's Factory interface. get delegates to the instance
 * method, which throws NullPointerException when the module returns null, so a null view fails
 * when the component first reads it.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareModule_ProvideViewFactory implements Factory<ShareView> {
  private final ShareModule module;

  public ShareModule_ProvideViewFactory(ShareModule module) {
    this.module = module;
  }

  @Override
  public ShareView get() {
    return provideView();
  }

  public ShareView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShareModule_ProvideViewFactory create(ShareModule module) {
    return new ShareModule_ProvideViewFactory(module);
  }
}
