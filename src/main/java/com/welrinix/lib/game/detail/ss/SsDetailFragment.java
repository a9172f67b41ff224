/*
 * Shows a fill-the-blanks exercise that uses a shared option pool. The first exercise's model
 * drives the parse panel, a list of per-blank parses and a row of lettered option views. Each
 * option is marked as chosen-right, chosen-wrong or not chosen. The article is then rendered with
 * each blank's result. The per-blank parse list is a field shared by the adapter that bindOptions
 * creates and the loop in onViewCreated that fills it.
 */
package com.welrinix.lib.game.detail.ss;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.upload.binding.BindingViewHolder;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.AnswerBean;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.game.SsModel;
import com.welrinix.lib.game.databinding.AnalysisBindingBase2;
import com.welrinix.lib.game.databinding.SsDetailBinding;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;
import com.welrinix.lib.game.util.ArticleUtils;
import com.welrinix.lib.game.widget.ChoiceItemView;

import java.util.ArrayList;
import java.util.List;

public class SsDetailFragment extends PreviewFragment<SsDetailBinding> {
    /**
     * Same list object that bindOptions hands to the parse adapter; onViewCreated fills it with
     * one entry per article option.
     */
    private final List<ParseBean> parseList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_ss_details;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SsModel ssModel = getFirstExercise().getSs();
        // Cleared so that a recreated view does not add another set of parses to the previous
        // ones.
        parseList.clear();
        // Runs before the loop below fills parseList, so the adapter is created over the list
        // while it is still empty.
        bindOptions(ssModel);
        List<ResultBean> resultBeanList = new ArrayList<>();
        // Results and parses are added in the same order, so entry i in each belongs to blank i of
        // the article.
        for( AnswerBean a : ssModel.articleOption){
            resultBeanList.add(a.provideResult());
            parseList.add(a.parse);
        }
        // The article is formatted with one result per blank and shown as rich text.
        String val = ArticleUtils.formatArticle(ssModel.article, resultBeanList);
        BindingAdapters.setRichText(getBinding().articleText, val);
    }
    
    /**
     * Shows or hides the overall parse, attaches the per-blank parse list and adds one lettered
     * option view per entry of totalOptions.
     */
    private void bindOptions(SsModel ss) {
        List<String> optionList = ss.totalOptions;
        ParseBean parse = ss.parse;
        // With no overall parse the whole container is hidden and the parse view gets no data.
        if (parse != null) {
            getBinding().parseContainer.setVisibility(View.VISIBLE);
            getBinding().parseView.setOptionData(ss.parse);
        } else {
            getBinding().parseContainer.setVisibility(View.GONE);
        }
        getBinding().parseRecycler.setAdapter(new BindingRecyclerAdapter<ParseBean, AnalysisBindingBase2>(parseList) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.game_item_ss_parse;
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<AnalysisBindingBase2> holder, int position) {
                super.onBindViewHolder(holder, position);
                ParseBean.isEnd = true;
                holder.getBinding().analysisView.setOptionData(parseList.get(position));
                // A blank without a parse hides its title and divider, but its analysis view still
                // gets the null parse.
                if(parseList.get(position) != null){
                    holder.getBinding().parseTitle.setVisibility(View.VISIBLE);
                    holder.getBinding().parseDivider.setVisibility(View.VISIBLE);
                }else {
                    holder.getBinding().parseTitle.setVisibility(View.GONE);
                    holder.getBinding().parseDivider.setVisibility(View.GONE);
                }
            }
        });
        // Each new option is added at index i, so the options keep the order of totalOptions.
        for (int i = 0; i < optionList.size(); i++) {
            ChoiceItemView choiceItemView = new ChoiceItemView(getContext());
            choiceItemView.setPadding(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10));
            // Letters start at 'A' (code 65), so index 0 is "A" and index 2 is "C".
            choiceItemView.setChar(String.valueOf((char) (65 + i)));
            System.out.println(answerState(optionList.get(i), ss));
            // Any result other than 1, 2 or 3 matches no case, and the view keeps its default
            // state.
            switch (answerState(optionList.get(i), ss)){
                case 1:// Click
                    choiceItemView.setCharState(ChoiceItemView.ChoiceState.CLICK);
                    break;
                case 2:// ERROR
                    choiceItemView.setCharState(ChoiceItemView.ChoiceState.ERROR);
                    break;
                case 3:// UNCLICK
                    choiceItemView.setCharState(ChoiceItemView.ChoiceState.UNCLICK);
                    break ;
            }
            choiceItemView.setItem(optionList.get(i));
            choiceItemView.setTag(getBinding().optionLayout.getChildCount() - 1);
            getBinding().optionLayout.addView(choiceItemView,i);
        }
    }

    // 1: chosen and right, 2: chosen and wrong, 3: not chosen
    private int answerState(String  option,SsModel ssModel){
        for (AnswerBean a : ssModel.articleOption) {
            if(TextUtils.equals(a.mine, option)){
                return a.isRight() ? 1 : 2;
            }
        }
        return 3;
    }

    /**
     * Scales by the screen density and rounds to the nearest pixel; for example, 10dp at density
     * 2.75 gives 27.5 + 0.5 = 28.0, which is 28px.
     */
    private int dpToPx(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

}
