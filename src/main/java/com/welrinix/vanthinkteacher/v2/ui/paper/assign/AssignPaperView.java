/*
 * Screen operations the assign-paper presenter calls: loading and content states, list items, the
 * hint dialog, title mode, finishing and the student chooser.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.assign;

import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean;
import com.welrinix.vanthinkteacher.v2.base.BaseDataView;

import java.util.List;

public interface AssignPaperView extends BaseDataView<AssignPaperContract> {

    void setPresenter(AssignPaperPresenterImpl presenter);

    void showStatusLoading();

    void showStatusContent();

    void finish();

    void showItems(List<Object> list);

    void showHintDialog();

    void setTitleForMode(boolean shouldInitTitle);

    void openStudentChooser(ChooseClassItemBean bean);
}
