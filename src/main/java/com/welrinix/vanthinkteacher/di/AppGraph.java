/*
 * Accessors for three api-package service wrappers on top of what RepositoryComponent declares;
 * DaggerAppComponentImpl answers each with a cached instance.
 */
package com.welrinix.vanthinkteacher.di;

import com.welrinix.vanthinkteacher.api.ClassService;
import com.welrinix.vanthinkteacher.api.PaperService;
import com.welrinix.vanthinkteacher.api.UpdateService;

public interface AppGraph extends com.welrinix.vanthinkteacher.v2.di.RepositoryComponent {
    ClassService jalderaApi();

    PaperService examApi();

    UpdateService toolApi();
}
