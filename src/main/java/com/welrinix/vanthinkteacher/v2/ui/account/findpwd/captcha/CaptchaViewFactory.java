package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.captcha;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the CaptchaView held by CaptchaModule. get() and provideView() return the same value, and
 * create() just calls the constructor.
 */
public final class CaptchaViewFactory implements Factory<CaptchaContract.CaptchaView> {
    private final CaptchaModule module;

    public CaptchaViewFactory(CaptchaModule module) {
        this.module = module;
    }

    @Override
    public CaptchaContract.CaptchaView get() {
        return provideView();
    }

    public CaptchaContract.CaptchaView provideView() {
        return Preconditions.checkNotNull(module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CaptchaViewFactory create(CaptchaModule module) {
        return new CaptchaViewFactory(module);
    }
}
