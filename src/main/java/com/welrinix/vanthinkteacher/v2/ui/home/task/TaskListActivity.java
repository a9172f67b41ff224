/*
 * Shows the task list for the "type" passed in the start intent and lets the teacher mark a task
 * processed after confirming a dialog. Three triggers call the same loadTasks: the retry button,
 * pull-to-refresh and any TaskRefreshEvent on the RxBus. loadTasks fills the MultiTypeAdapter or
 * shows the empty state. The "question" menu item stays hidden until showContent runs, and it then
 * shows the explain message from the last non-empty load. Every subscription goes into one
 * CompositeDisposable, which onDestroy clears.
 */
package com.welrinix.vanthinkteacher.v2.ui.home.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.home.TaskBean;
import com.welrinix.vanthinkteacher.bean.home.TaskListBean;
import com.welrinix.vanthinkteacher.library.rx.RxBus;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.base.BaseView;
import com.welrinix.vanthinkteacher.v2.service.ExerciseService;
import com.welrinix.vanthinkteacher.v2.event.TaskRefreshEvent;
import com.welrinix.vanthinkteacher.v2.net.ErrorHandler;
import com.welrinix.vanthinkteacher.v2.ui.home.TaskItemBinder;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

import me.drakeet.multitype.MultiTypeAdapter;

public class TaskListActivity extends BaseActivity implements BaseView, TaskItemBinder.OnTaskRemindListener {

    /**
     * Collects the load, mark-processed and event-bus subscriptions so that onDestroy can dispose
     * all of them with one call.
     */
    private CompositeDisposable disposables;
    private ExerciseService repository;
    private MultiTypeAdapter adapter;
    /**
     * Assigned in onCreateOptionsMenu and made visible by showContent.
     */
    private MenuItem questionMenuItem;
    /**
     * Filled only by a non-empty load; the hint dialog shows whatever value it holds, which is
     * null before the first such load.
     */
    private String explainMsg;

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;

    @BindView(R.id.status_content_view)
    SwipeRefreshLayout mSr;

    /**
     * The "type" extra selects which task list loadTasks requests on every call, and "title"
     * becomes the bar title; the keys must match the reads in onCreate and loadTasks.
     */
    public static void start(Context context, String type, String title) {
        Intent starter = new Intent(context, TaskListActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));

        disposables = new CompositeDisposable();
        repository = getAppComponent().exerciseService();

        // Retry shows the full loading state first, while pull-to-refresh relies only on the swipe
        // spinner, which both loadTasks callbacks turn off.
        mStatusLayout.setOnRetryClickListener(v -> {
            showLoading();
            loadTasks();
        });
        mSr.setOnRefreshListener(this::loadTasks);
        TaskItemBinder taskItemBinder = new TaskItemBinder();
        // Registering this activity as the listener routes a tap on a task row to onTaskClick.
        taskItemBinder.setOnTaskRemindListener(this);
        adapter = new MultiTypeAdapter();
        adapter.register(TaskBean.class, taskItemBinder);

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        showLoading();
        loadTasks();

        // Any TaskRefreshEvent posted anywhere reloads the list, delivered on the main thread;
        // stream errors go to ignoreError, which does nothing.
        disposables.add(RxBus.getInstance()
                .ofType(TaskRefreshEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefreshEvent, TaskListActivity::ignoreError)
        );
    }

    private static void ignoreError(Throwable throwable) throws Exception {
    }

    private void onRefreshEvent(TaskRefreshEvent event) throws Exception {
        loadTasks();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_hint, menu);
        // The item starts hidden because there is no explain message until a load has succeeded.
        questionMenuItem = menu.findItem(R.id.question);
        questionMenuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens a hint dialog with the current explainMsg; the event still falls through to super.
        if (id == R.id.question) {
            new MaterialDialog.Builder(this)
                    .title(R.string.hint)
                    .content(explainMsg)
                    .positiveText(R.string.confirm)
                    .show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Disposes every pending request and the bus subscription so that no callback touches
        // views after the activity is gone.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_list;
    }

    @Override
    public void showContent() {
        super.showContent();
        // Shows the hint item once the list content is visible.
        questionMenuItem.setVisible(true);
    }

    @Override
    public void onNext(Object o) {

    }

    /**
     * Reads the mode from the intent on each call, so a refresh repeats the same query. An empty
     * list shows the empty state and leaves the adapter and explainMsg as they were. With three
     * tasks, the adapter gets all three, explainMsg is replaced and the content is shown.
     */
    private void loadTasks() {
        String mode = getIntent().getStringExtra("type");
        disposables.add(repository.getTaskList(mode)
                .subscribe(new Consumer<TaskListBean>() {
                               @Override
                               public void accept(TaskListBean taskListBean) throws Exception {
                                   handleTasks(taskListBean);
                               }

                               public void handleTasks(TaskListBean taskListBean) {
                                   mSr.setRefreshing(false);
                                   if (taskListBean.taskList.size() == 0) {
                                       showEmpty();
                                       return;
                                   }
                                   showTasks(taskListBean);
                                   explainMsg = taskListBean.explainMsg;
                                   showContent();
                               }
                           },
                        new ErrorHandler<Throwable>(this) {
                            @Override
                            public void showToast(@NonNull String msg) {
                                mSr.setRefreshing(false);
                                super.showToast(msg);
                            }
                        })
        );
    }

    private void showTasks(TaskListBean taskListBean) {
        // Replaces the whole item list and redraws every row instead of diffing.
        adapter.setItems(taskListBean.taskList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTaskClick(TaskBean item) {
        // Only the positive button calls markProcessed; cancel just closes the dialog.
        new MaterialDialog.Builder(this)
                .title(R.string.hint)
                .content(R.string.class_detail_remind_hint)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        markProcessed(item);
                    }
                })
                .show();
    }

    /**
     * Sends the task's mode, id and jalderaId. On success it sets isProcessed to 1 locally and
     * redraws, with no reload. On failure it hides the progress and shows the message through the
     * activity instead of the base toast.
     */
    private void markProcessed(final TaskBean item) {
        showProgress();
        disposables.add(repository.processTask(item.mode, item.getId(), item.jalderaId)
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) {
                                   hideProgress();
                                   item.isProcessed = 1;
                                   adapter.notifyDataSetChanged();
                               }
                           },
                        new ErrorHandler<Throwable>(this) {
                            @Override
                            public void showToast(@NonNull String msg) {
                                hideProgress();
                                TaskListActivity.this.showMessage(msg);
                            }
                        })
        );
    }
}
