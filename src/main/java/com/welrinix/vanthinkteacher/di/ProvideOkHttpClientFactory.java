package com.welrinix.vanthinkteacher.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Each get() builds a new OkHttpClient. Clients built separately do not share a connection pool or
 * dispatcher.
 */
public final class ProvideOkHttpClientFactory implements c.a.b_2<OkHttpClient> {
  private final AppModule module;

  private final f.a.a<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final f.a.a<Interceptor> headerInterceptorProvider;

  public ProvideOkHttpClientFactory(AppModule module,
      f.a.a<HttpLoggingInterceptor> loggingInterceptorProvider,
      f.a.a<Interceptor> headerInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, loggingInterceptorProvider, headerInterceptorProvider);
  }

  public static ProvideOkHttpClientFactory create(AppModule module,
      f.a.a<HttpLoggingInterceptor> loggingInterceptorProvider,
      f.a.a<Interceptor> headerInterceptorProvider) {
    return new ProvideOkHttpClientFactory(module, loggingInterceptorProvider, headerInterceptorProvider);
  }

  public static OkHttpClient provideInstance(AppModule module,
      f.a.a<HttpLoggingInterceptor> loggingInterceptorProvider,
      f.a.a<Interceptor> headerInterceptorProvider) {
    // Arguments are evaluated left to right, so the logging interceptor is resolved before the
    // header interceptor.
    return proxyProvideOkHttpClient(
        module, loggingInterceptorProvider.get(), headerInterceptorProvider.get());
  }

  /** Proxies {@link AppModule#provideOkHttpClient(HttpLoggingInterceptor, Interceptor)}. */
  public static OkHttpClient proxyProvideOkHttpClient(AppModule instance,
      HttpLoggingInterceptor loggingInterceptor, Interceptor headerInterceptor) {
    // AppModule adds the first argument as an application interceptor and the second as a network
    // interceptor.
    OkHttpClient client = instance.provideOkHttpClient(loggingInterceptor, headerInterceptor);
    c.a.c_2.a(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
