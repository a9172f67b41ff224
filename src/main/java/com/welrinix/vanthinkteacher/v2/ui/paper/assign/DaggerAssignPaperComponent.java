/*
 * Builds an AssignPaperActivity's presenter from values supplied by an AssignPaperModule and the
 * paper service of a RepositoryComponent. The Builder collects the two and rejects nulls.
 * initialize turns each module value into a provider, and every inject call runs createPresenter
 * to build a new presenter and hands it to the activity through AssignPaperInjector.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.assign;

import android.content.SharedPreferences;

import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean;
import com.welrinix.vanthinkteacher.bean.paper.PaperDetailBean;
import com.welrinix.vanthinkteacher.v2.di.RepositoryComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

/**
 * Builds one presenter per inject call from the module's view, paper, classes, create flag and
 * preferences and the repository component's paper service.
 */
public final class DaggerAssignPaperComponent implements AssignPaperComponent {
  private Provider<AssignPaperView> viewProvider;

  private Provider<PaperDetailBean> paperDetailProvider;

  private Provider<List<ChooseClassItemBean>> classListProvider;

  private Provider<Boolean> isCreateProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private RepositoryComponent appComponent;

  private DaggerAssignPaperComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Only the view provider is wrapped in DoubleCheck, so the module's view is fetched once per
    // component and shared by every presenter. The other four ask the module again on each get.
    this.viewProvider = DoubleCheck.provider(AssignPaperViewFactory.create(builder.assignPaperModule));
    this.paperDetailProvider = PaperDetailFactory.create(builder.assignPaperModule);
    this.classListProvider = ClassListFactory.create(builder.assignPaperModule);
    this.isCreateProvider = IsCreateFactory.create(builder.assignPaperModule);
    this.sharedPreferencesProvider = SharedPreferencesFactory.create(builder.assignPaperModule);
    // The component itself is kept, so paperService is asked for each time a presenter is built.
    this.appComponent = builder.appComponent;
  }

  private AssignPaperPresenterImpl createPresenter() {
    // A null paper service fails here with a NullPointerException carrying the message below,
    // before the presenter exists.
    return new AssignPaperPresenterImpl(
        viewProvider.get(),
        Preconditions.checkNotNull(
            appComponent.paperService(), "Cannot return null from a non-@Nullable component method"),
        sharedPreferencesProvider.get(),
        paperDetailProvider.get(),
        classListProvider.get(),
        isCreateProvider.get());
  }

  @Override
  public void inject(AssignPaperActivity activity) {
    AssignPaperInjector.injectPresenter(activity, createPresenter());
  }

  public static final class Builder {
    private AssignPaperModule assignPaperModule;

    private RepositoryComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and the app component must be set first.
     */
    public AssignPaperComponent build() {
      // The setters already refuse nulls, so these checks only catch a setter that was never
      // called. The message names the missing type.
      if (assignPaperModule == null) {
        throw new IllegalStateException(AssignPaperModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(RepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAssignPaperComponent(this);
    }

    public Builder assignPaperModule(AssignPaperModule assignPaperModule) {
      this.assignPaperModule = Preconditions.checkNotNull(assignPaperModule);
      return this;
    }

    public Builder appComponent(RepositoryComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
