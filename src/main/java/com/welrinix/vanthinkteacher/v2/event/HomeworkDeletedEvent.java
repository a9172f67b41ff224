/*
 * Empty type with no fields or methods; only its class carries meaning.
 */
package com.welrinix.vanthinkteacher.v2.event;

public class HomeworkDeletedEvent {

}
