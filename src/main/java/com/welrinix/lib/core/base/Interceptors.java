/*
 * Holds one static ActivityInterceptor shared across the process, read through getInterceptor.
 */
package com.welrinix.lib.core.base;

/**
 * 在startActivity之前拦截
 */

public class Interceptors {

  private static ActivityInterceptor interceptor;

  public static ActivityInterceptor getInterceptor() {
    return interceptor;
  }
}
