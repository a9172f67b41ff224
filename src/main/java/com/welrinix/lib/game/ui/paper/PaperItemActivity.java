/*
 * Hosts a timed exam paper: it reads the paper id, type, course id and term id from the launching
 * Intent, asks PaperItemViewModel to load the paper, and then reacts to the event types that view
 * model posts. Those events drive a ViewPager with one page per exercise plus a final answer-sheet
 * page, an animated answer-sheet overlay, and four confirmation dialogs for leaving, submitting,
 * running out of time and failed saves. When a submission succeeds, the returned report goes back
 * to the caller as JSON in the result Intent.
 */
package com.welrinix.lib.game.ui.paper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.ActivityPaperBinding;
import com.welrinix.lib.game.ui.game.play.base.GameFragmentFactory;
import com.welrinix.lib.game.ui.game.play.base.PlayListener;

public class PaperItemActivity extends DataBindingActivity<ActivityPaperBinding> {

    /**
     * Created in onCreate; all user actions and timer-driven submits go through it.
     */
    private PaperItemViewModel viewModel;

    /**
     * Each dialog is built the first time it is needed and reused after that, so its text and
     * callbacks are fixed at that first build.
     */
    private MaterialDialog backDialog;
    private MaterialDialog timeOverDialog;
    private MaterialDialog commitDialog;
    private MaterialDialog saveErrorDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_paper;
    }

    @Override
    public void onBackPressed() {
        // The view model decides what Back does: it finishes at once after a failed load,
        // otherwise it asks for the back dialog.
        viewModel.handleBack();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //rm android:support:fragments
        if (savedInstanceState != null) {
            // This runs before super.onCreate, where saved fragments would be restored, so no old
            // pager or sheet fragments come back; they are rebuilt only after the paper has loaded
            // again.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        viewModel = createViewModel(PaperItemViewModel.class);
        getBinding().setViewModel(viewModel);
        // The paper id defaults to 0 when the Intent has no paperId extra.
        viewModel.loadPaper(getPaperId(), getType(), getCourseId(), getTermId());

        // Retry reloads with the same Intent extras, which clears the error status after a failed
        // first load.
        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.loadPaper(getPaperId(), getType(), getCourseId(), getTermId());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar Up button takes the same confirm-before-leaving path as the hardware Back
        // key.
        if (id == android.R.id.home) {
            viewModel.handleBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showTimeOverDialog(Object result) {
        if (timeOverDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("答题结束");
            builder.content("时间到，已自动提交，去看看成绩吧");
            builder.cancelable(false);
            builder.positiveText("确认");
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // The report from the time-up submission is returned to the caller, because
                    // the paper has already been submitted automatically.
                    finishWithResult(result);
                }
            });
            timeOverDialog = builder.build();
        }
        // The three other dialogs are closed first, so the time-over dialog is the only one left
        // on screen.
        dismissDialogs();
        timeOverDialog.show();
    }

    private void showBackDialog() {
        // A "TYPE_PAPER" launch warns that the unfinished paper will not be saved; any other type
        // uses the second, more general message. Because backDialog is then non-null, the block
        // below is skipped.
        if (TextUtils.equals(getType(), "TYPE_PAPER")) {
            if (backDialog == null) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("提示");
                builder.content("未完成的试卷将不会保存，确定要退出吗？");
                builder.cancelable(false);
                builder.negativeText("取消");
                builder.positiveText("确认");
                builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Confirming drops the cached progress and finishes the page.
                        viewModel.exitPaper();
                    }
                });
                backDialog = builder.build();
            }
        }
        if (backDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("提示");
            builder.content("退出后将不保存做题记录，确定继续退出吗？");
            builder.cancelable(false);
            builder.negativeText("取消");
            builder.positiveText("确认");
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    viewModel.exitPaper();
                }
            });
            backDialog = builder.build();
        }
        dismissDialogs();
        backDialog.show();
    }

    private void showCommitDialog() {
        if (commitDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("确认提交");
            builder.content("仔细检查一遍吧，确认是否提交");
            builder.cancelable(false);
            builder.negativeText("取消");
            builder.positiveText("提交");
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // Submits with the course and term ids from the Intent; the outcome comes back
                    // as a rank, time-over or save-error event.
                    viewModel.submitPaper(getCourseId(), getTermId());
                }
            });
            commitDialog = builder.build();
        }
        dismissDialogs();
        commitDialog.show();
    }

    private void showSaveErrorDialog(String message) {
        if (saveErrorDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("提交失败:" + message);
            builder.content("是否重新提交");
            builder.cancelable(false);
            builder.negativeText("取消");
            builder.positiveText("重试");
            // Cancel leaves the page only when time has already run out; otherwise the user stays
            // and can keep answering.
            builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    viewModel.exitIfTimeUp();
                }
            });
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // Retry repeats the whole submission from the current answers.
                    viewModel.submitPaper(getCourseId(), getTermId());
                }
            });
            saveErrorDialog = builder.build();
        }
        dismissDialogs();
        saveErrorDialog.show();
    }

    /**
     * Keeps at most one of these dialogs on screen; timeOverDialog is not touched because it ends
     * the page.
     */
    private void dismissDialogs() {
        if (saveErrorDialog != null && saveErrorDialog.isShowing()) {
            saveErrorDialog.dismiss();
        }
        if (backDialog != null && backDialog.isShowing()) {
            backDialog.dismiss();
        }
        if (commitDialog != null && commitDialog.isShowing()) {
            commitDialog.dismiss();
        }
    }

    private void setupPager() {
        // The paper-only view is shown only for "TYPE_PAPER" launches.
        getBinding().paperOnlyView.setVisibility(TextUtils.equals(getType(), "TYPE_PAPER") ? View.VISIBLE : View.GONE);
        // Detaches any adapter from an earlier load before a new one is attached.
        getBinding().viewPager.setAdapter(null);
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override public Fragment getItem(int position) {
                // the last page is the answer sheet
                if (position == getCount() - 1) {
                    return PaperSheetFragment.newInstance();
                }
                // A page index maps straight onto the flattened exercise list, so page 3 shows
                // exercise 3 of all sections combined.
                return GameFragmentFactory.create(viewModel.getExercises().get(position).gameInfo, position);
            }

            @Override public int getCount() {
                // One extra page for the answer sheet; 12 exercises give 13 pages, with the sheet
                // at index 12.
                return viewModel.getExercises().size() + 1;
            }

            // always recreate pages when the data set changes
            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged drop every page and build it again.
                return POSITION_NONE;
            }
        };
        getBinding().viewPager.setAdapter(adapter);

    }

    private void finishWithResult(Object result) {
        Intent intent = new Intent();
        intent.putExtra("paperId", getPaperId());
        // The rank object is serialized with Gson, so the caller gets a JSON string under
        // "report".
        intent.putExtra("report", new Gson().toJson(result));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);
        // Each case handles one event type posted by PaperItemViewModel.
        switch (event.type) {
            case "paper_play_show_commit":
                showCommitDialog();
                break;
            case "paper_play_show_back":
                showBackDialog();
                break;
            case "paper_play_start_rank":
                finishWithResult(event.data);
                break;
            case "paper_play_show_exercise":
                setupPager();
                break;
            case "paper_play_show_time_over":
                showTimeOverDialog(event.data);
                break;
            case "paper_play_change_item":
                // The view model posts a boxed long here, so the cast unboxes it; any other data
                // type would throw.
                long resultId = (long) event.data;
                // Turns the result id into the page of the exercise that contains it.
                int index = viewModel.indexOfResult(resultId);
                getBinding().viewPager.setCurrentItem(index, false);
                if (getBinding().viewPager.getAdapter() == null) {
                    return;
                }
                // instantiateItem returns the fragment the adapter already holds for that page, so
                // the scroll is applied to the page now on screen.
                Object item = getBinding().viewPager.getAdapter().instantiateItem(getBinding().viewPager, index);
                if (item instanceof PlayListener) {
                    ((PlayListener) item).scrollToResult(resultId);
                }
                break;
            case "paper_play_show_sheet":
                // The tag check keeps a second answer sheet from being added;
                // commitAllowingStateLoss lets the transaction run even after the activity state
                // has been saved.
                if (getSupportFragmentManager().findFragmentByTag("answer_card") == null) {
                    getSupportFragmentManager().beginTransaction()
                            .replace(GameViewIds.answer, PaperSheetFragment.newInstance(), "answer_card")
                            .commitAllowingStateLoss();
                }
                break;
            case "paper_play_sheet_start_anim":
                // True opens the overlay and false closes it; SheetAnimator reports back to the
                // view model as its listener.
                if (event.getBoolean()) {
                    SheetAnimator.getInstance().show(getBinding().answer, viewModel);
                } else {
                    SheetAnimator.getInstance().hide(getBinding().answer, viewModel);
                }
                break;
            case "paper_play_show_save_error":
                // The error message ends up in the dialog title.
                showSaveErrorDialog(event.getString());
                break;

        }
    }

    private String getType() {
        // Compared against "TYPE_PAPER" to choose the pager layout and the back-dialog text.
        return getIntent().getStringExtra("type");
    }

    /**
     * Returns 0 when the extra is missing.
     */
    private int getPaperId() {
        return getIntent().getIntExtra("paperId", 0);
    }

    private String getCourseId() {
        return getIntent().getStringExtra("courseId");
    }

    private String getTermId() {
        return getIntent().getStringExtra("termId");
    }
}
