package com.welrinix.vanthinkteacher.modulers.homework.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.TeaApplication;
import com.welrinix.vanthinkteacher.bean.vanhomework.ReportStudentBean;
import com.welrinix.vanthinkteacher.library.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 完成情况: the students a homework reached in one class, each with his finish status. The type
 * ("all") goes to the request as it is.
 */
public class HomeworkReportFragment extends RefreshFragment<EmptyAwareAdapter> {

    private final List<ReportStudentBean> students = new ArrayList<>();

    public static HomeworkReportFragment newInstance(int homeworkId, int classId, String type) {
        return newInstance(homeworkId, classId, type, false);
    }

    /**
     * With showFinishText, a finished student shows only 已完成 instead of his score line.
     */
    public static HomeworkReportFragment newInstance(int homeworkId, int classId, String type, boolean showFinishText) {
        HomeworkReportFragment fragment = new HomeworkReportFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("homeworkId", homeworkId);
        bundle.putInt("classId", classId);
        bundle.putString("type", type);
        bundle.putBoolean("showFinishText", showFinishText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected EmptyAwareAdapter createAdapter() {
        EmptyAwareAdapter adapter = new EmptyAwareAdapter(students);
        adapter.register(ReportStudentBean.class, new StudentBinder(getArguments().getBoolean("showFinishText")));
        return adapter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        TeaApplication.getInstance().getGlobalConfig().getHomeworkService()
                .getHomeworkReport(getArguments().getInt("homeworkId"), getArguments().getInt("classId"),
                        getArguments().getString("type"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        setRefreshingState(true);
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        setRefreshingState(false);
                        notifyAdapterChanged();
                    }
                })
                .subscribe(new Consumer<List<ReportStudentBean>>() {
                    @Override
                    public void accept(List<ReportStudentBean> body) {
                        // The whole list is replaced on success. On error the previous rows stay.
                        students.clear();
                        students.addAll(body);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        showToast(throwable.getMessage());
                    }
                });
    }

    /** One student: his name (mark name, else nickname) and finish status, as HomeworkReportItemProvider shows it. */
    static class StudentBinder extends ItemViewBinder<ReportStudentBean, StudentBinder.Holder> {

        private final boolean showFinishText;

        StudentBinder(boolean showFinishText) {
            this.showFinishText = showFinishText;
        }

        @NonNull
        @Override
        protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new Holder(inflater.inflate(R.layout.item_student_report, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull Holder holder, @NonNull ReportStudentBean student) {
            if (student.isFinish == 1) {
                holder.status.setText(showFinishText ? "已完成" : holder.itemView.getContext().getString(
                        R.string.report_status, student.bestScore, student.score, student.star));
            } else {
                holder.status.setText("未完成");
            }
            holder.name.setText(TextUtils.isEmpty(student.markName) ? student.account.nickName : student.markName);
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView status;

            Holder(View view) {
                super(view);
                name = view.findViewById(R.id.name);
                status = view.findViewById(R.id.status);
            }
        }
    }
}
