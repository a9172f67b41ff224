/*
 * Hook that receives a Context and Intent and returns a boolean result.
 */
package com.welrinix.lib.core.base;

import android.content.Context;
import android.content.Intent;

public interface ActivityInterceptor {
  boolean intercept(Context context, Intent intent);
}
