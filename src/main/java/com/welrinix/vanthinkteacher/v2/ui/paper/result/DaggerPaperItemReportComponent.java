/*
 * Wires PaperItemReportActivity to its presenter. The Builder collects a PaperItemReportModule and
 * a RepositoryComponent. initialize wraps the module's view, sheet and first-load factories in
 * caching providers. inject then builds a new PaperItemReportPresenter from those providers plus
 * the repository's exercise service and stores it in the activity. Both builder inputs must be set
 * before build, and inject is the only public way to use the component.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.result;

import com.welrinix.vanthinkteacher.bean.paper.PaperSheetBean;
import com.welrinix.vanthinkteacher.v2.di.RepositoryComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaperItemReportComponent implements PaperItemReportComponent {
    private Provider<PaperItemReportContract.View2> viewProvider;

    private RepositoryComponent appComponent;

    private Provider<PaperSheetBean> sheetBeanProvider;

    private Provider<Boolean> firstLoadProvider;

    private DaggerPaperItemReportComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a fresh presenter on each call. The exercise service is pulled from the repository
     * component each time, and a null result throws NullPointerException with the given message
     * instead of reaching the presenter.
     */
    @SuppressWarnings("unchecked")
    private PaperItemReportPresenter createPresenter() {
        return new PaperItemReportPresenter(
                viewProvider.get(),
                Preconditions.checkNotNull(
                        appComponent.exerciseService(), "Cannot return null from a non-@Nullable component method"),
                sheetBeanProvider.get(),
                firstLoadProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // DoubleCheck caches the first value a factory returns, so each module value is read from
        // the module at most once per component instance.
        this.viewProvider =
                DoubleCheck.provider(ViewFactory.create(builder.module));
        this.appComponent = builder.appComponent;
        this.sheetBeanProvider =
                DoubleCheck.provider(SheetBeanFactory.create(builder.module));
        this.firstLoadProvider =
                DoubleCheck.provider(FirstLoadFactory.create(builder.module));
    }

    @Override
    public void inject(PaperItemReportActivity activity) {
        injectActivity(activity);
    }

    private PaperItemReportActivity injectActivity(PaperItemReportActivity instance) {
        PaperItemReportInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    public static final class Builder {
        private PaperItemReportModule module;

        private RepositoryComponent appComponent;

        private Builder() {}

        /**
         * Fails fast with IllegalStateException naming whichever input is missing, checking the
         * module first, so a half-built component never reaches initialize.
         */
        public PaperItemReportComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        PaperItemReportModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(RepositoryComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPaperItemReportComponent(this);
        }

        public Builder module(PaperItemReportModule module) {
            // checkNotNull throws NullPointerException on a null module, so build only has to
            // catch the never-set case.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(RepositoryComponent appComponent) {
            // Same null rejection for the repository component, which supplies the exercise
            // service the presenter needs.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
