/*
 * Shows a hint screen with two buttons; both end by calling the base fragment's next(), and only
 * the positive button first sets the game's Other object's isCancel flag to true.
 */
package com.welrinix.lib.game.ui.game.play.other;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.R;
import app.game.databinding.OtherModelBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

public class PracticeHintFragment extends BaseGameFragment<OtherModelBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_wordbook_error_practice_hint;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before next() so any code that next() reaches already sees it;
                // the negative button leaves the flag at whatever value it held before.
                getGame().getOther().isCancel = true;
                next();
            }
        });

        getBinding().negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }
}
