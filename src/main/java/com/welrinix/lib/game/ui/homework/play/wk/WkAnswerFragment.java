/*
 * Shows each option from a view model shared with the host activity as one swipeable page. When
 * the view is created, every option is reset, and a ViewPager gets an inline adapter with one page
 * per option. Each page shows the option's title and a grid of its choices. Each grid row is bound
 * to the whole option and to the shared view model.
 */
package com.welrinix.lib.game.ui.homework.play.wk;

import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrinix.lib.core.base.DataBindingFragment;
import com.welrinix.lib.core.tool.recycler.ListBindingAdapter;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameResources;
import com.welrinix.lib.game.bean.WkOptionBean;
import com.welrinix.lib.game.databinding.ViewPagerBinding;

import java.util.List;
import java.util.Objects;

public class WkAnswerFragment extends DataBindingFragment<ViewPagerBinding> {

    @Override
    protected int getLayoutId() {
        return GameResources.GameLayouts.game_fragment_wk;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoping to the activity lets this fragment share one view model instance with the
        // activity's other screens; requireNonNull throws if the fragment is not attached.
        final WkPlayViewModel viewModel = new ViewModelProvider(Objects.requireNonNull(getActivity()))
                .get(WkPlayViewModel.class);

        final List<WkOptionBean> options = viewModel.getOptions();
        // Resetting runs every time the view is created, so choices from an earlier showing are
        // cleared before the pages are built.
        for (WkOptionBean option : options) {
            option.reset();
        }

        // The 30dp gap goes through dpToPx, which returns 0 when there is no context.
        getBinding().viewPager.setPageMargin(dpToPx(30));
        // Keeps up to four pages on each side of the current one alive, so swiping between nearby
        // questions does not re-inflate them.
        getBinding().viewPager.setOffscreenPageLimit(4);
        getBinding().viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return options.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position,
                    @NonNull Object object) {
                // The object is the page view that instantiateItem returned as its key, so the
                // cast holds.
                container.removeView((View) object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View itemView = LayoutInflater.from(container.getContext())
                        .inflate(GameResources.GameLayouts.game_item_wk_answer, container, false);

                TextView question = itemView.findViewById(GameResources.ViewIds.question);
                RecyclerView rv = itemView.findViewById(GameResources.ViewIds.rv);

                final WkOptionBean option = options.get(position);

                question.setText(option.title);
                // Image-type options use a three-column grid and the rest use two.
                rv.setLayoutManager(new GridLayoutManager(container.getContext(),
                        option.isImgType() ? 3 : 2));
                rv.setAdapter(ListBindingAdapter
                        .createAdapter(option.options,
                                GameResources.GameLayouts.game_item_wk_answer_content,
                                new ListBindingAdapter.VariableSetListener() {
                                    @Override
                                    public void onVariableSet(ViewDataBinding binding) {
                                        // Every row gets the whole option, not a single choice,
                                        // plus the shared view model.
                                        binding.setVariable(BR.option, option);
                                        binding.setVariable(BR.viewModel, viewModel);
                                    }
                                }));
                // The adapter must add the page to the container itself, and it returns the view
                // as the page key.
                container.addView(itemView);
                return itemView;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view,
                    @NonNull Object object) {
                // Matches by identity, because the page key is the view itself.
                return view == object;
            }
        });
    }

    private int dpToPx(float dp) {
        if (getContext() == null) {
            return 0;
        }
        // Adding 0.5 before the cast rounds to the nearest pixel: 30dp at density 1.5 gives 45.5,
        // which becomes 45, and at density 2.0 it gives 60.5, which becomes 60.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
