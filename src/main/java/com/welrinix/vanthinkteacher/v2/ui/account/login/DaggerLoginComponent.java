/*
 * Builds the login screen's object graph. The Builder requires both a LoginModule and an AppGraph.
 * The component caches the module's view behind a single-instance provider, and each inject call
 * creates a fresh LoginPresenterImpl from that view and the account service, then stores it on the
 * activity.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.login;

import com.welrinix.vanthinkteacher.di.AppGraph;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
    private Provider<LoginView> viewProvider;

    private AppGraph appComponent;

    private DaggerLoginComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck memoizes the factory, so every viewProvider.get() in this component returns
        // the same LoginView the module was built with.
        this.viewProvider = DoubleCheck.provider(ProvideLoginViewFactory.create(builder.loginModule));
        this.appComponent = builder.appComponent;
    }

    /**
     * Runs once per inject call; the presenter's view always comes from the module, not from the
     * activity passed to inject.
     */
    private LoginPresenterImpl createPresenter() {
        // Throws NullPointerException if AppGraph returns a null AccountService.
        return new LoginPresenterImpl(
                viewProvider.get(), Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
        LoginPresenterInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    public static final class Builder {
        private LoginModule loginModule;

        private AppGraph appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if either setter was skipped; the setters already reject
         * null arguments through checkNotNull.
         */
        public LoginComponent build() {
            if (loginModule == null) {
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppGraph.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginComponent(this);
        }

        public Builder loginModule(LoginModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        public Builder appComponent(AppGraph appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

}
