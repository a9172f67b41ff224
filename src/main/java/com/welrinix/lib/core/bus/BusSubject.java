/*
 * Wraps one RxJava PublishSubject that multicasts each published object to current subscribers.
 */
package com.welrinix.lib.core.bus;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

class BusSubject {

  private final Subject<Object> subject = PublishSubject.create();

  void publish(Object eventType) {
    subject.onNext(eventType);
  }

  <T> Observable<T> ofType(Class<T> eventType) {
    // Passes on only instances of eventType, subclasses included, cast to T.
    return subject.ofType(eventType);
  }

}
