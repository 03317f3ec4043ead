/*
 * Declares a holder of int identifiers, one for each string entry, which other code reads only
 * through static field access. The class has no state beyond these constants and no behavior. Each
 * field is a compile-time constant, so Java copies its value into every class that reads it when
 * that class is compiled, and a changed value here reaches callers only after they are recompiled.
 * Values are unique within the class and rise strictly down the listing, with gaps.
 */
package com.github.obbelio.audiolibrary;

/**
 * Final with only a private constructor, so it can be neither subclassed nor instantiated, and all
 * access goes through the class name.
 */
public final class R$string {
    /**
     * Values in this listing increase in the same order as the field names sorted by character
     * code, uppercase before lowercase, so ShareAction at 2131820544 comes before
     * abc_action_bar_home_description at 2131820547.
     */
    public static final int ShareAction = 2131820544;
    public static final int Theme_Dark = 2131820545;
    public static final int Theme_Light = 2131820546;
    /**
     * The abc_ prefixed entries run unbroken from 2131820547 to 2131820577, one step apart: 31
     * fields for 31 values, a pattern that does not hold across the rest of the class.
     */
    public static final int abc_action_bar_home_description = 2131820547;
    public static final int abc_action_bar_home_description_format = 2131820548;
    public static final int abc_action_bar_home_subtitle_description_format = 2131820549;
    public static final int abc_action_bar_up_description = 2131820550;
    public static final int abc_action_menu_overflow_description = 2131820551;
    public static final int abc_action_mode_done = 2131820552;
    public static final int abc_activity_chooser_view_see_all = 2131820553;
    public static final int abc_activitychooserview_choose_application = 2131820554;
    public static final int abc_capital_off = 2131820555;
    public static final int abc_capital_on = 2131820556;
    public static final int abc_font_family_body_1_material = 2131820557;
    public static final int abc_font_family_body_2_material = 2131820558;
    public static final int abc_font_family_button_material = 2131820559;
    public static final int abc_font_family_caption_material = 2131820560;
    public static final int abc_font_family_display_1_material = 2131820561;
    public static final int abc_font_family_display_2_material = 2131820562;
    public static final int abc_font_family_display_3_material = 2131820563;
    public static final int abc_font_family_display_4_material = 2131820564;
    public static final int abc_font_family_headline_material = 2131820565;
    public static final int abc_font_family_menu_material = 2131820566;
    public static final int abc_font_family_subhead_material = 2131820567;
    public static final int abc_font_family_title_material = 2131820568;
    public static final int abc_search_hint = 2131820569;
    public static final int abc_searchview_description_clear = 2131820570;
    public static final int abc_searchview_description_query = 2131820571;
    public static final int abc_searchview_description_search = 2131820572;
    public static final int abc_searchview_description_submit = 2131820573;
    public static final int abc_searchview_description_voice = 2131820574;
    public static final int abc_shareactionprovider_share_with = 2131820575;
    public static final int abc_shareactionprovider_share_with_application = 2131820576;
    public static final int abc_toolbar_collapse_description = 2131820577;
    /**
     * The value jumps from 2131820577 to 2131820579 here, skipping 2131820578, so no id can be
     * found by adding an offset to a neighbour, and each constant must be read by name.
     */
    public static final int appbar_scrolling_view_behavior = 2131820579;
    public static final int are_you_sure = 2131820580;
    public static final int bottom_sheet_behavior = 2131820582;
    public static final int character_counter_pattern = 2131820588;
    public static final int close = 2131820589;
    /**
     * days_symbol at 2131820591 follows close at 2131820589, another one-value gap, while the
     * filedialog_ entries below again step by exactly one, eleven fields from 2131820598 to
     * 2131820608.
     */
    public static final int days_symbol = 2131820591;
    public static final int db = 2131820592;
    public static final int default_button = 2131820593;
    public static final int delete_recording = 2131820594;
    public static final int edit_button = 2131820595;
    public static final int file_not_found = 2131820597;
    public static final int filedialog_delete = 2131820598;
    public static final int filedialog_empty = 2131820599;
    public static final int filedialog_foldercreated = 2131820600;
    public static final int filedialog_folderdeleted = 2131820601;
    public static final int filedialog_foldername = 2131820602;
    public static final int filedialog_newfolder = 2131820603;
    public static final int filedialog_readonly = 2131820604;
    public static final int filedialog_rename = 2131820605;
    public static final int filedialog_renameto = 2131820606;
    public static final int filedialog_selectfolder = 2131820607;
    public static final int filedialog_unablecreatefolder = 2131820608;
    /**
     * After filedialog_unablecreatefolder at 2131820608 the next value is 2131820614, a gap of
     * six, and menu_settings skips 2131820617.
     */
    public static final int menu_about = 2131820614;
    public static final int menu_delete = 2131820615;
    public static final int menu_rename = 2131820616;
    public static final int menu_settings = 2131820618;
    public static final int migrating_data = 2131820622;
    /**
     * The mr_ entries form one unbroken run of 21 values from 2131820623 to 2131820643, and the
     * fields from no through open_browser carry it on without a gap to 2131820647.
     */
    public static final int mr_button_content_description = 2131820623;
    public static final int mr_cast_button_connected = 2131820624;
    public static final int mr_cast_button_connecting = 2131820625;
    public static final int mr_cast_button_disconnected = 2131820626;
    public static final int mr_chooser_searching = 2131820627;
    public static final int mr_chooser_title = 2131820628;
    public static final int mr_controller_album_art = 2131820629;
    public static final int mr_controller_casting_screen = 2131820630;
    public static final int mr_controller_close_description = 2131820631;
    public static final int mr_controller_collapse_group = 2131820632;
    public static final int mr_controller_disconnect = 2131820633;
    public static final int mr_controller_expand_group = 2131820634;
    public static final int mr_controller_no_info_available = 2131820635;
    public static final int mr_controller_no_media_selected = 2131820636;
    public static final int mr_controller_pause = 2131820637;
    public static final int mr_controller_play = 2131820638;
    public static final int mr_controller_stop = 2131820639;
    public static final int mr_controller_stop_casting = 2131820640;
    public static final int mr_controller_volume_slider = 2131820641;
    public static final int mr_system_route_name = 2131820642;
    public static final int mr_user_route_category_name = 2131820643;
    public static final int no = 2131820644;
    public static final int not_permitted = 2131820645;
    public static final int not_starred = 2131820646;
    public static final int open_browser = 2131820647;
    public static final int optimization_alive = 2131820649;
    public static final int optimization_alive_summary = 2131820650;
    public static final int optimization_dialog = 2131820651;
    public static final int optimization_icon = 2131820652;
    public static final int optimization_icon_summary = 2131820653;
    public static final int optimization_killed = 2131820654;
    public static final int optimization_message = 2131820655;
    public static final int optimization_system = 2131820656;
    public static final int optimization_system_summary = 2131820657;
    public static final int password_toggle_content_description = 2131820658;
    public static final int path_password_eye = 2131820659;
    public static final int path_password_eye_mask_strike_through = 2131820660;
    public static final int path_password_eye_mask_visible = 2131820661;
    public static final int path_password_strike_through = 2131820662;
    public static final int pause_button = 2131820663;
    public static final int play_button = 2131820665;
    /**
     * Between pref_filters at 2131820668 and pref_screenlock_title at 2131820680, eleven values
     * have no field here, the widest gap among the pref_ entries; the later gaps are two and
     * three.
     */
    public static final int pref_filters = 2131820668;
    public static final int pref_screenlock_title = 2131820680;
    public static final int pref_skip_summary = 2131820683;
    public static final int pref_skip_title = 2131820684;
    public static final int pref_source_title = 2131820685;
    public static final int pref_voice_summary = 2131820689;
    public static final int pref_voice_title = 2131820690;
    public static final int pref_volume_title = 2131820691;
    public static final int recording_volume_text = 2131820697;
    public static final int rename_recording = 2131820698;
    public static final int search_menu_title = 2131820700;
    /**
     * share_button at 2131820744 sits 44 above search_menu_title at 2131820700, and title_free
     * further down jumps 76 past status_bar_notification_info_overflow at 2131820753.
     */
    public static final int share_button = 2131820744;
    public static final int shared_via = 2131820745;
    public static final int size_gb = 2131820746;
    public static final int size_kb = 2131820747;
    public static final int size_mb = 2131820748;
    public static final int starred = 2131820752;
    public static final int status_bar_notification_info_overflow = 2131820753;
    /**
     * The last run, from title_free at 2131820829 to yes at 2131820838, is contiguous again: ten
     * values for ten fields.
     */
    public static final int title_free = 2131820829;
    public static final int title_left = 2131820830;
    public static final int tolbar_all = 2131820831;
    public static final int tolbar_sort_date = 2131820832;
    public static final int tolbar_sort_name = 2131820833;
    public static final int tolbar_stars = 2131820834;
    public static final int trash_button = 2131820835;
    public static final int v7_preference_off = 2131820836;
    public static final int v7_preference_on = 2131820837;
    public static final int yes = 2131820838;

    /**
     * The only constructor is private and empty, so no code outside this class can create an
     * instance, and nothing inside creates one.
     */
    private R$string() {
    }
}
