/*
 * Supplies the module's sheet bean. It throws NullPointerException with a fixed message when that
 * bean is null, e.g. when the activity's sheetBean extra was absent and Gson parsed it to null.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.result;

import com.welrinix.vanthinkteacher.bean.paper.PaperSheetBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SheetBeanFactory implements Factory<PaperSheetBean> {
    private final PaperItemReportModule module;

    public SheetBeanFactory(PaperItemReportModule module) {
        this.module = module;
    }

    @Override
    public PaperSheetBean get() {
        return provide();
    }

    public PaperSheetBean provide() {
        return Preconditions.checkNotNull(module.getSheetBean(), "Cannot return null from a non-@Nullable @Provides method");
    }

    // create only wraps the module; the sheet is read from the module on each get call, and
    // caching is left to DoubleCheck in the component.
    public static SheetBeanFactory create(PaperItemReportModule module) {
        return new SheetBeanFactory(module);
    }
}
