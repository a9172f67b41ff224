/*
 * Loads and presents a finished homework report. It takes the homework from GameCache, submits the
 * record with the collected wrong answers through GameRepository, and stores the returned
 * ReportBean for binding. Results reach the activity as named events for the coin dialog, class
 * names and per-class rankings. retryHomework either resets the exercises and adds the earned
 * totals to the cached homework, or requests a fresh play; in both cases it then closes the page.
 * loadReport must run first, because canRetry, retryHomework and onPageSelected read the homework
 * and report it stores.
 */
package com.welrinix.lib.game.ui.homework.report;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.event.EventBus;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.ShareAwardBean;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.HomeworkPlayParameter;
import com.welrinix.lib.game.bean.homework.ReportBean;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.util.ArticleUtils;
import com.welrinix.lib.game.util.GameCache;
import com.welrinix.lib.game.widget.pager.PageSelectListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeworkReportViewModel extends BaseViewModel implements PageSelectListener {

  private HomeworkItemBean homework;
  private ReportBean report;
  /**
   * Label for the retry button, set in loadReport from canRetry.
   */
  public ObservableField<String> buttonText = new ObservableField<>("");

  /**
   * Set to false when the loaded homework has no exercises, which turns canRetry off.
   */
  private boolean hasExercises = true;

  /**
   * Gathers every result from every exercise, keeps only the incorrect ones and serialises them to
   * JSON; with no wrong answers this yields an empty JSON array.
   */
  private String buildWrongAnswers() {
    List<ResultBean> results = new ArrayList<>();
    for (ExerciseBean bean : homework.exercises) {
      results.addAll(bean.getGameModel().provideResult().results);
    }

    List<ResultBean> list = new ArrayList<>();
    for (ResultBean bean : results) {
      if (!bean.isCorrect()) {
        list.add(bean);
      }
    }

    return new Gson().toJson(list);
  }

  public void retryHomework() {

    if (homework == null) {
      showHint("数据异常");
      return;
    }

    // On retry, exercises are reset and this report's totals are added to the saved homework; for
    // example, stored scores of 40 plus report scores of 15 become 55.
    if (canRetry()) {
      for (ExerciseBean bean : homework.exercises) {
        bean.reset();
      }

      HomeworkItemBean.HomeworkInfo homeworkInfo = homework.homeworkInfo;
      homeworkInfo.scores += report.scores;
      homeworkInfo.stars += report.stars;
      homeworkInfo.coins += report.coins;
      GameCache.saveHomework(homework);
    }

    // canRetry depends only on game id and hasExercises, so it gives the same answer after the
    // reset. Retry passes the report's record id, while a full replay passes 0 and true as the
    // last argument.
    postEventWithData("homework_report_show_homework_play", new HomeworkPlayParameter(
        homework.testbank.id,
        homework.testbank.gameInfo.id,
        canRetry() ? report.recordId : 0, !canRetry())
    );

    // The page closes right after posting; the activity opens the play screen from the event.
    finishPage();
  }

  @Override
  public void onPageSelected(int position) {
    // The position indexes report.classList directly, so it must fall within the list the class
    // names were built from.
    showClassRank(report.classList.get(position));
  }

  @Bindable
  public HomeworkItemBean getHomework() {
    return homework;
  }

  @Bindable
  public ReportBean getReport() {
    return report;
  }

  public boolean canRetry() {
    // Game ids 10 and 13 never allow retry, whatever the exercise count.
    return homework.testbank.gameInfo.id != 10 && homework.testbank.gameInfo.id != 13 && hasExercises;
  }

  public void loadReport(String homeworkId, int recordId) {
    homework = GameCache.getHomework();
    if (homework == null) {
      showStatusError("数据为空");
      return;
    }

    setHomework(homework);
    ArticleUtils.prepare(homework.exercises);

    hasExercises = homework.exercises.size() != 0;

    // The label follows canRetry, so it has to be set after hasExercises.
    buttonText.set(canRetry() ? "错题再练" : "再练一遍");

    // A report already loaded skips the upload, so a repeat call only refreshes the homework and
    // label.
    if (this.report != null) {
      return;
    }

    GameRepository.getInstance().saveReport(
        homework.testbank.gameInfo.id,
        homework.testbank.id,
        TimeUtils.format(homework.homeworkInfo.startTime),
        TimeUtils.format(homework.homeworkInfo.endTime),
        TimeUtils.format(homework.homeworkInfo.spendTime, "HH:mm:ss"),
        homeworkId,
        recordId,
        buildWrongAnswers()).subscribe(new SimpleObserver<ReportBean>() {
      @Override
      public void onSubscribe(Disposable d) {
        addDisposable(d);
        showLoadingStatus();
      }

      @Override
      public void onNext(ReportBean bean) {
        // A successful but null response is sent to the crash reporter and returns early, leaving
        // the loading status on screen.
        if (bean == null) {
          CrashReport.postCatchedException(
              new Throwable("Report is return success but reportbean is null in HomeWorkItemReportActivity!!!"));
          return;
        }

        EventBus.getInstance().post(new ReportUpdateEvent());
        // setReport runs before share because share reads the medal share from the stored report.
        setReport(bean);
        if (bean.classList != null && bean.classList.size() > 0) {
          showRankNames(bean.classList);
        }
        showContentStatus();
        if (bean.medalShare != null) {
          share(report.medalShare);
        }
        // The coin dialog event is posted for every non-null report, after any medal share.
        postEventWithData("show_coin_dialog", new ShareAwardBean(
            bean.coins, bean.scores, bean.stars
        ));
      }

      @Override
      public void onError(ApiException error) {
        showStatusError(error.getErrorMessage());
      }
    });
  }

  private void showRankNames(List<ReportBean.ClassBean> list) {
    List<String> data = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      data.add(list.get(i).name);
    }

    if (data.size() > 0) {
      postEventWithData("homework_report_show_rank", data);
    }
  }

  private void showClassRank(ReportBean.ClassBean bean) {
    List<ReportBean.ClassBean.RankBean> ranks = new ArrayList<>();
    for (int i = 0; i < bean.rankList.size(); i++) {
      ReportBean.ClassBean.RankBean rank = bean.rankList.get(i);
      // Marks the row whose index equals the user's own index.
      rank.isSelf = bean.self.index == rank.index;
      ranks.add(rank);
    }
    // A user whose index is above 10 gets their own entry appended at the end; for example, index
    // 14 adds the self row after the listed ranks.
    if (bean.self.index > 10) {
      bean.self.isSelf = true;
      ranks.add(bean.self);
    }

    postEventWithData("homework_report_show_class", ranks);
  }

  private void setReport(ReportBean report) {
    this.report = report;
    notifyPropertyChanged(BR.report);
  }

  private void setHomework(HomeworkItemBean homework) {
    this.homework = homework;
    notifyPropertyChanged(BR.homework);
  }

}
