/*
 * Shows one game report screen. The launch helpers put ids into the intent, and onCreate builds
 * the component from those extras so a GameReportPresenter is injected. The presenter's load then
 * calls back into showReport and playAudio. showReport attaches a detail fragment when asked, then
 * fills or hides the header block with the title, author name, mode, item count and date. The
 * status layout's retry button repeats the same request.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.fragment.WebFragment;
import com.welrinix.vanthinkteacher.library.span.BadgeSpan;
import com.welrinix.vanthinkteacher.utils.PracticeModeUtils;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;
import com.welrinix.vanthinkteacher.v2.ui.game.AudioService;
import com.welrinix.vanthinkteacher.v2.ui.game.factory.DetailFragmentFactory;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

public class GameReportActivity extends BaseActivity implements GameReportContract.View2 {

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.info)
    TextView mInfo;
    @BindView(R.id.ll_info)
    LinearLayout mLlInfo;

    @BindDrawable(R.drawable.shape_game_type)
    Drawable mTypeDrawable;

    GameReportPresenter presenter;

    /**
     * The hide_head extra is not set here, so the header is hidden only by a WebFragment detail or
     * a missing account.
     */
    public static void start(Context context, String id, int homeworkId, int classId, String examId) {
        Intent starter = new Intent(context, GameReportActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("homeworkId", homeworkId);
        starter.putExtra("classId", classId);
        starter.putExtra("examId", examId);
        context.startActivity(starter);
    }

    /**
     * 隐藏单测顶栏
     */
    public static void startWithHiddenHead(Context context, String id, boolean hideHead) {
        // Only id and hide_head are set, so onCreate reads homeworkId and classId as -1 and examId
        // as null, which the module turns into an empty string.
        Intent starter = new Intent(context, GameReportActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("hide_head", hideHead);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The last module argument is true only on a fresh start with no saved state. It comes
        // back to showReport as showDetail, so the detail fragment is added once, and after
        // recreation the fragment manager's restored copy is not duplicated.
        GameReportComponentImpl.builder()
                .setAppComponent(getAppComponent())
                .setModule(new GameReportModule(this,
                        getIntent().getStringExtra("id"),
                        getIntent().getIntExtra("homeworkId", -1),
                        getIntent().getIntExtra("classId", -1),
                        getIntent().getStringExtra("examId"),
                        savedInstanceState == null))
                .build().inject(this);

        // mStatusLayout is used right after super.onCreate, so the views must already be bound by
        // then.
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.reload();
            }
        });

        presenter.loadReport();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_report;
    }

    @Override
    public void setPresenter(GameReportContract.Presenter presenter) {

    }

    @Override
    public void playAudio(String audio) {
        // Each call starts AudioService with one path, so a word list starts the service once per
        // word.
        Intent intent = new Intent(this, AudioService.class);
        intent.putExtra("audio_path", audio);
        startService(intent);
    }

    @Override
    public void showReport(GameReportBean reportBean, boolean showDetail) {
        // With hide_head the header is hidden, but the title and info below are still filled in.
        if (getIntent().getBooleanExtra("hide_head", false)) {
            mLlInfo.setVisibility(View.GONE);
        }

        if (showDetail) {
            Fragment fragment = DetailFragmentFactory.create(this, reportBean);
            // A WebFragment detail also hides the header block.
            if (fragment instanceof WebFragment) {
                mLlInfo.setVisibility(View.GONE);
            }
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.detail, fragment)
                    .commit();
        }

        // Without an author account the header is hidden and the title, info and name are not
        // filled.
        if (reportBean.testbank.account == null) {
            mLlInfo.setVisibility(View.GONE);
            return;
        }

        // For a level that is not a base level the strengthen label is appended, and a white badge
        // span covers only that appended text. For example, a 6-character name with a 2-character
        // label gives a span from 6 to 8.
        SpannableStringBuilder title = new SpannableStringBuilder(reportBean.name);
        if (!reportBean.testbank.game.isBaseLevel()) {
            String strengthen = getString(R.string.strengthen_type);
            title.append(strengthen);
            title.setSpan(new BadgeSpan(mTypeDrawable, Color.WHITE), title.length() - strengthen.length(), title.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mTitle.setText(title);

        String modeStr = PracticeModeUtils.getPracticeModeName(reportBean.gameId, reportBean.gameTypeId, reportBean.gameMode);

        // Only a non-empty mode gets four trailing spaces, so an empty mode leaves no leading gap.
        if (!TextUtils.isEmpty(modeStr)) {
            modeStr += "    ";
        }
        // updatedAt keeps only the text before its first space, and the item count sits between
        // the fixed count labels.
        mInfo.setText(modeStr + "共" + reportBean.testbank.itemCount + "题    " + reportBean.testbank.updatedAt.split(" ")[0]);

        mName.setText(reportBean.testbank.account.nickName);
    }
}
