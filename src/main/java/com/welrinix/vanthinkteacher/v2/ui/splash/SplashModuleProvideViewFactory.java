/*
 * Supplies the SplashView held by a SplashModule to the injection graph, and throws rather than
 * hand out a null view.
 */
package com.welrinix.vanthinkteacher.v2.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModuleProvideViewFactory implements Factory<SplashView> {
    private final SplashModule module;

    public SplashModuleProvideViewFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public SplashView get() {
        // No caching happens here, so each get calls the module's provideView again.
        return provideView();
    }

    public SplashView provideView() {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SplashModuleProvideViewFactory create(SplashModule module) {
        return new SplashModuleProvideViewFactory(module);
    }
}
