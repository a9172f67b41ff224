/*
 * Holds the one report text view of a puzzle report row. tvReport stays null until a
 * ReportHolder_ViewBinding is created with the row view.
 */
package com.welrinix.vanthinkteacher.modulers.reward.provider;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;

class PuzzleReportItemViewBinder$ReportHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_report)
    TextView tvReport;

    protected PuzzleReportItemViewBinder$ReportHolder(View itemView) {
        super(itemView);
    }


}
