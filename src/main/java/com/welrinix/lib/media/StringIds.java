/*
 * Holds a flat table of int identifiers, one public static final field per named string, for other
 * code to pass wherever a string is looked up by number. The class has no methods and no mutable
 * state, so callers simply read a field. Most fields get their number in the declaration. Five
 * media_picker fields are declared blank and filled by the static block, which runs when the class
 * is initialized.
 */
package com.welrinix.lib.media;

/**
 * use for get string value
 */
public final class StringIds {
    /**
     * Fields from here through abc_toolbar_collapse_description take consecutive values,
     * 2131820544 up to 2131820570, so these 27 names map one-to-one onto a contiguous run. Every
     * value in the class is distinct, and a new entry should keep it that way.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The run breaks here: app_name is 2131820593, 23 above the previous field. From now on the
     * values keep rising with the alphabetical order of the names, but in steps of varying size.
     */
    public static final int app_name = 2131820593;
    public static final int appbar_scrolling_view_behavior = 2131820594;
    public static final int bottom_sheet_behavior = 2131820601;
    public static final int character_counter_content_description = 2131820610;
    public static final int character_counter_pattern = 2131820612;
    /**
     * The exo_ names span 2131820727 to 2131820758 with no gap, 32 fields in a row, so any value
     * here can be checked against its neighbours when editing.
     */
    public static final int exo_controls_fastforward_description = 2131820727;
    public static final int exo_controls_fullscreen_description = 2131820728;
    public static final int exo_controls_next_description = 2131820729;
    public static final int exo_controls_pause_description = 2131820730;
    public static final int exo_controls_play_description = 2131820731;
    public static final int exo_controls_previous_description = 2131820732;
    public static final int exo_controls_repeat_all_description = 2131820733;
    public static final int exo_controls_repeat_off_description = 2131820734;
    public static final int exo_controls_repeat_one_description = 2131820735;
    public static final int exo_controls_rewind_description = 2131820736;
    public static final int exo_controls_shuffle_description = 2131820737;
    public static final int exo_controls_stop_description = 2131820738;
    public static final int exo_download_completed = 2131820739;
    public static final int exo_download_description = 2131820740;
    public static final int exo_download_downloading = 2131820741;
    public static final int exo_download_failed = 2131820742;
    public static final int exo_download_notification_channel_name = 2131820743;
    public static final int exo_download_removing = 2131820744;
    public static final int exo_item_list = 2131820745;
    public static final int exo_track_bitrate = 2131820746;
    public static final int exo_track_mono = 2131820747;
    public static final int exo_track_resolution = 2131820748;
    public static final int exo_track_selection_auto = 2131820749;
    public static final int exo_track_selection_none = 2131820750;
    public static final int exo_track_selection_title_audio = 2131820751;
    public static final int exo_track_selection_title_text = 2131820752;
    public static final int exo_track_selection_title_video = 2131820753;
    public static final int exo_track_stereo = 2131820754;
    public static final int exo_track_surround = 2131820755;
    public static final int exo_track_surround_5_point_1 = 2131820756;
    public static final int exo_track_surround_7_point_1 = 2131820757;
    public static final int exo_track_unknown = 2131820758;
    public static final int fab_transformation_scrim_behavior = 2131820760;
    public static final int fab_transformation_sheet_behavior = 2131820761;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820799;
    /**
     * This field has no value in its declaration, like the four other blank media_picker fields
     * below. That makes it not a compile-time constant: use sites read it at run time instead of
     * having the number copied in, and it cannot serve as a case label in a switch.
     */
    public static final int media_picker_image_num;
    /**
     * This is the only media_picker field given its number inline. 2131820849 sits between the
     * static block's 2131820848 and 2131820850, so the six media_picker values form one
     * consecutive run even though they are set in two places.
     */
    public static final int media_picker_limit_size_hint = 2131820849;
    public static final int media_picker_max_num_hint;
    public static final int media_picker_min_num_hint;
    public static final int media_picker_preview;
    public static final int media_picker_send;
    /**
     * The values jump again here, to 2131820866 and then 2131820935. Each remaining field is set
     * directly in its declaration.
     */
    public static final int mtrl_chip_close_icon_content_description = 2131820866;
    public static final int password_toggle_content_description = 2131820935;
    public static final int path_password_eye = 2131820936;
    public static final int path_password_eye_mask_strike_through = 2131820937;
    public static final int path_password_eye_mask_visible = 2131820938;
    public static final int path_password_strike_through = 2131820939;
    public static final int search_menu_title = 2131820994;
    public static final int status_bar_notification_info_overflow = 2131821032;
    /**
     * The eight ucrop_ fields run consecutively from 2131821067 to 2131821074 and close the table.
     */
    public static final int ucrop_crop = 2131821067;
    public static final int ucrop_error_input_data_is_absent = 2131821068;
    public static final int ucrop_label_edit_photo = 2131821069;
    public static final int ucrop_label_original = 2131821070;
    public static final int ucrop_menu_crop = 2131821071;
    public static final int ucrop_mutate_exception_hint = 2131821072;
    public static final int ucrop_rotate = 2131821073;
    public static final int ucrop_scale = 2131821074;

    static {
        // Each blank final above must be assigned exactly once, and only in this block. Dropping
        // one of these lines, or assigning a field a second time, makes the class fail to compile.
        // Static initializers run in textual order, so these assignments follow every inline
        // initializer above.
        media_picker_image_num = 2131820848;
        media_picker_max_num_hint = 2131820850;
        media_picker_min_num_hint = 2131820851;
        media_picker_preview = 2131820852;
        // media_picker_send gets 2131820853, the last of the run that begins with
        // media_picker_image_num at 2131820848.
        media_picker_send = 2131820853;
    }

}
