package com.welrinix.vanthinkteacher.di;

import b.h.b.f_2;
import b.h.b.v;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() makes AppModule start a fresh builder, so every call yields a new instance.
 */
public final class ProvideGsonFactory implements Factory<f_2> {
  private final AppModule module;

  private final Provider<v> booleanAdapterProvider;

  public ProvideGsonFactory(AppModule module, Provider<v> booleanAdapterProvider) {
    this.module = module;
    this.booleanAdapterProvider = booleanAdapterProvider;
  }

  @Override
  public f_2 get() {
    return provideInstance(module, booleanAdapterProvider);
  }

  public static ProvideGsonFactory create(AppModule module, Provider<v> booleanAdapterProvider) {
    return new ProvideGsonFactory(module, booleanAdapterProvider);
  }

  public static f_2 provideInstance(AppModule module, Provider<v> booleanAdapterProvider) {
    // The adapter is resolved from its provider on every call, before provideGson runs.
    return proxyProvideGson(module, booleanAdapterProvider.get());
  }

  /** Proxies {@link AppModule#provideGson(v)}. */
  public static f_2 proxyProvideGson(AppModule instance, v booleanAdapter) {
    f_2 gson = instance.provideGson(booleanAdapter);
    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
