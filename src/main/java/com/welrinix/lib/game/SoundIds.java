package com.welrinix.lib.game;

/**
 * Holds one int for each raw sound resource that callers name through this class, under the same name as
 * its R.raw field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class SoundIds {
    public static final int yy_oral_send = R.raw.yy_oral_send;
}
