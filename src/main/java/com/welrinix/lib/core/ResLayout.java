package com.welrinix.lib.core;

import com.welrinix.vanthinkteacher.R;

/**
 * Holds one int for each layout resource that callers name through this class, under the same name as
 * its R.layout field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class ResLayout {
    public static final int core_activity_picture = R.layout.core_activity_picture;
    public static final int core_activity_share = R.layout.core_activity_share;
    public static final int core_activity_status_error_img = R.layout.core_activity_status_error_img;
    public static final int fragment_base_web = R.layout.fragment_base_web;
}
