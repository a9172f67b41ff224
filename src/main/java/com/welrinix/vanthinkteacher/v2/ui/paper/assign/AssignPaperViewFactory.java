/*
 * Supplies the AssignPaperView held by an AssignPaperModule through Dagger's Factory interface.
 * get delegates to provideView, which asks the module on every call and throws a
 * NullPointerException with the given message if the module returns null.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.assign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssignPaperViewFactory implements Factory<AssignPaperView> {
    private final AssignPaperModule module;

    public AssignPaperViewFactory(AssignPaperModule module) {
        this.module = module;
    }

    @Override
    public AssignPaperView get() {
        return provideView();
    }

    public AssignPaperView provideView() {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AssignPaperViewFactory create(AssignPaperModule module) {
        return new AssignPaperViewFactory(module);
    }
}
