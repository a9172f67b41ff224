/*
 * Wires the update screen together using Dagger's helpers. The Builder needs both an UpdateModule
 * and an AppGraph before build(). Construction wraps the module's view, manual flag and dialog in
 * DoubleCheck providers, so each value is taken from the module once. inject() then creates an
 * UpdatePresenter from the view, the flag and the app graph's toolApi service, and writes it and
 * the dialog into the activity through ActivityFieldInjector.
 */
package com.welrinix.vanthinkteacher.v2.ui.update;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.vanthinkteacher.di.AppGraph;
import com.welrinix.vanthinkteacher.api.UpdateService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateComponent implements UpdateInjector {
  private AppGraph appComponent;
  private Provider<UpdateView> viewProvider;
  private Provider<Boolean> manualModeProvider;
  private Provider<MaterialDialog> dialogProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on each call. A null toolApi result fails here with a
   * NullPointerException, before any presenter exists.
   */
  private UpdatePresenter getUpdatePresenter() {
    UpdateView view = viewProvider.get();
    boolean manualMode = manualModeProvider.get().booleanValue();
    UpdateService repository = appComponent.toolApi();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
    return new UpdatePresenter(view, manualMode, repository);
  }

  private UpdateComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(Builder builder) {
    // DoubleCheck caches the first get(), so repeated injections through one component share one
    // view and one dialog.
    viewProvider = DoubleCheck.provider(ViewFactory.create(builder.module));
    manualModeProvider = DoubleCheck.provider(ManualModeFactory.create(builder.module));
    appComponent = builder.appComponent;
    dialogProvider = DoubleCheck.provider(DialogFactory.create(builder.module));
  }

  private UpdateActivity injectUpdateActivity(UpdateActivity activity) {
    ActivityFieldInjector.setPresenter(activity, getUpdatePresenter());
    ActivityFieldInjector.setDialog(activity, dialogProvider.get());
    return activity;
  }

  @Override
  public void inject(UpdateActivity activity) {
    injectUpdateActivity(activity);
  }

  public static final class Builder {
    private UpdateModule module;
    private AppGraph appComponent;

    private Builder() {
    }

    /**
     * The setters reject null right away. build() catches a setter that was never called and names
     * the missing type in an IllegalStateException.
     */
    public UpdateInjector build() {
      if (module == null) {
        throw new IllegalStateException(UpdateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppGraph.class.getCanonicalName() + " must be set");
      }
      return new UpdateComponent(this);
    }

    public Builder module(UpdateModule module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public Builder appComponent(AppGraph appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
