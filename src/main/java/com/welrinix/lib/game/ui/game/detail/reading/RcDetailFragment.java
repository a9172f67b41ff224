package com.welrinix.lib.game.ui.game.detail.reading;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.GameFragmentRcDetailBinding;
import com.welrinix.lib.game.ui.game.preview.base.GamePreviewFragment;

/**
 * Binds the rc model to the layout and passes its exercises to rcList. Only the exercise
 * from getExercise() is shown.
 */
public class RcDetailFragment extends GamePreviewFragment<GameFragmentRcDetailBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_rc_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().setData(getExercise().getRc());
        getBinding().rcList.setOptionsWithAnswers(getExercise().getRc().exercises);
    }
}
