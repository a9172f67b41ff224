/*
 * Defines paged-list roles: the model loads one page by number and time node and answers load-more
 * callbacks, while the view shows loading, content or empty status, displays the item list and
 * toggles its refreshing indicator.
 */
package com.welrinix.vanthinkteacher.v2.ui.pagelist;

import io.reactivex.Observable;

import com.welrinix.vanthinkteacher.v2.base.BaseView;
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean;
import com.welrinix.vanthinkteacher.v2.widget.LoadMoreScrollListener;

import java.util.List;

public interface PageListContract {


    interface PageListModel extends LoadMoreScrollListener.LoadMoreCallback {

        <T> Observable<BasePageBean<T>> loadPage(int page, String timeNode);

    }

    interface PageListView<P extends PageListModel> extends BaseView {

        void setPresenter(P presenter);

        void showStatusLoading();

        void showStatusContent();

        void showStatusEmpty();

        void showList(List<Object> objects);


        void setRefreshing(boolean b);
    }
}
