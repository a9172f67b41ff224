package com.welrinix.vanthinkteacher.di;

import com.welrinix.vanthinkteacher.api.ClassService;

import retrofit2.Retrofit;

/**
 * Each get() calls AppModule.provideJalderaApi, which always constructs a new ClassService around
 * the Retrofit it is given.
 */
public final class ProvideJalderaApiFactory implements c.a.b_2<ClassService> {
  private final AppModule module;

  private final f.a.a<Retrofit> retrofitProvider;

  public ProvideJalderaApiFactory(AppModule module, f.a.a<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClassService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ProvideJalderaApiFactory create(AppModule module, f.a.a<Retrofit> retrofitProvider) {
    return new ProvideJalderaApiFactory(module, retrofitProvider);
  }

  public static ClassService provideInstance(AppModule module, f.a.a<Retrofit> retrofitProvider) {
    // retrofitProvider.get() runs on every call, not once at create time.
    return proxyProvideJalderaApi(module, retrofitProvider.get());
  }

  /** Proxies {@link AppModule#provideJalderaApi(Retrofit)}. */
  public static ClassService proxyProvideJalderaApi(AppModule instance, Retrofit retrofit) {
    ClassService service = instance.provideJalderaApi(retrofit);
    c.a.c_2.a(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
