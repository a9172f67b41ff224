/*
 * Shows the worked answers for a reading exercise. It binds the first exercise's reading model to
 * the layout and fills the answer list with its exercises. It then passes the shared parse to both
 * the audio and video parse views and keeps at most one visible with the overall analysis hint.
 * Video takes priority when it is non-empty; with no parse, both views are hidden and the hints
 * are cleared.
 */
package com.welrinix.lib.game.detail.reading;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.databinding.GameFragmentRcDetailBinding;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;

public class ReadingDetailFragment extends PreviewFragment<GameFragmentRcDetailBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_rc_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first exercise's reading model is bound; the later calls read the same model
        // again through getFirstExercise().
        getBinding().setData(getFirstExercise().getRc());

        ParseBean parse = getFirstExercise().getRc().parse;
        // This static flag is set before the parse views get their data.
        ParseBean.isEnd = true;
        getBinding().rcList.setOptionsWithAnswers(getFirstExercise().getRc().exercises);
        getBinding().audioParse.setOptionData(getFirstExercise().getRc().parse);
        getBinding().videoParse.setOptionData(getFirstExercise().getRc().parse);
        if(getFirstExercise().getRc().parse != null){
            // Video is shown when it is non-null and non-empty; audio is only checked in the else
            // branch.
            if(getFirstExercise().getRc().parse.video != null && !"".equals(getFirstExercise().getRc().parse.video)){
                ((TextView)getBinding().videoParse.findViewById(GameViewIds.hint_text)).setText("整体解析: ");
                ((TextView)getBinding().audioParse.findViewById(GameViewIds.hint_text)).setText("");
                getBinding().videoParse.setVisibility(View.VISIBLE);
                getBinding().audioParse.setVisibility(View.GONE);
            }else if(!"".equals(getFirstExercise().getRc().parse.audio)){
                ((TextView)getBinding().videoParse.findViewById(GameViewIds.hint_text)).setText("");
                ((TextView)getBinding().audioParse.findViewById(GameViewIds.hint_text)).setText("整体解析: ");
                getBinding().audioParse.setVisibility(View.VISIBLE);
                getBinding().videoParse.setVisibility(View.GONE);
            }
        }else {
            ((TextView)getBinding().videoParse.findViewById(GameViewIds.hint_text)).setText("");
            ((TextView)getBinding().audioParse.findViewById(GameViewIds.hint_text)).setText("");
            // No parse: both views are hidden and both hint labels above are cleared.
            getBinding().audioParse.setVisibility(View.GONE);
            getBinding().videoParse.setVisibility(View.GONE);
        }
    }
}
