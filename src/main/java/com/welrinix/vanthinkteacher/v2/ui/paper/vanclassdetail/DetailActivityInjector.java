/*
 * Assigns a presenter straight to DetailActivity's package-private presenter field, which must
 * stay visible within this package.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.vanclassdetail;

public final class DetailActivityInjector {
  public static void injectPresenter(DetailActivity mActivity, DetailPresenter presenter) {
    mActivity.presenter = presenter;
  }
}
