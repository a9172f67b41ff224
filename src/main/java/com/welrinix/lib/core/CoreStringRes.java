/*
 * Maps each name to a fixed int id as static final compile-time constants, so referencing code
 * holds copies of the values and must be recompiled when one changes. Values rise strictly down
 * the list in the same character-code order as the names, so every value is distinct. The five
 * crop__ fields equal those in j_2.
 */
package com.welrinix.lib.core;

public final class CoreStringRes {

    /**
     * The twenty-seven abc_ entries take consecutive values in name order, from 2131820544 to
     * 2131820570.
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
     * app_name precedes appbar_scrolling_view_behavior because '_' sorts before 'b'.
     */
    public static final int app_name = 2131820593;

    public static final int appbar_scrolling_view_behavior = 2131820594;

    public static final int bottom_sheet_behavior = 2131820601;

    public static final int camera_error = 2131820603;

    public static final int camera_no_permission = 2131820604;

    public static final int character_counter_content_description = 2131820610;

    public static final int character_counter_pattern = 2131820612;

    /**
     * crop__cancel through crop__wait equal the j_2 fields of the same names, 2131820667 to
     * 2131820671.
     */
    public static final int crop__cancel = 2131820667;

    public static final int crop__done = 2131820668;

    public static final int crop__pick_error = 2131820669;

    public static final int crop__saving = 2131820670;

    public static final int crop__wait = 2131820671;

    /**
     * crop_error follows the crop__ names at 2131820672 because the second '_' sorts before 'e'.
     */
    public static final int crop_error = 2131820672;

    public static final int downloading = 2131820683;

    public static final int fab_transformation_scrim_behavior = 2131820760;

    public static final int fab_transformation_sheet_behavior = 2131820761;

    public static final int footer_error = 2131820773;

    public static final int footer_no_more = 2131820774;

    public static final int gallery_error = 2131820777;

    public static final int hide_bottom_view_on_scroll_behavior = 2131820799;

    public static final int mtrl_chip_close_icon_content_description = 2131820866;

    public static final int password_toggle_content_description = 2131820935;

    public static final int path_password_eye = 2131820936;

    /**
     * The four path_password_ entries take consecutive values, 2131820936 to 2131820939, and
     * permission_miss continues the run at 2131820940.
     */
    public static final int path_password_eye_mask_strike_through = 2131820937;

    public static final int path_password_eye_mask_visible = 2131820938;

    public static final int path_password_strike_through = 2131820939;

    public static final int permission_miss = 2131820940;

    public static final int photo = 2131820944;

    public static final int pick_photo = 2131820945;

    public static final int progressing = 2131820960;

    public static final int search_menu_title = 2131820994;

    /**
     * The four status_ entries take consecutive values, 2131821032 to 2131821035.
     */
    public static final int status_bar_notification_info_overflow = 2131821032;

    public static final int status_empty = 2131821033;

    public static final int status_error = 2131821034;

    public static final int status_no_network = 2131821035;

    /**
     * update_avatar holds the highest value in the table, 2131821075.
     */
    public static final int update_avatar = 2131821075;

}
