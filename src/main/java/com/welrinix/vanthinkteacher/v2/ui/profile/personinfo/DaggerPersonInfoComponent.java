/*
 * Builds a PersonInfoPresenter and assigns it to a PersonInfoActivity. The Builder needs both a
 * PersonInfoModule and an AppGraph before build succeeds. The view comes from the module through a
 * DoubleCheck-wrapped factory, and the account service comes from the AppGraph. Each inject call
 * creates a new presenter and sets it through PersonInfoActivityInjector.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.personinfo;

import com.welrinix.vanthinkteacher.di.AppGraph;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonInfoComponent implements PersonInfoComponent {
  private Provider<PersonInfoView> viewProvider;
  private AppGraph appComponent;

  private DaggerPersonInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per inject, so every call builds a fresh presenter. The view is the cached module
   * view. A null account service from AppGraph throws NullPointerException here instead of
   * reaching the presenter.
   */
  private PersonInfoPresenter createPresenter() {
    return new PersonInfoPresenter(
        viewProvider.get(),
        Preconditions.checkNotNull(
            appComponent.getAccountService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    // DoubleCheck memoizes the first get, so all presenters from one component share the same view
    // instance.
    this.viewProvider =
        DoubleCheck.provider(PersonInfoViewFactory.create(builder.module));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PersonInfoActivity activity) {
    injectPersonInfoActivity(activity);
  }

  private PersonInfoActivity injectPersonInfoActivity(
      PersonInfoActivity personInfoActivity) {
    PersonInfoActivityInjector.injectPresenter(personInfoActivity, createPresenter());
    return personInfoActivity;
  }

  public static final class Builder {
    private PersonInfoModule module;

    private AppGraph appComponent;

    private Builder() {}

    public PersonInfoComponent build() {
      // Both inputs are checked at build time, so a missing one fails here rather than later
      // during inject.
      if (module == null) {
        throw new IllegalStateException(
            PersonInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonInfoComponent(this);
    }

    public Builder module(PersonInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppGraph appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
