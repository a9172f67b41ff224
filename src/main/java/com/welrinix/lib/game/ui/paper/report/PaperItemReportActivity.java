/*
 * Shows the report for one paper sheet. start serializes the sheet to JSON in the intent, and
 * onCreate parses it back and asks PaperItemReportViewModel to load the matching homework. The
 * view model answers with a "paper_item_report_show_detail" event whose data is a detail fragment,
 * and handleEvent puts that fragment into the detail container. The practice button opens a
 * confirmation dialog that can launch HomeworkPlayActivity for the same sheet.
 */
package com.welrinix.lib.game.ui.paper.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.google.gson.Gson;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.paper.PaperSheetBean;
import com.welrinix.lib.game.databinding.ReportItemBindingBase;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;

public class PaperItemReportActivity extends DataBindingActivity<ReportItemBindingBase> {
    /**
     * The sheet travels as a Gson JSON string under "sheetBean", so its fields must survive a Gson
     * round trip. No "showInfo" extra is put here, so launches through this method keep the
     * default and show the info block.
     */
    public static void start(Context context, PaperSheetBean sheetBean) {
        Intent intent = new Intent(context, PaperItemReportActivity.class);
        intent.putExtra("sheetBean", new Gson().toJson(sheetBean));
        context.startActivity(intent);
    }

    /**
     * Set in onCreate before any listener can fire, because the retry listener and the practice
     * dialog both read it later.
     */
    private PaperSheetBean sheetBean;

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_paper_item_report;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //默认展示info
        boolean showInfo = getIntent().getBooleanExtra("showInfo", true);
        // The info block and the practice button always share one visibility, so hiding the info
        // also removes the way into practice.
        getBinding().infoLayout.setVisibility(showInfo ? View.VISIBLE : View.GONE);
        getBinding().practiceButton.setVisibility(showInfo ? View.VISIBLE : View.GONE);

        final PaperItemReportViewModel viewModel = createViewModel(PaperItemReportViewModel.class);
        getBinding().setViewModel(viewModel);

        // Parsed before the first loadReport call, because the view model reads the sheet's id,
        // gameInfo and exercises.
        sheetBean = new Gson().fromJson(getIntent().getStringExtra("sheetBean"), PaperSheetBean.class);
        // Retry reloads with the sheet already parsed; the intent is not read again.
        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.loadReport(sheetBean);
            }
        });
        viewModel.loadReport(sheetBean);

        getBinding().practiceButton.setOnClickListener(v -> showRetryDialog());
    }

    private void showRetryDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("再练一次？");
        builder.content("再练一次不会刷新成绩噢！");
        builder.cancelable(false);
        builder.negativeText("不练了");
        builder.positiveText("继续练习");
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // The dialog cannot be dismissed by tapping outside it, so the user must pick a
                // button; only the positive one relaunches play, with this sheet's id and gameId.
                HomeworkPlayActivity.start(PaperItemReportActivity.this, sheetBean.id, "0", sheetBean.gameId, 0, true, null);
            }
        });
        builder.build().show();
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);
        if (TextUtils.equals(event.type, "paper_item_report_show_detail")) {
            // commitAllowingStateLoss lets the swap happen even if the response arrives after
            // state was saved. The cast expects event data to be a Fragment, which
            // PaperItemReportViewModel posts.
            getSupportFragmentManager().beginTransaction().replace(GameViewIds.detail, (Fragment) event.data).commitAllowingStateLoss();
        }
    }
}
