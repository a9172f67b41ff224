package com.welrinix.vanthinkteacher.di;

import b.h.b.v;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() returns a new anonymous adapter from AppModule. The adapter holds no fields, so
 * separate instances behave the same.
 */
public final class ProvideBooleanAdapterFactory implements Factory<v> {
  private final AppModule module;

  public ProvideBooleanAdapterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public v get() {
    return provideInstance(module);
  }

  public static ProvideBooleanAdapterFactory create(AppModule module) {
    return new ProvideBooleanAdapterFactory(module);
  }

  public static v provideInstance(AppModule module) {
    return proxyProvideBooleanAdapter(module);
  }

  /** Proxies {@link AppModule#provideBooleanAdapter()}. */
  public static v proxyProvideBooleanAdapter(AppModule instance) {
    v adapter = instance.provideBooleanAdapter();
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
