package com.welrinix.vanthinkteacher.di;

import com.welrinix.vanthinkteacher.api.ConfigService;

import retrofit2.Retrofit;

/**
 * Each get() goes through AppModule.provideCommonApi, which constructs a new ConfigService every
 * time.
 */
public final class ProvideCommonApiFactory implements c.a.b_2<ConfigService> {
  private final AppModule module;

  private final f.a.a<Retrofit> retrofitProvider;

  public ProvideCommonApiFactory(AppModule module, f.a.a<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ProvideCommonApiFactory create(AppModule module, f.a.a<Retrofit> retrofitProvider) {
    return new ProvideCommonApiFactory(module, retrofitProvider);
  }

  /**
   * Retrofit is taken from its provider on every call, not captured at create time.
   */
  public static ConfigService provideInstance(AppModule module, f.a.a<Retrofit> retrofitProvider) {
    return proxyProvideCommonApi(module, retrofitProvider.get());
  }

  /** Proxies {@link AppModule#provideCommonApi(Retrofit)}. */
  public static ConfigService proxyProvideCommonApi(AppModule instance, Retrofit retrofit) {
    ConfigService service = instance.provideCommonApi(retrofit);
    c.a.c_2.a(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
