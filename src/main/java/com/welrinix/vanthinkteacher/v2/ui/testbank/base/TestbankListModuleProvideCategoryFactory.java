/*
 * Supplies the category string for a testbank list from TestbankListModule.provideType, and throws
 * a NullPointerException rather than hand out null.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestbankListModuleProvideCategoryFactory implements Factory<String> {
  private final TestbankListModule module;

  public TestbankListModuleProvideCategoryFactory(TestbankListModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each get asks the module again; no value is cached here.
    return provideCategory();
  }

  public String provideCategory() {
    // A fragment whose getTestbankType returns null fails here during injection.
    return Preconditions.checkNotNull(module.provideType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that does the same as the constructor: it wraps the given module.
   */
  public static TestbankListModuleProvideCategoryFactory create(TestbankListModule module) {
    return new TestbankListModuleProvideCategoryFactory(module);
  }
}
