/*
 * A bridge object supplies its interface name and frees what it holds in release.
 */
package com.welrinix.vanthinkteacher.v2.js;

public interface JsBridge {

    String provideInterfaceName();

    void release();

}
