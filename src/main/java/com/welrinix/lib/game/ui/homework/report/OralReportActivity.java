/*
 * Hosts the oral-practice report page. It reads the homework and record ids from its intent, binds
 * an OralReportViewModel, and requests the report on start and on retry. The view model's events
 * fill a list of OralModel results, show the coin award dialog, or open the play screen with the
 * parameters carried in the event. The replay button always chooses a full replay, and startPlay
 * delegates to the view model's startPractice.
 */
package com.welrinix.lib.game.ui.homework.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.widget.SpaceItemDecoration;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.base.ShareAwardBean;
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.HomeworkPlayParameter;
import com.welrinix.lib.game.databinding.OralItemBinding;
import com.welrinix.lib.game.databinding.OralReportBinding2;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.lib.game.widget.dialog.BaseDialog;
import com.welrinix.lib.game.widget.dialog.ShareAwardDialogHelper;

public class OralReportActivity extends BaseHomeworkReportActivity<OralReportBinding2> {

  private OralReportViewModel reportViewModel;

  private int getRecordId() {
    // Yields 0 when the intent carries no record id.
    return getIntent().getIntExtra("key_record_id", 0);
  }

  private String getHomeworkId() {
    return getIntent().getStringExtra("key_homework_id");
  }

  @Override
  protected int getLayoutId() {
    return R.layout.game_activity_oral_report;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The view model is created before the list is set up, because each list row later binds to
    // this same instance.
    reportViewModel = createViewModel(OralReportViewModel.class);
    getBinding().setViewModel(reportViewModel);
    getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
    getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(this));
    // Retry repeats the request with the same intent values.
    getBinding().statusLayout.setOnRetryClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        reportViewModel.requestReport(getHomeworkId(), getRecordId());
      }
    });

    getBinding().replayButton.setOnClickListener(view -> {
      // There is no wrong-answer branch here; the button always picks a full replay.
      setPlayType(ReportPlayType.REPLAY);
    });

    reportViewModel.requestReport(getHomeworkId(), getRecordId());
  }

  @Override
  protected HomeworkItemBean getHomework() {
    return reportViewModel.getHomework();
  }

  @Override
  protected void startPlay() {
    reportViewModel.startPractice();
  }

  /**
   * The extras use the same keys the getters read back; their order does not matter.
   */
  public static void start(Context context, String homeworkId, int recordId) {
    Intent starter = new Intent(context, OralReportActivity.class);
    starter.putExtra("key_record_id", recordId);
    starter.putExtra("key_homework_id", homeworkId);
    context.startActivity(starter);
  }

  @Override
  protected void handleEvent(MessageEvent event) {
    super.handleEvent(event);
    switch (event.type) {
      case "oral_report_show_list":
        // Each row binding is given the page's view model, so actions from any row go through that
        // one instance.
        getBinding().recyclerView.setAdapter(new BindingRecyclerAdapter<OralModel, OralItemBinding>
            (event.getList(OralModel.class)) {
          @Override
          protected int getItemLayoutId() {
            return R.layout.game_item_oral_result;
          }

          @Override
          protected void bindItem(OralItemBinding binding) {
            binding.setViewModel(reportViewModel);
          }
        });
        break;
      case "show_coin_dialog":
        BaseDialog dialog = ShareAwardDialogHelper.create(this, (ShareAwardBean) event.data);
        if (dialog != null) {
          dialog.show();
        }
        break;
      case "oral_report_show_oral_play":
        HomeworkPlayParameter data = (HomeworkPlayParameter) event.data;
        // No action callback is passed to the play screen from this page.
        HomeworkPlayActivity.start(this, data.testBankId, getHomeworkId(), data.gameId,
            data.recordId, data.deleteHomeWorkCache, null);
        break;
      default:
        break;
    }
  }
}
