/*
 * Supplies UpdateService instances for Dagger. Each get() asks the Retrofit provider for an
 * instance and hands it to the module's provideToolApi. Nothing is cached here, so every get()
 * calls the provider and the module again.
 */
package com.welrinix.vanthinkteacher.di;

import com.welrinix.vanthinkteacher.api.UpdateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_UpdateServiceFactory implements Factory<UpdateService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_UpdateServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdateService get() {
    return provideUpdateService(module, retrofitProvider);
  }

  public static AppModule_UpdateServiceFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_UpdateServiceFactory(module, retrofitProvider);
  }

  public static UpdateService provideUpdateService(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is resolved only when an instance is requested, not when the factory is
    // created.
    return provideUpdateServiceInstance(module, retrofitProvider.get());
  }

  public static UpdateService provideUpdateServiceInstance(AppModule module, Retrofit retrofit) {
    // provideToolApi must return a non-null UpdateService. A null return makes checkNotNull throw
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideToolApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
