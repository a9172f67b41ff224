/*
 * Process-wide publish/subscribe point: post pushes any object to current subscribers, and observe
 * narrows that stream to one class.
 */
package com.welrinix.lib.core.event;

import io.reactivex.Observable;

public class EventBus {

    private RxEventBus bus = new RxEventBus();

    public void post(Object event) {
        bus.post(event);
    }

    private EventBus() {

    }

    public <T> Observable<T> observe(Class<T> type) {
        return bus.observeType(type);
    }

    public static EventBus getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE when getInstance first touches this class.
     */
    private static class InstanceHolder {
        static EventBus INSTANCE = new EventBus();
    }

}
