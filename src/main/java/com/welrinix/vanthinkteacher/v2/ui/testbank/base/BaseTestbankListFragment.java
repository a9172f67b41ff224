/*
 * Abstract fragment that shows a paged, refreshable list of test bank entries and carries out its
 * presenter's requests. onViewCreated injects the presenter and adapter, builds the list, then
 * starts the presenter. After that, the presenter calls back through TestbankListView to fill the
 * list, stop the refresh indicator, open detail screens or ask for a password. Subclasses choose
 * the list type through getTestbankType and receive the adapter through setAdapter before it is
 * attached. The latest password dialog and its view are kept in fields, so later calls can show a
 * hint in it or close it.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.base;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.a.a.b_2;
import b.a.a.f_2;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.paper.PaperBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;
import com.welrinix.vanthinkteacher.ui.listener.ScrollLoadListener;
import com.welrinix.vanthinkteacher.library.widgets.FooterViewProvider;
import com.welrinix.vanthinkteacher.library.widgets.LoadMoreState;
import com.welrinix.vanthinkteacher.v2.base.BaseViewFragment;
import com.welrinix.vanthinkteacher.v2.ui.game.detail.GameDetailActivity;
import com.welrinix.vanthinkteacher.v2.ui.paper.detail.PaperDetailActivity;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

import h.a.a.e_2;

import java.util.List;

public abstract class BaseTestbankListFragment extends BaseViewFragment implements TestbankListView {

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.status_content_view)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;

    /**
     * Filled by injection; it must be set before setupViews runs.
     */
    e_2 adapter;

    protected TestbankListPresenter presenter;

    /**
     * Holds the view of the most recently opened password dialog; showEmptyHint relies on it.
     */
    protected View dialogView;
    protected f_2 dialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.status_load_more;
    }

    private void setupViews() {
        // Registers a footer row for LoadMoreState entries; its retry button asks the presenter to
        // load more.
        adapter.a(LoadMoreState.class, new FooterViewProvider(new FooterViewProvider.OnRetryListener() {
            @Override
            public void onRetry(View v) {
                presenter.loadMore();
            }
        }));
        // Subclasses get the adapter before the RecyclerView attaches it.
        setAdapter(adapter);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRv.setAdapter(adapter);
        // The presenter is handed to the scroll listener here, so it must already be injected.
        mRv.addOnScrollListener(new ScrollLoadListener(presenter));

        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status layout's retry button reloads through the presenter.
                presenter.retry();
            }
        });
    }

    @Override
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    public abstract void setAdapter(e_2 adapter);

    @Override
    public void openPaperDetail(String code) {
        PaperDetailActivity.launch(getContext(), code);
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // Stops the pull-to-refresh spinner, whatever value arrives.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void openGameDetail(String code) {
        GameDetailActivity.launch(getContext(), code);
    }

    @Override
    public void openPaperDetailByCode(String text) {
        PaperDetailActivity.launch(getContext(), text);
    }

    @Override
    public void showEmptyHint() {
        // Shows the hint row inside the current dialog view, so it needs a password dialog to have
        // been inflated first.
        dialogView.findViewById(R.id.ll_hint).setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Closes any open password dialog and clears the presenter before the base class tears the
        // view down.
        dismissDialog();

        if (presenter != null) {
            presenter.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection must come first, because setupViews and start both read the presenter and
        // adapter it sets. The module also receives the subclass's list type.
        TestbankListInjector.builder()
                .serviceModule(new TestbankListModule(this, getTestbankType()))
                .appComponent(getAppComponent())
                .build()
                .inject(this);

        setupViews();
        presenter.start();
    }

    @Override
    public void showItems(List<Object> items) {
        // The list goes to the adapter, then every row is redrawn.
        adapter.a(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshListener(TestbankRefreshListener listener) {
        // Pulling the list down calls the presenter's listener.
        mSwipeRefreshLayout.setOnRefreshListener(listener);
    }

    abstract public String getTestbankType();

    @Override
    public void showPaperPasswordDialog(PaperBean paper) {
        // Each call inflates a new view and replaces dialogView and dialog, so dismissDialog and
        // showEmptyHint act on the latest one.
        dialogView = View.inflate(getContext(), R.layout.dialog_custom_hint, null);
        EditText passwordView = dialogView.findViewById(R.id.et_pwd);

        f_2.e_2 builder = new f_2.e_2(getContext());
        builder.g(R.string.checkpassword_title);
        builder.a(dialogView, true);
        builder.f(R.string.confirm);
        builder.e(R.string.cancel);
        builder.b(true);
        builder.a(false);
        builder.c(new f_2.n() {
            @Override
            public void a(@NonNull f_2 dialog, @NonNull b_2 which) {
                // The password is read when confirm is pressed, not when the dialog opens, so the
                // presenter gets what was typed.
                presenter.checkPaperPassword(paper, passwordView.getText().toString());
            }
        });
        builder.b(new f_2.n() {
            @Override
            public void a(@NonNull f_2 dialog, @NonNull b_2 which) {
                // Cancel only closes the dialog; no check runs.
                dialog.dismiss();
            }
        });
        dialog = builder.a();
        dialog.show();
    }

    public void verifyPaper(PaperBean paper) {
        // Public entry points that pass a tapped paper or test bank to the presenter.
        presenter.onPaperClick(paper);
    }

    public void verifyTestbank(TestbankBean bean) {
        presenter.onTestbankClick(bean);
    }

    @Override
    public void showTestbankPasswordDialog(TestbankBean testbank) {
        dialogView = View.inflate(getContext(), R.layout.dialog_custom_hint, null);
        EditText passwordView = dialogView.findViewById(R.id.et_pwd);

        f_2.e_2 builder = new f_2.e_2(getContext());
        builder.g(R.string.checkpassword_title);
        builder.a(dialogView, true);
        builder.f(R.string.confirm);
        builder.e(R.string.cancel);
        builder.b(true);
        builder.a(false);
        builder.c(new f_2.n() {
            @Override
            public void a(@NonNull f_2 dialog, @NonNull b_2 which) {
                // Same flow as the paper dialog, but the entered text goes to the test bank check.
                presenter.checkTestbankPassword(testbank, passwordView.getText().toString());
            }
        });
        builder.b(new f_2.n() {
            @Override
            public void a(@NonNull f_2 dialog, @NonNull b_2 which) {
                dialog.dismiss();
            }
        });
        dialog = builder.a();
        dialog.show();
    }
}
