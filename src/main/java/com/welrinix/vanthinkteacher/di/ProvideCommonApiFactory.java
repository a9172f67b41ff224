/*
 * Dagger factory yielding a ConfigService. provideInstance pulls a Retrofit from the given
 * provider and passes it to AppModule.provideCommonApi. The proxy throws NullPointerException with
 * the non-@Nullable message if the module returns null. No instance is kept, so each get() builds
 * another ConfigService.
 */
package com.welrinix.vanthinkteacher.di;

import com.welrinix.vanthinkteacher.api.ConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideCommonApiFactory implements Factory<ConfigService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideCommonApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ProvideCommonApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideCommonApiFactory(module, retrofitProvider);
  }

  public static ConfigService provideInstance(AppModule module, Provider<Retrofit> retrofitProvider) {
    // The provider is asked on every call; when it is the graph's DoubleCheck, it returns the
    // shared Retrofit.
    return proxyProvideCommonApi(module, retrofitProvider.get());
  }

  /** Proxies {@link AppModule#provideCommonApi(Retrofit)}. */
  public static ConfigService proxyProvideCommonApi(AppModule instance, Retrofit retrofit) {
    ConfigService service = instance.provideCommonApi(retrofit);
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
