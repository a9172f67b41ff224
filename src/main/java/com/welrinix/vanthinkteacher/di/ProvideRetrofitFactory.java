package com.welrinix.vanthinkteacher.di;

import b.h.b.f_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each get() builds a new Retrofit. The client is resolved before the converter source.
 */
public final class ProvideRetrofitFactory implements c.a.b_2<Retrofit> {
  private final AppModule module;

  private final f.a.a<OkHttpClient> okHttpClientProvider;

  private final f.a.a<f_2> gsonProvider;

  public ProvideRetrofitFactory(AppModule module,
      f.a.a<OkHttpClient> okHttpClientProvider, f.a.a<f_2> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, gsonProvider);
  }

  public static ProvideRetrofitFactory create(AppModule module,
      f.a.a<OkHttpClient> okHttpClientProvider, f.a.a<f_2> gsonProvider) {
    return new ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideInstance(AppModule module,
      f.a.a<OkHttpClient> okHttpClientProvider, f.a.a<f_2> gsonProvider) {
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  /** Proxies {@link AppModule#provideRetrofit(OkHttpClient, f_2)}. */
  public static Retrofit proxyProvideRetrofit(AppModule instance,
      OkHttpClient okHttpClient, f_2 gson) {
    // AppModule applies ApiService.baseUrl here, so a base without a trailing slash fails inside
    // this call.
    Retrofit retrofit = instance.provideRetrofit(okHttpClient, gson);
    c.a.c_2.a(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
