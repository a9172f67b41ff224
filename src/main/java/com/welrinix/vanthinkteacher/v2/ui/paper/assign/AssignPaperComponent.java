/*
 * Declares a single inject entry point that accepts an AssignPaperActivity.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.assign;

public interface AssignPaperComponent {
    void inject(AssignPaperActivity activity);
}
