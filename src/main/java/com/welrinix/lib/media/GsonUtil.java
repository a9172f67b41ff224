package com.welrinix.lib.media;

/**
 * Holds one int for each dimen resource that callers name through this class, under the same name as
 * its R.dimen field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class GsonUtil {
    public static final int media_preview_item_thumbnail_size = R.dimen.media_preview_item_thumbnail_size;
}
