package com.welrinix.vanthinkteacher.event;

/**
 * Posted through RxBus by PersonInfoPresenter after an account field or picture was saved; the
 * presenter reloads the stored account when it sees one.
 */
public class AccountUpdateEvent {
}
