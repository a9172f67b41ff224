/*
 * Shows the worked answers for a cloze exercise by taking the first exercise's model and rendering
 * its article with each blank's result filled in. Each option exercise gives one result, in list
 * order, and the article formatter merges these into rich text. The same exercises then fill the
 * answer list. The model's parse goes to both the video and audio parse views, and only one of
 * them is kept visible with the overall analysis hint. The static ParseBean.isEnd flag is set
 * before either parse view gets its data.
 */
package com.welrinix.lib.game.detail.cloze;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.game.ClModel;
import com.welrinix.lib.game.databinding.ClDetailBinding;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;
import com.welrinix.lib.game.util.ArticleUtils;

import java.util.ArrayList;
import java.util.List;

public class ClozeDetailFragment extends PreviewFragment<ClDetailBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_cl_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the first exercise is read, so any later exercises in the arguments are not shown
        // here.
        ClModel model = getFirstExercise().getCl();
        List<ResultBean> beans = new ArrayList<>();

        // One result per blank exercise, kept in the same order as model.exercises, so the
        // formatter can pair result i with blank i of the article.
        for (OptionExerciseBean exerciseBean : model.exercises) {
            beans.add(exerciseBean.provideResult());
        }
        // The formatted string is set as rich text, not plain text, so the markup the formatter
        // builds around each filled blank is rendered.
        String val = ArticleUtils.formatArticle(model.article, beans);
        BindingAdapters.setRichText(getBinding().articleText, val);
        // 填空选项
        getBinding().clozeList.setOptionsWithAnswers(model.exercises);
        // The answer list is left enabled after its options and answers are set.
        getBinding().clozeList.setEnabled(true);
        ParseBean parse = model.parse;
        // A static flag on ParseBean, so setting it here affects every ParseBean user in the
        // process, not just this fragment.
        ParseBean.isEnd = true;
        // Both parse views get the same parse, even when it is null; the branches below then
        // decide which of them stays visible.
        getBinding().videoParse.setOptionData(model.parse);
        getBinding().audioParse.setOptionData(model.parse);
        if(model.parse != null){
            // Video wins when both video and audio are set. If video is unset and audio is null or
            // the empty string, neither branch runs, and visibility and hints stay as the layout
            // left them.
            if(!"".equals(model.parse.video) && model.parse.video != null){
                getBinding().videoParse.setVisibility(View.VISIBLE);
                getBinding().audioParse.setVisibility(View.GONE);
                ((TextView)getBinding().videoParse.findViewById(GameViewIds.hint_text)).setText("整体解析: ");
                ((TextView)getBinding().audioParse.findViewById(GameViewIds.hint_text)).setText("");
            }else if(!"".equals(model.parse.audio) && model.parse.audio != null){
                getBinding().audioParse.setVisibility(View.VISIBLE);
                getBinding().videoParse.setVisibility(View.GONE);
                ((TextView)getBinding().videoParse.findViewById(GameViewIds.hint_text)).setText("");
                ((TextView)getBinding().audioParse.findViewById(GameViewIds.hint_text)).setText("整体解析: ");
            }
        }else {
            // With no parse at all, both views are hidden and both hint labels are blanked.
            getBinding().audioParse.setVisibility(View.GONE);
            getBinding().videoParse.setVisibility(View.GONE);
            ((TextView)getBinding().videoParse.findViewById(GameViewIds.hint_text)).setText("");
            ((TextView)getBinding().audioParse.findViewById(GameViewIds.hint_text)).setText("");
        }
    }

}
