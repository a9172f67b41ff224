/*
 * Hosts picture-choice sub-questions in a ViewPager, with one SpItemFragment page for each entry
 * of SpModel.exercises. Each sub-question is registered with getViewModelCallback, and a change
 * reported as BR.mine starts SpViewModel.startAutoAdvance. An "sp_next" event is turned into a
 * single page step: it disables commit and copies the pager's new index into the view model's
 * currentPage.
 */
package com.welrinix.lib.game.ui.game.play.tyxt;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.game.SpModel;
import com.welrinix.lib.game.databinding.SpBindingBase;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

public class SpFragment extends BaseGameFragment<SpBindingBase> {

    private SpViewModel viewModel;

    @Override
    public void onViewModelPropertyChanged(int propertyId) {
        super.onViewModelPropertyChanged(propertyId);
        // Only BR.mine changes start the auto-advance timer; other properties are passed to the
        // base handling alone.
        if (propertyId == BR.mine) {
            viewModel.startAutoAdvance();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_sp;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = createViewModel(SpViewModel.class);
        if (viewModel == null) {
            return;
        }
        getBinding().setViewModel(viewModel);

        for (OptionExerciseBean optionExerciseBean : getGameModel().exercises) {
            optionExerciseBean.addOnPropertyChangedCallback(getViewModelCallback());
        }

        // Plays the clip for currentPage, which is 0 when the view model is new.
        viewModel.playCurrentAudio();

        bindVoiceButton(viewModel, getBinding().voiceButton);

        // The pager restores none of its own saved state, so the current item comes from this
        // setup rather than from a saved instance.
        getBinding().pager.setSaveEnabled(false);
        getBinding().pager.setEnableScolled(false);

        FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                // A null exercise list yields zero pages instead of an exception.
                return getGameModel().exercises == null ? 0 : getGameModel().exercises.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Each page receives the exercise id and its own index, which it reads back as its
                // sub position.
                return SpItemFragment.newInstance(getExerciseId(), position);
            }
        };

        // The view model receives scroll and selection callbacks, which update currentPage and the
        // show-commit flag.
        getBinding().pager.addOnPageChangeListener(viewModel);
        getBinding().pager.setAdapter(pagerAdapter);
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);
        if (TextUtils.equals(event.type, "sp_next")) {
            // Commit is turned off for the new page; SpItemFragment turns it back on when an image
            // is tapped.
            getExercise().getSp().setCommitEnabled(false);
            getBinding().pager.setCurrentItem(getBinding().pager.getCurrentItem() + 1);
            // Read back from the pager after the move, because ViewPager clamps the index; on the
            // last page currentPage therefore stays unchanged.
            viewModel.currentPage = getBinding().pager.getCurrentItem();
        }
    }

    @Override
    protected SpModel getGameModel() {
        return getExercise().getSp();
    }
}
