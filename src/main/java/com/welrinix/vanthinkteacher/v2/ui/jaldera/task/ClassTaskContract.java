/*
 * Pairs the paged-list presenter and view with one extra view call, the remind confirmation
 * dialog.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.task;

import com.welrinix.vanthinkteacher.bean.home.TaskBean;
import com.welrinix.vanthinkteacher.v2.ui.pagelist.PageListContract;

public interface ClassTaskContract {

    interface Presenter extends PageListContract.PageListModel {

    }

    interface View2 extends PageListContract.PageListView<Presenter> {
        void showConfirmDialog(TaskBean task);
    }

}
