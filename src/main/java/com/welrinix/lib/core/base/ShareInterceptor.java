/*
 * Single-method hook that receives a Context and an Intent and returns a boolean.
 */
package com.welrinix.lib.core.base;

import android.content.Context;
import android.content.Intent;

public interface ShareInterceptor {
    public boolean handleIntent(Context context, Intent intent);
}
