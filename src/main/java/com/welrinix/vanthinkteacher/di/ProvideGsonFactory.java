package com.welrinix.vanthinkteacher.di;

import b.h.b.f_2;
import b.h.b.v;

/**
 * Each get() makes AppModule start a fresh builder, so every call yields a new instance.
 */
public final class ProvideGsonFactory implements c.a.b_2<f_2> {
  private final AppModule module;

  private final f.a.a<v> booleanAdapterProvider;

  public ProvideGsonFactory(AppModule module, f.a.a<v> booleanAdapterProvider) {
    this.module = module;
    this.booleanAdapterProvider = booleanAdapterProvider;
  }

  @Override
  public f_2 get() {
    return provideInstance(module, booleanAdapterProvider);
  }

  public static ProvideGsonFactory create(AppModule module, f.a.a<v> booleanAdapterProvider) {
    return new ProvideGsonFactory(module, booleanAdapterProvider);
  }

  public static f_2 provideInstance(AppModule module, f.a.a<v> booleanAdapterProvider) {
    // The adapter is resolved from its provider on every call, before provideGson runs.
    return proxyProvideGson(module, booleanAdapterProvider.get());
  }

  /** Proxies {@link AppModule#provideGson(v)}. */
  public static f_2 proxyProvideGson(AppModule instance, v booleanAdapter) {
    f_2 gson = instance.provideGson(booleanAdapter);
    c.a.c_2.a(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
