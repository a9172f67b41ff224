/*
 * Contract for filling a SplashActivity's dependencies; DaggerSplashComponent implements it.
 */
package com.welrinix.vanthinkteacher.v2.ui.splash;

public interface SplashInjector {

    void inject(SplashActivity activity);
}
