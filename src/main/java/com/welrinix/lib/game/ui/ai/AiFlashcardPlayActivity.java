/*
 * Runs a flashcard session in a view pager whose pages the flashcard view model builds. Data loads
 * at creation and again on each retry tap. When the view model posts "flashcard_show_exercise",
 * the activity installs a fresh fragment-state adapter sized by the exercise count. Changes to the
 * view model's currentPosition property move the pager, and the screen is kept on while the window
 * is visible.
 */
package com.welrinix.lib.game.ui.ai;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.AiFlashcardPlayBindingBase;

public class AiFlashcardPlayActivity
        extends BaseAiPlayActivity<AiFlashcardPlayBindingBase> {

    @Override
    public void onViewModelPropertyChanged(int propertyId) {
        super.onViewModelPropertyChanged(propertyId);
        // Only currentPosition changes drive the pager, and the early return avoids setting the
        // item the pager already shows.
        if (propertyId == BR.currentPosition) {
            int position = getViewModel().getCurrentPosition();
            if (position == getBinding().viewPager.getCurrentItem()) {
                return;
            }
            getBinding().viewPager.setCurrentItem(position);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_ai_flashcard;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Removing the saved fragment state stops the fragment manager from restoring old
            // pages, so the pages are rebuilt from freshly loaded data.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);

        //screen always on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getBinding().setViewModel(getViewModel());
        statusLayout.setOnRetryClickListener(v -> {
            loadData();
        });

        loadData();
    }

    @Override
    protected void handleEvent(@NonNull MessageEvent event) {
        super.handleEvent(event);

        switch (event.type) {
            case "flashcard_show_exercise":
                // Detaching the old adapter first makes the pager drop its current pages before
                // the new adapter, possibly with a different count, is attached.
                getBinding().viewPager.setAdapter(null);
                FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public int getCount() {
                        return getViewModel().getExerciseCount();
                    }

                    @NonNull
                    @Override
                    public Object instantiateItem(@NonNull ViewGroup container, int position) {
                        return super.instantiateItem(container, position);
                    }

                    @Override
                    public Fragment getItem(int position) {
                        // Each page comes from the view model, so the adapter holds no exercise
                        // data of its own.
                        return getViewModel().createFragment(position);
                    }
                };
                getBinding().viewPager.setAdapter(adapter);
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    protected AiFlashcardPlayViewModel getViewModel() {
        return createViewModel(AiFlashcardPlayViewModel.class);
    }
}
