/*
 * Declares the one injection point that fills a SplashActivity's dependencies.
 */
package com.welrinix.vanthinkteacher.v2.ui.splash;

public interface SplashComponent {

    void inject(SplashActivity splashActivity);
}
