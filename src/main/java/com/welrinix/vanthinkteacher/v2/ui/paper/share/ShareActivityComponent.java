package com.welrinix.vanthinkteacher.v2.ui.paper.share;

import com.welrinix.vanthinkteacher.api.PaperRemoteSource;
import com.welrinix.vanthinkteacher.di.AppGraph;

/**
 * Builds a new SharePresenter for a ShareActivity from its ShareModule and the app graph on every
 * inject.
 */
public final class ShareActivityComponent implements ShareComponent {
  private AppGraph appComponent;

  private e.a.a<ShareView> viewProvider;

  private e.a.a<String> paperNameProvider;

  private e.a.a<String> testIdProvider;

  public static ShareActivityComponentBuilder builder() {
    return new ShareActivityComponentBuilder();
  }

  /**
   * View, paper name and test id come from the module. The exam service comes from the app graph.
   */
  private SharePresenter createPresenter() {
    ShareView view = viewProvider.get();
    PaperRemoteSource paperRemoteSource = c.a.c_2.a(appComponent.getExamService(),
        "Cannot return null from a non-@Nullable component method");
    String paperName = paperNameProvider.get();
    String testId = testIdProvider.get();
    return new SharePresenter(view, paperRemoteSource, paperName, testId);
  }

  private ShareActivityComponent(ShareActivityComponentBuilder builder) {

    initialize(builder);
  }

  private void initialize(final ShareActivityComponentBuilder builder) {
    this.viewProvider = c.a.a.a(ShareViewFactory.create(builder.shareModule));
    this.appComponent = builder.appComponent;
    this.paperNameProvider = c.a.a.a(PaperNameFactory.create(builder.shareModule));
    this.testIdProvider = c.a.a.a(TestIdFactory.create(builder.shareModule));
  }

  @Override
  public void inject(ShareActivity activity) {
    injectActivity(activity);
  }

  private ShareActivity injectActivity(ShareActivity instance) {
    // Only the presenter field is injected. The presenter is created per call, not cached.
    PresenterInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class ShareActivityComponentBuilder {
    private ShareModule shareModule;

    private AppGraph appComponent;

    private ShareActivityComponentBuilder() {
    }

    /**
     * Both shareModule and appComponent must be set first, otherwise build throws
     * IllegalStateException naming the missing one.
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
      this.shareModule = c.a.c_2.a(shareModule);
      return this;
    }

    public ShareActivityComponentBuilder appComponent(AppGraph appComponent) {
      this.appComponent = c.a.c_2.a(appComponent);
      return this;
    }
  }
}
