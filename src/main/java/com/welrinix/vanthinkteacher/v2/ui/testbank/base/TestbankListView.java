/*
 * Callbacks a test bank list presenter uses to drive its screen: redraw rows, ask for a paper or
 * test bank password, close that prompt, show an empty hint, or open paper and game details. The
 * rest of the list contract comes from PageView, typed with TestbankRefreshListener.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.base;

import com.welrinix.vanthinkteacher.bean.paper.PaperBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;
import com.welrinix.vanthinkteacher.list.page.PageView;

public interface TestbankListView extends PageView<TestbankRefreshListener> {

    void notifyDataChanged();

    void showPaperPasswordDialog(PaperBean paper);

    void dismissDialog();

    void showTestbankPasswordDialog(TestbankBean testBank);

    void openPaperDetail(String code);

    void openPaperDetailByCode(String text);

    void showEmptyHint();

    void openGameDetail(String code);
}
