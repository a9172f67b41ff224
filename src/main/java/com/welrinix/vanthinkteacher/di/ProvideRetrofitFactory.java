/*
 * Dagger factory for Retrofit. provideInstance resolves the OkHttpClient and the Gson from their
 * providers, then the proxy calls AppModule.provideRetrofit and throws NullPointerException on a
 * null result. This factory creates a new Retrofit per get(); the graph caches it through
 * DoubleCheck so that every service provider shares one.
 */
package com.welrinix.vanthinkteacher.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ProvideRetrofitFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, gsonProvider);
  }

  public static ProvideRetrofitFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideInstance(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    // The client is requested before Gson, so on a cold graph the interceptors are built before
    // the boolean adapter.
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  /** Proxies {@link AppModule#provideRetrofit(OkHttpClient, Gson)}. */
  public static Retrofit proxyProvideRetrofit(AppModule instance,
      OkHttpClient okHttpClient, Gson gson) {
    Retrofit retrofit = instance.provideRetrofit(okHttpClient, gson);
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
