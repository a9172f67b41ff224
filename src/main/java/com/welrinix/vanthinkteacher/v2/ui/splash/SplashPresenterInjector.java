/*
 * Writes the presenter into SplashActivity's presenter field; the component calls it during
 * inject.
 */
package com.welrinix.vanthinkteacher.v2.ui.splash;

public final class SplashPresenterInjector {
    public static void injectPresenter(SplashActivity activity, SplashPresenterImpl presenter) {
        activity.presenter = presenter;
    }
}
