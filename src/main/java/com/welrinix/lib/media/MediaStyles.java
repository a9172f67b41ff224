package com.welrinix.lib.media;

/**
 * Holds one int for each style resource that callers name through this class, under the same name as
 * its R.style field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class MediaStyles {
    public static final int ToastDialogStyle = R.style.ToastDialogStyle;
}
