/*
 * Supplies the module's SharedPreferences through Dagger's Factory interface. get delegates to
 * provideSharedPreferences, which queries module.getPreferences() each time without caching. It
 * throws a NullPointerException with the given message when the result is null, and create builds
 * a new factory around the module.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.assign;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {

    private final AssignPaperModule module;

    public SharedPreferencesFactory(AssignPaperModule module) {
        this.module = module;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences();
    }

    public SharedPreferences provideSharedPreferences() {
        return Preconditions.checkNotNull(module.getPreferences(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SharedPreferencesFactory create(AssignPaperModule module) {
        return new SharedPreferencesFactory(module);
    }
}
