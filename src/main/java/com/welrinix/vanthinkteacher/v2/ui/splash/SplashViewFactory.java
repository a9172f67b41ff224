package com.welrinix.vanthinkteacher.v2.ui.splash;

/**
 * Supplies SplashModule's view to the component; every get() asks the module again and gets the
 * view it holds.
 */
public final class SplashViewFactory implements c.a.b_2<SplashView> {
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
    return c.a.c_2.a(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
