/*
 * Supplies the CaptchaView held by a CaptchaModule; DaggerCaptchaComponent uses it when it builds
 * the presenter.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.captcha;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaptchaViewFactory implements Factory<CaptchaView> {
  private final CaptchaModule module;

  public CaptchaViewFactory(CaptchaModule module) {
    this.module = module;
  }

  public static CaptchaViewFactory create(CaptchaModule module) {
    return new CaptchaViewFactory(module);
  }

  public static CaptchaView provideViewProxy(CaptchaModule instance) {
    return provideView(instance);
  }

  public static CaptchaView provideView(CaptchaModule instance) {
    // A null view in the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CaptchaView get() {
    return provideViewProxy(module);
  }
}
