package com.welrinix.lib.media;

/**
 * Holds one int for each styleable resource that callers name through this class, under the same name as
 * its R.styleable field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class Styleables {
    public static final int[] AudioPlayView = R.styleable.AudioPlayView;
    public static final int AudioPlayView_user_control = R.styleable.AudioPlayView_user_control;
}
