/*
 * Sets the activity's package-private presenter field directly, which is why that field cannot be
 * private.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.result;

public final class PaperItemReportInjector {
    public static void injectPresenter(PaperItemReportActivity instance, PaperItemReportPresenter presenter) {
        instance.presenter = presenter;
    }
}
