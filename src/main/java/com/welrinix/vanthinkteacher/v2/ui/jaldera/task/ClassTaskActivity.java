/*
 * Shows one class's tasks of a given type as a paged, pull-to-refresh list and hands every user
 * action to ClassTaskPresenter. onCreate first has the injector set the presenter, then wires the
 * retry, refresh, footer retry, remind and scroll callbacks to it, and only then calls
 * presenter.start, so each callback already has a presenter to call. The presenter reports back
 * through the View2 methods, such as showList, setRefreshing, showConfirmDialog and the status
 * methods. Confirming the remind dialog sends the task back to presenter.processTask.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.home.TaskBean;
import com.welrinix.vanthinkteacher.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkteacher.library.widgets.FooterViewProvider;
import com.welrinix.vanthinkteacher.library.widgets.LoadMoreState;
import com.welrinix.vanthinkteacher.utils.HomeNavigator;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.ui.home.TaskItemBinder;
import com.welrinix.vanthinkteacher.v2.widget.LoadMoreScrollListener;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

import java.util.List;

import me.a.a.e_2;

public class ClassTaskActivity extends BaseActivity implements ClassTaskContract.View2 {

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.status_content_view)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Set by ClassTaskPresenterInjector during the inject call in onCreate, not by setPresenter,
     * so it is null until that call has run.
     */
    ClassTaskPresenter presenter;

    private e_2 adapter;

    @Nullable
    TextView toPoolView;
    @Nullable
    TextView noDataHintView;

    /**
     * The extra keys written here are the ones read by getTypeName, onCreate and ClassTaskModule;
     * if classId is absent, ClassTaskModule falls back to 0.
     */
    public static void start(Context context, String type, int classId,
                             String typeName, String className) {
        Intent intent = new Intent(context, ClassTaskActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("classId", classId);
        intent.putExtra("className", className);
        intent.putExtra("typeName", typeName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both builder calls are needed, because build throws IllegalStateException if the module
        // or the repository component is unset; the two methods share a name and are chosen by
        // argument type.
        ClassTaskInjectorImpl.builder().appComponent(new ClassTaskModule(this))
                .appComponent(getAppComponent()).build().inject(this);

        // The title joins the type name and the class name with a middle dot, so type name
        // Homework and class 3A give Homework·3A; a missing extra shows as the text null.
        setTitle(getTypeName()+"·"+getIntent().getStringExtra("className"));

        // Retry from the error state asks for a reload and switches to the loading layout at once.
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.reload();
                showStatusLoading();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.onRefresh();
            }
        });
        adapter = new e_2();
        // Items of type LoadMoreState render as the list footer, and its retry asks the presenter
        // for the next page again.
        adapter.a(LoadMoreState.class, new FooterViewProvider(new FooterViewProvider.OnRetryListener() {
            @Override
            public void onRetry(View view) {
                presenter.onLoadMore();
            }
        }));
        TaskItemBinder binder = new TaskItemBinder();
        // The presenter is the remind listener, so tapping remind on a row reaches onTaskRemind
        // and from there showConfirmDialog.
        binder.setOnTaskRemindListener(presenter);
        adapter.a(TaskBean.class, binder);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        mRv.addItemDecoration(new DividerItemDecoration2(this));
        mRv.addOnScrollListener(new LoadMoreScrollListener(presenter));
        presenter.start();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_class_task_list;
    }

    @Override
    public void setRefreshing(boolean show) {
        mSwipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public void showList(List<Object> items) {
        // The whole list is handed over and redrawn with a full notify; processTask relies on this
        // to show a flag it changed in place.
        adapter.a(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Wires the empty-state hint and the link home. Nothing is set unless both views exist. This
     * runs on every showStatusEmpty call, so the listener is replaced each time.
     */
    public void initViews() {
        toPoolView = (TextView) findViewById(R.id.tv_topool);
        noDataHintView = (TextView) findViewById(R.id.no_data_hint);
        if (toPoolView != null && noDataHintView != null) {
            noDataHintView.setText(getString(R.string.class_no_exercise_hint, getTypeName()));
            toPoolView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeNavigator.openHome(view.getContext());
                }
            });
        }
    }

    @Override
    public void showStatusEmpty() {
        super.showStatusEmpty();
        // Runs after super.showStatusEmpty, so the views it looks up can exist by then.
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, so no pending request reaches the activity once it is
        // gone.

        presenter.clearDisposables();

        super.onDestroy();
    }

    /**
     * Returns null when the screen was started without a typeName extra.
     */
    private String getTypeName() {
        return getIntent().getStringExtra("typeName");
    }

    @Override
    public void showConfirmDialog(final TaskBean task) {
        // The action callback attached to this dialog passes the task to processTask, which makes
        // the network request.
        new com.afollestad.materialdialogs.f.a_2(this).a(R.string.hint).d(R.string.class_detail_remind_hint)
                .f(R.string.confirm).g(R.string.cancel)
                .a(new com.afollestad.materialdialogs.f.j() {
                    @Override
                    public void onClick(@NonNull com.afollestad.materialdialogs.f dialog,
                                        @NonNull com.afollestad.materialdialogs.b_2 which) {
                        presenter.processTask(task);
                    }
                }).d();
    }

    @Override
    public void setPresenter(ClassTaskContract.Presenter presenter) {

    }
}
