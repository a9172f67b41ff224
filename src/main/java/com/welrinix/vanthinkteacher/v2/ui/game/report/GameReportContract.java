/*
 * Pairs the view callbacks the presenter drives with an empty Presenter type; the activity calls
 * the concrete GameReportPresenter directly.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.report;

import com.welrinix.vanthinkteacher.v2.base.BaseView;
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;

public interface GameReportContract {

    interface View2 extends BaseView<GameReportContract.Presenter> {
        void showReport(GameReportBean reportBean, boolean showDetail);

        void playAudio(String audio);
    }

    interface Presenter {
    }
}
