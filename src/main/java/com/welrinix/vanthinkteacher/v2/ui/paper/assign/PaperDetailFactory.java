/*
 * Supplies the module's PaperDetailBean through Dagger's Factory interface. get delegates to
 * providePaperDetail, which reads module.getPaper() on each call. Through
 * Preconditions.checkNotNull it throws a NullPointerException carrying the message when the module
 * returns null.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.assign;

import com.welrinix.vanthinkteacher.bean.paper.PaperDetailBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaperDetailFactory implements Factory<PaperDetailBean> {
    private final AssignPaperModule module;

    public PaperDetailFactory(AssignPaperModule module) {
        this.module = module;
    }

    @Override
    public PaperDetailBean get() {
        return providePaperDetail();
    }

    public PaperDetailBean providePaperDetail() {
        return Preconditions.checkNotNull(
                module.getPaper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PaperDetailFactory create(AssignPaperModule module) {
        return new PaperDetailFactory(module);
    }
}
