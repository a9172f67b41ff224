/*
 * Writes a presenter straight into ShareActivity's presenter field.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.share;

public final class ShareActivityInjector {
  public static void injectPresenter(ShareActivity instance, SharePresenter presenter) {
    instance.presenter = presenter;
  }
}
