/*
 * Dagger factory for ReportService. provideInstance takes a Retrofit from its provider and hands
 * it to AppModule.provideUserApi through the proxy, which turns a null service into
 * NullPointerException. Because nothing is stored, each get() constructs another ReportService;
 * the graph keeps only one because of its DoubleCheck wrapper.
 */
package com.welrinix.vanthinkteacher.di;

import com.welrinix.vanthinkteacher.api.ReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideUserApiFactory implements Factory<ReportService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideUserApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ProvideUserApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideUserApiFactory(module, retrofitProvider);
  }

  public static ReportService provideInstance(AppModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit comes from the provider on every call; the graph's provider returns the shared
    // instance.
    return proxyProvideUserApi(module, retrofitProvider.get());
  }

  /** Proxies {@link AppModule#provideUserApi(Retrofit)}. */
  public static ReportService proxyProvideUserApi(AppModule instance, Retrofit retrofit) {
    ReportService service = instance.provideUserApi(retrofit);
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
