package com.welrinix.vanthinkteacher.event.jaldera;

/**
 * Posted on the RxBus when a class's members or groups changed; the members screen reloads on it.
 */
public class ClassRefreshEvent {
}
