/*
 * Provides static post and observe pairs for three event types on the shared EventBus instance.
 * Screens can therefore pass a position, an enable flag or a bare refresh signal without holding
 * references to each other. Each post wraps its value in a new event object, and each observe asks
 * the bus for events of that class.
 */
package com.welrinix.lib.game.util;

import com.welrinix.lib.core.event.EventBus;

import io.reactivex.Observable;

public class GameEvents {

    public static void postPosition(long position) {
        EventBus.getInstance().post(new PositionEvent(position));
    }

    public static Observable<PositionEvent> observePosition() {
        return EventBus.getInstance().observe(PositionEvent.class);
    }

    public static Observable<RefreshEvent> observeRefresh() {
        return EventBus.getInstance().observe(RefreshEvent.class);
    }

    public static void postRefresh() {
        EventBus.getInstance().post(new RefreshEvent());
    }

    public static void postFlag(boolean enable) {
        EventBus.getInstance().post(new FlagEvent(enable));
    }

    public static Observable<FlagEvent> observeFlag() {
        return EventBus.getInstance().observe(FlagEvent.class);
    }

    public static class PositionEvent {
        public long position;

        public PositionEvent(long position) {
            this.position = position;
        }
    }

    public static class FlagEvent {
        public boolean enable;

        public FlagEvent(boolean enable) {
            this.enable = enable;
        }
    }

    /**
     * Carries no data; only the arrival of the event matters.
     */
    public static class RefreshEvent {

    }
}
