/*
 * Hosts the general homework report page. It reads the homework id and record id from its launch
 * intent, creates a HomeworkReportViewModel, and asks it to load the report on start and on retry.
 * The view model answers through named message events. handleEvent turns these into a coin award
 * dialog, a class ranking list, a spinner of class names, or the launch of the play screen. The
 * llDspTvLeft click picks wrong-answer practice or a full replay according to canRetry. The
 * startPlay override delegates to the view model's retryHomework.
 */
package com.welrinix.lib.game.ui.homework.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.widget.SpaceItemDecoration;
import com.welrinix.lib.game.GameActionCallback;
import com.welrinix.lib.game.GameMenuIds;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.base.ShareAwardBean;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.HomeworkPlayParameter;
import com.welrinix.lib.game.bean.homework.ReportBean;
import com.welrinix.lib.game.databinding.HomeworkReportBinding;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.lib.game.ui.homework.detail.HomeWorkDetailActivity;
import com.welrinix.lib.game.widget.dialog.BaseDialog;
import com.welrinix.lib.game.widget.dialog.ShareAwardDialogHelper;

public class HomeworkReportActivity extends BaseHomeworkReportActivity<HomeworkReportBinding> {

  private HomeworkReportViewModel reportViewModel;

  /**
   * Callback handed to the play screen; it only prints the action name it receives.
   */
  private final GameActionCallback playCallback = new GameActionCallback() {
    @Override
    public void onAction(Context context, String action, Object data) {
      System.out.println(action);
    }
  };

  private int getRecordId() {
    // Yields 0 when the intent carries no record id.
    return getIntent().getIntExtra("key_record_id", 0);
  }

  private String getHomeworkId() {
    return getIntent().getStringExtra("key_homework_id");
  }

  @Override
  protected int getLayoutId() {
    return R.layout.game_activity_homework_report;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The list and its spacing are prepared up front; adapters are attached later, when ranking
    // events arrive.
    getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
    getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(this));
    reportViewModel = createViewModel(HomeworkReportViewModel.class);
    getBinding().setViewModel(reportViewModel);
    // Retry repeats the same load with the values from the launch intent.
    statusLayout.setOnRetryClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        reportViewModel.loadReport(getHomeworkId(), getRecordId());
      }
    });
    getBinding().llDspTvLeft.setOnClickListener(view -> {
      // canRetry reads the loaded homework, so this click relies on loadReport having stored one.
      setPlayType(reportViewModel.canRetry() ? ReportPlayType.WRONG_PLAY : ReportPlayType.REPLAY);
    });
    // If the view model already holds a report, this call refreshes the homework and label but
    // skips the upload.
    reportViewModel.loadReport(getHomeworkId(), getRecordId());
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {

    getMenuInflater().inflate(GameMenuIds.game_menu_homework_report, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Opens the detail page but still passes the item to the base handler, so the click is not
    // consumed here.
    if (item.getItemId() == GameViewIds.detail) {
      HomeWorkDetailActivity.start(this);
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected HomeworkItemBean getHomework() {
    return reportViewModel.getHomework();
  }

  @Override
  protected void startPlay() {
    reportViewModel.retryHomework();
  }

  /**
   * Both extras must use these exact keys, because getHomeworkId and getRecordId read them back by
   * the same strings.
   */
  public static void start(Context context, String homeworkId, int recordId) {
    Intent starter = new Intent(context, HomeworkReportActivity.class);
    starter.putExtra("key_homework_id", homeworkId);
    starter.putExtra("key_record_id", recordId);
    context.startActivity(starter);
  }

  @Override
  protected void handleEvent(MessageEvent event) {
    // The base class sees each event first; names not matched below fall to default and are
    // ignored.
    super.handleEvent(event);
    switch (event.type) {
      case "show_coin_dialog":
        // The helper may return null, in which case no dialog is shown.
        BaseDialog dialog = ShareAwardDialogHelper.create(this, (ShareAwardBean) event.data);
        if (dialog != null) {
          dialog.show();
        }
        break;
      case "homework_report_show_class":
        // A new adapter replaces the previous one each time rankings for a class are posted.
        getBinding().recyclerView.setAdapter(BindingRecyclerAdapter.create(event.getList(ReportBean.ClassBean.RankBean.class),
            R.layout.game_item_homework_report_ranking));
        break;
      case "homework_report_show_rank":
        // Spinner entries are the class names in the report's class-list order, so spinner
        // positions line up with that list.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this,
            R.layout.game_item_report_rank_spinner, event.getList(String.class));
        getBinding().rankSpinner.setAdapter(spinnerAdapter);
        break;
      case "homework_report_show_homework_play":
        HomeworkPlayParameter data = (HomeworkPlayParameter) event.data;
        // The homework id comes from this page's intent, while the remaining values come from the
        // event payload.
        HomeworkPlayActivity.start(this, data.testBankId, getHomeworkId(), data.gameId,
            data.recordId, data.deleteHomeWorkCache, playCallback);
        break;
      default:
        break;
    }
  }
}
