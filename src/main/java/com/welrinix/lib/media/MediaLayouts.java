package com.welrinix.lib.media;

/**
 * Holds one int for each layout resource that callers name through this class, under the same name as
 * its R.layout field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class MediaLayouts {
    public static final int media_activity_audio_record = R.layout.media_activity_audio_record;
    public static final int media_activity_camera = R.layout.media_activity_camera;
    public static final int media_activity_crop_media = R.layout.media_activity_crop_media;
    public static final int media_activity_crop_video = R.layout.media_activity_crop_video;
    public static final int media_activity_image_select = R.layout.media_activity_image_select;
    public static final int media_activity_media_picker_preview = R.layout.media_activity_media_picker_preview;
    public static final int media_activity_photo = R.layout.media_activity_photo;
    public static final int media_activity_photo_list = R.layout.media_activity_photo_list;
    public static final int media_fragment_crop_video = R.layout.media_fragment_crop_video;
    public static final int media_fragment_image_crop = R.layout.media_fragment_image_crop;
    public static final int media_item_folder = R.layout.media_item_folder;
    public static final int media_item_media = R.layout.media_item_media;
    public static final int media_item_preview = R.layout.media_item_preview;
    public static final int media_item_preview_thumbnail = R.layout.media_item_preview_thumbnail;
    public static final int media_loading = R.layout.media_loading;
}
