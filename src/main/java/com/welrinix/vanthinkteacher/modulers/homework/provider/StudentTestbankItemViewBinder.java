/*
 * Binds a student's homework test bank items into list rows and opens the matching report screen
 * when a finished item is tapped. Both item callbacks cast their arguments and route to
 * bindTestbankItem, and the creation callback inflates a TestbankHolder. The constructor stores
 * the report type, homework id and class id, which are used only when a report screen is started.
 * A finished oral item shows a star rating, and any other item shows a status text.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkTestbankBean;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.BaseTestBankItemBinder;
import com.welrinix.vanthinkteacher.v2.bean.TestBankInfoProvider;
import com.welrinix.vanthinkteacher.v2.ui.game.report.GameReportActivity;
import com.welrinix.vanthinkteacher.v2.ui.homework.report.StudentHomeWorkReportActivity;
import com.welrinix.vanthinkteacher.v2.ui.oral.report.student.OralStudentItemReportActivity;
import com.welrinix.vanthinkteacher.widgets.RatingBar;

public class StudentTestbankItemViewBinder extends BaseTestBankItemBinder {

    /**
     * Parsed with Integer.parseInt only on the oral report path, so it must hold a decimal integer
     * there. The other report screen receives it as a string.
     */
    private String classId;
    private int reportType;
    private int homeworkId;

    /**
     * The casts require that this binder be registered only for HomeworkTestbankBean items.
     * Otherwise a ClassCastException is thrown.
     */
    @Override
    protected void a(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindTestbankItem((TestbankHolder) holder, (HomeworkTestbankBean) item);
    }

    @Override
    protected void a(@NonNull BaseTestBankItemBinder.Holder holder,
            @NonNull TestBankInfoProvider item) {
        bindTestbankItem((TestbankHolder) holder, (HomeworkTestbankBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder b(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    /**
     * The three values are kept for the lifetime of the binder and shared by every row it binds.
     */
    public StudentTestbankItemViewBinder(int reportType, int homeworkId, String classId) {
        this.reportType = reportType;
        this.homeworkId = homeworkId;
        this.classId = classId;
    }

    @NonNull
    protected TestbankHolder createHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_test_bank_student_homework_analysis, parent,
                false);
        return new TestbankHolder(view);
    }

    protected void bindTestbankItem(@NonNull TestbankHolder holder,
            @NonNull HomeworkTestbankBean item) {
        // The base binding runs first. The visibility and text set below then override whatever it
        // set on the shared views.
        super.a(holder, item);
        final HomeworkTestbankBean bean = item;
        // Exactly one of the star and the status text is shown. For example, an unfinished oral
        // item hides the star and shows the unfinished label.
        holder.star.setVisibility(isOralFinished(bean) ? View.VISIBLE : View.GONE);
        holder.tvTestbankStatus.setVisibility(isOralFinished(bean) ? View.GONE : View.VISIBLE);
        if (bean.isOral()) {
            if (bean.isFinish) {
                // The number of stars comes from the total and the filled count from the stars
                // earned. For example, a total of 3 with 2 earned shows two of three stars filled.
                holder.star.setNumStars(bean.spokenTotalStar);
                holder.star.setRating(bean.spokenGetStar);
            } else {
                holder.tvTestbankStatus.setText("未完成");
            }
        } else {
            // A non-oral item shows its best and first accuracy, such as 90% and 75%, or "--" for
            // each while it is unfinished.
            holder.tvTestbankStatus
                    .setText(
                            "最优成绩 " + (bean.isFinish ? bean.bestAcc + "%" : "--") + "    "
                                    + "首次成绩 " + (bean.isFinish ? bean.firstAcc + "%" : "--"));
        }
        // A new listener is set on every bind and captures this bean, so a recycled row always
        // opens the item it currently shows. Tapping an unfinished item does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isFinish) {
                    // game 25 has no report to show
                    if (bean.game.id == 25) {
                        Toast.makeText(v.getContext(), R.string.no_report, Toast.LENGTH_SHORT).show();
                    } else if (bean.isOral()) {
                        // The game 25 check comes first, so an oral item with game id 25 also
                        // shows the toast instead of opening a report.
                        OralStudentItemReportActivity
                                .start(v.getContext(), Integer.parseInt(classId), homeworkId,
                                        bean.id, reportType);
                    } else {
                        // For non-oral items, game 23 opens the game report with its header
                        // hidden. Every other game opens the student homework report.
                        if (bean.game.id == 23) {
                            GameReportActivity
                                    .startWithHiddenHead(v.getContext(), bean.id, true);
                        } else {
                            StudentHomeWorkReportActivity
                                    .start(v.getContext(), bean.id, reportType, homeworkId, classId);
                        }

                    }
                }
            }
        });
    }

    /**
     * This is true only when the item is both oral and finished. It drives both visibility choices
     * above.
     */
    private boolean isOralFinished(HomeworkTestbankBean bean) {
        return bean.isFinish && bean.isOral();
    }

    /**
     * Adds the status and star views to the base holder and binds them after the base constructor
     * has run.
     */
    class TestbankHolder extends Holder {

        @BindView(R.id.tv_testbank_status)
        TextView tvTestbankStatus;
        @BindView(R.id.star)
        RatingBar star;

        public TestbankHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
