/*
 * Holds one shared ShareInterceptor in a static field, read through a static getter.
 */
package com.welrinix.lib.core.base;

public class InterceptorHolder {
    private static ShareInterceptor interceptor;

    public static ShareInterceptor getInterceptor() {
        return interceptor;
    }
}
