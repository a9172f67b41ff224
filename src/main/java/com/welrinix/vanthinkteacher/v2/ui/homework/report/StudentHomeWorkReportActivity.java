/*
 * Shows one student's report for a test bank within a homework. loadReport requests the paper test
 * and the student's game report at the same time and zips them. The zip sets the title and the
 * first-accuracy menu title, and it rewrites the paper's exercises into per-exercise results. The
 * merged paper goes to a fragment from ReportFragmentFactory placed in R.id.fl. Intent extras are
 * copied into fields once in onCreate, retry repeats loadReport, and the subscription is
 * registered in doOnSubscribe and cleared in onDestroy.
 */
package com.welrinix.vanthinkteacher.v2.ui.homework.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.functions.BiFunction;
import io.reactivex.Observable;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.utils.AudioPlayUtils;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.base.BaseView;
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperResultBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperTestBean;
import com.welrinix.vanthinkteacher.v2.service.ExerciseService;
import com.welrinix.vanthinkteacher.v2.net.ErrorHandler;
import com.welrinix.vanthinkteacher.v2.ui.game.factory.ReportFragmentFactory;
import com.welrinix.vanthinkteacher.v2.ui.paper.result.PaperTestConverter;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个作业报告
 */
public class StudentHomeWorkReportActivity extends BaseActivity implements BaseView {

    private CompositeDisposable disposables;
    private ExerciseService repository;
    /**
     * The four id fields below come from the start intent in onCreate, and every loadReport call
     * reuses them.
     */
    private String testBankId;
    private int studentId;
    private int jalderaId;
    private String homeworkId;
    /**
     * Assigned when the menu is inflated; the zip function later retitles it with the
     * first-attempt accuracy.
     */
    private MenuItem firstReportMenuItem;

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;

    public static void start(Context context, String testBankId, int studentId, int jalderaId, String homeworkId) {
        Intent starter = new Intent(context, StudentHomeWorkReportActivity.class);
        starter.putExtra("testBankId", testBankId);
        starter.putExtra("studentId", studentId);
        starter.putExtra("jalderaId", jalderaId);
        starter.putExtra("homeworkId", homeworkId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        repository = getAppComponent().exerciseService();
        testBankId = getIntent().getStringExtra("testBankId");
        studentId = getIntent().getIntExtra("studentId", 0);
        jalderaId = getIntent().getIntExtra("jalderaId", 0);
        // homeworkId is kept as a string, and loadReport parses it with Integer.parseInt, so it
        // must hold decimal digits.
        homeworkId = getIntent().getStringExtra("homeworkId");
        loadReport();
        mStatusLayout.setOnRetryClickListener(v -> {
            loadReport();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_first_accuracy, menu);
        firstReportMenuItem = menu.findItem(R.id.first_report);
        return super.onCreateOptionsMenu(menu);
    }

    public void loadReport() {
        // zip emits only once both requests have produced a value; if either fails, the combined
        // stream goes to the ErrorHandler.
        Observable.zip(
                repository.getPaperTest(testBankId).map(new PaperTestConverter()),
                // 根据作业id得到这个作业games全部测试
                repository.getGameReport(testBankId, Integer.parseInt(homeworkId), jalderaId, "", studentId)
                        .map(new Function<GameReportBean, GameReportBean>() {
                            @Override
                            public GameReportBean apply(GameReportBean t) throws Exception {
                                // Plays the subject audio for the report as a side effect and
                                // passes the data on unchanged.
                                return saveReport(t);
                            }

                            public GameReportBean saveReport(GameReportBean data) throws Exception {
                                AudioPlayUtils.playSubjectAudio(StudentHomeWorkReportActivity.this, data);
                                return data;
                            }
                        })
                , new BiFunction<PaperTestBean, GameReportBean, PaperTestBean>() {

                    @Override
                    public PaperTestBean apply(PaperTestBean paperTestBean, GameReportBean gameReportBean) {
                        // 更新title
                        setTitle(gameReportBean.testbank.name);
                        // With rightCount 7 and itemCount 10, the first_accuracy string is
                        // formatted with 7 and 10.
                        firstReportMenuItem.setTitle(getString(R.string.first_accuracy, gameReportBean.rightCount, gameReportBean.testbank.itemCount));
                        List<PaperResultBean> result = new ArrayList<>();
                        // Builds one result per report, in report order, keyed by exerciseId.
                        for (GameReportBean.ReportsBean reports : gameReportBean.reports) {
                            PaperResultBean paperResultBean = new PaperResultBean();
                            paperResultBean.id = reports.exerciseId;
                            paperResultBean.isWrong = reports.isWrong;
                            // Only wrong answers (isWrong equal to 1) take the first answer's text
                            // as custom; right ones leave custom unset.
                            if (reports.isWrong == 1) {
                                paperResultBean.custom = reports.answers.get(0).text;
                            }
                            result.add(paperResultBean);
                        }
                        // Replaces the paper's exercise list with these results before it reaches
                        // the fragment factory.
                        paperTestBean.exercises = result;
                        return paperTestBean;
                    }
                })
                .doOnSubscribe(new Consumer() {

                    @Override
                    public void accept(Object o) throws Exception {
                        // Registering the disposable here lets onDestroy cancel the zipped
                        // request, and the loading state appears before either request runs.
                        onSubscribed((Disposable) o);
                    }

                    public void onSubscribed(Disposable disposable) {
                        disposables.add(disposable);
                        showStatusLoading();
                    }
                })
                .subscribe(new Consumer<PaperTestBean>() {
                               @Override
                               public void accept(PaperTestBean paperTestBean) throws Exception {
                                   showResult(paperTestBean);
                               }

                               // Uses replace into R.id.fl, then switches to content.
                               public void showResult(PaperTestBean paperTestBean) throws Exception {
                                   // replace swaps out any fragment from an earlier load instead
                                   // of stacking another one on top.
                                   getSupportFragmentManager()
                                           .beginTransaction()
                                           .replace(R.id.fl, ReportFragmentFactory.create(paperTestBean))
                                           .commit();
                                   showStatusContent();

                               }
                           },
                        new ErrorHandler(this)
                );
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_work_report;
    }

    public void onNext(Object o) {


    }
}
