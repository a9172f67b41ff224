/*
 * An object exposed to page JavaScript under getJsInterfaceName and released when its JsWebView
 * detaches.
 */
package com.welrinix.vanthinkteacher.v2.js;

public interface JsNativeInterface {
    String getJsInterfaceName();

    void release();
}
