/*
 * Supplies the CaptchaView held by a CaptchaViewModule; get, provide and proxyProvideView all end
 * in module.getView().
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.captcha;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaptchaViewModule_ProvideViewFactory implements Factory<CaptchaView> {
  private final CaptchaViewModule module;

  public CaptchaViewModule_ProvideViewFactory(CaptchaViewModule module) {
    this.module = module;
  }

  @Override
  public CaptchaView get() {
    return provide(module);
  }

  public static CaptchaViewModule_ProvideViewFactory create(CaptchaViewModule module) {
    return new CaptchaViewModule_ProvideViewFactory(module);
  }

  public static CaptchaView provide(CaptchaViewModule instance) {
    return proxyProvideView(instance);
  }

  public static CaptchaView proxyProvideView(CaptchaViewModule instance) {
    // A null view throws NullPointerException with this message instead of being returned, so a
    // module built with a null view fails at injection.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
