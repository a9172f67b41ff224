/*
 * Sets up the Dt exercise screen: after the base setup it creates a DtViewModel and binds it to
 * the layout and the voice button. Beyond this binding the fragment adds no behaviour of its own.
 */
package com.welrinix.lib.game.ui.game.play.dc;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.AbstractGameDtBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

public class DtFragment extends BaseGameFragment<AbstractGameDtBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_dt;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DtViewModel viewModel = createViewModel(DtViewModel.class);

        // A null view model leaves the layout unbound.
        if (viewModel == null) {
            return;
        }

        getBinding().setViewModel(viewModel);
        bindVoiceButton(viewModel, getBinding().voiceButton);


    }
}
