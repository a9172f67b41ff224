/*
 * Shows a word flashcard with its example sentences in a pager. The fragment gets a view model
 * from an overridable factory, binds it to the layout and voice button, then installs an adapter
 * that reads the current exercise's word each time a page is built. Page one uses one layout; page
 * two exists only with two or more examples and lists every example after the first. Both pages
 * bind the same word and view model.
 */
package com.welrinix.lib.game.ui.game.play.card.study.word;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.databinding.FlashcardWordItemTwoBinding;
import com.welrinix.lib.game.databinding.FlashcardWordBinding2;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

import java.util.List;

public class FlashcardStudyWordFragment extends BaseGameFragment<FlashcardWordBinding2> {

    private FlashcardStudyWordViewModel wordViewModel;

    /**
     * Subclasses override this to supply another view model type; onViewCreated calls it once and
     * keeps the result.
     */
    protected FlashcardStudyWordViewModel getViewModel() {
        return createViewModel(FlashcardStudyWordViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_flashcard_word_study;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wordViewModel = getViewModel();
        if (wordViewModel == null) {
            return;
        }

        getBinding().setViewModel(wordViewModel);

        bindVoiceButton(wordViewModel, getBinding().voice);
        // The adapter is set after the view model is stored, because every page it builds binds
        // wordViewModel.
        getBinding().viewPager.setAdapter(new WordPagerAdapter());
    }

    class WordPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // One example gives one page; three examples give two pages, the second listing
            // examples two and three.
            return getExercise().getFcWord().exampleSentence.size() > 1 ? 2 : 1;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FCWordModel item = getExercise().getFcWord();
            List sentenceList = item.exampleSentence;

            // Inflated with no parent and not attached, so the page root is added to the container
            // by hand below.
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(container.getContext()),
                    position == 0 ? R.layout.game_item_flashcard_word_study_one : R.layout.game_item_flashcard_word_study_two,
                    null, false);

            binding.setVariable(BR.fcWord, item);
            binding.setVariable(BR.viewModel, wordViewModel);
            container.addView(binding.getRoot());

            // the second page lists the remaining example sentences
            if (position == 1 && binding instanceof FlashcardWordItemTwoBinding) {
                FlashcardWordItemTwoBinding itemTwoBinding = (FlashcardWordItemTwoBinding) binding;

                itemTwoBinding.recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
                // subList(1, size) skips the first example; with four examples the list shows
                // indexes 1 to 3.
                itemTwoBinding.recyclerView.setAdapter(BindingRecyclerAdapter.create(sentenceList.subList(1, sentenceList.size()),
                        R.layout.game_include_flash_card_study_sentence,
                        sentenceBinding -> {
                            sentenceBinding.setVariable(BR.fcWord, item);
                            sentenceBinding.setVariable(BR.viewModel, wordViewModel);
                        }));
            }

            // The root view is the page key that isViewFromObject compares by identity and
            // destroyItem removes.
            return binding.getRoot();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

}
