/*
 * Sets the presenter on a ClassTaskActivity.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.task;

public interface ClassTaskInjector {
    void inject(ClassTaskActivity activity);
}
