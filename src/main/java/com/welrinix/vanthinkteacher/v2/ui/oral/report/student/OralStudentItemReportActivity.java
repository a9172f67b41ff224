/*
 * Shows one student's oral report for a testbank. start packs the four ids into the Intent;
 * onCreate registers ExerciseBinder on a MultiTypeAdapter and calls loadReport, which fetches
 * through OralReportService, fills the header and list, and moves the status layout from loading
 * to empty, content or error, with retry rerunning loadReport. Subscriptions go into one
 * CompositeDisposable cleared in onDestroy, and the shared AudioPlayer is stopped in onStop.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.report.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.c.AudioPlayer;
import com.welrinix.vanthinkteacher.library.c.PlaybackListenerAdapter;
import com.welrinix.vanthinkteacher.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.bean.oral.OralSpokenStudentItemExerciseBean;
import com.welrinix.vanthinkteacher.v2.bean.oral.OralStudentReportBean;
import com.welrinix.vanthinkteacher.v2.net.ErrorHandler;
import com.welrinix.vanthinkteacher.v2.service.OralReportService;
import com.welrinix.vanthinkteacher.widgets.RatingBar;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * One student's oral report: the name and stars of the whole testbank, then each exercise's
 * sentence with the stars the student got and the student's recording.
 */
public class OralStudentItemReportActivity extends BaseActivity {

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.star)
    RatingBar mStar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;

    /**
     * Created in onCreate before the first load, so every request, retries included, is added to
     * it.
     */
    private CompositeDisposable disposables;
    private OralReportService reportService;
    private MultiTypeAdapter adapter;

    /**
     * The argument order is the callers': class first, then homework.
     */
    public static void start(Context context, int classId, int homeworkId, String testbankId, int studentId) {
        // The extra keys must match the getters below; a mismatched key makes a getter return 0 or
        // null.
        Intent intent = new Intent(context, OralStudentItemReportActivity.class);
        intent.putExtra("classId", classId);
        intent.putExtra("homeworkId", homeworkId);
        intent.putExtra("testbankId", testbankId);
        intent.putExtra("studentId", studentId);
        context.startActivity(intent);
    }

    /**
     * A missing extra falls back to 0, so a screen opened without start would request homework 0.
     */
    private int getHomeworkId() {
        return getIntent().getIntExtra("homeworkId", 0);
    }

    private int getClassId() {
        return getIntent().getIntExtra("classId", 0);
    }

    private String getTestbankId() {
        // Unlike the int ids, this has no default and is null when the extra is absent.
        return getIntent().getStringExtra("testbankId");
    }

    private int getStudentId() {
        return getIntent().getIntExtra("studentId", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mRv and mStatusLayout are used right after this call, so they must be bound by the time
        // it returns.
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        reportService = getAppComponent().oralReportService();
        adapter = new MultiTypeAdapter();
        // Only this bean type is registered, so every item in bean.exercises must be an
        // OralSpokenStudentItemExerciseBean for the adapter to find a binder.
        adapter.register(OralSpokenStudentItemExerciseBean.class, new ExerciseBinder());
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new DividerItemDecoration2(this));
        mRv.setAdapter(adapter);
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadReport();
            }
        });
        loadReport();
    }

    private void loadReport() {
        // Each load, a retry included, shows loading first and adds a new subscription to the same
        // CompositeDisposable.
        mStatusLayout.showLoading();
        disposables.add(reportService.getStudentReport(getHomeworkId(), getClassId(), getTestbankId(), getStudentId())
                .subscribe(new Consumer<OralStudentReportBean>() {
                    @Override
                    public void accept(OralStudentReportBean bean) {
                        // A null or empty list ends here with the empty state and leaves the
                        // header name and stars as they were.
                        if (bean.exercises == null || bean.exercises.size() == 0) {
                            mStatusLayout.showEmpty();
                            return;
                        }
                        // A null account keeps whatever name the view already showed.
                        if (bean.account != null) {
                            mName.setText(bean.account.nickName);
                        }
                        // totalStar sets how many stars are drawn and getStar how many are filled,
                        // e.g. 5 and 3 show three of five.
                        mStar.setNumStars(bean.totalStar);
                        mStar.setRating(bean.getStar);
                        adapter.setItems(bean.exercises);
                        adapter.notifyDataSetChanged();
                        mStatusLayout.showContent();
                    }
                }, new ErrorHandler<Throwable>(this) {
                    // ErrorHandler sends network, result code and unrecognised errors through
                    // showError, so those reach the status layout; session, update and message
                    // errors still go to login, update or a dialog.
                    @Override
                    public void showError(@NonNull String message) {
                        // Shown in the status layout, whose retry loads again.
                        showStatusError(message);
                    }
                }));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player is one shared instance, so leaving the screen stops any clip a row started.
        AudioPlayer.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests keeps their callbacks from touching views after the screen is
        // gone.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_oral_student_item_report;
    }

    /**
     * One exercise: its sentence, the student's stars, and a button that plays the recording.
     */
    static class ExerciseBinder extends ItemViewBinder<OralSpokenStudentItemExerciseBean, ExerciseBinder.Holder> {

        @NonNull
        @Override
        protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // attachToRoot is false so the RecyclerView adds the row itself, while parent still
            // supplies layout params.
            return new Holder(inflater.inflate(R.layout.item_oral_student_exercise_report, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull Holder holder, @NonNull final OralSpokenStudentItemExerciseBean bean) {
            holder.sentence.setText(bean.sentence);
            holder.star.setNumStars(bean.totalStar);
            holder.star.setRating(bean.getStar);
            // Exercises without a recording keep the icon's space but hide it.
            holder.audio.setVisibility(TextUtils.isEmpty(bean.audioUrl) ? View.INVISIBLE : View.VISIBLE);
            // A new listener on each bind, so a recycled row always plays the bean it currently
            // shows.
            holder.audio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the clip that is playing stops it; any other tap plays this one.
                    boolean same = TextUtils.equals(AudioPlayer.getInstance().getPath(), bean.audioUrl);
                    // Stopping first means at most one clip plays: with A playing, tapping A only
                    // stops it, and tapping B stops A and then plays B.
                    AudioPlayer.getInstance().stop();
                    if (!same) {
                        AudioPlayer.getInstance().play(bean.audioUrl, new PlaybackListenerAdapter());
                    }
                }
            });
        }

        static class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.sentence)
            TextView sentence;
            @BindView(R.id.star)
            RatingBar star;
            @BindView(R.id.iv_speak)
            ImageView audio;

            Holder(View itemView) {
                super(itemView);
                // Fills the three fields through the matching ViewBinding class; a missing view
                // throws here.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
