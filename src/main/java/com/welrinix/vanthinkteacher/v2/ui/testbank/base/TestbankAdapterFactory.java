/*
 * Supplies the list adapter from TestbankListModule. Because provideAdapter constructs a new
 * instance, every get returns a different object unless the caller keeps one.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import h.a.a.e_2;

public final class TestbankAdapterFactory implements Factory<e_2> {
  private final TestbankListModule module;

  public TestbankAdapterFactory(TestbankListModule module) {
    this.module = module;
  }

  @Override
  public e_2 get() {
    return provideInstance(module);
  }

  public static TestbankAdapterFactory create(TestbankListModule module) {
    return new TestbankAdapterFactory(module);
  }

  public static e_2 provideInstance(TestbankListModule module) {
    return proxyProvideAdapter(module);
  }

  public static e_2 proxyProvideAdapter(TestbankListModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
