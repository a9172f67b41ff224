/*
 * Dagger factory producing the api-package PaperService. provideInstance asks its provider for a
 * Retrofit, and the proxy passes it to AppModule.provideExamApi. A null return raises
 * NullPointerException. Every get() creates a new PaperService; the single cached exam service
 * comes from the DoubleCheck wrapper in DaggerAppComponentImpl, not from here.
 */
package com.welrinix.vanthinkteacher.di;

import com.welrinix.vanthinkteacher.api.PaperService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideExamApiFactory implements Factory<PaperService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideExamApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaperService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ProvideExamApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideExamApiFactory(module, retrofitProvider);
  }

  public static PaperService provideInstance(AppModule module, Provider<Retrofit> retrofitProvider) {
    // With the graph's DoubleCheck provider, every PaperService made here shares one Retrofit.
    return proxyProvideExamApi(module, retrofitProvider.get());
  }

  /** Proxies {@link AppModule#provideExamApi(Retrofit)}. */
  public static PaperService proxyProvideExamApi(AppModule instance, Retrofit retrofit) {
    PaperService service = instance.provideExamApi(retrofit);
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
