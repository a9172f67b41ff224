/*
 * Drives a paged list whose subclasses supply loadPage. A refresh loads page one and replaces
 * items, a load-more fetches the next page and appends, and both rebuild displayItems as items
 * plus one trailing footer before handing it to the view. Page number and last time node advance
 * inside each request's map step. The loading flag, set before each request and cleared when it
 * ends or is disposed, gates refreshes and canLoadMore.
 */
package com.welrinix.vanthinkteacher.v2.ui.pagelist;

import androidx.annotation.NonNull;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.welrinix.vanthinkteacher.library.widgets.LoadMoreState;
import com.welrinix.vanthinkteacher.v2.base.BasePresenter;
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean;
import com.welrinix.vanthinkteacher.v2.net.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class PageListPresenter<V extends PageListContract.PageListView>
        extends BasePresenter implements PageListContract.PageListModel {


    /**
     * Registers itself with the view on construction, so the view holds this presenter before any
     * load.
     */
    public PageListPresenter(@NonNull V view) {
        this.view = view;
        footer = new LoadMoreState();
        view.setPresenter(this);
    }

    @Override
    public void onRefresh() {
        // A pull during a running request is not queued; the indicator is stopped and the running
        // request continues.
        if (isLoading()) {
            view.setRefreshing(false);
            return;
        }
        refreshData(false);
    }

    @Override
    public void onLoadMore() {
        loading = true;
        addDisposable(loadPage(page, lastTimeNode).map(new Function<BasePageBean<Object>, List<Object>>() {
            @Override
            public List<Object> apply(BasePageBean<Object> pageBean) throws Exception {
                // Runs only when a response arrives, so page and time node advance only on
                // success; after page one succeeds, page is 2 and the next load asks for page 2.
                page++;
                lastTimeNode = pageBean.timeNode;
                return pageBean.list;
            }
        }).doOnDispose(new Action() {
            @Override
            public void run() throws Exception {
                loading = false;
            }
        }).doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                loading = false;

            }
        }).subscribe(new Consumer<List<Object>>() {
            @Override
            public void accept(List<Object> objects) throws Exception {
                items.addAll(objects);
                // The list is rebuilt from all accumulated items, so it ends with exactly one
                // footer.
                displayItems.clear();
                // A page with fewer than 30 items is the last one.
                if (objects.size() < 30) {
                    footer.setStatus(LoadMoreState.LoadStatus.TheEnd);
                } else {
                    footer.setStatus(LoadMoreState.LoadStatus.Loading);
                }
                displayItems.addAll(items);
                displayItems.add(footer);

                view.showList(displayItems);
                view.showStatusContent();
            }
        }, new ErrorHandler<Throwable>(view) {
            @Override
            public void showToast(@NonNull String message) {
                // Items stay as they were and the footer shows Error, so canLoadMore returns false
                // until a refresh resets the footer.
                footer.setStatus(LoadMoreState.LoadStatus.Error);
                view.showList(displayItems);
                view.showStatusContent();
            }
        }));
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean canLoadMore() {
        // TheEnd and Error both stop further loads; only a Loading footer with no running request
        // allows one.
        return !isLoading() && footer.getStatus() == LoadMoreState.LoadStatus.Loading;
    }

    public void refreshIfIdle() {
        if (!isLoading()) {
            // Passing true shows the full loading status first, unlike a pull refresh, which
            // passes false.
            refreshData(true);
        }
    }

    public void reload() {
        refreshIfIdle();
    }

    private void refreshData(boolean showProgress) {

        if (showProgress) {
            view.showStatusLoading();
        }
        page = 1;
        lastTimeNode = null;
        loading = true;
        addDisposable(loadPage(page, lastTimeNode).map(new Function<BasePageBean<Object>, List<Object>>() {
            @Override
            public List<Object> apply(BasePageBean<Object> pageBean) throws Exception {
                page++;
                lastTimeNode = pageBean.timeNode;
                return pageBean.list;
            }
        }).doOnDispose(new Action() {
            @Override
            public void run() throws Exception {
                loading = false;
            }
        }).doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                loading = false;
                // Runs after success or error, so the pull indicator stops either way.
                view.setRefreshing(false);
            }
        }).subscribe(new Consumer<List<Object>>() {
            @Override
            public void accept(List<Object> objects) throws Exception {
                // Replaces rather than appends, dropping everything loaded before the refresh.
                items.clear();
                items.addAll(objects);
                displayItems.clear();
                if (objects.size() == 0) {
                    footer.setStatus(LoadMoreState.LoadStatus.Loading);
                } else if (objects.size() < 30) {
                    footer.setStatus(LoadMoreState.LoadStatus.TheEnd);
                } else {
                    footer.setStatus(LoadMoreState.LoadStatus.Loading);
                }
                // An empty first page shows the empty status without passing any list to the view.
                if (objects.size() > 0) {
                    displayItems.addAll(items);
                    displayItems.add(footer);
                    view.showList(displayItems);
                    view.showStatusContent();
                } else {
                    view.showStatusEmpty();
                }
            }
        }, new ErrorHandler<Throwable>(view)));
    }

    public void onEmpty() {

    }

    /**
     * displayItems is the list instance handed to the view; it is items plus the footer.
     */
    @NonNull
    protected final List<Object> items = new ArrayList<>();
    @NonNull
    protected final List<Object> displayItems = new ArrayList<>();
    /**
     * One footer object reused across loads; its status decides canLoadMore.
     */
    private final LoadMoreState footer;
    private boolean loading = false;
    /**
     * Time node of the last received page, sent with the next request; null when loading page one.
     */
    private String lastTimeNode;
    private int page = 1;
    @NonNull
    protected V view;


}
