package com.welrinix.lib.game;

/**
 * Holds one int for each keyboard layout (R.xml) that callers name through this class, under the same name as
 * its R.xml field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class KeyboardXml {
    public static final int keyboard_abc = R.xml.keyboard_abc;
    public static final int keyboard_abc_land = R.xml.keyboard_abc_land;
}
