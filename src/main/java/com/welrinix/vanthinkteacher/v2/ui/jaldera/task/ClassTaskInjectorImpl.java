/*
 * Builds a ClassTaskPresenter from the activity's module and the repository component and stores
 * it in the activity. The builder needs both inputs before build; initialize keeps them and wraps
 * the view provider in DoubleCheck, so every get returns the same view. Each inject call creates a
 * new presenter from the view, the exercise service, the type extra and the class id.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.task;

import com.welrinix.vanthinkteacher.v2.di.RepositoryComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassTaskInjectorImpl implements ClassTaskInjector {
  private Provider<ClassTaskContract.View2> viewProvider;

  private RepositoryComponent appComponent;

  private ClassTaskModule module;

  private ClassTaskInjectorImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ClassTaskPresenter createPresenter() {
    // A null exercise service, or a null type extra through ClassTaskTypeProvider, throws
    // NullPointerException here, so inject fails before the activity gets a presenter.
    return new ClassTaskPresenter(viewProvider.get(),
        Preconditions.checkNotNull(appComponent.exerciseService(), "Cannot return null from a non-@Nullable component method"),
        ClassTaskTypeProvider.provideType(module), module.provideClassId());
  }

  private void initialize(final Builder builder) {
    this.viewProvider = DoubleCheck.provider(ClassTaskViewProvider.create(builder.module));
    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  @Override
  public void inject(ClassTaskActivity activity) {
    injectActivity(activity);
  }

  private ClassTaskActivity injectActivity(ClassTaskActivity instance) {
    ClassTaskPresenterInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private ClassTaskModule module;

    private RepositoryComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs must be set before building; the checks name the missing type.
     */
    public ClassTaskInjector build() {
      if (module == null) {
        throw new IllegalStateException(ClassTaskModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(RepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new ClassTaskInjectorImpl(this);
    }

    /**
     * The overload is picked by argument type: this one takes the module and the other takes the
     * repository component.
     */
    public Builder appComponent(ClassTaskModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(RepositoryComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
