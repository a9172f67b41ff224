/*
 * Builds SharePresenter instances and hands them to ShareActivity. Builder collects a ShareModule
 * and a RepositoryComponent, and build checks that both are set. initialize then wraps each module
 * factory in a DoubleCheck provider, so the view, paper name and test id are each read from the
 * module once and reused. Each inject call creates a new presenter and stores it through
 * ShareActivityInjector.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.share;

import com.welrinix.vanthinkteacher.v2.di.RepositoryComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShareComponent implements ShareComponent {
  private Provider<ShareContract.View> viewProvider;

  private RepositoryComponent appComponent;

  private Provider<String> paperNameProvider;

  private Provider<String> testIdProvider;

  private DaggerShareComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SharePresenter createPresenter() {
    // The paper service is fetched from appComponent on every call and is not cached; a null from
    // it throws NullPointerException with this message.
    return new SharePresenter(viewProvider.get(), Preconditions.checkNotNull(appComponent.paperService(), "Cannot return null from a non-@Nullable component method"), paperNameProvider.get(), testIdProvider.get());
  }

  private void initialize(final Builder builder) {
    // DoubleCheck.provider keeps the first value returned, so repeated inject calls share one
    // view, name and id.
    this.viewProvider = DoubleCheck.provider(ShareModule_ProvideViewFactory.create(builder.shareModule));
    this.appComponent = builder.appComponent;
    this.paperNameProvider = DoubleCheck.provider(ShareModule_ProvidePaperNameFactory.create(builder.shareModule));
    this.testIdProvider = DoubleCheck.provider(ShareModule_ProvideTestIdFactory.create(builder.shareModule));
  }

  @Override
  public void inject(ShareActivity activity) {
    injectActivity(activity);
  }

  private ShareActivity injectActivity(ShareActivity activity) {
    ShareActivityInjector.injectPresenter(activity, createPresenter());
    return activity;
  }

  public static final class Builder {
    private ShareModule shareModule;

    private RepositoryComponent appComponent;

    private Builder() {
    }

    public ShareComponent build() {
      // Both inputs are required, so a missing one fails here rather than later at inject time.
      if (shareModule == null) {
        throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(RepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShareComponent(this);
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder appComponent(RepositoryComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
