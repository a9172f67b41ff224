/*
 * Contract for a web-to-native bridge: its JavaScript name and a release hook.
 */
package com.welrinix.lib.core.web.js;

/**
 * web 和native交互的方法.
 */
public interface JsBridge2 {

  void release();

  String getInterfaceName();
}
