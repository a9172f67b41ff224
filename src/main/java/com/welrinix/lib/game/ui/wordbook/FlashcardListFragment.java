/*
 * Shows a run of consecutive flashcard exercises in a ViewPager whose page count and page
 * fragments come from the activity-scoped WordBookViewModel. The first page shown comes from the
 * "currentPosition" argument set by newInstance. Later page changes arrive as PageEvent posts on
 * the EventBus, which the fragment listens to while its view exists and disposes in onDestroyView.
 */
package com.welrinix.lib.game.ui.wordbook;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.welrinix.lib.core.event.EventBus;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.GameFragmentFlashcardListBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FlashcardListFragment extends BaseGameFragment<GameFragmentFlashcardListBinding> {

    private Disposable subscription;

    /**
     * The index stored here is relative to the flashcard group's first card, not to the whole
     * exercise list; for example, breakIndex 7 with groupStart 5 gives 2.
     */
    public static FlashcardListFragment newInstance(int currentPosition) {
        FlashcardListFragment flashcardListFragment = new FlashcardListFragment();

        Bundle args = new Bundle();
        args.putInt("currentPosition", currentPosition);
        flashcardListFragment.setArguments(args);

        return flashcardListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_flashcard_list;
    }

    @Override
    public void onDestroyView() {
        // subscription is null only if onViewCreated never ran; disposing it stops PageEvents from
        // touching a binding that is being torn down.
        if (null != subscription) {
            subscription.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to the activity makes this the same view model instance that posted this
        // fragment and that holds groupStart and groupSize.
        final WordBookViewModel viewModel = new ViewModelProvider(getActivity()).get(WordBookViewModel.class);
        getBinding().setViewModel(viewModel);

        // The child fragment manager is used because the pages are nested in this fragment;
        // getCount reads groupSize, which is set before this fragment is posted.
        FragmentStatePagerAdapter statePagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                // 获取数量
                return viewModel.getGroupSize();
            }

            @Override
            public Fragment getItem(int position) {
                // position is relative to the group; the view model adds groupStart to reach the
                // exercise list index.
                return viewModel.getFragment(position);
            }
        };
        getBinding().viewPager.setAdapter(statePagerAdapter);
        // This must follow setAdapter, otherwise the pager has no pages to move to.
        getBinding().viewPager.setCurrentItem(getArguments().getInt("currentPosition"));

        // PageEvent.position is already relative to groupStart, as posted by the view model when
        // the next card in the same group becomes current.
        subscription = EventBus.getInstance().observe(PageEvent.class).subscribe(new Consumer<PageEvent>() {
            @Override
            public void accept(PageEvent pageEvent) throws Exception {
                getBinding().viewPager.setCurrentItem(pageEvent.position);
            }
        });
    }
}
