/*
 * Builds the injector for DetailActivity. The Builder collects a DetailModule holding the view and
 * a RepositoryComponent that supplies the paper service. build() refuses to run until both are
 * set. inject() then creates a fresh DetailPresenter from the cached view provider and the
 * repository's paper service, and stores it on the activity.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.vanclassdetail;

import com.welrinix.vanthinkteacher.v2.di.RepositoryComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerDetailComponent implements DetailComponent {
  private Provider<DetailContract.View2> presenterProvider;

  private RepositoryComponent module;

  private DaggerDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first view returned by the factory, so later presenters built by this
    // component reuse that same view.
    this.presenterProvider = DoubleCheck.provider(DetailModule_ProvideViewFactory.create(builder.module));
    this.module = builder.appComponent;
  }

  @Override
  public void inject(DetailActivity detailActivity) {
    injectDetailActivity(detailActivity);
  }

  private DetailPresenter createPresenter() {

    // A null paperService() fails here with a NullPointerException carrying the message below,
    // instead of failing later inside the presenter.
    return new DetailPresenter(
        presenterProvider.get(),
        Preconditions.checkNotNull(
            module.paperService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private DetailActivity injectDetailActivity(DetailActivity detailActivity) {
    DetailActivityInjector.injectPresenter(detailActivity, createPresenter());
    return detailActivity;
  }

  public static final class Builder {
    private DetailModule module;

    private RepositoryComponent appComponent;

    private Builder() {
    }

    public DetailComponent build() {
      // Both setters must be called before build(), otherwise it throws IllegalStateException
      // naming the missing part.
      if (module == null) {
        throw new IllegalStateException(DetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(RepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailComponent(this);
    }

    public Builder module(DetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(RepositoryComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
