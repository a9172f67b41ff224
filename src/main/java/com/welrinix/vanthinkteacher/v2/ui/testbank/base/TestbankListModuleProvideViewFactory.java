/*
 * Supplies the TestbankListView held by TestbankListModule to the injection graph, and throws
 * instead of returning a null view.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestbankListModuleProvideViewFactory implements Factory<TestbankListView> {
  private final TestbankListModule module;

  public TestbankListModuleProvideViewFactory(TestbankListModule module) {
    this.module = module;
  }

  @Override
  public TestbankListView get() {
    // No caching happens here, so each get calls the module's provideView again.
    return provideView();
  }

  public TestbankListView provideView() {
    // If the module returns null, a NullPointerException with this message is thrown during
    // injection.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TestbankListModuleProvideViewFactory create(TestbankListModule module) {
    return new TestbankListModuleProvideViewFactory(module);
  }
}
