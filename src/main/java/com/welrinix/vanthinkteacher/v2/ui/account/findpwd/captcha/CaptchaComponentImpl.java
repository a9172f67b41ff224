/*
 * Wires a CaptchaFragment's presenter. The builder collects a CaptchaModule and a
 * RepositoryComponent, and build() refuses to continue without both. Each inject call creates a
 * new CaptchaPresenterImpl from the module's view and the repository's account API, then hands it
 * to the fragment.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.captcha;

import com.welrinix.vanthinkteacher.v2.di.RepositoryComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CaptchaComponentImpl implements CaptchaFragmentComponent {
  /**
   * DoubleCheck reads the view from the module on the first get() only, so every presenter this
   * component creates shares that same view instance.
   */
  private Provider<CaptchaContract.CaptchaView> presenterProvider;

  private RepositoryComponent appComponent;

  private CaptchaComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A fresh presenter is built on every call. If accountApi() returns null, checkNotNull throws a
   * NullPointerException with the given message.
   */
  private CaptchaPresenterImpl providePresenter() {
    return new CaptchaPresenterImpl(presenterProvider.get(), Preconditions.checkNotNull(appComponent.accountApi(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.presenterProvider = DoubleCheck.provider(CaptchaViewFactory.create(builder.captchaModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(CaptchaFragment fragment) {
    injectFragment(fragment);
  }

  private CaptchaFragment injectFragment(CaptchaFragment instance) {
    CaptchaFragmentInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  public static final class Builder {
    private CaptchaModule captchaModule;

    private RepositoryComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must be called first; otherwise the IllegalStateException names the missing
     * class.
     */
    public CaptchaFragmentComponent build() {
      if (captchaModule == null) {
        throw new IllegalStateException(CaptchaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(RepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new CaptchaComponentImpl(this);
    }

    public Builder setCaptchaModule(CaptchaModule captchaModule) {
      this.captchaModule = Preconditions.checkNotNull(captchaModule);
      return this;
    }

    public Builder setAppComponent(RepositoryComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
