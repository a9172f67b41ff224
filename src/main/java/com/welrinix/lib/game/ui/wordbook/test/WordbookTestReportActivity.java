/*
 * Shows the result report of a wordbook test: the test answers arrive as JSON in the launching
 * intent, are sent to GameRepository to be saved, and the returned result is bound to the layout.
 * The result is kept as JSON in the saved instance state, so a recreated screen shows it again
 * without another request. Subscriptions go into one CompositeDisposable that is cleared in
 * onDestroy. From the report the user can share, retake the test through the preview screen, or
 * close.
 */
package com.welrinix.lib.game.ui.wordbook.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import com.google.gson.Gson;
import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.share.ShareActivity;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.wordbook.WordbookSaveScoreBean;
import com.welrinix.lib.game.bean.wordbook.WordbookTestSaveScoreResultBean;
import com.welrinix.lib.game.databinding.ActivityWordbookTestReportBinding;
import com.welrinix.lib.game.data.GameRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WordbookTestReportActivity extends DataBindingActivity<ActivityWordbookTestReportBinding> {

  private WordbookSaveScoreBean saveScoreBean;
  private WordbookTestSaveScoreResultBean reportBean;
  private CompositeDisposable disposables;

  @Override
  protected int getLayoutId() {
    return R.layout.game_activity_wordbook_test_report;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The extra is a Gson copy of the bean written by start(), so the activity must be opened
    // through start() or with the same "data" JSON.
    saveScoreBean = new Gson().fromJson(getIntent().getStringExtra("data"), WordbookSaveScoreBean.class);

    disposables = new CompositeDisposable();

    // A report saved by onSaveInstanceState is reused as is; only when none is stored is the score
    // sent to the server.
    if (savedInstanceState != null && !TextUtils.isEmpty(savedInstanceState.getString("report"))) {
      reportBean = new Gson().fromJson(savedInstanceState.getString("report"), WordbookTestSaveScoreResultBean.class);
      showReport(reportBean);
    } else {
      loadReport(saveScoreBean);
    }

    // Retry sends the same answers again, so a failed save can be repeated without leaving the
    // screen.
    statusLayout.setOnRetryClickListener(view -> loadReport(saveScoreBean));
    getBinding().closeButton.setOnClickListener(view -> finish());
    getBinding().avatar.setContentDescription(saveScoreBean.testRecordId);
  }

  @Override
  protected void onDestroy() {
    disposables.clear();
    super.onDestroy();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Only a result that has arrived is saved; if the request is still running, the recreated
    // screen loads it again.
    if (reportBean != null) {
      outState.putString("report", new Gson().toJson(reportBean));
    }
    super.onSaveInstanceState(outState);
  }

  public static void start(Context context,  WordbookSaveScoreBean saveScoreBean) {
    Intent intent = new Intent(context, WordbookTestReportActivity.class);
    intent.putExtra("data", new Gson().toJson(saveScoreBean));
    context.startActivity(intent);
  }

  /**
   * 加载报告
   */
  private void loadReport(WordbookSaveScoreBean saveScoreBean) {
    showLoadingStatus();
    // The disposable is added to the shared set so that onDestroy can cancel a request that has
    // not finished yet.
    GameRepository.getInstance().saveWordTestResult(saveScoreBean).subscribe(new SimpleObserver<WordbookTestSaveScoreResultBean>() {
      @Override
      public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
      }

      @Override
      public void onNext(WordbookTestSaveScoreResultBean data) {
        // Keeping the result lets onSaveInstanceState store it across recreation.
        reportBean = data;
        showReport(data);
        showContentStatus();
      }

      @Override
      public void onError(ApiException e) {
        showStatusError(e.getErrorMessage());
      }
    });
  }

  /**
   * 显示报告
   */
  private void showReport(WordbookTestSaveScoreResultBean data) {
    getBinding().setScoreResult(data);

    // The listeners are set here and not in onCreate because they need the loaded result's share
    // data.
    getBinding().shareButton.setOnClickListener(view -> ShareActivity.start(this, data.shareBean));
    getBinding().restartButton.setOnClickListener(view -> {
      // The report is finished after the preview opens, so going back from a new test does not
      // return to this old result.
      WordbookTestPreviewActivity.start(view.getContext());
      finish();
    });
    DrawableRequestBuilder builder = Glide.with(this).load(data.accountBean.headUrl);
    // The avatar is cropped to a circle, and dontAnimate below stops a fade being drawn over the
    // cropped image.
    builder.bitmapTransform(new Transformation[]{new CropCircleTransformation(this)});
    builder.dontAnimate();
    builder.into(getBinding().avatar);
  }
}
