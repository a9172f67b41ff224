/*
 * Injects UpdateActivity. The builder must receive both an UpdateModule and a RepositoryComponent
 * before build. initialize wraps the module's view, manual-flag and dialog factories in
 * DoubleCheck, so each value is created once per component and then reused. Each inject builds a
 * new UpdatePresenter from the cached view and flag plus the repository's serviceH, then sets the
 * cached dialog.
 */
package com.welrinix.vanthinkteacher.v2.ui.update;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.vanthinkteacher.v2.di.RepositoryComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * update injector.
 */

public final class UpdateComponentImpl implements UpdateComponent {
    private RepositoryComponent repositoryComponent;
    private Provider<UpdateView> provideViewProvider;

    private Provider<Boolean> provideManualProvider;

    private Provider<MaterialDialog> provideDialogProvider;

    private UpdateComponentImpl(UpdateComponentBuilder builder) {

        initialize(builder);
    }

    public static UpdateComponentBuilder builder() {
        return new UpdateComponentBuilder();
    }

    /**
     * A fresh presenter is created on every inject call, though its view and flag are the same
     * cached instances.
     */
    private UpdatePresenter createPresenter() {
        return new UpdatePresenter(
                provideViewProvider.get(),
                provideManualProvider.get(),
                Preconditions.checkNotNull(repositoryComponent.serviceH(), "Cannot return null from a non-@Nullable component method"));
    }

    private void initialize(final UpdateComponentBuilder builder) {
        // DoubleCheck memoizes the first get, so provideView runs at most once for this component.
        this.provideViewProvider = DoubleCheck.provider(ViewProvider.create(builder.updateModule));
        this.provideManualProvider = DoubleCheck.provider(ManualProvider.create(builder.updateModule));
        this.repositoryComponent = builder.repositoryComponent;
        // The same dialog instance goes to every activity injected through this component.
        this.provideDialogProvider = DoubleCheck.provider(DialogProvider.create(builder.updateModule));
    }

    @Override
    public void inject(UpdateActivity activity) {
        injectUpdateActivity(activity);
    }

    private UpdateActivity injectUpdateActivity(UpdateActivity instance) {
        // The presenter is set before the dialog.
        UpdateActivityInjector.setPresenter(instance, createPresenter());
        UpdateActivityInjector.setDialog(instance, provideDialogProvider.get());
        return instance;
    }

    public static final class UpdateComponentBuilder {
        private UpdateModule updateModule;
        private RepositoryComponent repositoryComponent;

        private UpdateComponentBuilder() {
        }

        public UpdateComponent build() {
            // Missing dependencies fail here at build time rather than later during injection.
            if (updateModule == null) {
                throw new IllegalStateException(UpdateModule.class.getCanonicalName() + " must be set");
            }
            if (repositoryComponent == null) {
                throw new IllegalStateException(RepositoryComponent.class.getCanonicalName() + " must be set");
            }
            return new UpdateComponentImpl(this);
        }

        public UpdateComponentBuilder updateModule(UpdateModule updateModule) {
            // Null arguments are rejected at once with NullPointerException.
            this.updateModule = Preconditions.checkNotNull(updateModule);
            return this;
        }

        public UpdateComponentBuilder repositoryComponent(RepositoryComponent repositoryComponent) {
            this.repositoryComponent = Preconditions.checkNotNull(repositoryComponent);
            return this;
        }
    }
}
