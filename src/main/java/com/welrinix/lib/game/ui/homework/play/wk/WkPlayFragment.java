/*
 * Shows the current options of an activity-scoped view model as swipeable pages, one option per
 * page. The fragment first calls reset on each option, then gives the list and view model to a
 * pager adapter. Each page shows the option's title above a grid of its entries. A binder sets the
 * page's option and the shared view model on every grid row.
 */
package com.welrinix.lib.game.ui.homework.play.wk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.binding.adapter.BindingRecyclerAdapter;
import app.ids.BindingVariables;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.game.databinding.PagerBindingBase;

import com.welrinix.lib.core.base.DataBindingFragment;
import com.welrinix.lib.game.bean.WkOptionBean;

import java.util.List;
import java.util.Objects;

public class WkPlayFragment extends DataBindingFragment<PagerBindingBase> {

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel. For example, 30 dp at density 1.5 gives 45.5, which becomes 45. It returns 0 when the
     * fragment has no context.
     */
    private int dpToPx(float dp) {
        if (getContext() == null) {
            return 0;
        }
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.game_fragment_wk;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoping to the activity lets other screens of the same activity share this view model.
        // requireNonNull throws if the fragment is detached.
        WkPlayViewModel viewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(WkPlayViewModel.class);

        List<WkOptionBean> options = viewModel.getCurrentOptions();
        // Reset runs before the adapter is built, so every page is created from options that have
        // just been reset.
        for (WkOptionBean option : options) {
            option.reset();
        }
        getBinding().viewPager.setPageMargin(dpToPx(30));
        // Up to four pages on each side of the current one stay instantiated, so their grids are
        // not rebuilt when swiping nearby.
        getBinding().viewPager.setOffscreenPageLimit(4);
        getBinding().viewPager.setAdapter(new WkAnswerPagerAdapter(options, viewModel));
    }

    static class WkAnswerPagerAdapter extends PagerAdapter {

        /**
         * This is a raw list, and instantiateItem casts each element to WkOptionBean.
         */
        final List options;
        final WkPlayViewModel viewModel;

        WkAnswerPagerAdapter(List options, WkPlayViewModel viewModel) {
            this.options = options;
            this.viewModel = viewModel;
        }

        @Override
        public int getCount() {
            return options.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // The key object is the page view itself, because instantiateItem returns the view it
            // inflates.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The view is inflated with attachToRoot set to false because it is added to the
            // container explicitly further down.
            View view = LayoutInflater.from(container.getContext()).inflate(LayoutIds.game_item_wk_answer, container, false);

            TextView question = view.findViewById(ViewIds.question);
            RecyclerView rv = view.findViewById(ViewIds.rv);

            WkOptionBean option = (WkOptionBean) options.get(position);
            question.setText(option.title);

            // An image option puts all its entries in one row, one column each; other options use
            // two columns. An image option with no entries gets a span count of 1, since
            // GridLayoutManager rejects 0.
            rv.setLayoutManager(new GridLayoutManager(container.getContext(), option.isImgType() ? Math.max(1, option.options.size()) : 2));
            rv.setAdapter(BindingRecyclerAdapter.ofLayoutWithBinder(option.options, LayoutIds.game_item_wk_answer_content, new WkAnswerBinder(this, option)));

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the view that instantiateItem returned as the key.
            container.removeView((View) object);
        }
    }

    /**
     * bind receives only the binding, so every row of one page gets the same option and view
     * model.
     */
    static class WkAnswerBinder implements BindingRecyclerAdapter.ItemBinder {

        final WkAnswerPagerAdapter pagerAdapter;
        final WkOptionBean option;

        public WkAnswerBinder(WkAnswerPagerAdapter pagerAdapter, WkOptionBean option) {
            this.pagerAdapter = pagerAdapter;
            this.option = option;
        }

        @Override
        public void bind(ViewDataBinding binding) {
            binding.setVariable(BindingVariables.option, option);
            binding.setVariable(BindingVariables.viewModel, pagerAdapter.viewModel);
        }
    }
}
