/*
 * Holds the view, sheet and first-load flag passed in by the activity and hands them to
 * ViewFactory, SheetBeanFactory and FirstLoadFactory through its getters; the values are fixed at
 * construction.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.result;

import com.welrinix.vanthinkteacher.bean.paper.PaperSheetBean;

/**
 * It is responsible to provide dependencies of {@link PaperItemReportPresenter} For Dagger.
 *
 * 负责提供依赖
 */
public class PaperItemReportModule {

    private PaperItemReportContract.View2 view;
    private PaperSheetBean sheetBean;
    private boolean firstLoad;


    /**
     * firstLoad is computed by the caller; the activity passes true only when there is no saved
     * instance state.
     */
    public PaperItemReportModule(PaperItemReportContract.View2 view, PaperSheetBean sheetBean, boolean firstLoad) {
        this.view = view;
        this.sheetBean = sheetBean;
        this.firstLoad = firstLoad;
    }

    public PaperItemReportContract.View2 getView() {
        return view;
    }

    public PaperSheetBean getSheetBean() {
        return sheetBean;
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }
}
