/*
 * Shows word-book flashcards in a pager whose pages and page count both come from the
 * activity-scoped WordBookViewModel. It opens at the position passed through newInstance. While
 * the view exists, it listens on the event bus for SwitchPosition events and moves the pager to
 * each event's position.
 */
package com.welrinix.lib.game.ui.wordbook;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.View;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.welrinix.lib.core.bus.EventBus;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.GameFragmentFlashcardListBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

public class WordBookFlashcardFragment extends BaseGameFragment<GameFragmentFlashcardListBinding> {

    private Disposable disposable;

    /**
     * onViewCreated reads "currentPosition" from getArguments(), so the fragment has to be created
     * through this factory for that read to find a bundle.
     */
    public static WordBookFlashcardFragment newInstance(int currentPosition) {
        WordBookFlashcardFragment fragment = new WordBookFlashcardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("currentPosition", currentPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_flashcard_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is keyed on the activity, so fragments in the same activity get this same
        // ViewModel instance.
        final WordBookViewModel viewModel = new ViewModelProvider(getActivity()).get(WordBookViewModel.class);
        getBinding().setViewModel(viewModel);

        // Using the child fragment manager makes the page fragments belong to this fragment.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return viewModel.getFragment(position);
            }

            @Override
            public int getCount() {
                return viewModel.getGroupSize();
            }
        };

        getBinding().viewPager.setAdapter(adapter);
        // Set after the adapter so the page exists; for example, 3 opens the fourth card.
        getBinding().viewPager.setCurrentItem(getArguments().getInt("currentPosition"));

        disposable = EventBus.getInstance()
                .toObservable(SwitchPosition.class)
                .subscribe(new Consumer<SwitchPosition>() {
                    @Override
                    public void accept(SwitchPosition switchPosition) throws Exception {
                        getBinding().viewPager.setCurrentItem(switchPosition.position);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposing stops bus events from reaching the binding after the view is gone.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }
}
