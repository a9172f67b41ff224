/*
 * Dagger factory for the app's Gson. provideInstance fetches the boolean TypeAdapter from its
 * provider and hands it to AppModule.provideGson. The proxy refuses a null Gson with
 * NullPointerException. Without DoubleCheck around it, each get() would build a new Gson, and with
 * an uncached adapter provider, a new adapter as well.
 */
package com.welrinix.vanthinkteacher.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  /**
   * Supplies the adapter that provideGson registers for both boolean and Boolean.
   */
  private final Provider<TypeAdapter> booleanAdapterProvider;

  public ProvideGsonFactory(AppModule module, Provider<TypeAdapter> booleanAdapterProvider) {
    this.module = module;
    this.booleanAdapterProvider = booleanAdapterProvider;
  }

  @Override
  public Gson get() {
    return provideInstance(module, booleanAdapterProvider);
  }

  public static ProvideGsonFactory create(AppModule module, Provider<TypeAdapter> booleanAdapterProvider) {
    return new ProvideGsonFactory(module, booleanAdapterProvider);
  }

  public static Gson provideInstance(AppModule module, Provider<TypeAdapter> booleanAdapterProvider) {
    return proxyProvideGson(module, booleanAdapterProvider.get());
  }

  /** Proxies {@link AppModule#provideGson(TypeAdapter)}. */
  public static Gson proxyProvideGson(AppModule instance, TypeAdapter booleanAdapter) {
    Gson gson = instance.provideGson(booleanAdapter);
    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
