package com.welrinix.vanthinkteacher.event;

/**
 * Posted through RxBus by BindPhonePresenterImpl once the bound phone number has been changed.
 */
public class AccountChangedEvent {
}
