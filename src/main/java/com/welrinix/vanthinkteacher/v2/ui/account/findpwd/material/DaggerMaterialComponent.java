/*
 * Wires the new-password screen. A Builder collects a MaterialModule that holds the view, plus the
 * app-wide AppGraph, and build checks that both are set. Inject then creates a
 * MaterialPresenterImpl from the cached view and the graph's AccountService, and stores it in the
 * fragment through MaterialFragmentInjector. Each inject call builds a new presenter, while the
 * view provider returns the same instance every time.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.material;

import com.welrinix.vanthinkteacher.api.AccountService;
import com.welrinix.vanthinkteacher.di.AppGraph;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMaterialComponent implements MaterialComponent {
    /**
     * DoubleCheck keeps the first result of get(), so repeated lookups return the same view.
     */
    private Provider<MaterialView> provideViewProvider;

    private AppGraph appComponent;

    private DaggerMaterialComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private MaterialPresenterImpl createPresenter() {
        // Throws NullPointerException with this message if the graph returns no AccountService.
        return new MaterialPresenterImpl(provideViewProvider.get(), (AccountService) Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method"));
    }

    private void initialize(final Builder builder) {
        this.provideViewProvider = DoubleCheck.provider(MaterialModuleProvideViewFactory.create(builder.materialModule));
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(MaterialFragment fragment) {
        injectMaterialFragment(fragment);
    }

    private MaterialFragment injectMaterialFragment(MaterialFragment instance) {
        MaterialFragmentInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    public static final class Builder {
        private MaterialModule materialModule;

        private AppGraph appComponent;

        private Builder() {
        }


        /**
         * Both setters must be called first; a missing one throws IllegalStateException naming the
         * absent type.
         */
        public MaterialComponent build() {
            if (materialModule == null) {
                throw new IllegalStateException(MaterialModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppGraph.class.getCanonicalName() + " must be set");
            }
            return new DaggerMaterialComponent(this);
        }

        public Builder materialModule(MaterialModule materialModule) {
            this.materialModule = Preconditions.checkNotNull(materialModule);
            return this;
        }

        public Builder appComponent(AppGraph appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
