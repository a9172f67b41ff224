/*
 * Runs a flashcard homework. It reads the testbank, homework and record ids from the intent and
 * asks the view model to load the homework. Each time the view model posts the show event, it
 * builds a new fragment pager. The pager and the view model stay in step through the current index
 * property, and the finished property swaps a report fragment into the report view. Back and the
 * home button both go through one exit check that either closes the activity stack or asks for
 * confirmation.
 */
package com.welrinix.lib.game.ui.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.ActivityFlashcardBinding;
import com.welrinix.lib.game.ui.homework.report.FlashcardReportFragment;

public class FlashcardPlayActivity extends DataBindingActivity<ActivityFlashcardBinding> {

    /**
     * Built on the first back press that needs it and reused for later ones.
     */
    private MaterialDialog dialog;
    private FlashcardPlayViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_flashcard;
    }

    private int getRecordId() {
        // Falls back to 0 when the extra is absent; the value is only passed on to the report
        // fragment.
        return getIntent().getIntExtra("key_record_id", 0);
    }

    private String getHomeworkId() {
        return getIntent().getStringExtra("key_homework_id");
    }

    private String getTestbankId() {
        return getIntent().getStringExtra("key_testbank_id");
    }

    @Override
    public void onBackPressed() {
        // While the pager is hidden, back finishes this activity and those below it with the same
        // affinity, without asking. While it is visible, the user must confirm because the attempt
        // is not saved.
        if (getBinding().viewPager.getVisibility() == View.GONE) {
            finishAffinity();
        } else {
            showExitDialog();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Fragments are not restored from the saved state
        if (savedInstanceState != null) {
            // This must run before super.onCreate, which is where the fragment manager reads that
            // key. The pager fragments are created again from the view model once the homework
            // loads.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        // The screen stays on for the whole session so it does not sleep between cards.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        viewModel = createViewModel(FlashcardPlayViewModel.class);
        getBinding().setViewModel(viewModel);
        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A retry repeats the first load with the same intent extras.
                viewModel.loadHomework(getTestbankId(), getHomeworkId());
            }
        });
        viewModel.loadHomework(getTestbankId(), getHomeworkId());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showExitDialog() {
        if (dialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("提示");
            builder.content("退出后将不保存做题记录,确定继续退出吗");
            // Touching outside the dialog does not dismiss it, so only the two buttons close it,
            // and only the positive one finishes the activity.
            builder.cancelable(false);
            builder.negativeText("取消");
            builder.positiveText("确认");
            builder.onPositive((materialDialog, action) -> finish());
            dialog = builder.build();
        }
        dialog.show();
    }

    /**
     * The record id travels with the intent only so the report fragment can receive it once the
     * run finishes.
     */
    public static void start(Context context, String testbankId, String homeworkId, int recordId) {
        Intent intent = new Intent(context, FlashcardPlayActivity.class);
        intent.putExtra("key_testbank_id", testbankId);
        intent.putExtra("key_record_id", recordId);
        intent.putExtra("key_homework_id", homeworkId);
        context.startActivity(intent);
    }

    @Override
    public void onViewModelPropertyChanged(int propertyId) {
        super.onViewModelPropertyChanged(propertyId);

        if (propertyId == BR.currentIndex) {
            // When the index change came from the pager itself (a page selection fed back through
            // the view model), the pager already shows that page, so setting it again is skipped.
            if (viewModel.getCurrentIndex() == getBinding().viewPager.getCurrentItem()) {
                return;
            }
            getBinding().viewPager.setCurrentItem(viewModel.getCurrentIndex());
        } else if (propertyId == BR.finished) {
            // commitAllowingStateLoss lets the report be shown even if the activity state has
            // already been saved, instead of throwing.
            getSupportFragmentManager().beginTransaction()
                    .replace(GameViewIds.report, FlashcardReportFragment.newInstance(getHomeworkId(), getRecordId()))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);

        switch (event.type) {
            case "flashcard_show_exercise":
                // Detaching the old adapter first means every show event, sent after the first
                // load and on every restart, gets a fresh adapter sized to the current visible
                // list.
                getBinding().viewPager.setAdapter(null);

                FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public int getCount() {
                        // The count comes from the visible list, so after a starred-only restart
                        // the pager only holds starred cards.
                        return viewModel.getCount();
                    }

                    @Override
                    public Fragment getItem(int position) {
                        // The view model maps the pager position to the exercise's index in the
                        // full homework before building the fragment.
                        return viewModel.createFragment(position);
                    }

                    @NonNull
                    @Override
                    public Object instantiateItem(@NonNull ViewGroup container, int position) {
                        return super.instantiateItem(container, position);
                    }
                };
                getBinding().viewPager.setAdapter(adapter);
                break;
            default:
                break;
        }
    }
}
