package com.welrinix.vanthinkteacher.v2.ui.paper.share;

import com.welrinix.vanthinkteacher.v2.di.RepositoryComponent;

/**
 * Builds SharePresenter from ShareModule values plus the paper service taken from the app-level
 * RepositoryComponent.
 */
public final class DaggerShareComponent implements ShareComponent {
  private javax.a.a_2<ShareContract.View> viewProvider;

  private RepositoryComponent appComponent;

  private javax.a.a_2<String> paperNameProvider;

  private javax.a.a_2<String> testIdProvider;

  private DaggerShareComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SharePresenter createPresenter() {
    // Each inject call creates a fresh presenter.
    return new SharePresenter(viewProvider.b(), a.a.c_2.a(appComponent.paperService(), "Cannot return null from a non-@Nullable component method"), paperNameProvider.b(), testIdProvider.b());
  }

  /**
   * Set up once per component, so the presenter receives whatever ShareModule held when it was
   * built.
   */
  private void initialize(final Builder builder) {
    this.viewProvider = a.a.a_2.a(ShareModule_ProvideViewFactory.create(builder.shareModule));
    this.appComponent = builder.appComponent;
    this.paperNameProvider = a.a.a_2.a(ShareModule_ProvidePaperNameFactory.create(builder.shareModule));
    this.testIdProvider = a.a.a_2.a(ShareModule_ProvideTestIdFactory.create(builder.shareModule));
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

    /**
     * Both shareModule and appComponent must be set first; a missing one throws
     * IllegalStateException naming its type.
     */
    public ShareComponent build() {
      if (shareModule == null) {
        throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(RepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShareComponent(this);
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = a.a.c_2.a(shareModule);
      return this;
    }

    public Builder appComponent(RepositoryComponent appComponent) {
      this.appComponent = a.a.c_2.a(appComponent);
      return this;
    }
  }
}
