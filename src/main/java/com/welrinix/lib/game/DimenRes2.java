package com.welrinix.lib.game;

/**
 * Holds one int for each dimension resource that callers name through this class, under the same name as
 * its R.dimen field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class DimenRes2 {
    public static final int dp_2 = R.dimen.dp_2;
    public static final int oral_big_text_size = R.dimen.oral_big_text_size;
    public static final int oral_small_text_size = R.dimen.oral_small_text_size;
}
