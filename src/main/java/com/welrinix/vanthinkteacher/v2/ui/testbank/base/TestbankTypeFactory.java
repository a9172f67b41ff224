/*
 * Supplies the list type string held by TestbankListModule, reading it again on every get.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestbankTypeFactory implements Factory<String> {
  private final TestbankListModule module;

  public TestbankTypeFactory(TestbankListModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static TestbankTypeFactory create(TestbankListModule module) {
    return new TestbankTypeFactory(module);
  }

  public static String provideInstance(TestbankListModule module) {
    return proxyProvideType(module);
  }

  public static String proxyProvideType(TestbankListModule instance) {
    // A null type, for example from a subclass whose getTestbankType returns null, fails here with
    // a NullPointerException.
    return Preconditions.checkNotNull(instance.provideType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
