package com.welrinix.lib.core.bus;

import b.a.j.c_2;
import b.a.l;

class BusSubject {

  /**
   * One subject is shared by publish and ofType, so every posted event reaches the same stream.
   */
  private final c_2<Object> subject = b.a.j.a_2.a();

  void publish(Object eventType) {
    subject.onNext(eventType);
  }

  <T> l<T> ofType(Class<T> eventType) {
    return subject.ofType(eventType);
  }

}
