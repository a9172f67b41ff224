/*
 * Renders one student row of a homework report: a round avatar, a finish status, a display name
 * and tag images, and opens that student's testbank screen when the row is tapped. b inflates the
 * row layout into a ViewHolder, whose ButterKnife binding fills its view fields. a fills those
 * views from a ReportStudentBean and stores the bean on the holder, where the click listener reads
 * it. mode and showFinishText are fixed when the provider is built and are shared by every row it
 * renders.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.g;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.vanhomework.ReportStudentBean;
import com.welrinix.vanthinkteacher.modulers.homework.fragment.StudentTestbankFragment;
import com.welrinix.vanthinkteacher.widgets.MultipleImageView;

import me.a.a.c_2;

/**
 * 作业详情
 */

public class HomeworkReportItemProvider extends c_2<ReportStudentBean, HomeworkReportItemProvider.ViewHolder> {

    /**
     * Passed unchanged to StudentTestbankFragment.start on every row click.
     */
    private int mode;
    /**
     * When true, finished students show only "已完成" instead of the formatted score text.
     */
    private boolean showFinishText;

    public HomeworkReportItemProvider(int mode, boolean showFinishText) {
        this.mode = mode;
        this.showFinishText = showFinishText;
    }

    @NonNull
    @Override
    protected ViewHolder b(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_student_report, parent, false));
    }

    @Override
    protected void a(@NonNull ViewHolder holder, @NonNull ReportStudentBean student) {
        Context context = holder.itemView.getContext();
        // The click listener is set once per holder, so it reads whichever bean was bound here
        // most recently; this keeps recycled rows opening the right student.
        holder.student = student;

        // The avatar comes from account.headUrl and is cropped to a circle by
        // CropCircleTransformation. ic_head is passed to two steps of the chain, and the chain
        // ends by targeting ivStudentIcon.
        g_2.b(context).a(student.account.headUrl)
                .a(new g[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(context)})
                .a(R.drawable.ic_head)
                .b(R.drawable.ic_head)
                .c()
                .a(holder.ivStudentIcon);

        // Only isFinish equal to 1 counts as finished; 0 or any other value shows "未完成".
        // report_status is given bestScore, score and star, in that order.
        if (student.isFinish == 1) {
            holder.tvFinishStatus.setText(showFinishText ? "已完成"
                    : context.getString(R.string.report_status,
                    student.bestScore, student.score, student.star));
        } else {
            holder.tvFinishStatus.setText("未完成");
        }

        // markName is used unless it is null or empty. For example, markName "" with nickName "Li"
        // shows "Li".
        String name = TextUtils.isEmpty(student.markName) ? student.account.nickName : student.markName;
        holder.tvStudentName.setText(name);

        holder.tags.setImageView(student.account.tagUrls);
    }

    /**
     * Inner rather than static, so the click listener can read the provider's mode.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head) ImageView ivStudentIcon;
        @BindView(R.id.status) TextView tvFinishStatus;
        @BindView(R.id.name) TextView tvStudentName;
        @BindView(R.id.tags) MultipleImageView tags;

        ReportStudentBean student;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Applies the same name rule as a, but at click time. The screen is always
                    // opened with the fixed "best" argument.
                    String name = TextUtils.isEmpty(student.markName) ? student.account.nickName : student.markName;
                    StudentTestbankFragment.start(view.getContext(),
                            student.studentId,
                            student.homeworkId,
                            "best",
                            name,
                            mode);
                }
            });
        }
    }
}
