/*
 * Hosts the hangman screen: once the base fragment has built the view, it creates an HmViewModel
 * and binds it to the layout's keyboard binding, which routes key presses to it.
 */
package com.welrinix.lib.game.ui.game.play.hm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.HmKeyboardBindingBase;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

/**
 * Hangman / 猜词
 */

public class HmFragment extends BaseGameFragment<HmKeyboardBindingBase> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_hm;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HmViewModel hmViewModel = createViewModel(HmViewModel.class);
        // createViewModel can return null, and then the binding is left without a view model.
        if (hmViewModel == null) {
            return;
        }
        getBinding().setViewModel(hmViewModel);
    }
}
