/*
 * Dagger factory for the HttpLoggingInterceptor. get() runs provideInstance and the proxy, which
 * calls AppModule.provideLoggingInterceptor and throws NullPointerException if it returns null.
 * Each get() makes a new interceptor; caching comes only from the DoubleCheck wrapper.
 */
package com.welrinix.vanthinkteacher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final AppModule module;

  public ProvideLoggingInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static ProvideLoggingInterceptorFactory create(AppModule module) {
    return new ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideInstance(AppModule module) {
    return proxyProvideLoggingInterceptor(module);
  }

  /** Proxies {@link AppModule#provideLoggingInterceptor()}. */
  public static HttpLoggingInterceptor proxyProvideLoggingInterceptor(AppModule instance) {
    // The module has already set Level.BODY, so the returned interceptor needs no further setup.
    HttpLoggingInterceptor interceptor = instance.provideLoggingInterceptor();
    Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
