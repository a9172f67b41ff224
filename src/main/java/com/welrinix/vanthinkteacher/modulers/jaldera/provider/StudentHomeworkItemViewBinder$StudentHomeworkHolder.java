/*
 * Row holder for a homework item, with a finish-status TextView and a homework-name TextView;
 * StudentHomeworkItemViewBinder$StudentHomeworkHolder_ViewBinding assigns both from the row view.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;

class StudentHomeworkItemViewBinder$StudentHomeworkHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_finish_status)
    TextView tvFinishStatus;
    @BindView(R.id.tv_homework_name)
    TextView tvHomeworkName;

    protected StudentHomeworkItemViewBinder$StudentHomeworkHolder(View itemView) {
        super(itemView);
    }
}
