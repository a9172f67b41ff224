/*
 * Supplies the MultiTypeAdapter built by TestbankListModule to the injection graph, and throws a
 * NullPointerException instead of returning a null adapter.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.drakeet.multitype.MultiTypeAdapter;

public final class TestbankListModuleProvideAdapterFactory implements Factory<MultiTypeAdapter> {
  private final TestbankListModule module;

  public TestbankListModuleProvideAdapterFactory(TestbankListModule module) {
    this.module = module;
  }

  @Override
  public MultiTypeAdapter get() {
    // No caching happens here, so each get calls the module's provideAdapter again.
    return provideAdapter();
  }

  public MultiTypeAdapter provideAdapter() {
    // If the module returns null, injection stops here with this message.
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TestbankListModuleProvideAdapterFactory create(TestbankListModule module) {
    return new TestbankListModuleProvideAdapterFactory(module);
  }
}
