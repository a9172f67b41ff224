/*
 * Supplies the module's first-load flag as a boxed Boolean on each get; because isFirstLoad
 * returns a primitive, the result is never null and needs no null check, unlike the sibling
 * factories.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.result;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FirstLoadFactory implements Factory<Boolean> {
    private final PaperItemReportModule module;

    public FirstLoadFactory(PaperItemReportModule module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public Boolean provide() {
        return module.isFirstLoad();
    }

    public static FirstLoadFactory create(PaperItemReportModule module) {
        return new FirstLoadFactory(module);
    }
}
