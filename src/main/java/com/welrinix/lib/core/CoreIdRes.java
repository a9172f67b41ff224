/*
 * Maps each name to a fixed int id in a flat table of static final constants with no behavior.
 * Values rise strictly down the list in the same order as the names sort by character code, with
 * uppercase names first, so no two fields share a value. Seven entries carry the same values as
 * their namesakes in h_2: always, btn_cancel, btn_done, changing, crop_image, done_cancel_bar and
 * never. Because these are compile-time constants, Java copies their values into referencing code,
 * so every user must be recompiled after a value changes.
 */
package com.welrinix.lib.core;

public final class CoreIdRes {

    /**
     * Uppercase letters sort before lowercase, so these eleven uppercase names come first and hold
     * the lowest values, starting at 2131296257.
     */
    public static final int ALT = 2131296257;
    public static final int CTRL = 2131296263;
    public static final int FILL = 2131296265;
    public static final int FUNCTION = 2131296266;
    public static final int META = 2131296273;
    public static final int NO_NOTICE = 2131296276;
    public static final int SHIFT = 2131296279;
    public static final int SMALL_NOTICE = 2131296283;
    public static final int STRING_NOTICE = 2131296284;
    public static final int STROKE = 2131296285;
    public static final int SYM = 2131296286;
    /**
     * action0 sorts before action_bar because '0' precedes '_'. Its value jumps from SYM's
     * 2131296286 to 2131296328, so the sequence has gaps.
     */
    public static final int action0 = 2131296328;
    /**
     * action_bar through action_divider take ten consecutive values, 2131296332 to 2131296341, but
     * action_image then skips to 2131296343. One id therefore cannot be found by adding an offset
     * to another.
     */
    public static final int action_bar = 2131296332;
    public static final int action_bar_activity_content = 2131296333;
    public static final int action_bar_container = 2131296334;
    public static final int action_bar_root = 2131296335;
    public static final int action_bar_spinner = 2131296336;
    public static final int action_bar_subtitle = 2131296337;
    public static final int action_bar_title = 2131296338;
    public static final int action_container = 2131296339;
    public static final int action_context_bar = 2131296340;
    public static final int action_divider = 2131296341;
    public static final int action_image = 2131296343;
    public static final int action_menu_divider = 2131296344;
    public static final int action_menu_presenter = 2131296345;
    public static final int action_mode_bar = 2131296346;
    public static final int action_mode_bar_stub = 2131296347;
    public static final int action_mode_close_button = 2131296348;
    public static final int action_text = 2131296352;
    /**
     * actions follows every action_ name because '_' sorts before 's'.
     */
    public static final int actions = 2131296354;
    public static final int activity_chooser_view_content = 2131296355;
    public static final int add = 2131296356;
    public static final int alertTitle = 2131296366;
    /**
     * Equals h_2.always, 2131296374. A switch that used both as case labels would fail to compile
     * because the labels duplicate.
     */
    public static final int always = 2131296374;
    public static final int async = 2131296395;
    public static final int auto = 2131296401;
    public static final int back = 2131296410;
    public static final int baseline = 2131296418;
    public static final int beginning = 2131296424;
    public static final int blocking = 2131296426;
    public static final int bottom = 2131296428;
    /**
     * btn_cancel and btn_done equal the h_2 fields of the same names, 2131296443 and 2131296444.
     */
    public static final int btn_cancel = 2131296443;
    public static final int btn_done = 2131296444;
    public static final int buttonPanel = 2131296446;
    public static final int cancel_action = 2131296457;
    public static final int center = 2131296465;
    /**
     * Equals h_2.changing, 2131296475.
     */
    public static final int changing = 2131296475;
    public static final int checkbox = 2131296482;
    public static final int chronometer = 2131296497;
    public static final int circular = 2131296498;
    public static final int collapseActionView = 2131296544;
    public static final int column = 2131296546;
    public static final int column_reverse = 2131296547;
    public static final int common_toolbar = 2131296557;
    public static final int confirm = 2131296560;
    public static final int container = 2131296566;
    public static final int content = 2131296571;
    public static final int contentPanel = 2131296572;
    public static final int coordinator = 2131296578;
    /**
     * Equals h_2.crop_image, 2131296595.
     */
    public static final int crop_image = 2131296595;
    public static final int custom = 2131296598;
    public static final int customPanel = 2131296599;
    public static final int dataBinding = 2131296603;
    public static final int decor_content_parent = 2131296617;
    public static final int default_activity_button = 2131296618;
    /**
     * The five design_ entries take consecutive values, 2131296624 to 2131296628.
     */
    public static final int design_bottom_sheet = 2131296624;
    public static final int design_menu_item_action_area = 2131296625;
    public static final int design_menu_item_action_area_stub = 2131296626;
    public static final int design_menu_item_text = 2131296627;
    public static final int design_navigation_view = 2131296628;
    public static final int disableHome = 2131296636;
    /**
     * Equals h_2.done_cancel_bar, 2131296644.
     */
    public static final int done_cancel_bar = 2131296644;
    public static final int dragger = 2131296655;
    public static final int dynamic = 2131296662;
    public static final int edit_query = 2131296669;
    public static final int empty_view = 2131296672;
    public static final int empty_view_tv = 2131296673;
    public static final int end = 2131296674;
    public static final int end_padder = 2131296675;
    public static final int error = 2131296679;
    public static final int error_img = 2131296684;
    /**
     * expand_activities_button precedes expanded_menu because '_' sorts before 'e'. Their values,
     * 2131296722 and 2131296723, are adjacent.
     */
    public static final int expand_activities_button = 2131296722;
    public static final int expanded_menu = 2131296723;
    /**
     * fill and uppercase FILL are separate fields with different values, 2131296736 and
     * 2131296265, because names are case-sensitive.
     */
    public static final int fill = 2131296736;
    public static final int filled = 2131296739;
    public static final int fixed = 2131296753;
    public static final int flex_end = 2131296762;
    public static final int flex_start = 2131296763;
    public static final int forever = 2131296773;
    public static final int ghost_view = 2131296789;
    public static final int gone = 2131296792;
    public static final int group_divider = 2131296797;
    public static final int height = 2131296814;
    public static final int home = 2131296827;
    public static final int homeAsUp = 2131296828;
    public static final int horizontal = 2131296834;
    public static final int icon = 2131296838;
    public static final int icon_group = 2131296839;
    public static final int ifRoom = 2131296840;
    public static final int image = 2131296843;
    public static final int img_area = 2131296854;
    public static final int info = 2131296871;
    public static final int invisible = 2131296889;
    public static final int italic = 2131296891;
    public static final int item_touch_helper_previous_elevation = 2131296893;
    /**
     * The value jumps by 99, from item_touch_helper_previous_elevation's 2131296893 to 2131296992.
     */
    public static final int keyboard_hide = 2131296992;
    public static final int keyboard_view = 2131296993;
    public static final int labeled = 2131296999;
    public static final int largeLabel = 2131297002;
    public static final int left = 2131297009;
    public static final int line1 = 2131297018;
    public static final int line3 = 2131297019;
    /**
     * listMode precedes list_item because 'M' sorts before '_'.
     */
    public static final int listMode = 2131297022;
    public static final int list_item = 2131297023;
    public static final int loading = 2131297034;
    public static final int masked = 2131297049;
    /**
     * The sixteen md_ entries take consecutive values, 2131297053 to 2131297068.
     */
    public static final int md_buttonDefaultNegative = 2131297053;
    public static final int md_buttonDefaultNeutral = 2131297054;
    public static final int md_buttonDefaultPositive = 2131297055;
    public static final int md_content = 2131297056;
    public static final int md_contentListViewFrame = 2131297057;
    public static final int md_contentRecyclerView = 2131297058;
    public static final int md_contentScrollView = 2131297059;
    public static final int md_control = 2131297060;
    public static final int md_customViewFrame = 2131297061;
    public static final int md_icon = 2131297062;
    public static final int md_label = 2131297063;
    public static final int md_minMax = 2131297064;
    public static final int md_promptCheckbox = 2131297065;
    public static final int md_root = 2131297066;
    public static final int md_title = 2131297067;
    public static final int md_titleFrame = 2131297068;
    /**
     * media_actions follows every md_ name because 'd' sorts before 'e'.
     */
    public static final int media_actions = 2131297070;
    public static final int message = 2131297081;
    public static final int middle = 2131297092;
    public static final int mini = 2131297094;
    public static final int mtrl_child_content_container = 2131297121;
    public static final int mtrl_internal_children_alpha_tag = 2131297122;
    public static final int multiply = 2131297133;
    public static final int navigation_header_container = 2131297137;
    /**
     * Equals h_2.never, 2131297146.
     */
    public static final int never = 2131297146;
    public static final int no_network_view = 2131297156;
    /**
     * none follows no_network_view because '_' sorts before 'n'.
     */
    public static final int none = 2131297160;
    public static final int normal = 2131297161;
    /**
     * The three notification_ entries take 2131297167 to 2131297169, and nowrap continues the run
     * at 2131297170.
     */
    public static final int notification_background = 2131297167;
    public static final int notification_main_column = 2131297168;
    public static final int notification_main_column_container = 2131297169;
    public static final int nowrap = 2131297170;
    public static final int onAttachStateChangeListener = 2131297177;
    public static final int onDateChanged = 2131297178;
    public static final int outline = 2131297200;
    public static final int packed = 2131297203;
    public static final int parallax = 2131297206;
    public static final int parent = 2131297207;
    public static final int parentPanel = 2131297208;
    public static final int parent_matrix = 2131297210;
    public static final int percent = 2131297220;
    public static final int picture = 2131297229;
    public static final int pin = 2131297230;
    public static final int progress = 2131297254;
    public static final int progress_circular = 2131297255;
    public static final int progress_horizontal = 2131297257;
    public static final int radio = 2131297273;
    public static final int right = 2131297336;
    public static final int right_icon = 2131297343;
    public static final int right_side = 2131297347;
    public static final int row = 2131297361;
    public static final int row_reverse = 2131297362;
    public static final int save_img = 2131297385;
    public static final int save_non_transition_alpha = 2131297386;
    public static final int screen = 2131297397;
    /**
     * Uppercase 'I' and 'V' sort before lowercase 'a', so scrollable comes after
     * scrollIndicatorDown, scrollIndicatorUp and scrollView, at 2131297404.
     */
    public static final int scrollIndicatorDown = 2131297400;
    public static final int scrollIndicatorUp = 2131297401;
    public static final int scrollView = 2131297402;
    public static final int scrollable = 2131297404;
    public static final int search_badge = 2131297407;
    public static final int search_bar = 2131297408;
    public static final int search_button = 2131297411;
    public static final int search_close_btn = 2131297412;
    public static final int search_edit_frame = 2131297414;
    public static final int search_go_btn = 2131297415;
    public static final int search_mag_icon = 2131297419;
    public static final int search_plate = 2131297421;
    public static final int search_src_text = 2131297422;
    public static final int search_voice_btn = 2131297425;
    public static final int select_dialog_listview = 2131297430;
    /**
     * selected follows select_dialog_listview because '_' sorts before 'e'.
     */
    public static final int selected = 2131297433;
    public static final int share_area = 2131297448;
    public static final int share_img = 2131297449;
    public static final int shortcut = 2131297454;
    public static final int showCustom = 2131297455;
    public static final int showHome = 2131297456;
    public static final int showTitle = 2131297457;
    public static final int smallLabel = 2131297467;
    public static final int snackbar_action = 2131297468;
    public static final int snackbar_text = 2131297469;
    public static final int space_around = 2131297477;
    public static final int space_between = 2131297478;
    /**
     * spacer follows space_around and space_between because '_' sorts before 'r'.
     */
    public static final int spacer = 2131297483;
    public static final int split_action_bar = 2131297489;
    public static final int spread = 2131297490;
    public static final int spread_inside = 2131297491;
    public static final int src_atop = 2131297497;
    public static final int src_in = 2131297498;
    public static final int src_over = 2131297499;
    public static final int start = 2131297511;
    public static final int status_bar_latest_event_content = 2131297529;
    public static final int status_content_view = 2131297532;
    public static final int status_error_hint_view = 2131297534;
    public static final int status_layout = 2131297536;
    public static final int stretch = 2131297540;
    public static final int submenuarrow = 2131297550;
    public static final int submit_area = 2131297551;
    public static final int tabMode = 2131297561;
    public static final int tag_transition_group = 2131297588;
    public static final int tag_unhandled_key_event_manager = 2131297589;
    public static final int tag_unhandled_key_listeners = 2131297590;
    /**
     * The text names with uppercase continuations, textSpacerNoButtons, textSpacerNoTitle and
     * textWatcher, sort before textinput_counter.
     */
    public static final int text = 2131297597;
    public static final int text2 = 2131297599;
    public static final int textSpacerNoButtons = 2131297601;
    public static final int textSpacerNoTitle = 2131297602;
    public static final int textWatcher = 2131297606;
    public static final int textinput_counter = 2131297617;
    public static final int textinput_error = 2131297618;
    public static final int textinput_helper_text = 2131297619;
    public static final int time = 2131297624;
    public static final int title = 2131297630;
    public static final int titleDividerNoCustom = 2131297633;
    public static final int title_template = 2131297635;
    public static final int top = 2131297641;
    public static final int topPanel = 2131297642;
    public static final int touch_outside = 2131297649;
    /**
     * The five transition_ entries take consecutive values, 2131297652 to 2131297656.
     */
    public static final int transition_current_scene = 2131297652;
    public static final int transition_layout_save = 2131297653;
    public static final int transition_position = 2131297654;
    public static final int transition_scene_layoutid_cache = 2131297655;
    public static final int transition_transform = 2131297656;
    /**
     * The value jumps by 136, from transition_transform's 2131297656 to 2131297792.
     */
    public static final int uniform = 2131297792;
    public static final int unlabeled = 2131297794;
    public static final int up = 2131297798;
    public static final int useLogo = 2131297804;
    public static final int view_offset_helper = 2131297825;
    public static final int visible = 2131297832;
    public static final int weixin = 2131297846;
    public static final int weixin_friends = 2131297847;
    public static final int width = 2131297850;
    public static final int withText = 2131297852;
    public static final int wrap = 2131297862;
    public static final int wrap_content = 2131297863;
    /**
     * wrap_reverse holds the highest value in the table, 2131297865. The values skip one after
     * wrap_content's 2131297863.
     */
    public static final int wrap_reverse = 2131297865;

}
