/*
 * Builds ChangePwdPresenter objects from the app-wide AccountApi and the module's view, and on
 * inject assigns one to the activity. The Builder must receive both inputs before build succeeds.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.changepwd;

import com.welrinix.vanthinkteacher.di.AppGraph;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerChangePwdComponent implements ChangePwdComponent {
  private AppGraph appComponent;

  private Provider<ChangePwdView> viewProvider;

  private DaggerChangePwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    // DoubleCheck caches the first result, so every presenter from one component instance gets the
    // same view object.
    this.viewProvider = DoubleCheck.provider(ChangePwdViewFactory.create(builder.viewModule));
  }

  /**
   * Makes a new presenter on each call; a null from getAccountService makes checkNotNull throw.
   */
  private ChangePwdPresenter createPresenter() {
    return new ChangePwdPresenter(
      Preconditions.checkNotNull(
          appComponent.getAccountService(),
          "Cannot return null from a non-@Nullable component method"),
        viewProvider.get());
  }

  @Override
  public void inject(ChangePwdActivity activity) {
    injectActivity(activity);
  }

  private ChangePwdActivity injectActivity(ChangePwdActivity instance) {
    ChangePwdActivityInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private ChangePwdModule viewModule;

    private AppGraph appComponent;

    private Builder() {
    }

    public ChangePwdComponent build() {
      // Both inputs are checked here, and the setters below already reject null when called.
      if (viewModule == null) {
        throw new IllegalStateException(ChangePwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePwdComponent(this);
    }

    public Builder viewModule(ChangePwdModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder appComponent(AppGraph appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
