/*
 * Shows a word-ordering exercise in which words move between a grid of selectable tiles and the
 * blanks of an article. The fragment only renders and forwards taps. Tile taps reach TyljViewModel
 * through the item bindings, and blank taps call removeMineWord. A list callback on mMineWords
 * rebuilds the article's rich text whenever the placed words change. The callback is registered in
 * onViewCreated and removed in onDestroyView, and onStateStopped paints wrong blanks red.
 */
package com.welrinix.lib.game.ui.game.play.tylj;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.upload.binding.BindingViewHolder;
import com.welrinix.lib.core.tool.recycler.RefreshOnChangeCallback;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.databinding.TyljBindingBase;
import com.welrinix.lib.game.databinding.TyljItemBindingBase;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.util.ArticleUtils;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

import java.util.List;

public class TyljFragment extends BaseGameFragment<TyljBindingBase> {

    /**
     * Holds the exact callback instance that was registered, so onDestroyView can remove that same
     * instance; it is null before registration and after removal.
     */
    private RefreshOnChangeCallback mMineWordsCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_tylj;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final TyljViewModel viewModel = createViewModel(TyljViewModel.class);
        // Returning here skips registering the callback, which is why onDestroyView checks the
        // field for null.
        if (viewModel == null) {
            return;
        }
        getBinding().setViewModel(viewModel);

        mMineWordsCallback = new RefreshOnChangeCallback() {
            @Override
            public void onDataChanged() {

                // An empty blank list leaves the article unchanged.
                if (getExercise().getTylj().mMineWords.size() == 0) {
                    return;
                }

                // The rebuilt text is stored back into the model before it is pushed to the view,
                // so later rebuilds start from the latest filled text.
                getExercise().getTylj().richText = ArticleUtils.fillBlanks(
                        getExercise().getTylj().richText
                        , getExercise().getTylj().getListData());

                BindingAdapters.setRichText(getBinding().article, getExercise().getTylj().richText);
            }
        };
        getExercise().getTylj().mMineWords.addOnListChangedCallback(mMineWordsCallback);

        getBinding().article.setOnBlankClickListener(new RichUnderLineTextView.OnBlankClickListener() {
            @Override
            public void onBlankClick(int position) {
                // Tapping a blank sends its word back to the tile pool; the list callback above
                // then redraws the article.
                viewModel.removeMineWord(position);
            }
        });

        // Three columns laid out vertically, with vertical scrolling turned off so the grid never
        // scrolls on its own.
        getBinding().wordList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        getBinding().wordList.setHasFixedSize(true);

        //selectable words
        getBinding().wordList.setAdapter(new BindingRecyclerAdapter<Integer, TyljItemBindingBase>(getExercise().getTylj().mSelectableWords) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.game_item_tylj_button;
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<TyljItemBindingBase> holder, int position) {
                super.onBindViewHolder(holder, position);
                // The word TextView gets a ScrollingMovementMethod so that text longer than a tile
                // can scroll inside it.
                holder.getBinding().word.setMovementMethod(ScrollingMovementMethod.getInstance());
            }

            @Override
            protected void bindItem(TyljItemBindingBase itemBinding) {
                // Every tile binding shares the same view model, so all tiles act on one set of
                // model lists.
                itemBinding.setViewModel(viewModel);
            }
        });

        bindVoiceButton(viewModel, getBinding().voice);
    }

    @Override
    public void onDestroyView() {
        // Removal clears the field, so a second onDestroyView call, or one after an early return
        // in onViewCreated, does nothing.
        if (mMineWordsCallback != null) {
            getExercise().getTylj().mMineWords.removeOnListChangedCallback(mMineWordsCallback);
            mMineWordsCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onStateStopped() {
        // Entry i of the result list is matched to blank i; each false entry gets red text and a
        // red underline.
        List<Boolean> resultList = getExercise().getTylj().getResultList();
        for (int i = 0; i < resultList.size(); i++) {
            if (!resultList.get(i)) {
                getBinding().article.setBlankTextColor(Color.RED, i);
                getBinding().article.setUnderLineColor(Color.RED, i);
            }
        }
        // The colour setters are followed by one explicit invalidate so that the article redraws
        // with the new colours.
        getBinding().article.invalidate();
    }

}
