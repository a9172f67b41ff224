/*
 * Supplies the LoginView held by a LoginModule. get, provideInstance and provideLoginView all
 * return module.provideView() and throw NullPointerException if it is null. DaggerLoginComponent
 * obtains an instance through create and wraps it in DoubleCheck.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLoginViewFactory implements Factory<LoginView> {
    private final LoginModule module;

    public ProvideLoginViewFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public LoginView get() {
        return provideInstance(module);
    }

    public static LoginView provideInstance(LoginModule module) {
        return provideLoginView(module);
    }

    public static ProvideLoginViewFactory create(LoginModule module) {
        return new ProvideLoginViewFactory(module);
    }

    public static LoginView provideLoginView(LoginModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
