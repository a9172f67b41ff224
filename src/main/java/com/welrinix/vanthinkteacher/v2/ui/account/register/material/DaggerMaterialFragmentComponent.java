/*
 * Builds the injection graph for the profile-completion fragment. The Builder collects a
 * MaterialModule and an AppGraph, and build() refuses to continue if either is missing. The
 * constructor then wires a cached view provider and keeps the graph. Each call to inject() creates
 * a new MaterialRegisterPresenter from the module's view and the graph's account service, and
 * stores it on the fragment.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.material;

import com.welrinix.vanthinkteacher.di.AppGraph;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMaterialFragmentComponent implements MaterialFragmentComponent {
    private Provider<MaterialView> viewProvider;

    private AppGraph appComponent;

    private DaggerMaterialFragmentComponent(Builder builder) {

        initialize(builder);
    }


    public static Builder builder() {
        return new Builder();
    }


    private void initialize(final Builder builder) {

        // DoubleCheck wraps the factory, so the module's view is fetched once and that same
        // instance is returned on every later get().
        this.viewProvider =
                DoubleCheck.provider(MaterialModule_ProvideViewFactory.create(builder.fragmentModule));

        this.appComponent = builder.appComponent;
    }


    @Override
    public void inject(MaterialFragment fragment) {
        injectFragment(fragment);
    }

    private MaterialFragment injectFragment(MaterialFragment fragment) {
        // Nothing is cached here, so every inject call produces a separate presenter.
        MaterialFragmentInjector.injectPresenter(fragment, createPresenter());
        return fragment;
    }


    private MaterialRegisterPresenter createPresenter() {
        // Constructing the presenter immediately calls the view's onResult with the new presenter.
        return new MaterialRegisterPresenter(
                (MaterialView) viewProvider.get(),
                Preconditions.checkNotNull(
                        appComponent.getAccountService(),
                        "Cannot return null from a non-@Nullable component method"));
    }


    public static final class Builder {
        private MaterialModule fragmentModule;

        private AppGraph appComponent;

        private Builder() {
        }

        public Builder fragmentModule(MaterialModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public Builder appComponent(AppGraph appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MaterialFragmentComponent build() {
            // The setters already reject null through checkNotNull, so these checks catch a setter
            // that was never called.
            if (fragmentModule == null) {
                throw new IllegalStateException(
                        MaterialModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppGraph.class.getCanonicalName() + " must be set");
            }
            return new DaggerMaterialFragmentComponent(this);
        }
    }
}
