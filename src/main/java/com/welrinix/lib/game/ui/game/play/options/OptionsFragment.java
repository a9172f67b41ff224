/*
 * Shows a single-choice question from the exercise's Sq model in an options view without index
 * labels. A selection stores the chosen value as the answer, enables commit and sets the state to
 * 3. onIdle redraws the plain options, and onFinished redraws them with answers only when the
 * model shows commit. Shared AudioPlayer playback is stopped on pause and before
 * stopAudioAndFinish restarts playback.
 */
package com.welrinix.lib.game.ui.game.play.options;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.welrinix.lib.game.GameResources;
import com.welrinix.lib.game.databinding.OptionsBinding2;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.media.audio.AudioPlayer;

public class OptionsFragment extends BaseGameFragment<OptionsBinding2> {
    @Override
    protected int getLayoutId() {
        return GameResources.GameLayouts.game_fragment_sq;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Checked after super, so base setup still runs without a model and only the bindings
        // below are skipped.
        if (getGameModel() == null) return;
        getBinding().setFragment(this);
        getBinding().optionsView.setShowIndex(false);
        getBinding().optionsView.setOption(getExercise().getSq().getOptionBean());
        // Any selection, including a change of answer, enables commit again.
        getBinding().optionsView.setOnSelectedChangeListener(
                (pos, s) -> {
                    getExercise().getSq().getOptionBean().setMine(s);
                    // 更新 "提交" 状态
                    getExercise().getSq().setCommitEnabled(true);
                    getExercise().getSq().setState(3);
                }
        );
    }

    @Override
    public void onIdle() {
        getBinding().optionsView.setOption(getExercise().getSq().getOptionBean());
    }

    @Override
    public void onFinished() {
        if (getExercise().getSq().isShowCommit()) {
            getBinding().optionsView.setOptionWithAnswer(getExercise().getSq().getOptionBean());
        }
    }

    public void stopAudioAndFinish() {
        AudioPlayer.getInstance().stop();
        startPlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops shared audio whenever the fragment leaves the foreground, after the base pause
        // handling.
        AudioPlayer.getInstance().stop();
    }
}
