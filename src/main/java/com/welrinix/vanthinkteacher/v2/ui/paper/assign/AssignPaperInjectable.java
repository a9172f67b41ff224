/*
 * Declares the injection entry point for AssignPaperActivity.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.assign;

public interface AssignPaperInjectable {

    public void inject(AssignPaperActivity activity);

}
