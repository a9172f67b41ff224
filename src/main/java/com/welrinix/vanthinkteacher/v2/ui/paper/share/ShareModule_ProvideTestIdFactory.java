/*
 * Adapts ShareModule.provideTestId to Dagger's Factory interface. get delegates to the instance
 * method, which throws NullPointerException when the module returns null, so a null test id fails
 * when the component first reads it.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareModule_ProvideTestIdFactory implements Factory<String> {
  private final ShareModule module;

  public ShareModule_ProvideTestIdFactory(ShareModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideTestId();
  }

  public String provideTestId() {
    return Preconditions.checkNotNull(module.provideTestId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShareModule_ProvideTestIdFactory create(ShareModule module) {
    return new ShareModule_ProvideTestIdFactory(module);
  }
}
