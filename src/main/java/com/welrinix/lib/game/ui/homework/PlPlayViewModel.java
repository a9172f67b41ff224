/*
 * Runs the pl play session on HomeworkPlayViewModel. It stamps the start time once and overrides
 * both lifecycle hooks with empty bodies.
 */
package com.welrinix.lib.game.ui.homework;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.welrinix.lib.core.event.EventBus;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.ui.game.play.pl.PlPlayStateEvent;
import com.welrinix.lib.game.util.TickTimer;

import io.reactivex.functions.Consumer;

/**
 * Spend time follows PlPlayStateEvent rather than the screen lifecycle. Playing reports time, and
 * anything else stops TickTimer.
 */
public class PlPlayViewModel extends HomeworkPlayViewModel {
    public PlPlayViewModel() {
        // Registered with addDisposable, so the subscription lives as long as the view model's
        // disposables.
        addDisposable(EventBus.getInstance().observe(PlPlayStateEvent.class).subscribe(new Consumer<PlPlayStateEvent>() {
            @Override
            public void accept(PlPlayStateEvent playStateEvent) {
                if (playStateEvent.playing) {
                    reportSpendTime();
                } else {
                    TickTimer.getInstance().stop();
                }
            }
        }));
    }

    @Override
    protected void startTimer() {
        // A start time of 0 means not yet set, so later calls keep the first stamp; TickTimer is
        // not started here.
        HomeworkItemBean.HomeworkInfo homeworkInfo = getHomeworkItem().homeworkInfo;
        if (homeworkInfo.startTime == 0) {
            homeworkInfo.startTime = System.currentTimeMillis();
        }
    }

    /**
     * These empty overrides replace the base behavior for resume and pause.
     */
    @Override
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    @Override
    public void onPause() {
    }
}
