/*
 * Sets up the Gf exercise screen. After the base setup, it picks the dictation view model when the
 * exercise's gameInfo.mode is 2 and the fill-in view model for any other mode. It then binds that
 * view model to the layout and the voice button through their shared GfViewModel type.
 */
package com.welrinix.lib.game.ui.game.play.gf;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.GfPlayBindingBase;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

public class GfFragment extends BaseGameFragment<GfPlayBindingBase> {
    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_gf;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // mode 2 is dictation
        GfViewModel viewModel = (getExercise().gameInfo.mode == 2)
                                ? createViewModel(GfDictationViewModel.class)
                                : createViewModel(GfCustomViewModel.class);

        // A null view model leaves the layout unbound.
        if (viewModel == null) {
            return;
        }
        getBinding().setViewModel(viewModel);
        bindVoiceButton(viewModel, getBinding().voiceButton);
    }

}
