/*
 * Supplies the DetailModule's view to the injector. get() and provideView() both return
 * module.getView() after a null check.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.vanclassdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModule_ProvideViewFactory implements Factory<DetailContract.View2> {
  private final DetailModule module;

  public DetailModule_ProvideViewFactory(DetailModule module) {
    this.module = module;
  }

  @Override
  public DetailContract.View2 get() {
    return provideView();
  }

  public DetailContract.View2 provideView() {
    // A null view throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * DaggerDetailComponent wraps this factory in DoubleCheck, so in practice getView() is read once
   * per component.
   */
  public static DetailModule_ProvideViewFactory create(DetailModule module) {
    return new DetailModule_ProvideViewFactory(module);
  }
}
