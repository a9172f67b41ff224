/*
 * Row binder for the oral test bank analysis list. The base test bank binder fills the shared row
 * views, and this class adds a pass-rate status line. A tap opens the oral report for that test
 * bank. The homework id and class id are fixed at construction, in that order, and used only when
 * a row is tapped.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.testbanklist;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkTestbankBean;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.BaseTestBankItemBinder;
import com.welrinix.vanthinkteacher.v2.ui.oral.report.OralReportActivity;

public class OralAnalysisListBinder extends BaseTestBankItemBinder<HomeworkTestbankBean, OralAnalysisListBinder.Holder> {

    private int homeworkId;
    private int classId;

    public OralAnalysisListBinder(int homeworkId, int classId) {
        this.homeworkId = homeworkId;
        this.classId = classId;
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_oral_testbank_analysis, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull final HomeworkTestbankBean bean) {
        // Runs first so the base row views are filled before the status line is set.
        super.onBindViewHolder(holder, bean);

        String status = "";
        // With a pass rate, passRate is formatted into oral_finish_status; otherwise the fixed
        // oral_finish_status_null text is used, so the initial empty string is always replaced.
        if (bean.hasPassRate()) {
            status = holder.itemView.getContext().getString(R.string.oral_finish_status, bean.passRate);
        } else {
            status = holder.itemView.getContext().getString(R.string.oral_finish_status_null);
        }
        holder.tvTestbankStatus.setText(status);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OralReportActivity.start takes the homework id before the class id, followed by
                // the tapped test bank's id.
                OralReportActivity.start(v.getContext(), homeworkId, classId, bean.id);
            }
        });

    }

    class Holder extends BaseTestBankItemBinder.Holder {
        @BindView(R.id.tv_testbank_status)
        TextView tvTestbankStatus;


        public Holder(View itemView) {
            super(itemView);
            // testBankNum is used before this class's bind call, so it relies on the base
            // constructor having already set it; the view stays hidden for every oral row.
            testBankNum.setVisibility(View.GONE);
            // The generated binding for this class first calls the base binding, so the base
            // fields are bound again, and then tvTestbankStatus is set.
            ButterKnife.bind(this, itemView);
        }
    }
}
