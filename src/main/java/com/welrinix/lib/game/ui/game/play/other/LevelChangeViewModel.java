/*
 * Sends the player's level decision to GameRepository.changeLevelStatus with the current game
 * model id, showing progress while it runs. On success it posts "listening_start_listening" and
 * closes the page; on failure it shows the error message and stays open. The click handlers pick
 * an action from the other model: over-fulfil is checked before level up, and if neither holds
 * they do nothing.
 */
package com.welrinix.lib.game.ui.game.play.other;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.game.StringIds;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;

import io.reactivex.disposables.Disposable;

public class LevelChangeViewModel extends BaseGameViewModel {

    public void submitLevelChange(String type) {
        showProgress();
        GameRepository.getInstance().changeLevelStatus(type, getExercise().getGameModel().id)
                .subscribe(new SimpleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with the base view model, so it can be
                        // disposed together with its other subscriptions.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object result) {
                        hideProgress();
                        postEvent("listening_start_listening");
                        finishPage();
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideProgress();
                        showHint(e.getMessage());
                    }
                });
    }

    public void onShareClick() {
        if (getExercise().getOther().isOverFulfil()) {
            submitLevelChange("repeat");
        } else if (getExercise().getOther().isLevelUp()) {
            // The title is written into the exercise's own share object before that object is
            // passed to share.
            getExercise().getOther().share.activityTitle = ResourceUtils.getString(StringIds.daily_listening_share);
            share(getExercise().getOther().share);
        }
    }

    public void onContinueClick() {
        if (getExercise().getOther().isOverFulfil()) {
            finishPage();
        } else if (getExercise().getOther().isLevelUp()) {
            submitLevelChange("up");
        }
    }
}
