/*
 * Process-wide event bus. One eagerly created instance wraps a PublishSubject, post pushes any
 * object into it, and observeType filters the stream by class. Subscribers get only the events
 * posted after they subscribe.
 */
package com.welrinix.vanthinkteacher.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxBus {

    private static RxBus instance = new RxBus();

    public static RxBus getInstance() {
        return instance;
    }

    private RxBus() {

    }

    private final io.reactivex.subjects.Subject subject = PublishSubject.create();

    public void post(Object object) {
        subject.onNext(object);
    }

    public <T> Observable<T> observeType(Class<T> eventType) {
        return subject.ofType(eventType);
    }
}
