package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.captcha;

/**
 * Provides the CaptchaView held by CaptchaModule. b() and provideView() return the same value, and
 * create() just calls the constructor.
 */
public final class CaptchaViewFactory implements a.a.b_2<CaptchaContract.CaptchaView> {
    private final CaptchaModule module;

    public CaptchaViewFactory(CaptchaModule module) {
        this.module = module;
    }

    @Override
    public CaptchaContract.CaptchaView b() {
        return provideView();
    }

    public CaptchaContract.CaptchaView provideView() {
        return a.a.c_2.a(module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CaptchaViewFactory create(CaptchaModule module) {
        return new CaptchaViewFactory(module);
    }
}
