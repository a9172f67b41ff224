/*
 * Builds SharePresenter instances for ShareActivity. The builder requires both a ShareModule and
 * an AppGraph. initialize wraps each module factory in DoubleCheck, so the view, paper name and
 * test id are taken from the module once and then reused. inject builds a new presenter from those
 * values and the graph's examApi, then stores it through PresenterInjector.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.share;

import com.welrinix.vanthinkteacher.di.AppGraph;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareComponentImpl implements ShareComponent {
  private Provider<ShareView> viewProvider;

  private AppGraph appComponent;

  private Provider<String> paperNameProvider;

  private Provider<String> testIdProvider;

  private ShareComponentImpl(ShareComponentBuilder builder) {

    initialize(builder);
  }

  public static ShareComponentBuilder builder() {
    return new ShareComponentBuilder();
  }

  private SharePresenter createPresenter() {
    // Arguments follow the constructor order: view, service, paper name, test id. A null from
    // examApi throws here, before the presenter exists.
    return new SharePresenter(viewProvider.get(), Preconditions.checkNotNull(appComponent.examApi(), "Cannot return null from a non-@Nullable component method"), paperNameProvider.get(), testIdProvider.get());
  }

  private void initialize(final ShareComponentBuilder builder) {
    // DoubleCheck caches the first value each provider returns, so later get() calls return that
    // same object.
    this.viewProvider = DoubleCheck.provider(ShareViewFactory.create(builder.shareModule));
    this.appComponent = builder.appComponent;
    this.paperNameProvider = DoubleCheck.provider(PaperNameFactory.create(builder.shareModule));
    this.testIdProvider = DoubleCheck.provider(TestIdFactory.create(builder.shareModule));
  }

  @Override
  public void inject(ShareActivity activity) {
    injectActivity(activity);
  }

  /**
   * Every call creates a new presenter and never reuses an earlier one.
   */
  private ShareActivity injectActivity(ShareActivity shareActivity) {
    PresenterInjector.setPresenter(shareActivity, createPresenter());
    return shareActivity;
  }

  public static final class ShareComponentBuilder {
    private ShareModule shareModule;

    private AppGraph appComponent;

    private ShareComponentBuilder() {
    }

    public ShareComponent build() {
      // Both dependencies are checked when build runs, so a missing one fails here rather than
      // during injection.
      if (shareModule == null) {
        throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppGraph.class.getCanonicalName() + " must be set");
      }

      return new ShareComponentImpl(this);
    }

    public ShareComponentBuilder shareModule(ShareModule shareModule) {
      // A null argument is rejected at once by checkNotNull.
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public ShareComponentBuilder appComponent(AppGraph appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
