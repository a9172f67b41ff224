/*
 * Builds the MaterialFragment's presenter from two inputs: a MaterialViewModule and a
 * RepositoryComponent, both held by the builder. The view is looked up once and shared across
 * injections, while each inject call builds its own MaterialPresenterImpl around that view and the
 * account API.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.material;

import com.welrinix.vanthinkteacher.v2.di.RepositoryComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaterialComponentImpl implements MaterialComponent {
  private Provider<MaterialView> presenterProvider;

  private RepositoryComponent appComponent;

  private MaterialComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MaterialPresenterImpl providePresenter() {
    return new MaterialPresenterImpl(presenterProvider.get(), Preconditions.checkNotNull(appComponent.accountApi(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The module's view is not read here. A null view therefore surfaces as a NullPointerException
    // only on the first inject, not in build().
    this.presenterProvider = DoubleCheck.provider(MaterialViewProvider.create(builder.materialModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MaterialFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * A new presenter is created for every inject. If accountApi() returns null, this throws a
   * NullPointerException.
   */
  private MaterialFragment injectFragment(MaterialFragment instance) {
    MaterialFragmentInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  public static final class Builder {
    private MaterialViewModule materialModule;

    private RepositoryComponent appComponent;

    private Builder() {
    }

    /**
     * Refuses to build until both setters have run, naming the missing class.
     */
    public MaterialComponent build() {
      if (materialModule == null) {
        throw new IllegalStateException(MaterialViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(RepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new MaterialComponentImpl(this);
    }

    public Builder setMaterialModule(MaterialViewModule materialModule) {
      this.materialModule = Preconditions.checkNotNull(materialModule);
      return this;
    }

    public Builder setAppComponent(RepositoryComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
