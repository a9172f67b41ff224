package com.welrinix.lib.media;

/**
 * Holds the binding variable ids under the names the camera bindings read, each copied from the
 * BR field of the same spelling.
 */
public final class BindingIds {
    public static final int _all = BR._all;
    public static final int capturing = BR.capturing;
    public static final int mode = BR.mode;
    public static final int paths = BR.paths;
    public static final int previewing = BR.previewing;

    private BindingIds() {
    }
}
