/*
 * Shows the report for one answered paper item. start serializes the sheet to JSON in the
 * launching intent, and onCreate parses it back, injects a presenter and asks it to load the
 * report. The presenter later calls showPaper with the converted test. showPaper fills the action
 * bar title, the sheet name with an optional badge, the score line and the accuracy menu title,
 * and adds the report fragment only on a fresh launch; playAudio starts AudioService once per
 * path.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.result;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.paper.PaperSheetBean;
import com.welrinix.vanthinkteacher.library.span.BadgeSpan;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperTestBean;
import com.welrinix.vanthinkteacher.v2.ui.game.AudioService;
import com.welrinix.vanthinkteacher.v2.ui.game.factory.ReportFragmentFactory;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

public class PaperItemReportActivity extends BaseActivity implements PaperItemReportContract.View2 {

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_score)
    TextView mScore;

    @BindDrawable(R.drawable.shape_game_type)
    Drawable mTypeDrawable;

    private MenuItem reportMenuItem;

    PaperItemReportPresenter presenter;

    /**
     * The sheet travels as a JSON string under the key sheetBean, which onCreate reads back, so
     * the key must match on both sides.
     */
    public static void start(Context context, PaperSheetBean sheetBean) {
        Intent intent = new Intent(context, PaperItemReportActivity.class);
        String sheetBeanJson = new Gson().toJson(sheetBean);
        intent.putExtra("sheetBean", sheetBeanJson);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String sheetBeanJson = getIntent().getStringExtra("sheetBean");
        PaperSheetBean sheetBean = new Gson().fromJson(sheetBeanJson, PaperSheetBean.class);
        // savedInstanceState is null only on a fresh launch, so firstLoad is false after
        // recreation. In that case the fragment manager restores the earlier report fragment and
        // showPaper must not add a second one. If the extra is missing, Gson yields null and
        // SheetBeanFactory throws during inject.
        DaggerPaperItemReportComponent.builder()
                .appComponent(getAppComponent())
                .module(new PaperItemReportModule(this, sheetBean, savedInstanceState == null))
                .build()
                .inject(this);

        presenter.loadReport();

        // Retry reruns the whole load through start, which calls loadReport again and shows the
        // loading state anew.
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.start();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_first_accuracy, menu);
        reportMenuItem = menu.findItem(R.id.first_report);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paper_item_detail;
    }

    @Override
    public void playAudio(String audioPath) {
        Intent intent = new Intent(this, AudioService.class);
        intent.putExtra("audio_path", audioPath);
        startService(intent);
    }


    @Override
    public void showPaper(PaperTestBean paperTest, PaperSheetBean sheetBean, boolean firstLoad) {
        String[] titles = getResources().getStringArray(R.array.exercises);
        // gameId is 1-based against the exercises string array, so gameId 1 picks titles[0].
        getSupportActionBar().setTitle(titles[paperTest.gameId - 1]);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sheetBean.name);
        if (!sheetBean.game.isBaseLevel()) {
            String typeName = this.getString(R.string.strengthen_type);
            spannableStringBuilder.append(typeName);
            // The badge covers only the appended label: with a name of 6 chars and a label of n
            // chars, the span runs from 6 to 6+n.
            spannableStringBuilder.setSpan(new BadgeSpan(mTypeDrawable, -1),
                    spannableStringBuilder.length() - typeName.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mTitle.setText(spannableStringBuilder);
        // isAbMode 1 shows correct answers over the item count, e.g. acquiredScore 8 and itemCount
        // 10 give 答对8题/共10题; any other value shows points earned over the total score.
        mScore.setText(sheetBean.isAbMode == 1 ?
                "答对" + sheetBean.acquiredScore + "题/共" + sheetBean.itemCount + "题" :
                "得分" + sheetBean.acquiredScore + "分/共" + sheetBean.score + "分");

        reportMenuItem.setTitle(getString(R.string.first_accuracy, sheetBean.rightCount, sheetBean.itemCount));

        // reuse the sheet's answered exercises when it belongs to this test
        if (TextUtils.equals(sheetBean.id, paperTest.id)) {
            // TextUtils.equals also treats two null ids as equal, so the sheet's exercises replace
            // the converted list in that case too.
            paperTest.exercises = sheetBean.exercises;
        }

        // The fragment is built from paperTest after the exercises swap above, so it sees the
        // sheet's answered exercises when the ids matched.
        if (firstLoad) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.detail, ReportFragmentFactory.create(paperTest))
                    .commit();
        }

    }

    /**
     * Left empty because the presenter arrives through PaperItemReportInjector during inject, not
     * through this callback.
     */
    @Override
    public void setPresenter(PaperItemReportContract.Presenter presenter) {

    }
}
