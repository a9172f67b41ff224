/*
 * Declares seven no-argument getters, one per v2 service, for an implementation to fill in; a
 * caller picks a service by calling its getter, with no shared state or call order involved.
 */
package com.welrinix.vanthinkteacher.v2.di;

import com.welrinix.vanthinkteacher.v2.service.AccountApi;
import com.welrinix.vanthinkteacher.v2.service.ClassApi;
import com.welrinix.vanthinkteacher.v2.service.ExerciseService;
import com.welrinix.vanthinkteacher.v2.service.HomeworkService;
import com.welrinix.vanthinkteacher.v2.service.InfoService;
import com.welrinix.vanthinkteacher.v2.service.OralReportService;
import com.welrinix.vanthinkteacher.v2.service.PaperService;

/**
 * The v2 services the screens' components draw from. The app graph provides them.
 */
public interface RepositoryComponent {

    AccountApi getAccountService();

    ClassApi getClassApi();

    ExerciseService exerciseService();

    /**
     * Returns the service that lists, sends, edits and deletes papers.
     */
    PaperService paperService();

    HomeworkService getHomeworkService();

    InfoService getInfoService();

    OralReportService oralReportService();
}
