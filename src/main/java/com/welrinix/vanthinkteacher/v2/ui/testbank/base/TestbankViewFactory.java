/*
 * Supplies the TestbankListView held by TestbankListModule; every get returns that same stored
 * view, since the module keeps only one.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestbankViewFactory implements Factory<TestbankListView> {
  private final TestbankListModule module;

  public TestbankViewFactory(TestbankListModule module) {
    this.module = module;
  }

  @Override
  public TestbankListView get() {
    return provideInstance(module);
  }

  public static TestbankViewFactory create(TestbankListModule module) {
    return new TestbankViewFactory(module);
  }

  public static TestbankListView provideInstance(TestbankListModule module) {
    return proxyProvideView(module);
  }

  public static TestbankListView proxyProvideView(TestbankListModule instance) {
    // A module built with a null view fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
