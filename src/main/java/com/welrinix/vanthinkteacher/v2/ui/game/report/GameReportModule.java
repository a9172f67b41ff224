/*
 * Holds the view and the values read from the launching intent, and the factories read them
 * through its getters. None of the values change after construction.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.report;

public class GameReportModule {

    private GameReportContract.View2 view;
    private String id;
    private int homeworkId;
    private String examId;
    private int classId;
    private boolean hideHead;

    public GameReportModule(GameReportContract.View2 view, String id, int homeworkId, int classId, String examId, boolean hideHead) {
        this.view = view;
        this.id = id;
        this.homeworkId = homeworkId;
        this.classId = classId;
        this.examId = examId;
        this.hideHead = hideHead;
    }

    public GameReportContract.View2 getView() {
        return view;
    }

    public String getId() {
        return id;
    }

    public int getHomeworkId() {
        return homeworkId;
    }

    public int getClassId() {
        return classId;
    }

    /**
     * A null exam id becomes an empty string, so ExamIdFactory's non-null check passes even when
     * the intent had no examId.
     */
    public String getExamId() {
        return examId == null ? "" : examId;
    }

    public boolean isHideHead() {
        return hideHead;
    }
}
