/*
 * Supplies the module's view, throwing NullPointerException with a fixed message if the module was
 * given a null view; DoubleCheck in the component then keeps the first result.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ViewFactory implements Factory<PaperItemReportContract.View2> {
    private final PaperItemReportModule module;

    public ViewFactory(PaperItemReportModule module) {
        this.module = module;
    }

    @Override
    public PaperItemReportContract.View2 get() {
        return provide();
    }

    public PaperItemReportContract.View2 provide() {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ViewFactory create(PaperItemReportModule module) {
        return new ViewFactory(module);
    }
}
