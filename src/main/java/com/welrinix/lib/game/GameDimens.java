package com.welrinix.lib.game;

/**
 * Holds one int for each dimension resource that callers name through this class, under the same name as
 * its R.dimen field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class GameDimens {
    public static final int dp_10 = R.dimen.dp_10;
}
