/*
 * Stores the presenter in the activity's package-visible field.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.task;

public final class ClassTaskPresenterInjector {

    public static void injectPresenter(ClassTaskActivity instance, ClassTaskPresenter presenter) {
        instance.presenter = presenter;
    }

}
