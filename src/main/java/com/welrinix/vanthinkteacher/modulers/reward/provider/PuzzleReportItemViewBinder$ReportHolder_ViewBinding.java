/*
 * Finds the report row's text view by resource id and stores it in ReportHolder.tvReport. unbind
 * clears that field and drops the holder, so calling it twice throws IllegalStateException.
 */
package com.welrinix.vanthinkteacher.modulers.reward.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class PuzzleReportItemViewBinder$ReportHolder_ViewBinding implements Unbinder {
    private PuzzleReportItemViewBinder$ReportHolder target;

    @UiThread
    public PuzzleReportItemViewBinder$ReportHolder_ViewBinding(PuzzleReportItemViewBinder$ReportHolder target, View source) {
        this.target = target;



        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PuzzleReportItemViewBinder$ReportHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        // After this, any use of tvReport by the holder throws a NullPointerException until it is
        // bound again.
        target.tvReport = null;
    }
}
