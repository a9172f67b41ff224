/*
 * Dagger factory supplying ClassService to the graph. provideInstance resolves the Retrofit
 * dependency first; the proxy then delegates to the module and throws NullPointerException on a
 * null result.
 */
package com.welrinix.vanthinkteacher.di;

import com.welrinix.vanthinkteacher.api.ClassService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() calls AppModule.provideJalderaApi, which always constructs a new ClassService around
 * the Retrofit it is given.
 */
public final class ProvideJalderaApiFactory implements Factory<ClassService> {
  private final AppModule module;

  /**
   * This provider is resolved on each get(). In DaggerAppComponentImpl it is the DoubleCheck
   * Retrofit provider, so every ClassService built here shares one Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ProvideJalderaApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClassService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ProvideJalderaApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideJalderaApiFactory(module, retrofitProvider);
  }

  public static ClassService provideInstance(AppModule module, Provider<Retrofit> retrofitProvider) {
    // The provider is called before the module, so an error building Retrofit or its client
    // surfaces here, before any ClassService is made.
    return proxyProvideJalderaApi(module, retrofitProvider.get());
  }

  /** Proxies {@link AppModule#provideJalderaApi(Retrofit)}. */
  public static ClassService proxyProvideJalderaApi(AppModule instance, Retrofit retrofit) {
    ClassService service = instance.provideJalderaApi(retrofit);
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
