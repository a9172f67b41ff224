/*
 * Contract for objects handed to page script under a name, with a teardown step.
 */
package com.welrinix.vanthinkteacher.v2.js;

public interface NamedJsInterface {

    String getName();

    void release();
}
