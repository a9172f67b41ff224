/*
 * Sets the activity's package-visible presenter field directly from the argument.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.assign;

public final class AssignPaperPresenterBinder {

    public static void injectPresenter(AssignPaperActivity activity, AssignPaperPresenterImpl presenter) {
        activity.presenter = presenter;
    }
}
