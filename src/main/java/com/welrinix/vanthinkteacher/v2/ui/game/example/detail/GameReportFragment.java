/*
 * Base class for game report screens. newInstance writes the GameReportBean as JSON into the
 * arguments and creates whichever Fragment subclass className names. getReportBean parses that
 * JSON back on first use and caches it. Subclasses show a report entry's answers through a shared
 * ReportDialog, and render its correct rate with getRateText and formatRate.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.library.d.HtmlTags;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment;
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;
import com.welrinix.vanthinkteacher.v2.ui.game.report.ReportDialog;

public abstract class GameReportFragment extends BaseAppFragment {

    private GameReportBean reportBean;
    private ReportDialog answerView;

    public GameReportFragment() {
    }

    /**
     * className must name a Fragment subclass that Fragment.instantiate can build, which means a
     * public no-argument constructor. The bean reaches the new fragment only through the
     * "reportBean" argument.
     */
    public static Fragment newInstance(Context context, GameReportBean gameReportBean, String className) {
        Bundle arguments = new Bundle();
        arguments.putString("reportBean", new Gson().toJson(gameReportBean));
        Fragment fragment = Fragment.instantiate(context, className, arguments);
        return fragment;
    }

    public GameReportBean getReportBean() {
        // The JSON is parsed at most once. After that the cached bean is returned. With no
        // arguments, the result is null.
        if (reportBean == null && getArguments() != null) {
            reportBean = new Gson().fromJson(getArguments().getString("reportBean"),
                    GameReportBean.class);

        }

        return reportBean;
    }



    protected void showAnswers(GameReportBean.ReportsBean reportsBean) {
        // The dialog is created on the first call and reused afterwards.
        if (answerView == null && getContext() != null) {
            answerView = new ReportDialog(getContext());
        }

        // An entry with an empty answers list opens nothing.
        if (reportsBean.answers.size() != 0) {
            answerView.showReportDetail(reportsBean);
        }
    }
    protected String getRateText(GameReportBean.ReportsBean reportsBean) {
        // For example, a correctRate of 80 gives "80%". An unfinished entry shows "未作答" instead of
        // a rate.
        String rate = String.valueOf(reportsBean.correctRate + "%");
        return reportsBean.isUnFinish() ? "未作答" : rate;
    }



    protected String formatRate(GameReportBean.ReportsBean reportsBean, int color) {
        return HtmlTags.wrapPercentage(getRateText(reportsBean), color);
    }
}
