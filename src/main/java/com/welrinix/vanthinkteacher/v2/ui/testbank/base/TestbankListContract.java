/*
 * Defines the testbank list screen's view calls on top of the paged list contract: empty hint,
 * refresh, dialog dismissal, opening game or paper details, and password dialogs.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.base;

import com.welrinix.vanthinkteacher.bean.paper.PaperBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;
import com.welrinix.vanthinkteacher.v2.ui.pagelist.PageListContract;

public interface TestbankListContract {

    /**
     * The paged list view is typed by RefreshListener, so it works with this contract's model
     * type.
     */
    interface View2 extends PageListContract.PageListView<RefreshListener> {

        void showEmptyHint();

        void refreshList();

        void dismissDialog();

        void openGameDetail(String gameId);

        void openPaperDetail(String testPaperId);

        void showTestbankPasswordDialog(TestbankBean bean);

        void showPaperPasswordDialog(PaperBean item);

        void openPaperDetailByCode(String testPaperId);
    }

    /**
     * Adds no members to PageListModel and serves only as the type argument of View2.
     */
    interface RefreshListener extends PageListContract.PageListModel {

    }
}
