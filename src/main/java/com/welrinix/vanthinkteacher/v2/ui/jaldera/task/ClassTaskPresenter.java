/*
 * Loads pages of tasks for one class and type and handles the remind action on a task. Paging,
 * refresh and the displayItems list come from PageListPresenter; this class supplies the page
 * request through loadPage. A remind tap opens the confirm dialog, and confirming it calls
 * processTask. processTask registers its request with addDisposable, so clearDisposables in the
 * activity's onDestroy ends it.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.task;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import com.welrinix.vanthinkteacher.bean.home.TaskBean;
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean;
import com.welrinix.vanthinkteacher.v2.service.ExerciseService;
import com.welrinix.vanthinkteacher.v2.net.ErrorHandler;
import com.welrinix.vanthinkteacher.v2.ui.home.TaskItemBinder;
import com.welrinix.vanthinkteacher.v2.ui.pagelist.PageListPresenter;

public class ClassTaskPresenter extends PageListPresenter<ClassTaskContract.View2> implements ClassTaskContract.Presenter, TaskItemBinder.OnTaskRemindListener {

    private int classId;
    private String type;

    @NonNull
    private ExerciseService repository;

    /**
     * taskType is never null when built by ClassTaskInjectorImpl, because ClassTaskTypeProvider
     * rejects null before the constructor runs.
     */
    ClassTaskPresenter(@NonNull ClassTaskContract.View2 view, @NonNull ExerciseService repository,
                       @NonNull String taskType, int classId) {
        super(view);
        this.repository = repository;
        type = taskType;
        this.classId = classId;
    }

    public void start() {
        // The first load shows the loading layout.
        refreshIfIdle();
    }

    @Override
    public Observable<BasePageBean<TaskBean>> loadPage(int page, String keyword) {
        // Every page request is limited to this presenter's class id and task type.
        return repository.getTaskPage(classId, type, page, keyword);
    }

    @Override
    public void onTaskRemind(final TaskBean bean){
        view.showConfirmDialog(bean);
    }

    public void processTask(final TaskBean task) {
        view.showProgress();
        // On success the progress is hidden, the task is flagged as processed and displayItems is
        // shown again; on failure the progress is hidden and the error message is shown as a
        // toast.
        addDisposable(repository.getReportItems(task.mode, task.getId(), classId).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        view.dismissProgress();
                        // The task is changed in place, so showing the same displayItems list
                        // again is enough to redraw it.
                        task.isProcessed = 1;
                        view.showList(displayItems);
                    }
                }, new ErrorHandler<Throwable>(view) {
                    @Override
                    public void showToast(@NonNull String message) {
                        view.dismissProgress();
                        view.showToast(message);

                    }
                }));
    }

}
