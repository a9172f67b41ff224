/*
 * Supplies the SplashView held by a SplashModule, reading it from the module on every get.
 * DaggerSplashComponent wraps this factory, so only the first result is used.
 */
package com.welrinix.vanthinkteacher.v2.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewFactory implements Factory<SplashView> {
  private final SplashModule module;

  public SplashViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashView get() {
    return provideInstance(module);
  }

  public static SplashViewFactory create(SplashModule module) {
    return new SplashViewFactory(module);
  }

  public static SplashView provideInstance(SplashModule module) {
    return proxyProvideView(module);
  }

  public static SplashView proxyProvideView(SplashModule instance) {
    // A module holding a null view fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
