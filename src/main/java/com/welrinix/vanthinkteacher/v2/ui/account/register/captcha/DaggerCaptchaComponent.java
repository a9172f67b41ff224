/*
 * Wires CaptchaFragment: the builder takes a CaptchaModule and the app graph, and build refuses to
 * continue unless both are set. inject creates a CaptchaPresenterImpl from the module's view and
 * the graph's AccountService and stores it on the fragment. Both setters must run before build;
 * inject can follow at any time after.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.captcha;

import com.welrinix.vanthinkteacher.di.AppGraph;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCaptchaComponent implements CaptchaInjector {
  private Provider<CaptchaView> viewProvider;

  private AppGraph appComponent;

  private DaggerCaptchaComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first view it returns, so later calls reuse that instance.
    this.viewProvider = DoubleCheck.provider(CaptchaViewFactory.create(builder.module));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(CaptchaFragment fragment) {
    injectFragment(fragment);
  }

  private CaptchaFragment injectFragment(CaptchaFragment instance) {
    CaptchaPresenterInjector.setPresenter(instance, getCaptchaPresenterImpl());
    return instance;
  }

  private CaptchaPresenterImpl getCaptchaPresenterImpl() {
    // Each inject makes a new presenter; a null AccountService from the graph throws here.
    return new CaptchaPresenterImpl(viewProvider.get(),
        Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    private CaptchaModule module;

    private AppGraph appComponent;

    private Builder() {
    }

    /**
     * A missing module or graph fails with IllegalStateException naming the missing type.
     */
    public CaptchaInjector build() {
      if (module == null) {
        throw new IllegalStateException(CaptchaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerCaptchaComponent(this);
    }

    public Builder setModule(CaptchaModule module) {
      // Setters reject null immediately rather than waiting for build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppGraph appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
