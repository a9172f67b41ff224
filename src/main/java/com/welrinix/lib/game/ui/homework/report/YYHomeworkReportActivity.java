/*
 * Report screen for a finished YY homework run. onCreate wires the list and view model and asks
 * the view model to submit the report. The view model then drives the screen through events
 * handled in handleEvent: ranking rows, class names for the spinner, a reward dialog and the start
 * of a replay. The replay button goes through the base class permission check. startPlay hands
 * control back to the view model, which posts the event that opens the play activity. start sends
 * the oral game ids to a separate report activity.
 */
package com.welrinix.lib.game.ui.homework.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.widget.SpaceItemDecoration;
import com.welrinix.lib.game.GameMenuIds;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.TestbankBean;
import com.welrinix.lib.game.bean.base.ShareAwardBean;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.HomeworkPlayParameter;
import com.welrinix.lib.game.bean.homework.ReportBean;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.databinding.YYHomeworkReportBinding;
import com.welrinix.lib.game.ui.game.detail.yy.YYHomeWorkDetailActivity;
import com.welrinix.lib.game.ui.game.yy.YYHomeworkPlayActivity;
import com.welrinix.lib.game.ui.homework.report.yy.YYOralReportActivity;
import com.welrinix.lib.game.widget.dialog.BaseDialog;
import com.welrinix.lib.game.widget.dialog.ShareAwardDialogHelper;

public class YYHomeworkReportActivity extends BaseHomeworkReportActivity<YYHomeworkReportBinding> {
    /**
     * Created in onCreate; getHomework and startPlay both read it, and the base class first calls
     * getHomework from onResume, which runs after onCreate.
     */
    private YYHomeworkReportViewModel viewModel;

    private int getRecordId() {
        // Record id from the launching intent, or 0 when the extra is missing.
        return getIntent().getIntExtra("key_record_id", 0);
    }

    private String getHomeworkId() {
        return getIntent().getStringExtra("key_homework_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.yy_game_activity_homework_report;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(this));

        viewModel = createViewModel(YYHomeworkReportViewModel.class);
        getBinding().setViewModel(viewModel);
        // Retry resubmits with the intent ids; once a report has arrived, submitReport only
        // refreshes the local exercise state and skips the upload.
        statusLayout.setOnRetryClickListener(v -> viewModel.submitReport(getHomeworkId(), getRecordId()));
        // The replay type is decided at click time from the view model, so it reflects the
        // exercises left after submitReport removed the correct ones.
        getBinding().llDspTvLeft.setOnClickListener(v -> setPlayType(viewModel.isWrongReplay() ? ReportPlayType.WRONG_PLAY : ReportPlayType.REPLAY));
        viewModel.submitReport(getHomeworkId(), getRecordId());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(GameMenuIds.game_menu_homework_report, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The detail menu item opens the detail screen and still passes the item on to super.
        if (item.getItemId() == GameViewIds.detail) {
            YYHomeWorkDetailActivity.start(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public HomeworkItemBean getHomework() {
        HomeworkItemBean homeworkItemBean = new HomeworkItemBean();
        homeworkItemBean.testbank = new TestbankBean();
        homeworkItemBean.testbank.id = viewModel.getExerciseList().getTestbank().getId();
        return homeworkItemBean;
    }

    @Override
    protected void startPlay() {
        viewModel.startHomeworkPlay();
    }

    public static void start(Context context, String homeworkId, int recordId, int gameId) {
        // Oral-type games (OR, FR and LR ids) use YYOralReportActivity; every other game id opens
        // this activity.
        if (gameId == GameConstant.OR.ID
                || gameId == GameConstant.FR.ID
                || gameId == GameConstant.LR.ID
        ) {
            YYOralReportActivity.start(context, homeworkId, recordId);
        } else {
            // Extras go under the keys that getHomeworkId and getRecordId read back.
            Intent intent = new Intent(context, YYHomeworkReportActivity.class);
            intent.putExtra("key_homework_id", homeworkId);
            intent.putExtra("key_record_id", recordId);
            context.startActivity(intent);
        }
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);
        switch (event.type) {
            // The homework id comes from this activity's intent, while the test bank, game, record
            // id and cache flag come from the view model's payload.
            case "homework_report_show_homework_play":
                HomeworkPlayParameter data = (HomeworkPlayParameter) event.data;
                YYHomeworkPlayActivity.start(this, getHomeworkId(), data.testBankId, data.gameId,
                        data.recordId, data.deleteHomeWorkCache, null);
                break;
            // A fresh adapter replaces the old one each time the view model posts rank rows for a
            // class.
            case "homework_report_show_class":
                getBinding().recyclerView.setAdapter(BindingRecyclerAdapter.create(event.getList(ReportBean.ClassBean.RankBean.class),
                        R.layout.game_item_homework_report_ranking));
                break;
            case "homework_report_show_rank":
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                        R.layout.game_item_report_rank_spinner,
                        event.getList(String.class));
                getBinding().spinner.setAdapter(adapter);
                break;
            case "yy_show_coin_dialog":
                // The helper may return null, in which case no dialog is shown.
                BaseDialog dialog = ShareAwardDialogHelper.create(this, (ShareAwardBean) event.data);
                if (dialog != null) {
                    dialog.show();
                }
                break;
        }
    }
}
