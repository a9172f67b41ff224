/*
 * Builds the report screen's object graph. The Builder takes a GameReportModule and a
 * RepositoryComponent, and initialize wraps one factory per module value in a caching provider.
 * inject then assembles a GameReportPresenter from those values plus the exercise service and
 * hands it to the activity. build must run before inject, and the module's values are fixed once
 * it is constructed.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.report;

import com.welrinix.vanthinkteacher.v2.di.RepositoryComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameReportComponentImpl implements GameReportComponent {
    private Provider<GameReportContract.View2> viewProvider;
    private Provider<String> idProvider;
    private Provider<Integer> homeworkIdProvider;
    private Provider<Integer> classIdProvider;
    private Provider<String> examIdProvider;
    private Provider<Boolean> hideHeadProvider;
    private RepositoryComponent appComponent;

    private GameReportComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new presenter is made per inject call, while the cached providers give every call the same
     * view and ids. A null exercise service fails here with a NullPointerException.
     */
    private GameReportPresenter createPresenter() {
        return new GameReportPresenter(
                viewProvider.get(),
                Preconditions.checkNotNull(appComponent.exerciseService(), "Cannot return null from a non-@Nullable component method"),
                idProvider.get(),
                homeworkIdProvider.get(),
                classIdProvider.get(),
                examIdProvider.get(),
                hideHeadProvider.get());
    }

    private void initialize(final Builder builder) {
        // DoubleCheck caches the first value each factory returns, so each module value is read
        // once for the component's lifetime.
        this.viewProvider = DoubleCheck.provider(ViewFactory.create(builder.module));
        this.appComponent = builder.appComponent;
        this.idProvider = DoubleCheck.provider(GameIdFactory.create(builder.module));
        this.homeworkIdProvider = DoubleCheck.provider(HomeworkIdFactory.create(builder.module));
        this.classIdProvider = DoubleCheck.provider(ClassIdFactory.create(builder.module));
        this.examIdProvider = DoubleCheck.provider(ExamIdFactory.create(builder.module));
        this.hideHeadProvider = DoubleCheck.provider(HideHeadFactory.create(builder.module));
    }

    @Override
    public void inject(GameReportActivity activity) {
        injectActivity(activity);
    }

    /**
     * The presenter is assigned through GameReportInjector, which writes the activity's
     * package-private field.
     */
    private GameReportActivity injectActivity(GameReportActivity activity) {
        GameReportInjector.injectPresenter(activity, createPresenter());
        return activity;
    }

    public static final class Builder {
        private GameReportModule module;
        private RepositoryComponent appComponent;

        private Builder() {
        }

        public GameReportComponent build() {
            // Both parts are required, and a missing module or repository component fails with an
            // IllegalStateException naming its class.
            if (module == null) {
                throw new IllegalStateException(GameReportModule.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(RepositoryComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new GameReportComponentImpl(this);
        }

        public Builder setModule(GameReportModule module) {
            // Passing null throws at once rather than at build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(RepositoryComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
