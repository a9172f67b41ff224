/*
 * Builds CaptchaFragment's presenter from a CaptchaViewModule and an AppGraph. The Builder needs
 * both before build runs. initialize wraps the view provider in DoubleCheck so every request gets
 * the one cached view. Each inject call creates a fresh CaptchaPresenterImpl from that view and
 * the graph's AccountService and sets it on the fragment.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.captcha;

import com.welrinix.vanthinkteacher.di.AppGraph;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCaptchaComponent implements CaptchaComponent {
  private AppGraph appComponent;

  private Provider<CaptchaView> viewProvider;

  private DaggerCaptchaComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new presenter on each call, and a null AccountService throws before the presenter is
   * built.
   */
  private CaptchaPresenterImpl createPresenter() {
    return new CaptchaPresenterImpl(
    viewProvider.get(), Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method")
    );
  }

  private void initialize(final Builder builder) {
    this.viewProvider = DoubleCheck.provider(CaptchaViewModule_ProvideViewFactory.create(builder.viewModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(CaptchaFragment fragment) {
    injectFragment(fragment);
  }

  private CaptchaFragment injectFragment(CaptchaFragment instance) {
    CaptchaInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private CaptchaViewModule viewModule;

    private AppGraph appComponent;

    private Builder() {
    }

    public CaptchaComponent build() {
      // Both dependencies are required. The setters already reject null, so these checks catch a
      // dependency that was never set.
      if (viewModule == null) {
        throw new IllegalStateException(CaptchaViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerCaptchaComponent(this);
    }

    public Builder viewModule(CaptchaViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder appComponent(AppGraph appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
