/*
 * A PublishSubject passes posted events only to observers already subscribed, and ofType drops
 * events that are not instances of the requested class.
 */
package com.welrinix.lib.core.event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

class RxEventBus {
    private final Subject<Object> subject = PublishSubject.create();

    void post(Object event) {
        subject.onNext(event);
    }

    <T> Observable<T> observeType(Class<T> type) {
        return subject.ofType(type);
    }
}
