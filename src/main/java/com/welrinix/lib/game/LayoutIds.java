package com.welrinix.lib.game;

/**
 * Holds one int for each layout resource that callers name through this class, under the same name as
 * its R.layout field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class LayoutIds {
    public static final int game_fragment_oral = R.layout.game_fragment_oral;
}
