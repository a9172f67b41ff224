package com.welrinix.lib.game.util;

import android.content.Context;

import com.welrinix.lib.game.GameActionCallback;

/**
 * Hands the game screens' outward actions ("action_modify_grade", "action_wordbook_rank",
 * "action_vip_hint" ...) to the host app, which registers one callback for them. With no callback
 * registered the actions are off and do nothing.
 */
public class GameActionHelper {

    private static GameActionCallback callback;

    public static void setCallback(GameActionCallback actionCallback) {
        callback = actionCallback;
    }

    public static boolean isActionEnabled(String action) {
        return callback != null;
    }

    public static void performAction(Context context, String action) {
        if (callback != null) {
            callback.onAction(context, action, null);
        }
    }
}
