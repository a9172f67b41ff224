/*
 * Writes the given presenter instance into the target activity's presenter field.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.assign;

public final class AssignPaperInjector {
    public static void injectPresenter(AssignPaperActivity target, AssignPaperPresenterImpl presenter) {
        target.presenter = presenter;
    }
}
