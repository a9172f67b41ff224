package com.welrinix.lib.media;

/**
 * Resource ids grouped by type, one nested class per type. Each field is read from the R field of
 * the same name, so it always carries the number aapt gave the resource.
 */
public final class MediaResources {

    /** R.id */
    public static final class Id {
        public static final int close = R.id.close;
        public static final int exo_error = R.id.exo_error;
        public static final int exo_loading = R.id.exo_loading;
        public static final int progress = R.id.progress;
        public static final int texture = R.id.texture;
        public static final int video = R.id.video;
    }

    /** R.styleable */
    public static final class Styleable {
        public static final int[] AudioTimeBarWithControlView = R.styleable.AudioTimeBarWithControlView;
        public static final int AudioTimeBarWithControlView_audio_controller_layout_id = R.styleable.AudioTimeBarWithControlView_audio_controller_layout_id;
        public static final int AudioTimeBarWithControlView_buffered_bar_color = R.styleable.AudioTimeBarWithControlView_buffered_bar_color;
        public static final int AudioTimeBarWithControlView_duration_bar_color = R.styleable.AudioTimeBarWithControlView_duration_bar_color;
        public static final int AudioTimeBarWithControlView_position_bar_color = R.styleable.AudioTimeBarWithControlView_position_bar_color;
        public static final int AudioTimeBarWithControlView_seek_bar_height = R.styleable.AudioTimeBarWithControlView_seek_bar_height;
        public static final int AudioTimeBarWithControlView_touch_enabled = R.styleable.AudioTimeBarWithControlView_touch_enabled;
        public static final int[] LoadingView = R.styleable.LoadingView;
        public static final int LoadingView_loading_color = R.styleable.LoadingView_loading_color;
        public static final int LoadingView_loading_height = R.styleable.LoadingView_loading_height;
        public static final int LoadingView_loading_stroke_width = R.styleable.LoadingView_loading_stroke_width;
    }

    /** R.color */
    public static final class color {
        public static final int camera_record_bottom_background_color = R.color.camera_record_bottom_background_color;
        public static final int colorAccent = R.color.colorAccent;
    }

    /** R.layout */
    public static final class layout {
        public static final int media_default_audio_controller = R.layout.media_default_audio_controller;
    }
}
