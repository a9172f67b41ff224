/*
 * Defines the view contract the report presenter drives: showPaper delivers the converted test
 * with the sheet and first-load flag, and playAudio asks the view to play one audio path.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.result;

import com.welrinix.vanthinkteacher.bean.paper.PaperSheetBean;
import com.welrinix.vanthinkteacher.v2.base.BaseView;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperTestBean;

/**
 *
 * It is MVP like Contract for {@link PaperItemReportActivity}
 *
 */
public interface PaperItemReportContract {

    interface View2 extends BaseView<Presenter> {

        void showPaper(PaperTestBean paperTest, PaperSheetBean sheetBean, boolean firstLoad);

        void playAudio(String audioPath);
    }

    interface Presenter {

    }

}
