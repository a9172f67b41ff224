package com.welrinix.vanthinkteacher.v2.ui.paper.assign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssignPaperViewFactory implements Factory<AssignPaperContract.AssignPaperView> {
    private final AssignPaperModule module;

    public AssignPaperViewFactory(AssignPaperModule module) {
        this.module = module;
    }

    @Override
    public AssignPaperContract.AssignPaperView get() {
        return provideView();
    }

    /**
     * Throws NullPointerException if the module holds no view.
     */
    public AssignPaperContract.AssignPaperView provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AssignPaperViewFactory create(AssignPaperModule module) {
        return new AssignPaperViewFactory(module);
    }
}
