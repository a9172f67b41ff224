/*
 * Dagger factory for AppModule.provideBooleanAdapter. get() goes through provideInstance to the
 * proxy, which calls the module and rejects a null result with NullPointerException. Nothing is
 * cached, so each get() yields a new adapter unless DoubleCheck wraps the factory.
 */
package com.welrinix.vanthinkteacher.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideBooleanAdapterFactory implements Factory<TypeAdapter> {
  private final AppModule module;

  public ProvideBooleanAdapterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TypeAdapter get() {
    return provideInstance(module);
  }

  public static ProvideBooleanAdapterFactory create(AppModule module) {
    return new ProvideBooleanAdapterFactory(module);
  }

  public static TypeAdapter provideInstance(AppModule module) {
    return proxyProvideBooleanAdapter(module);
  }

  /** Proxies {@link AppModule#provideBooleanAdapter()}. */
  public static TypeAdapter proxyProvideBooleanAdapter(AppModule instance) {
    TypeAdapter adapter = instance.provideBooleanAdapter();
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
