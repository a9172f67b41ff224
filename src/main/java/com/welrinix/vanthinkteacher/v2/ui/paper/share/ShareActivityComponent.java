/*
 * Wires a ShareActivity with a SharePresenter built from a ShareModule and an AppGraph. The
 * builder needs both before build. Then initialize wraps the module's view, paper name and test id
 * factories in DoubleCheck, so each value is created once per component and reused. Each inject
 * call builds a new presenter from those cached values and the app graph's exam service, and hands
 * it to PresenterInjector.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.share;

import com.welrinix.vanthinkteacher.api.PaperRemoteSource;
import com.welrinix.vanthinkteacher.di.AppGraph;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareActivityComponent implements ShareComponent {
  private AppGraph appComponent;

  private Provider<ShareView> viewProvider;

  private Provider<String> paperNameProvider;

  private Provider<String> testIdProvider;

  public static ShareActivityComponentBuilder builder() {
    return new ShareActivityComponentBuilder();
  }

  /**
   * A new presenter is built on every call, but the view, paper name and test id come from the
   * cached providers, so repeated injections share them.
   */
  private SharePresenter createPresenter() {
    ShareView view = viewProvider.get();
    // Throws NullPointerException at once if the app graph returns no exam service.
    PaperRemoteSource paperRemoteSource = Preconditions.checkNotNull(appComponent.getExamService(),
        "Cannot return null from a non-@Nullable component method");
    String paperName = paperNameProvider.get();
    String testId = testIdProvider.get();
    return new SharePresenter(view, paperRemoteSource, paperName, testId);
  }

  private ShareActivityComponent(ShareActivityComponentBuilder builder) {

    initialize(builder);
  }

  private void initialize(final ShareActivityComponentBuilder builder) {
    // DoubleCheck memoizes the factory, so the module supplies the view at most once per
    // component.
    this.viewProvider = DoubleCheck.provider(ShareViewFactory.create(builder.shareModule));
    this.appComponent = builder.appComponent;
    this.paperNameProvider = DoubleCheck.provider(PaperNameFactory.create(builder.shareModule));
    this.testIdProvider = DoubleCheck.provider(TestIdFactory.create(builder.shareModule));
  }

  @Override
  public void inject(ShareActivity activity) {
    injectActivity(activity);
  }

  private ShareActivity injectActivity(ShareActivity instance) {
    PresenterInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class ShareActivityComponentBuilder {
    private ShareModule shareModule;

    private AppGraph appComponent;

    private ShareActivityComponentBuilder() {
    }

    /**
     * Both setters must be called first; a missing one throws IllegalStateException naming its
     * type.
     */
    public ShareComponent build() {
      if (shareModule == null) {
        throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppGraph.class.getCanonicalName() + " must be set");
      }
      return new ShareActivityComponent(this);
    }

    public ShareActivityComponentBuilder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public ShareActivityComponentBuilder appComponent(AppGraph appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
