package com.welrinix.vanthinkteacher.event.jaldera;

/**
 * Posted on the RxBus when a class invitation was accepted.
 */
public class InvitationAcceptedEvent {
}
