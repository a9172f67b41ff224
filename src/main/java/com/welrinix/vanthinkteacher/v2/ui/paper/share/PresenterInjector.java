/*
 * Assigns a presenter to ShareActivity's package-visible field; ShareComponentImpl calls it while
 * injecting.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.share;

public final class PresenterInjector {
  private PresenterInjector() {
  }

  public static void setPresenter(ShareActivity shareActivity, SharePresenter presenter) {
    shareActivity.presenter = presenter;
  }
}
