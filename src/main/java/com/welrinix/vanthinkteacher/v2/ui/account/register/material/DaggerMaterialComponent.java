/*
 * Injects a MaterialFragment with a new MaterialRegisterPresenter. The Builder collects a
 * MaterialModule and a RepositoryComponent and refuses to build unless both are set.
 * Initialization wraps the module's view factory in a DoubleCheck provider, so one view is shared
 * for the component's lifetime. Each inject call builds a fresh presenter from that view and the
 * repository component's account API, then stores it in the fragment's presenter field.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.material;

import com.welrinix.vanthinkteacher.v2.di.RepositoryComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMaterialComponent implements MaterialComponent {
  private RepositoryComponent appComponent;

  private Provider<MaterialContract.View> provideViewProvider;

  private DaggerMaterialComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MaterialRegisterPresenter createPresenter() {
    // A null accountApi() result raises a NullPointerException here, so the presenter is never
    // built with a null API.
    return new MaterialRegisterPresenter(provideViewProvider.get(), Preconditions.checkNotNull(appComponent.accountApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first view it gets, so repeated injections reuse that view while each
    // gets a new presenter.
    this.provideViewProvider = DoubleCheck.provider(MaterialModule_ProvideViewFactory.create(builder.materialModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MaterialFragment fragment) {
    injectMembers(fragment);
  }

  private MaterialFragment injectMembers(MaterialFragment instance) {
    MaterialFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private MaterialModule materialModule;

    private RepositoryComponent appComponent;

    private Builder() {
    }

    public MaterialComponent build() {
      if (materialModule == null) {
        throw new IllegalStateException(MaterialModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(RepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMaterialComponent(this);
    }

    public Builder materialModule(MaterialModule materialModule) {
      this.materialModule = Preconditions.checkNotNull(materialModule);
      return this;
    }

    public Builder appComponent(RepositoryComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
