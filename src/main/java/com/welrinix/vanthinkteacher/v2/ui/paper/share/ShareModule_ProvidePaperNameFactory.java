/*
 * Adapts ShareModule.providePaperName to Dagger's Factory interface. get delegates to the instance
 * method, which throws NullPointerException when the module returns null, so a null paper name
 * fails when the component first reads it.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareModule_ProvidePaperNameFactory implements Factory<String> {
  private final ShareModule module;

  public ShareModule_ProvidePaperNameFactory(ShareModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePaperName();
  }

  public String providePaperName() {
    return Preconditions.checkNotNull(module.providePaperName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShareModule_ProvidePaperNameFactory create(ShareModule module) {
    return new ShareModule_ProvidePaperNameFactory(module);
  }
}
