/*
 * Runs a cloze exercise: an article with blanks sits above a ViewPager that holds one option page
 * per blank, and the two are kept in step in both directions. onViewCreated first rewrites the
 * model's article with its stored results, then wires the font adjuster, blank taps and page
 * changes, and last builds the pager from the cloze exercise list. Picking an option records it on
 * that exercise, fills the blank in the text, recomputes whether commit is allowed, moves to the
 * next page and stops playback. scrollToResult jumps the pager to the page of a given exercise id.
 */
package com.welrinix.lib.game.play.cloze;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.databinding.ClPlayBindingBase;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.game.play.base.PlayListener;
import com.welrinix.lib.game.util.ArticleUtils;
import com.welrinix.lib.game.widget.FontAdjust;
import com.welrinix.lib.game.widget.OptionsView;

import java.util.List;

public class ClozeFragment extends BaseGameFragment<ClPlayBindingBase> implements PlayListener {

    /**
     * Does nothing but start playback; the option listener in setupPager calls stopPlayback after
     * each choice.
     */
    public void submitAnswer() {
            startPlayback();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // With no game model the fragment returns before the super call, so no binding setup or
        // pager is built.
        if (getGameModel() == null) {
            return;
        }
        // The article is replaced by one filled with the stored results, and this happens before
        // super.onViewCreated runs.
        getGameModel().article = ArticleUtils.fillArticle(getGameModel().article, getGameModel().provideResult().results, false);
        super.onViewCreated(view, savedInstanceState);
        getBinding().setHandler(this);

        // The adjuster reports sizes in pixels, so they are applied with COMPLEX_UNIT_PX rather
        // than as sp.
        getBinding().textSizeChange.fontAdjust.setOnTextSizeChangeListener(new FontAdjust.OnTextSizeChangeListener() {
            @Override
            public void onTextSizeChanged(float newSize) {
                getBinding().contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
            }
        });

        // Tapping blank N selects page N; the check skips the call when that page is already
        // showing.
        getBinding().contentText.setOnBlankClickListener(index -> {
            if (getBinding().viewPager.getCurrentItem() != index) {
                getBinding().viewPager.setCurrentItem(index);
            }
        });

        getBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // The text's selected blank may be null, and then nothing happens; when it already
                // equals the page, reselecting and scrolling are skipped. Otherwise the scroll
                // target is the adjuster's height plus the blank's offset, e.g. 120 + 800 = 920
                // px.
                Integer currentPosition = getBinding().contentText.getCurrentPosition().getValue();
                if (currentPosition != null && currentPosition != position) {
                    getBinding().contentText.selectBlank(position);
                    getBinding().scrollView.smoothScrollTo(0, getBinding().textSizeChange.fontAdjust.getHeight() + getBinding().contentText.getBlankOffsetY(position));
                }
            }
        });

        setupPager(getExercise().getCl().exercises);
    }

    /**
     * One page per exercise is inflated on demand; the page view itself is the key object, which
     * is why isViewFromObject compares identity and destroyItem removes that same view.
     */
    public void setupPager(final List<OptionExerciseBean> exercises) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());

        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getCount() {
                return exercises.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {

                OptionExerciseBean exercise = exercises.get(position);

                View view = inflater.inflate(R.layout.game_item_cl_option, container, false);
                OptionsView optionsView = view.findViewById(GameViewIds.option);

                optionsView.setRowNum(container.getContext().getResources().getInteger(R.integer.cl_option_row_num));
                optionsView.setOptionWithChecked(exercise, position);
                // The listener's position parameter hides the page's position, so the exercise
                // updated is the index OptionsView reports.
                optionsView.setOnSelectedChangeListener(new OptionsView.OnSelectedChangeListener() {
                    @Override
                    public void onSelectedChanged(int position, String select) {
                        // The answer is written to getExercise()'s list, which is the same list
                        // onViewCreated passes into setupPager.
                        getExercise().getCl().exercises.get(position).setMine(select);
                        getBinding().contentText.fillBlank(select, position);

                        //当本页全部选了答案，开放提交按钮，否则禁止点击
                        getExercise().getCl().setCommitEnabled(getExercise().getCl().isFinish());

                        //滑到下一页
                        getBinding().viewPager.setCurrentItem(getBinding().viewPager.getCurrentItem() + 1);

                        // On the last page the target index equals the count, and ViewPager clamps
                        // it, so with 5 pages item 5 stays at 4.
                        stopPlayback();
                    }
                });

                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        };

        getBinding().viewPager.setAdapter(adapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_cl;
    }

    @Override
    public void scrollToResult(long exerciseId) {
        int index = ArticleUtils.indexOfExercise(getExercise().getCl().exercises, exerciseId);
        getBinding().viewPager.setCurrentItem(index);
    }
}
