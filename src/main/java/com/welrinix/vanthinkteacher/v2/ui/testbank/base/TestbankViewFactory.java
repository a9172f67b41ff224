package com.welrinix.vanthinkteacher.v2.ui.testbank.base;

/**
 * Provides the view held by the module. Each get() returns that same object, since the module
 * stores a single reference.
 */
public final class TestbankViewFactory implements c.a.b_2<TestbankListView> {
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
    return c.a.c_2.a(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
