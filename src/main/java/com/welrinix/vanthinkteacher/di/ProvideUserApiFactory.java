package com.welrinix.vanthinkteacher.di;

import com.welrinix.vanthinkteacher.api.ReportService;

import retrofit2.Retrofit;

/**
 * Despite the factory name, this yields a ReportService through AppModule.provideUserApi, and a
 * new one on every get().
 */
public final class ProvideUserApiFactory implements c.a.b_2<ReportService> {
  private final AppModule module;

  private final f.a.a<Retrofit> retrofitProvider;

  public ProvideUserApiFactory(AppModule module, f.a.a<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ProvideUserApiFactory create(AppModule module, f.a.a<Retrofit> retrofitProvider) {
    return new ProvideUserApiFactory(module, retrofitProvider);
  }

  public static ReportService provideInstance(AppModule module, f.a.a<Retrofit> retrofitProvider) {
    // Retrofit is taken from the provider each time.
    return proxyProvideUserApi(module, retrofitProvider.get());
  }

  /** Proxies {@link AppModule#provideUserApi(Retrofit)}. */
  public static ReportService proxyProvideUserApi(AppModule instance, Retrofit retrofit) {
    ReportService service = instance.provideUserApi(retrofit);
    c.a.c_2.a(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
