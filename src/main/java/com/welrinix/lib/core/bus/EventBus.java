/*
 * Process-wide event bus built on one BusSubject: post sends objects, and toObservable subscribes
 * to them by class.
 */
package com.welrinix.lib.core.bus;

import io.reactivex.Observable;

/**
 * 事件总线
 */

public class EventBus {

  private BusSubject bus = new BusSubject();

  private EventBus() {

  }

  /**
   * The holder class defers creating the instance until the first getInstance call, and class
   * initialization creates it only once.
   */
  private static class SingletonHolder {

    static EventBus instance = new EventBus();
  }

  public static EventBus getInstance() {
    return SingletonHolder.instance;
  }

  /**
   * 向消息总线中发送消息
   */
  public void post(Object eventType) {
    bus.publish(eventType);
  }

  public <T> Observable<T> toObservable(Class<T> eventType) {
    return bus.ofType(eventType);
  }

}
