package com.welrinix.lib.media;

/**
 * Holds one int for each colour resource that callers name through this class, under the same name as
 * its R.color field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class ColorResIds {
    public static final int camera_record_bottom_background_color = R.color.camera_record_bottom_background_color;
    public static final int media_audio_record_wave_line = R.color.media_audio_record_wave_line;
    public static final int media_audio_record_wave_line_not_start = R.color.media_audio_record_wave_line_not_start;
    public static final int media_audio_record_wave_shadow = R.color.media_audio_record_wave_shadow;
    public static final int media_picker_menu_color = R.color.media_picker_menu_color;
    public static final int media_picker_theme_color = R.color.media_picker_theme_color;
}
