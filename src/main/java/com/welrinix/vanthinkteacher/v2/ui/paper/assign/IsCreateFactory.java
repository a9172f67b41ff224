/*
 * Supplies the module's create-or-edit flag as a Boolean through Dagger's Factory interface. get
 * delegates to provideIsCreate, which reads module.isCreate() on every call.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.assign;

import dagger.internal.Factory;

public final class IsCreateFactory implements Factory<Boolean> {
    private final AssignPaperModule module;

    public IsCreateFactory(AssignPaperModule module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        return provideIsCreate();
    }

    public Boolean provideIsCreate() {
        return module.isCreate();
    }

    public static IsCreateFactory create(AssignPaperModule module) {
        return new IsCreateFactory(module);
    }
}
