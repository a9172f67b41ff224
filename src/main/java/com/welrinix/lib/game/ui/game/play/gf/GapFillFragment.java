/*
 * Hosts the gap-fill exercise: after base setup it chooses a view model class by game mode, with
 * mode 2 giving the dictation model and any other mode the custom one, then binds that model to
 * the layout and connects the voice button to it.
 */
package com.welrinix.lib.game.ui.game.play.gf;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.GfPlayBindingBase;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

public class GapFillFragment extends BaseGameFragment<GfPlayBindingBase> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_gf;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 模式2为听写
        final GfViewModel viewModel = createViewModel((Class<? extends GfViewModel>) (
                getExercise().gameInfo.mode == 2 ?
                        GfDictationViewModel.class : GfCustomViewModel.class));
        // When no view model is created, the binding and the voice button are left unset.
        if (viewModel == null) return;
        getBinding().setViewModel(viewModel);

        bindVoiceButton(viewModel, getBinding().voiceButton);
    }
}
