/*
 * Dagger factory for the OkHttpClient. provideInstance resolves the logging interceptor, then the
 * header interceptor, and passes both to AppModule.provideOkHttpClient. The proxy throws
 * NullPointerException if the client comes back null. No instance is kept here, so one shared
 * client relies on the DoubleCheck wrapper in DaggerAppComponentImpl.
 */
package com.welrinix.vanthinkteacher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  /**
   * The module adds this as an application interceptor, run once per call.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * The module adds this as a network interceptor, run on every network attempt.
   */
  private final Provider<Interceptor> headerInterceptorProvider;

  public ProvideOkHttpClientFactory(AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, loggingInterceptorProvider, headerInterceptorProvider);
  }

  public static ProvideOkHttpClientFactory create(AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider) {
    return new ProvideOkHttpClientFactory(module, loggingInterceptorProvider, headerInterceptorProvider);
  }

  public static OkHttpClient provideInstance(AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider) {
    // Both providers are asked on every call; when they are DoubleCheck-wrapped, repeated calls
    // get the same two interceptor objects.
    return proxyProvideOkHttpClient(
        module, loggingInterceptorProvider.get(), headerInterceptorProvider.get());
  }

  /** Proxies {@link AppModule#provideOkHttpClient(HttpLoggingInterceptor, Interceptor)}. */
  public static OkHttpClient proxyProvideOkHttpClient(AppModule instance,
      HttpLoggingInterceptor loggingInterceptor, Interceptor headerInterceptor) {
    OkHttpClient client = instance.provideOkHttpClient(loggingInterceptor, headerInterceptor);
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
