package com.welrinix.vanthinkteacher.event.jaldera;

/**
 * Posted on the RxBus when no class invitation is left.
 */
public class InvitationEmptyEvent {
}
