/*
 * Builds the splash screen's dependencies and fills in an activity's presenter field. A caller
 * gives the Builder a SplashModule and an AppGraph, calls build, then calls inject. Each inject
 * call creates a new SplashPresenterImpl from the module's view and the graph's account service,
 * then stores it in the activity through SplashPresenterInjector.
 */
package com.welrinix.vanthinkteacher.v2.ui.splash;

import com.welrinix.vanthinkteacher.di.AppGraph;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashInjector {
  private AppGraph appComponent;

  private Provider<SplashView> viewProvider;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SplashPresenterImpl createPresenter() {
    // Throws a NullPointerException with this message if the graph returns no account service. A
    // new presenter is made on every call, while the view comes from the cached provider.
    return new SplashPresenterImpl(viewProvider.get(), Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first view the factory returns, so every later get yields that same
    // instance.
    this.viewProvider = DoubleCheck.provider(SplashViewFactory.create(builder.splashModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SplashActivity activity) {
    injectActivity(activity);
  }

  private SplashActivity injectActivity(SplashActivity instance) {
    SplashPresenterInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppGraph appComponent;

    private Builder() {
    }

    /**
     * Both parts are required: a missing module or graph fails here with IllegalStateException,
     * and the setters below already reject null.
     */
    public SplashInjector build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppGraph appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
