package com.welrinix.vanthinkteacher.v2.ui.paper.result;

/**
 * Injects the dependencies of {@link PaperItemReportActivity}.
 */
public interface PaperItemReportComponent {

    /**
     * Called once from onCreate, before the presenter is used.
     */
    void inject(PaperItemReportActivity activity);
}
