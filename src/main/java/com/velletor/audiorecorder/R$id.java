/*
 * Maps each name to a fixed int identifier through public static final fields, so other code can
 * refer to an entry by name instead of by number. The values rise by exactly one from each field
 * to the next, from 2131296256 to 2131296624, so all 369 are distinct. Names run in character-code
 * order, with uppercase names such as BOTTOM placed before lowercase ones such as
 * about_title_name. Nothing here holds state or runs at call time; every field is a constant read
 * directly.
 */
package com.velletor.audiorecorder;

/**
 * The class is final and has only static fields, so it is used through its name, as in R$id.fab,
 * and never needs an instance. Each field is a static final int set from a literal, which Java
 * treats as a compile-time constant. Referencing classes therefore copy the number into their own
 * code, so editing a value here has no effect on them until they are rebuilt. The fields may also
 * serve as case labels in a switch.
 */
public final class R$id {
    /**
     * First and lowest value. Any field's value equals this one plus its position counted from
     * zero, because each following field adds one; for example TOP, thirteenth in the list, is
     * 2131296256 + 12 = 2131296268.
     */
    public static final int BLOCK = 2131296256;
    public static final int BOTH = 2131296257;
    /**
     * BOTTOM and the lowercase bottom further down are separate fields with separate values,
     * 2131296258 and 2131296303, because Java names are case-sensitive; code that uses the wrong
     * spelling still compiles but gets a different number.
     */
    public static final int BOTTOM = 2131296258;
    /**
     * The four names sharing this prefix hold the consecutive values 2131296259 to 2131296262.
     * They sort after BOTTOM because the character 'O' has a lower code than 'a', which places
     * mixed-case names among the all-uppercase ones.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296259;
    public static final int BaseQuickAdapter_dragging_support = 2131296260;
    public static final int BaseQuickAdapter_swiping_support = 2131296261;
    public static final int BaseQuickAdapter_viewholder_support = 2131296262;
    /**
     * LEFT is 2131296263 while left is 2131296361; the same case split holds for RIGHT and right,
     * TOP and top, NONE and none, and NORMAL and normal, each pair carrying two different numbers.
     */
    public static final int LEFT = 2131296263;
    /**
     * NONE at 2131296264 and NORMAL at 2131296265 are one apart only because they are adjacent in
     * the sorted list; nothing in the class gives neighbouring values a shared meaning.
     */
    public static final int NONE = 2131296264;
    public static final int NORMAL = 2131296265;
    public static final int RIGHT = 2131296266;
    public static final int SELECT = 2131296267;
    public static final int TOP = 2131296268;
    public static final int TRIANGLE = 2131296269;
    /**
     * First name that starts with a lowercase letter; the ordering restarts at 'a' here, and
     * TRIANGLE just above, at 2131296269, is the last name that starts with an uppercase letter.
     */
    public static final int about_title_name = 2131296270;
    public static final int about_title_version = 2131296271;
    /**
     * The names from action0 through action_text share a prefix and fill the unbroken run
     * 2131296272 to 2131296292; action0 comes before action_bar because the digit '0' has a lower
     * character code than '_'.
     */
    public static final int action0 = 2131296272;
    public static final int action_bar = 2131296273;
    public static final int action_bar_activity_content = 2131296274;
    public static final int action_bar_container = 2131296275;
    public static final int action_bar_root = 2131296276;
    public static final int action_bar_spinner = 2131296277;
    public static final int action_bar_subtitle = 2131296278;
    public static final int action_bar_title = 2131296279;
    public static final int action_container = 2131296280;
    public static final int action_context_bar = 2131296281;
    public static final int action_delete = 2131296282;
    public static final int action_divider = 2131296283;
    public static final int action_image = 2131296284;
    public static final int action_menu_divider = 2131296285;
    public static final int action_menu_presenter = 2131296286;
    public static final int action_mode_bar = 2131296287;
    public static final int action_mode_bar_stub = 2131296288;
    public static final int action_mode_close_button = 2131296289;
    public static final int action_rename = 2131296290;
    public static final int action_settings = 2131296291;
    public static final int action_text = 2131296292;
    public static final int actions = 2131296293;
    public static final int activity_chooser_view_content = 2131296294;
    public static final int add = 2131296295;
    public static final int alertTitle = 2131296296;
    public static final int all = 2131296297;
    public static final int always = 2131296298;
    public static final int app_name_text = 2131296299;
    public static final int auto = 2131296300;
    public static final int badge_unread = 2131296301;
    public static final int beginning = 2131296302;
    public static final int bottom = 2131296303;
    public static final int buttonPanel = 2131296304;
    public static final int cancel_action = 2131296305;
    public static final int center = 2131296306;
    public static final int center_horizontal = 2131296307;
    public static final int center_vertical = 2131296308;
    public static final int checkbox = 2131296309;
    public static final int chronometer = 2131296310;
    public static final int circular = 2131296311;
    public static final int clip_horizontal = 2131296312;
    public static final int clip_vertical = 2131296313;
    public static final int collapseActionView = 2131296314;
    public static final int contentPanel = 2131296315;
    public static final int custom = 2131296316;
    public static final int customPanel = 2131296317;
    public static final int decor_content_parent = 2131296318;
    public static final int default_activity_button = 2131296319;
    /**
     * The five design_ names take the consecutive values 2131296320 to 2131296324.
     */
    public static final int design_bottom_sheet = 2131296320;
    public static final int design_menu_item_action_area = 2131296321;
    public static final int design_menu_item_action_area_stub = 2131296322;
    public static final int design_menu_item_text = 2131296323;
    public static final int design_navigation_view = 2131296324;
    public static final int disableHome = 2131296325;
    public static final int dynamic = 2131296326;
    public static final int edit_query = 2131296327;
    public static final int empty_list = 2131296328;
    public static final int end = 2131296329;
    public static final int end_padder = 2131296330;
    public static final int enterAlways = 2131296331;
    public static final int enterAlwaysCollapsed = 2131296332;
    public static final int exitUntilCollapsed = 2131296333;
    public static final int expand_activities_button = 2131296334;
    public static final int expand_button = 2131296335;
    public static final int expanded_menu = 2131296336;
    /**
     * fab is the 82nd field, so its value is 2131296256 + 81 = 2131296337, a quick check when
     * matching a number seen at run time back to its name.
     */
    public static final int fab = 2131296337;
    public static final int fill = 2131296338;
    public static final int fill_horizontal = 2131296339;
    public static final int fill_vertical = 2131296340;
    public static final int fixed = 2131296341;
    public static final int header_text = 2131296342;
    public static final int header_text_divider = 2131296343;
    public static final int home = 2131296344;
    public static final int homeAsUp = 2131296345;
    public static final int home_tab_layout = 2131296346;
    public static final int home_view_pager = 2131296347;
    public static final int horizontal = 2131296348;
    public static final int icon = 2131296349;
    public static final int icon_circle = 2131296350;
    public static final int icon_frame = 2131296351;
    public static final int icon_group = 2131296352;
    public static final int ifRoom = 2131296353;
    public static final int image = 2131296354;
    public static final int info = 2131296355;
    public static final int item_touch_helper_previous_elevation = 2131296356;
    public static final int iv_tab_icon = 2131296357;
    public static final int iv_theme_res = 2131296358;
    public static final int iv_theme_selected = 2131296359;
    public static final int largeLabel = 2131296360;
    public static final int left = 2131296361;
    /**
     * line1 and line3 come before line_01 because the digits '1' and '3' sort ahead of '_'; they
     * are separate fields from the numbered line_ series below and do not share its values.
     */
    public static final int line1 = 2131296362;
    public static final int line3 = 2131296363;
    /**
     * Sixty fields, line_01 to line_60, take the consecutive values 2131296364 to 2131296423, so
     * the value of a field in this series is 2131296363 plus its two-digit suffix; for line_25
     * that gives 2131296363 + 25 = 2131296388. Because of the zero padding, character order and
     * numeric order agree across the series.
     */
    public static final int line_01 = 2131296364;
    public static final int line_02 = 2131296365;
    public static final int line_03 = 2131296366;
    public static final int line_04 = 2131296367;
    public static final int line_05 = 2131296368;
    public static final int line_06 = 2131296369;
    public static final int line_07 = 2131296370;
    public static final int line_08 = 2131296371;
    public static final int line_09 = 2131296372;
    public static final int line_10 = 2131296373;
    public static final int line_11 = 2131296374;
    public static final int line_12 = 2131296375;
    public static final int line_13 = 2131296376;
    public static final int line_14 = 2131296377;
    public static final int line_15 = 2131296378;
    public static final int line_16 = 2131296379;
    public static final int line_17 = 2131296380;
    public static final int line_18 = 2131296381;
    public static final int line_19 = 2131296382;
    public static final int line_20 = 2131296383;
    public static final int line_21 = 2131296384;
    public static final int line_22 = 2131296385;
    public static final int line_23 = 2131296386;
    public static final int line_24 = 2131296387;
    public static final int line_25 = 2131296388;
    public static final int line_26 = 2131296389;
    public static final int line_27 = 2131296390;
    public static final int line_28 = 2131296391;
    public static final int line_29 = 2131296392;
    public static final int line_30 = 2131296393;
    public static final int line_31 = 2131296394;
    public static final int line_32 = 2131296395;
    public static final int line_33 = 2131296396;
    public static final int line_34 = 2131296397;
    public static final int line_35 = 2131296398;
    public static final int line_36 = 2131296399;
    public static final int line_37 = 2131296400;
    public static final int line_38 = 2131296401;
    public static final int line_39 = 2131296402;
    public static final int line_40 = 2131296403;
    public static final int line_41 = 2131296404;
    public static final int line_42 = 2131296405;
    public static final int line_43 = 2131296406;
    public static final int line_44 = 2131296407;
    public static final int line_45 = 2131296408;
    public static final int line_46 = 2131296409;
    public static final int line_47 = 2131296410;
    public static final int line_48 = 2131296411;
    public static final int line_49 = 2131296412;
    public static final int line_50 = 2131296413;
    public static final int line_51 = 2131296414;
    public static final int line_52 = 2131296415;
    public static final int line_53 = 2131296416;
    public static final int line_54 = 2131296417;
    public static final int line_55 = 2131296418;
    public static final int line_56 = 2131296419;
    public static final int line_57 = 2131296420;
    public static final int line_58 = 2131296421;
    public static final int line_59 = 2131296422;
    public static final int line_60 = 2131296423;
    /**
     * list, listMode and list_item are three distinct fields, in that order because 'M' sorts
     * before '_'. Their values, 2131296424 to 2131296426, must stay distinct, or a lookup by value
     * could not tell them apart.
     */
    public static final int list = 2131296424;
    public static final int listMode = 2131296425;
    public static final int list_item = 2131296426;
    public static final int ll_tap = 2131296427;
    public static final int ll_title_bg = 2131296428;
    /**
     * The three load_more_ names hold 2131296429, 2131296430 and 2131296431, and loading_progress
     * follows them because '_' has a lower code than 'i'.
     */
    public static final int load_more_load_end_view = 2131296429;
    public static final int load_more_load_fail_view = 2131296430;
    public static final int load_more_loading_view = 2131296431;
    public static final int loading_progress = 2131296432;
    public static final int loading_text = 2131296433;
    public static final int masked = 2131296434;
    /**
     * Sixteen fields share the md_ prefix, from 2131296435 to 2131296450. md_title and
     * md_titleFrame differ only by a suffix, so dropping the suffix by mistake still compiles and
     * yields a value one lower.
     */
    public static final int md_buttonDefaultNegative = 2131296435;
    public static final int md_buttonDefaultNeutral = 2131296436;
    public static final int md_buttonDefaultPositive = 2131296437;
    public static final int md_content = 2131296438;
    public static final int md_contentListViewFrame = 2131296439;
    public static final int md_contentRecyclerView = 2131296440;
    public static final int md_contentScrollView = 2131296441;
    public static final int md_control = 2131296442;
    public static final int md_customViewFrame = 2131296443;
    public static final int md_icon = 2131296444;
    public static final int md_label = 2131296445;
    public static final int md_minMax = 2131296446;
    public static final int md_promptCheckbox = 2131296447;
    public static final int md_root = 2131296448;
    public static final int md_title = 2131296449;
    public static final int md_titleFrame = 2131296450;
    public static final int media_actions = 2131296451;
    public static final int middle = 2131296452;
    public static final int mini = 2131296453;
    /**
     * Twenty-five fields share the mr_ prefix, from 2131296454 at mr_art to 2131296478 at
     * mr_volume_slider, with no other names between them.
     */
    public static final int mr_art = 2131296454;
    public static final int mr_chooser_list = 2131296455;
    public static final int mr_chooser_route_desc = 2131296456;
    public static final int mr_chooser_route_icon = 2131296457;
    public static final int mr_chooser_route_name = 2131296458;
    public static final int mr_chooser_title = 2131296459;
    public static final int mr_close = 2131296460;
    public static final int mr_control_divider = 2131296461;
    public static final int mr_control_playback_ctrl = 2131296462;
    public static final int mr_control_subtitle = 2131296463;
    public static final int mr_control_title = 2131296464;
    public static final int mr_control_title_container = 2131296465;
    public static final int mr_custom_control = 2131296466;
    public static final int mr_default_control = 2131296467;
    public static final int mr_dialog_area = 2131296468;
    public static final int mr_expandable_area = 2131296469;
    public static final int mr_group_expand_collapse = 2131296470;
    public static final int mr_media_main_control = 2131296471;
    public static final int mr_name = 2131296472;
    public static final int mr_playback_control = 2131296473;
    public static final int mr_title_bar = 2131296474;
    public static final int mr_volume_control = 2131296475;
    public static final int mr_volume_group_list = 2131296476;
    public static final int mr_volume_item_icon = 2131296477;
    public static final int mr_volume_slider = 2131296478;
    public static final int multiply = 2131296479;
    public static final int navigation_header_container = 2131296480;
    public static final int never = 2131296481;
    public static final int none = 2131296482;
    public static final int normal = 2131296483;
    /**
     * The seven notification_ names run from 2131296484 to 2131296490; notification_main_column
     * and notification_main_column_container differ only by a suffix and are one apart.
     */
    public static final int notification_background = 2131296484;
    public static final int notification_header = 2131296485;
    public static final int notification_main_column = 2131296486;
    public static final int notification_main_column_container = 2131296487;
    public static final int notification_pause = 2131296488;
    public static final int notification_record = 2131296489;
    public static final int notification_toolbar = 2131296490;
    public static final int parallax = 2131296491;
    public static final int parentPanel = 2131296492;
    public static final int pin = 2131296493;
    public static final int pinch_close = 2131296494;
    public static final int pinch_left = 2131296495;
    public static final int pinch_right = 2131296496;
    public static final int preference_title = 2131296497;
    public static final int privacy_toolbar = 2131296498;
    public static final int privacy_webview = 2131296499;
    public static final int profile_badge = 2131296500;
    public static final int progress_circular = 2131296501;
    public static final int progress_empty = 2131296502;
    public static final int progress_horizontal = 2131296503;
    public static final int radio = 2131296504;
    /**
     * The recording_ names fill 2131296505 to 2131296527, twenty-three values; within them, the
     * recording_player_ subgroup covers 2131296512 to 2131296519.
     */
    public static final int recording_base = 2131296505;
    public static final int recording_cancel = 2131296506;
    public static final int recording_detail = 2131296507;
    public static final int recording_done = 2131296508;
    public static final int recording_duration = 2131296509;
    public static final int recording_pause = 2131296510;
    public static final int recording_pitch = 2131296511;
    public static final int recording_player = 2131296512;
    public static final int recording_player_edit = 2131296513;
    public static final int recording_player_end = 2131296514;
    public static final int recording_player_play = 2131296515;
    public static final int recording_player_seek = 2131296516;
    public static final int recording_player_share = 2131296517;
    public static final int recording_player_start = 2131296518;
    public static final int recording_player_trash = 2131296519;
    public static final int recording_sd_tip = 2131296520;
    public static final int recording_size = 2131296521;
    public static final int recording_star = 2131296522;
    public static final int recording_state = 2131296523;
    public static final int recording_status = 2131296524;
    public static final int recording_time = 2131296525;
    public static final int recording_title = 2131296526;
    public static final int recording_toolbar = 2131296527;
    public static final int refresh = 2131296528;
    public static final int right = 2131296529;
    public static final int right_icon = 2131296530;
    public static final int right_side = 2131296531;
    public static final int rtv_msg_tip = 2131296532;
    public static final int screen = 2131296533;
    public static final int scroll = 2131296534;
    public static final int scrollIndicatorDown = 2131296535;
    public static final int scrollIndicatorUp = 2131296536;
    /**
     * scrollView, scroll_view and scrollable differ only in case or an underscore yet hold three
     * values, 2131296537 to 2131296539; together with scroll at 2131296534 they show why a name
     * must be copied exactly.
     */
    public static final int scrollView = 2131296537;
    public static final int scroll_view = 2131296538;
    public static final int scrollable = 2131296539;
    /**
     * Eighteen search_ fields run from 2131296540 to 2131296557; within them, the search_details_
     * subgroup spans 2131296544 to 2131296550.
     */
    public static final int search_badge = 2131296540;
    public static final int search_bar = 2131296541;
    public static final int search_button = 2131296542;
    public static final int search_close_btn = 2131296543;
    public static final int search_details_back = 2131296544;
    public static final int search_details_base = 2131296545;
    public static final int search_details_forward = 2131296546;
    public static final int search_details_process = 2131296547;
    public static final int search_details_refresh = 2131296548;
    public static final int search_details_stop = 2131296549;
    public static final int search_details_toolbar = 2131296550;
    public static final int search_edit_frame = 2131296551;
    public static final int search_go_btn = 2131296552;
    public static final int search_header_toolbar_tops_name = 2131296553;
    public static final int search_mag_icon = 2131296554;
    public static final int search_plate = 2131296555;
    public static final int search_src_text = 2131296556;
    public static final int search_voice_btn = 2131296557;
    public static final int seekbar = 2131296558;
    public static final int seekbar_value = 2131296559;
    public static final int select_dialog_listview = 2131296560;
    public static final int setting_fragment = 2131296561;
    public static final int settings_toolbar = 2131296562;
    public static final int shortcut = 2131296563;
    public static final int showCustom = 2131296564;
    public static final int showHome = 2131296565;
    public static final int showTitle = 2131296566;
    public static final int smallLabel = 2131296567;
    public static final int snackbar_action = 2131296568;
    public static final int snackbar_text = 2131296569;
    public static final int snap = 2131296570;
    public static final int spacer = 2131296571;
    public static final int spinner = 2131296572;
    public static final int split_action_bar = 2131296573;
    public static final int src_atop = 2131296574;
    public static final int src_in = 2131296575;
    public static final int src_over = 2131296576;
    public static final int start = 2131296577;
    public static final int status_bar_latest_event_content = 2131296578;
    public static final int status_details_status = 2131296579;
    public static final int status_details_status_group = 2131296580;
    public static final int submenuarrow = 2131296581;
    public static final int submit_area = 2131296582;
    public static final int switchWidget = 2131296583;
    public static final int tabMode = 2131296584;
    public static final int text = 2131296585;
    public static final int text2 = 2131296586;
    public static final int textSpacerNoButtons = 2131296587;
    public static final int textSpacerNoTitle = 2131296588;
    public static final int text_input_password_toggle = 2131296589;
    public static final int textinput_counter = 2131296590;
    public static final int textinput_error = 2131296591;
    /**
     * theme_app_bar to theme_toolbar hold 2131296592 to 2131296595, while the iv_theme_ fields
     * earlier sit at 2131296358 and 2131296359, because ordering follows the whole name, not a
     * shared word inside it.
     */
    public static final int theme_app_bar = 2131296592;
    public static final int theme_list_view = 2131296593;
    public static final int theme_status = 2131296594;
    public static final int theme_toolbar = 2131296595;
    public static final int time = 2131296596;
    public static final int time_divider = 2131296597;
    public static final int title = 2131296598;
    public static final int titleDividerNoCustom = 2131296599;
    public static final int title_template = 2131296600;
    /**
     * toolbar and the seven toolbar_ names after it hold 2131296601 to 2131296608; toolbar comes
     * first because a name that is a prefix of another sorts ahead of it.
     */
    public static final int toolbar = 2131296601;
    public static final int toolbar_all = 2131296602;
    public static final int toolbar_date = 2131296603;
    public static final int toolbar_icon = 2131296604;
    public static final int toolbar_icon_image = 2131296605;
    public static final int toolbar_icon_text = 2131296606;
    public static final int toolbar_name = 2131296607;
    public static final int toolbar_stars = 2131296608;
    public static final int top = 2131296609;
    public static final int topPanel = 2131296610;
    public static final int touch_outside = 2131296611;
    public static final int transition_current_scene = 2131296612;
    public static final int transition_scene_layoutid_cache = 2131296613;
    /**
     * The four tv_ fields, 2131296614 to 2131296617, stay together under their prefix; tv_sd_tip
     * and the earlier recording_sd_tip at 2131296520 are separate values.
     */
    public static final int tv_prompt = 2131296614;
    public static final int tv_sd_path = 2131296615;
    public static final int tv_sd_tip = 2131296616;
    public static final int tv_tab_title = 2131296617;
    public static final int up = 2131296618;
    public static final int useLogo = 2131296619;
    public static final int view_offset_helper = 2131296620;
    public static final int visible = 2131296621;
    public static final int volume_item_container = 2131296622;
    public static final int withText = 2131296623;
    /**
     * Last and highest value. Subtracting the first value and adding one gives 2131296624 -
     * 2131296256 + 1 = 369, the number of fields, so no value is skipped or repeated. All values
     * stay far below the int maximum of 2147483647.
     */
    public static final int wrap_content = 2131296624;
}
