/*
 * Callback taking a Context, an action name and an untyped data payload.
 */
package com.welrinix.lib.game;

import android.content.Context;

public interface GameActionCallback {
    void onAction(Context context, String action, Object data);
}
