/*
 * Reads the view, class id and task type from the activity and its start intent.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.task;

public class ClassTaskModule {

    private ClassTaskActivity activity;

    public ClassTaskModule(ClassTaskActivity activity) {
        this.activity = activity;
    }

    public ClassTaskContract.View2 provideView() {
        return activity;
    }

    public int provideClassId() {
        // 0 when the intent has no classId extra.
        return activity.getIntent().getIntExtra("classId", 0);
    }

    public String provideType() {
        return activity.getIntent().getStringExtra("type");
    }
}
