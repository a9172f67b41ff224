package com.welrinix.lib.game;

/**
 * Holds one int for each integer resource that callers name through this class, under the same name as
 * its R.integer field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class IntegerRes2 {
    public static final int cl_option_row_num = R.integer.cl_option_row_num;
}
