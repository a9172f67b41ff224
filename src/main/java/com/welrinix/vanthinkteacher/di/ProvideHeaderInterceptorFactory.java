/*
 * Dagger factory for the header-adding Interceptor. get() reaches
 * AppModule.provideHeaderInterceptor through provideInstance and the proxy, which throws
 * NullPointerException on a null result. The interceptor reads the token per request, so one
 * cached instance stays current across token changes.
 */
package com.welrinix.vanthinkteacher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  private final AppModule module;

  public ProvideHeaderInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module);
  }

  public static ProvideHeaderInterceptorFactory create(AppModule module) {
    return new ProvideHeaderInterceptorFactory(module);
  }

  public static Interceptor provideInstance(AppModule module) {
    return proxyProvideHeaderInterceptor(module);
  }

  /** Proxies {@link AppModule#provideHeaderInterceptor()}. */
  public static Interceptor proxyProvideHeaderInterceptor(AppModule instance) {
    Interceptor interceptor = instance.provideHeaderInterceptor();
    Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
