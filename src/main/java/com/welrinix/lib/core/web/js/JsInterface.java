/*
 * Contract for bridge objects: a name string plus a teardown hook, which NativeJsInterface
 * implements.
 */
package com.welrinix.lib.core.web.js;

public interface JsInterface {

    String getName();

    void onDestroy();

}
