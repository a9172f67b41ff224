package com.welrinix.vanthinkteacher.v2.ui.testbank.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the presenter the fragment as its view.
 */
public final class TestbankListModuleProvideViewFactory implements Factory<TestbankListContract.View2> {
  private final TestbankListModule module;

  public TestbankListModuleProvideViewFactory(TestbankListModule module) {
    this.module = module;
  }

  @Override
  public TestbankListContract.View2 get() {
    return provideView();
  }

  public TestbankListContract.View2 provideView() {
    // A module built with a null view throws here on the first get.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TestbankListModuleProvideViewFactory create(TestbankListModule module) {
    return new TestbankListModuleProvideViewFactory(module);
  }
}
