/*
 * Wires a BindPhoneActivity with a new BindPhonePresenterImpl. The Builder needs both a
 * BindPhoneModule and an AppGraph, and build throws an IllegalStateException naming whichever is
 * missing. The view comes from the module through a DoubleCheck-wrapped factory, and the account
 * service comes from the AppGraph. inject builds the presenter and passes it to
 * BindPhoneActivityInjector.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.bindphone;

import com.welrinix.vanthinkteacher.di.AppGraph;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBindPhoneComponent implements BindPhoneComponent {
  private AppGraph appComponent;

  private Provider<BindPhoneView> viewProvider;

  private DaggerBindPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A new presenter is built on every inject call; a null account service from the app graph
  // throws here.
  private BindPhonePresenterImpl buildPresenter() {
    return new BindPhonePresenterImpl(viewProvider.get(), Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    // DoubleCheck memoizes the view, so every presenter built by this component gets the same
    // instance.
    this.viewProvider = DoubleCheck.provider(BindPhoneViewFactory.create(builder.module));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    injectActivity(activity);
  }

  private BindPhoneActivity injectActivity(BindPhoneActivity instance) {
    BindPhoneActivityInjector.injectPresenter(instance, buildPresenter());
    return instance;
  }

  public static final class Builder {
    private BindPhoneModule module;

    private AppGraph appComponent;

    private Builder() {
    }

    public BindPhoneComponent build() {
      if (module == null) {
        throw new IllegalStateException(BindPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindPhoneComponent(this);
    }

    public Builder module(BindPhoneModule module) {
      // A null argument throws at once, so build only has to catch setters that were never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppGraph appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
