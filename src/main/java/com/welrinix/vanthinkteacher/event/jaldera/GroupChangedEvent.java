package com.welrinix.vanthinkteacher.event.jaldera;

/**
 * Posted on the RxBus when students were added to a group.
 */
public class GroupChangedEvent {
}
