/*
 * Dagger factory for TaskService. get() routes through provideInstance, which first resolves a
 * Retrofit from its provider and then lets the proxy call AppModule.provideDownloadApi. A null
 * service from the module raises NullPointerException. The factory holds no result, so each get()
 * constructs a fresh TaskService; one shared instance needs DoubleCheck.
 */
package com.welrinix.vanthinkteacher.di;

import com.welrinix.vanthinkteacher.api.TaskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideDownloadApiFactory implements Factory<TaskService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideDownloadApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaskService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ProvideDownloadApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideDownloadApiFactory(module, retrofitProvider);
  }

  public static TaskService provideInstance(AppModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved before the module call, so a failure building Retrofit surfaces before
    // any TaskService exists.
    return proxyProvideDownloadApi(module, retrofitProvider.get());
  }

  /** Proxies {@link AppModule#provideDownloadApi(Retrofit)}. */
  public static TaskService proxyProvideDownloadApi(AppModule instance, Retrofit retrofit) {
    TaskService service = instance.provideDownloadApi(retrofit);
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
