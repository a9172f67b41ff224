package com.welrinix.vanthinkteacher.event.jaldera;

/**
 * Posted on the RxBus when a student was removed from a group or renamed in it.
 */
public class GroupStudentChangedEvent {
}
