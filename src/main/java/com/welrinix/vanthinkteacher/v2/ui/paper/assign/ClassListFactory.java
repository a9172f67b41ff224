/*
 * Supplies the module's list of chosen classes through Dagger's Factory interface. get delegates
 * to provideClassList, which returns module.getClassList() on each call without a null check. A
 * null list therefore passes through as an allowed value, in line with the Nullable annotations.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.assign;

import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean;

import dagger.internal.Factory;

import java.util.List;

public final class ClassListFactory implements Factory<List<ChooseClassItemBean>> {
    private final AssignPaperModule module;

    public ClassListFactory(AssignPaperModule module) {
        this.module = module;
    }

    @Override
    @Nullable
    public List<ChooseClassItemBean> get() {
        return provideClassList();
    }

    @Nullable
    public List<ChooseClassItemBean> provideClassList() {
        return module.getClassList();
    }

    public static ClassListFactory create(AssignPaperModule module) {
        return new ClassListFactory(module);
    }
}
