/*
 * Empty type accepted by the view's setPresenter callback; SplashPresenterImpl implements it.
 */
package com.welrinix.vanthinkteacher.v2.ui.splash;

public interface SplashPresenter {
}
