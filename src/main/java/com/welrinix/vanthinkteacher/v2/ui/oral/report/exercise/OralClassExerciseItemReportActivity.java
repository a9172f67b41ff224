/*
 * Shows one exercise's oral report for a class: the sentence, undone and done counts, and one row
 * per student with audio playback and a star score that can be changed. loadReport fetches the
 * report with the four ids from the intent; clicking a row's star opens ChangeStarDialog, and on
 * confirm submitStar posts the new score and then reloads. Playback chains: when a clip ends, the
 * next student below that has an answer plays. Two fields carry state between callbacks:
 * reportBean, set by a successful load and read on play completion, and currentRecordId, set on a
 * star click and read on confirm.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.report.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.c.AudioPlayer;
import com.welrinix.vanthinkteacher.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.base.BaseDataView;
import com.welrinix.vanthinkteacher.v2.bean.oral.OralClassExerciseReportBean;
import com.welrinix.vanthinkteacher.v2.bean.oral.StudentTestbankItemReportBean;
import com.welrinix.vanthinkteacher.v2.service.OralReportService;
import com.welrinix.vanthinkteacher.v2.net.ErrorHandler;
import com.welrinix.vanthinkteacher.v2.ui.oral.utils.ChangeStarDialog;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

public class OralClassExerciseItemReportActivity extends BaseActivity implements BaseDataView<Object> {

    @BindView(R.id.sentence)
    TextView mSentence;
    @BindView(R.id.report)
    TextView mReport;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;

    /**
     * Holds the load and submit subscriptions; cleared in onDestroy.
     */
    private CompositeDisposable disposables;
    private OralReportService reportService;
    private MultiTypeAdapter adapter;
    /**
     * Replaced on each load that has students; a load with none leaves the previous value in
     * place.
     */
    private OralClassExerciseReportBean reportBean;

    /**
     * Missing extras make the int getters return 0 and getTestbankId return null.
     */
    public static void start(Context context, int homeworkId, int classId, String testbankId, int exerciseId) {
        Intent intent = new Intent(context, OralClassExerciseItemReportActivity.class);
        intent.putExtra("homeworkId", homeworkId);
        intent.putExtra("classId", classId);
        intent.putExtra("testbankId", testbankId);
        intent.putExtra("exerciseId", exerciseId);
        context.startActivity(intent);
    }

    private int getHomeworkId() {
        return getIntent().getIntExtra("homeworkId", 0);
    }

    private int getClassId() {
        return getIntent().getIntExtra("classId", 0);
    }

    private String getTestbankId() {
        return getIntent().getStringExtra("testbankId");
    }

    private int getExerciseId() {
        return getIntent().getIntExtra("exerciseId", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        reportService = getAppComponent().oralReportService();
        adapter = new MultiTypeAdapter();

        OralClassItemReportBinder binder = new OralClassItemReportBinder();
        binder.setStarClickListener(new OralClassItemReportBinder.OnStarClickListener() {
            @Override
            public void onStarClick(StudentTestbankItemReportBean bean) {
                // The dialog listener is a single shared field that receives only star values, so
                // the record id is kept here; the last clicked row decides which record a confirm
                // updates.
                currentRecordId = bean.recordId;
                ChangeStarDialog dialog = new ChangeStarDialog(
                        OralClassExerciseItemReportActivity.this,
                        bean.account.nickName, bean.answer.getStar, bean.answer.totalStar);
                dialog.setListener(starChangeListener);
                dialog.show();
            }
        });
        binder.setPlayCompleteListener(new OralClassItemReportBinder.OnPlayCompleteListener() {
            @Override
            public void onPlayComplete(int position) {
                // Continue with the next student below that has an answer
                int nextPosition = -1;
                // Scans forward from the finished row; e.g. after row 2 finishes, with row 3
                // unanswered and row 4 answered, row 4 plays next, and if no later row has an
                // answer playback stops.
                for (int i = position + 1; i < reportBean.students.size(); i++) {
                    StudentTestbankItemReportBean bean = reportBean.students.get(i);
                    if (bean.answer != null) {
                        nextPosition = i;
                        break;
                    }
                }
                if (nextPosition == -1) {
                    return;
                }
                // Copied into a final local so the anonymous consumer can capture it.
                final int finalNextPosition = nextPosition;
                // The next clip starts after a 50 ms delay, on the main thread, rather than
                // directly inside the completion callback.
                Observable.timer(50, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                binder.playAudio(
                                        reportBean.students.get(finalNextPosition).answer.audioUrl,
                                        finalNextPosition
                                );
                            }
                        });
            }
        });
        // Every row in the list is a StudentTestbankItemReportBean, handled by this one binder.
        adapter.register(StudentTestbankItemReportBean.class, binder);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new DividerItemDecoration2(this));
        mRv.setAdapter(adapter);
        // Retry goes back to the loading state and repeats the same request.
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStatusLoading();
                loadReport();
            }
        });
        showStatusLoading();
        loadReport();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The player is shared, so audio stops whenever the screen is no longer visible.
        AudioPlayer.getInstance().stop();
    }

    private void loadReport() {
        // doOnTerminate runs after success or error, so the progress dialog shown before a reload
        // is dismissed either way.
        disposables.add(reportService.getClassExerciseReport(getHomeworkId(), getClassId(), getTestbankId(), getExerciseId())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        dismissProgress();
                    }
                })
                .subscribe(new Consumer<OralClassExerciseReportBean>() {
                               @Override
                               public void accept(OralClassExerciseReportBean bean) throws Exception {
                                   // A null or empty student list shows the empty state and leaves
                                   // the text views, the list and reportBean as they were.
                                   if (bean.students == null || bean.students.size() == 0) {
                                       showStatusEmpty();
                                       return;
                                   }
                                   reportBean = bean;
                                   mSentence.setText(bean.exercise.sentence);
                                   // Segments are joined through appendSegment so the divider
                                   // string appears only between them, giving "undone text,
                                   // divider, done text".
                                   StringBuilder sb = new StringBuilder();
                                   appendSegment(sb, getString(R.string.exercise_undone, bean.exercise.undoneCount));
                                   appendSegment(sb, getString(R.string.exercise_done, bean.exercise.doneCount));
                                   mReport.setText(sb);
                                   adapter.setItems(bean.students);
                                   adapter.notifyDataSetChanged();
                                   showStatusContent();
                               }
                           }, new ErrorHandler(this)

                )
        );
    }

    /**
     * Adds the divider only when the builder already has text; e.g. the first call appends just
     * its segment, and the second appends the divider and then its segment.
     */
    private void appendSegment(StringBuilder sb, String segment) {
        if (!TextUtils.isEmpty(sb)) {
            sb.append(getString(R.string.exercise_division));
        }
        sb.append(segment);
    }

    /**
     * Set by the star click handler before the dialog opens, and read by starChangeListener when
     * the user confirms.
     */
    private int currentRecordId;
    private ChangeStarDialog.OnStarConfirmListener starChangeListener
            = new ChangeStarDialog.OnStarConfirmListener() {
        @Override
        public void onConfirm(float star, int totalStar) {
            submitStar(currentRecordId, star, totalStar);
        }
    };

    private void submitStar(int recordId, float star, int totalStar) {
        // The submit call takes a list of exercise ids; this screen always sends a one-element
        // list holding its own exercise.
        ArrayList<Integer> l = new ArrayList<>();
        l.add(getExerciseId());
        showProgress();
        disposables.add(reportService
                .submitReport(recordId, getHomeworkId(), getTestbankId(), l, star, totalStar)
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        dismissProgress();
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // After a successful submit, progress is shown again and the report
                        // reloads; that load's doOnTerminate dismisses it.
                        showProgress();
                        loadReport();
                    }
                }, new ErrorHandler<Throwable>(this) {
                    @Override
                    public void showToast(@NonNull String message) {
                        OralClassExerciseItemReportActivity.this.showToast(message);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposes pending load and submit subscriptions so their callbacks no longer run against
        // this activity's views.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_oral_item_report;
    }

    @Override
    public void onResult(Object o) {

    }
}
