/*
 * Keeps the view given at construction and hands it back unchanged when the component asks for it.
 */
package com.welrinix.vanthinkteacher.v2.ui.splash;

public class SplashModule {

    private SplashView view;

    public SplashModule(SplashView view) {
        this.view = view;
    }

    public SplashView provideView() {
        return view;
    }
}
