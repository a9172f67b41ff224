/*
 * Shows a swipeable pager of word-book pages whose count and page fragments come from a
 * WordBookViewModel shared at activity scope. The first page shown comes from the index passed to
 * newInstance; after that, each PagePositionEvent posted on RxBus moves the pager to that event's
 * index. The bus subscription opens in onViewCreated and is disposed in onDestroyView.
 */
package com.welrinix.lib.game.ui.wordbook;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import app.rxbus.RxBus;
import com.welrinix.lib.game.LayoutIds;
import app.game.databinding.WordBookBinding;

import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public class WordBookPageFragment extends BaseGameFragment<WordBookBinding> {
    private Disposable subscription;

    /**
     * The index is kept in the arguments bundle so it survives fragment re-creation; onViewCreated
     * reads it back under the same key.
     */
    public static WordBookPageFragment newInstance(int currentPosition) {
        WordBookPageFragment fragment = new WordBookPageFragment();
        Bundle args = new Bundle();
        args.putInt("currentPosition", currentPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.game_fragment_flashcard_list;
    }

    @Override
    public void onDestroyView() {
        if (subscription != null) {
            subscription.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so other fragments of that activity get this same view model
        // instance.
        WordBookViewModel viewModel = new ViewModelProvider(getActivity()).get(WordBookViewModel.class);
        getBinding().setViewModel(viewModel);
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        getBinding().pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return viewModel.getGroupSize();
            }

            @Override
            public Fragment getItem(int position) {
                return viewModel.createFragment(position);
            }
        });
        getBinding().pager.setCurrentItem(getArguments().getInt("currentPosition"));

        // Subscribed after the initial page is set, so a later event replaces the page chosen by
        // the argument.
        subscription = RxBus.getInstance().toObservable(PagePositionEvent.class).subscribe(new Consumer<PagePositionEvent>() {
            @Override
            public void accept(PagePositionEvent event) throws Exception {
                getBinding().pager.setCurrentItem(event.position);
            }
        });
    }
}
