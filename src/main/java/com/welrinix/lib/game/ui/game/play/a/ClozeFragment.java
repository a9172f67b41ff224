/*
 * Runs a cloze exercise. The article is first filled with the stored results. A text view of
 * blanks is then kept in step with a ViewPager that shows one options page per blank. Clicking a
 * blank turns the pager, and turning the pager selects and scrolls to that blank. Picking an
 * option records the choice on the exercise, fills the blank, updates whether commit is allowed
 * and moves to the next page.
 */
package com.welrinix.lib.game.ui.game.play.a;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrinix.lib.game.GameResources;
import com.welrinix.lib.game.databinding.ClozeBinding;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.helper.ExerciseUtils;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.game.play.base.GameCallback;
import com.welrinix.lib.game.widget.FontAdjust;
import com.welrinix.lib.game.widget.OptionsView;

import java.util.List;

public class ClozeFragment extends BaseGameFragment<ClozeBinding> implements GameCallback {
    @Override
    protected int getLayoutId() {
        return GameResources.GameLayouts.game_fragment_cl;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without a game model the method returns before super.onViewCreated, so no binding,
        // listeners or pages are set up.
        if (getGameModel() == null) {
            return;
        }
        // The article is rewritten with the stored results before super.onViewCreated runs, with
        // false passed as the last argument.
        getGameModel().article = ExerciseUtils.fillBlankResults(getGameModel().article, getGameModel().provideResult().results, false);

        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);

        getBinding().fontAdjustLayout.fontAdjust.setOnTextSizeChangeListener(new FontAdjust.OnTextSizeChangeListener() {
            @Override
            public void onTextSizeChanged(float newSize) {
                // Font sizes arrive in pixels, so the cloze text size is set with COMPLEX_UNIT_PX
                // rather than the default unit.
                getBinding().clozeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
            }
        });

        getBinding().clozeView.setOnBlankClickListener(this::setCurrentPage);

        getBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Integer pos = getBinding().clozeView.getCurrentPosition().getValue();
                // Skipping pages whose blank is already selected keeps the blank-click and
                // page-change listeners from driving each other again.
                if (pos != null && pos != position) {
                    getBinding().clozeView.selectBlank(position);
                    // The scroll target is the font control's height plus the blank's offset, so a
                    // 120 px control and a blank at 640 scroll to y 760.
                    getBinding().scrollView.smoothScrollTo(0, getBinding().fontAdjustLayout.fontAdjust.getHeight() + getBinding().clozeView.getBlankOffset(position));
                }
            }
        });
        showOptions(getExercise().getCl().exercises);
    }

    private void setCurrentPage(int position) {
        // Only a different item is set, so clicking the blank of the page already shown causes no
        // page change.
        if (getBinding().viewPager.getCurrentItem() != position) {
            getBinding().viewPager.setCurrentItem(position);
        }
    }


    public void showOptions(List<OptionExerciseBean> options) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Each page is built on demand from the list passed in. instantiateItem returns the page
        // view itself, which is why isViewFromObject compares by identity and destroyItem casts
        // the key back to a View.
        PagerAdapter adapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return options.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);   // 删除指定 View
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                final OptionExerciseBean item = options.get(position);
                View view = inflater.inflate(GameResources.GameLayouts.game_item_cl_option, container, false);
                OptionsView optionsView = (OptionsView) view.findViewById(GameResources.ViewIds.option);
                // The number of option rows comes from an integer resource.
                optionsView.setRowNum(container.getContext().getResources().getInteger(GameResources.DimenRes.cl_option_row_num));
                optionsView.setOptionWithChecked(item, position);
                optionsView.setOnSelectedChangeListener(new OptionsView.OnSelectedChangeListener() {
                    @Override
                    public void onSelectedChanged(int position, String choiceId) {
                        // The listener's own position shadows the page position. The choice is
                        // written to the exercise list at that index, and commit is enabled only
                        // while isFinish returns true.
                        getExercise().getCl().exercises.get(position).setMine(choiceId);
                        getBinding().clozeView.fillBlank(choiceId, position);
                        getExercise().getCl().setCommitEnabled(getExercise().getCl().isFinish());
                        // On the last page the requested index is past the end, and ViewPager
                        // clamps it, so the pager stays where it is.
                        getBinding().viewPager.setCurrentItem(getBinding().viewPager.getCurrentItem() + 1);
                        stopPlayback();
                    }
                });

                container.addView(view);//必须addView，才能生成view的绘制模型，才能绘制上去。
                return view;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };
        getBinding().viewPager.setAdapter(adapter);
    }

    public void nextPage() {
        startPlayback();
    }

    @Override
    public void onPositionChanged(int position) {
        // The incoming value is passed as an option id, and its index in the exercise list chooses
        // the page.
        position = ExerciseUtils.indexOfOptionById(getExercise().getCl().exercises, position);
        getBinding().viewPager.setCurrentItem(position);
    }
}
