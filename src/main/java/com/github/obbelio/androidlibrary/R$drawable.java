/*
 * Declares a holder that cannot be instantiated, with 287 public int constants, one per named
 * drawable entry, in the form Android uses for its R classes. Nothing here reads or writes them;
 * other code refers to them by name. Each is a static final int with a constant initializer, so
 * the Java compiler copies the value into every class that uses it. Every value begins with
 * 0x7f08. The values rise strictly in the same order as the names sort, so no two fields share a
 * value.
 */
package com.github.obbelio.androidlibrary;

/**
 * Final with only a private constructor, so the class cannot be subclassed or instantiated and
 * serves only as a namespace for its constants. The dollar sign is part of this top-level name, so
 * source code refers to it as R$drawable; R.drawable would instead name a nested class drawable
 * inside a class R.
 */
public final class R$drawable {

    /**
     * Private and empty, so code outside this class cannot create an instance, and nothing inside
     * creates one.
     */
    private R$drawable() {}

    /**
     * Start of the abc_ run. The 83 fields from here through abc_vector_test hold 0x7f080006
     * through 0x7f080058 with no step skipped, since 0x58 minus 0x06 is 82. These are compile-time
     * constants, so if a value here changes, a class compiled against the old value keeps it until
     * that class is recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;

    public static final int abc_action_bar_item_background_material = 0x7f080007;

    public static final int abc_btn_borderless_material = 0x7f080008;

    public static final int abc_btn_check_material = 0x7f080009;

    /**
     * The _000 and _015 suffixes only order this pair by text, so the two take the adjacent values
     * 0x7f08000a and 0x7f08000b, just after abc_btn_check_material at 0x7f080009.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;

    public static final int abc_btn_colored_material = 0x7f08000c;

    public static final int abc_btn_default_mtrl_shape = 0x7f08000d;

    public static final int abc_btn_radio_material = 0x7f08000e;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;

    /**
     * The same pattern holds with five-digit suffixes: _00001 is 0x7f080011 and _00012 is
     * 0x7f080012. The values follow the text order of the names, one apart, whatever the digits in
     * the suffix.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;

    public static final int abc_cab_background_internal_bg = 0x7f080013;

    public static final int abc_cab_background_top_material = 0x7f080014;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;

    public static final int abc_control_background_material = 0x7f080016;

    public static final int abc_dialog_material_background = 0x7f080017;

    public static final int abc_edit_text_material = 0x7f080018;

    public static final int abc_ic_ab_back_material = 0x7f080019;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;

    public static final int abc_ic_clear_material = 0x7f08001b;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;

    public static final int abc_ic_go_search_api_material = 0x7f08001d;

    /**
     * Names ending in _mtrl_am_alpha and _mtrl_alpha are interleaved purely by text order: copy at
     * 0x7f08001e, cut at 0x7f08001f, overflow at 0x7f080020 and paste at 0x7f080021.
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;

    public static final int abc_ic_menu_overflow_material = 0x7f080020;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;

    public static final int abc_ic_search_api_material = 0x7f080024;

    /**
     * Six star entries in three sizes. The full-star sizes 16dp, 36dp and 48dp take 0x7f080025 to
     * 0x7f080027, and the half-star sizes take 0x7f080028 to 0x7f08002a, because black sorts
     * before half.
     */
    public static final int abc_ic_star_black_16dp = 0x7f080025;

    public static final int abc_ic_star_black_36dp = 0x7f080026;

    public static final int abc_ic_star_black_48dp = 0x7f080027;

    public static final int abc_ic_star_half_black_16dp = 0x7f080028;

    public static final int abc_ic_star_half_black_36dp = 0x7f080029;

    public static final int abc_ic_star_half_black_48dp = 0x7f08002a;

    public static final int abc_ic_voice_search_api_material = 0x7f08002b;

    /**
     * A _dark entry sorts just before its _light partner when nothing else shares the prefix, so
     * this pair differs by one: 0x7f08002c here and 0x7f08002d on the next field. The ic_vol_type_
     * entries further down break this pattern.
     */
    public static final int abc_item_background_holo_dark = 0x7f08002c;

    public static final int abc_item_background_holo_light = 0x7f08002d;

    public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;

    public static final int abc_list_focused_holo = 0x7f08002f;

    public static final int abc_list_longpressed_holo = 0x7f080030;

    public static final int abc_list_pressed_holo_dark = 0x7f080031;

    public static final int abc_list_pressed_holo_light = 0x7f080032;

    /**
     * The selector entries follow the text order of the word after selector_:
     * background_transition at 0x7f080033 and 0x7f080034, disabled at 0x7f080035 and 0x7f080036,
     * and plain holo at 0x7f080037 and 0x7f080038, each as a dark-then-light pair.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080036;

    public static final int abc_list_selector_holo_dark = 0x7f080037;

    public static final int abc_list_selector_holo_light = 0x7f080038;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;

    public static final int abc_popup_background_mtrl_mult = 0x7f08003a;

    /**
     * indicator, material and small take 0x7f08003b, 0x7f08003c and 0x7f08003d, in that text
     * order.
     */
    public static final int abc_ratingbar_indicator_material = 0x7f08003b;

    public static final int abc_ratingbar_material = 0x7f08003c;

    public static final int abc_ratingbar_small_material = 0x7f08003d;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;

    /**
     * _000 and _005 again only order the pair: 0x7f08003f and then 0x7f080040, crossing from 0x3f
     * to 0x40 without skipping a value.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;

    public static final int abc_seekbar_thumb_material = 0x7f080043;

    public static final int abc_seekbar_tick_mark_material = 0x7f080044;

    public static final int abc_seekbar_track_material = 0x7f080045;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;

    public static final int abc_spinner_textfield_background_material = 0x7f080047;

    public static final int abc_switch_thumb_material = 0x7f080048;

    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

    public static final int abc_tab_indicator_material = 0x7f08004a;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

    public static final int abc_text_cursor_material = 0x7f08004c;

    /**
     * Three handle positions, each with a dark entry followed by a light one: left at 0x7f08004d
     * and 0x7f08004e, middle at 0x7f08004f and 0x7f080050, right at 0x7f080051 and 0x7f080052.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004d;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004e;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08004f;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080050;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080051;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080052;

    /**
     * abc_textfield sorts after abc_text_select because the underscore in abc_text_ has a lower
     * character code than the f in abc_textf. These five entries therefore continue from
     * 0x7f080053 to 0x7f080057.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080053;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080054;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080055;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080056;

    public static final int abc_textfield_search_material = 0x7f080057;

    /**
     * Last of the 83 abc_ fields, at 0x7f080058.
     */
    public static final int abc_vector_test = 0x7f080058;

    /**
     * The values stop being consecutive here: badge is 0x7f08005b, three above the previous
     * 0x7f080058. Finding one identifier by adding an offset to another only works inside a run
     * that is consecutive.
     */
    public static final int badge = 0x7f08005b;

    public static final int ic_arrow_back_black_24dp = 0x7f080065;

    public static final int ic_arrow_forward_black_24dp = 0x7f080066;

    public static final int ic_audiotrack_dark = 0x7f080067;

    public static final int ic_audiotrack_light = 0x7f080068;

    /**
     * ic_circle sorts before ic_circle_black_24dp, whose name extends it, so the two take
     * 0x7f08006b and 0x7f08006c.
     */
    public static final int ic_circle = 0x7f08006b;

    public static final int ic_circle_black_24dp = 0x7f08006c;

    public static final int ic_close_black_24dp = 0x7f08006d;

    public static final int ic_dialog_close_dark = 0x7f080070;

    public static final int ic_dialog_close_light = 0x7f080071;

    public static final int ic_expand_more_black_24dp = 0x7f080072;

    public static final int ic_file = 0x7f080074;

    public static final int ic_folder = 0x7f080075;

    /**
     * Series numbered 00 to 15: ic_group_collapse_n holds 0x7f080076 plus n, so _15 is 0x7f080085.
     * Zero-padding the suffix to two digits makes text order match numeric order, so the values
     * run in step with the numbers.
     */
    public static final int ic_group_collapse_00 = 0x7f080076;

    public static final int ic_group_collapse_01 = 0x7f080077;

    public static final int ic_group_collapse_02 = 0x7f080078;

    public static final int ic_group_collapse_03 = 0x7f080079;

    public static final int ic_group_collapse_04 = 0x7f08007a;

    public static final int ic_group_collapse_05 = 0x7f08007b;

    public static final int ic_group_collapse_06 = 0x7f08007c;

    public static final int ic_group_collapse_07 = 0x7f08007d;

    public static final int ic_group_collapse_08 = 0x7f08007e;

    public static final int ic_group_collapse_09 = 0x7f08007f;

    public static final int ic_group_collapse_10 = 0x7f080080;

    public static final int ic_group_collapse_11 = 0x7f080081;

    public static final int ic_group_collapse_12 = 0x7f080082;

    public static final int ic_group_collapse_13 = 0x7f080083;

    public static final int ic_group_collapse_14 = 0x7f080084;

    public static final int ic_group_collapse_15 = 0x7f080085;

    /**
     * The expand series follows directly after the collapse series: ic_group_expand_n holds
     * 0x7f080086 plus n. Its _00 comes right after collapse _15 at 0x7f080085, and its _15 is
     * 0x7f080095.
     */
    public static final int ic_group_expand_00 = 0x7f080086;

    public static final int ic_group_expand_01 = 0x7f080087;

    public static final int ic_group_expand_02 = 0x7f080088;

    public static final int ic_group_expand_03 = 0x7f080089;

    public static final int ic_group_expand_04 = 0x7f08008a;

    public static final int ic_group_expand_05 = 0x7f08008b;

    public static final int ic_group_expand_06 = 0x7f08008c;

    public static final int ic_group_expand_07 = 0x7f08008d;

    public static final int ic_group_expand_08 = 0x7f08008e;

    public static final int ic_group_expand_09 = 0x7f08008f;

    public static final int ic_group_expand_10 = 0x7f080090;

    public static final int ic_group_expand_11 = 0x7f080091;

    public static final int ic_group_expand_12 = 0x7f080092;

    public static final int ic_group_expand_13 = 0x7f080093;

    public static final int ic_group_expand_14 = 0x7f080094;

    public static final int ic_group_expand_15 = 0x7f080095;

    public static final int ic_image_black_24dp = 0x7f080096;

    /**
     * Three names, each a dark-then-light pair, in the text order pause, play, stop, filling
     * 0x7f080098 through 0x7f08009d.
     */
    public static final int ic_media_pause_dark = 0x7f080098;

    public static final int ic_media_pause_light = 0x7f080099;

    public static final int ic_media_play_dark = 0x7f08009a;

    public static final int ic_media_play_light = 0x7f08009b;

    public static final int ic_media_stop_dark = 0x7f08009c;

    public static final int ic_media_stop_light = 0x7f08009d;

    /**
     * Series numbered 00 to 22 with a dark and a light entry per number. For number n, _dark is
     * 0x7f08009f plus 2n and _light is one more. For n = 10 that gives 0x7f08009f + 20 =
     * 0x7f0800b3, the value of ic_mr_button_connected_10_dark. The 46 fields end at 0x7f0800cc.
     */
    public static final int ic_mr_button_connected_00_dark = 0x7f08009f;

    public static final int ic_mr_button_connected_00_light = 0x7f0800a0;

    public static final int ic_mr_button_connected_01_dark = 0x7f0800a1;

    public static final int ic_mr_button_connected_01_light = 0x7f0800a2;

    public static final int ic_mr_button_connected_02_dark = 0x7f0800a3;

    public static final int ic_mr_button_connected_02_light = 0x7f0800a4;

    public static final int ic_mr_button_connected_03_dark = 0x7f0800a5;

    public static final int ic_mr_button_connected_03_light = 0x7f0800a6;

    public static final int ic_mr_button_connected_04_dark = 0x7f0800a7;

    public static final int ic_mr_button_connected_04_light = 0x7f0800a8;

    public static final int ic_mr_button_connected_05_dark = 0x7f0800a9;

    public static final int ic_mr_button_connected_05_light = 0x7f0800aa;

    public static final int ic_mr_button_connected_06_dark = 0x7f0800ab;

    public static final int ic_mr_button_connected_06_light = 0x7f0800ac;

    public static final int ic_mr_button_connected_07_dark = 0x7f0800ad;

    public static final int ic_mr_button_connected_07_light = 0x7f0800ae;

    public static final int ic_mr_button_connected_08_dark = 0x7f0800af;

    public static final int ic_mr_button_connected_08_light = 0x7f0800b0;

    public static final int ic_mr_button_connected_09_dark = 0x7f0800b1;

    public static final int ic_mr_button_connected_09_light = 0x7f0800b2;

    public static final int ic_mr_button_connected_10_dark = 0x7f0800b3;

    public static final int ic_mr_button_connected_10_light = 0x7f0800b4;

    public static final int ic_mr_button_connected_11_dark = 0x7f0800b5;

    public static final int ic_mr_button_connected_11_light = 0x7f0800b6;

    public static final int ic_mr_button_connected_12_dark = 0x7f0800b7;

    public static final int ic_mr_button_connected_12_light = 0x7f0800b8;

    public static final int ic_mr_button_connected_13_dark = 0x7f0800b9;

    public static final int ic_mr_button_connected_13_light = 0x7f0800ba;

    public static final int ic_mr_button_connected_14_dark = 0x7f0800bb;

    public static final int ic_mr_button_connected_14_light = 0x7f0800bc;

    public static final int ic_mr_button_connected_15_dark = 0x7f0800bd;

    public static final int ic_mr_button_connected_15_light = 0x7f0800be;

    public static final int ic_mr_button_connected_16_dark = 0x7f0800bf;

    public static final int ic_mr_button_connected_16_light = 0x7f0800c0;

    public static final int ic_mr_button_connected_17_dark = 0x7f0800c1;

    public static final int ic_mr_button_connected_17_light = 0x7f0800c2;

    public static final int ic_mr_button_connected_18_dark = 0x7f0800c3;

    public static final int ic_mr_button_connected_18_light = 0x7f0800c4;

    public static final int ic_mr_button_connected_19_dark = 0x7f0800c5;

    public static final int ic_mr_button_connected_19_light = 0x7f0800c6;

    public static final int ic_mr_button_connected_20_dark = 0x7f0800c7;

    public static final int ic_mr_button_connected_20_light = 0x7f0800c8;

    public static final int ic_mr_button_connected_21_dark = 0x7f0800c9;

    public static final int ic_mr_button_connected_21_light = 0x7f0800ca;

    public static final int ic_mr_button_connected_22_dark = 0x7f0800cb;

    public static final int ic_mr_button_connected_22_light = 0x7f0800cc;

    /**
     * Same layout as the connected series, starting right after it. For number n, _dark is
     * 0x7f0800cd plus 2n and _light is one more, so n = 22 gives 0x7f0800cd + 44 = 0x7f0800f9 for
     * the dark entry and 0x7f0800fa for the light one.
     */
    public static final int ic_mr_button_connecting_00_dark = 0x7f0800cd;

    public static final int ic_mr_button_connecting_00_light = 0x7f0800ce;

    public static final int ic_mr_button_connecting_01_dark = 0x7f0800cf;

    public static final int ic_mr_button_connecting_01_light = 0x7f0800d0;

    public static final int ic_mr_button_connecting_02_dark = 0x7f0800d1;

    public static final int ic_mr_button_connecting_02_light = 0x7f0800d2;

    public static final int ic_mr_button_connecting_03_dark = 0x7f0800d3;

    public static final int ic_mr_button_connecting_03_light = 0x7f0800d4;

    public static final int ic_mr_button_connecting_04_dark = 0x7f0800d5;

    public static final int ic_mr_button_connecting_04_light = 0x7f0800d6;

    public static final int ic_mr_button_connecting_05_dark = 0x7f0800d7;

    public static final int ic_mr_button_connecting_05_light = 0x7f0800d8;

    public static final int ic_mr_button_connecting_06_dark = 0x7f0800d9;

    public static final int ic_mr_button_connecting_06_light = 0x7f0800da;

    public static final int ic_mr_button_connecting_07_dark = 0x7f0800db;

    public static final int ic_mr_button_connecting_07_light = 0x7f0800dc;

    public static final int ic_mr_button_connecting_08_dark = 0x7f0800dd;

    public static final int ic_mr_button_connecting_08_light = 0x7f0800de;

    public static final int ic_mr_button_connecting_09_dark = 0x7f0800df;

    public static final int ic_mr_button_connecting_09_light = 0x7f0800e0;

    public static final int ic_mr_button_connecting_10_dark = 0x7f0800e1;

    public static final int ic_mr_button_connecting_10_light = 0x7f0800e2;

    public static final int ic_mr_button_connecting_11_dark = 0x7f0800e3;

    public static final int ic_mr_button_connecting_11_light = 0x7f0800e4;

    public static final int ic_mr_button_connecting_12_dark = 0x7f0800e5;

    public static final int ic_mr_button_connecting_12_light = 0x7f0800e6;

    public static final int ic_mr_button_connecting_13_dark = 0x7f0800e7;

    public static final int ic_mr_button_connecting_13_light = 0x7f0800e8;

    public static final int ic_mr_button_connecting_14_dark = 0x7f0800e9;

    public static final int ic_mr_button_connecting_14_light = 0x7f0800ea;

    public static final int ic_mr_button_connecting_15_dark = 0x7f0800eb;

    public static final int ic_mr_button_connecting_15_light = 0x7f0800ec;

    public static final int ic_mr_button_connecting_16_dark = 0x7f0800ed;

    public static final int ic_mr_button_connecting_16_light = 0x7f0800ee;

    public static final int ic_mr_button_connecting_17_dark = 0x7f0800ef;

    public static final int ic_mr_button_connecting_17_light = 0x7f0800f0;

    public static final int ic_mr_button_connecting_18_dark = 0x7f0800f1;

    public static final int ic_mr_button_connecting_18_light = 0x7f0800f2;

    public static final int ic_mr_button_connecting_19_dark = 0x7f0800f3;

    public static final int ic_mr_button_connecting_19_light = 0x7f0800f4;

    public static final int ic_mr_button_connecting_20_dark = 0x7f0800f5;

    public static final int ic_mr_button_connecting_20_light = 0x7f0800f6;

    public static final int ic_mr_button_connecting_21_dark = 0x7f0800f7;

    public static final int ic_mr_button_connecting_21_light = 0x7f0800f8;

    public static final int ic_mr_button_connecting_22_dark = 0x7f0800f9;

    public static final int ic_mr_button_connecting_22_light = 0x7f0800fa;

    /**
     * connecting sorts before disabled, and disabled sorts before disconnected because a precedes
     * c. The two dark/light pairs therefore take 0x7f0800fb to 0x7f0800fe.
     */
    public static final int ic_mr_button_disabled_dark = 0x7f0800fb;

    public static final int ic_mr_button_disabled_light = 0x7f0800fc;

    public static final int ic_mr_button_disconnected_dark = 0x7f0800fd;

    public static final int ic_mr_button_disconnected_light = 0x7f0800fe;

    /**
     * ic_mr_button_grey, at 0x7f0800ff, has no dark or light partner.
     */
    public static final int ic_mr_button_grey = 0x7f0800ff;

    public static final int ic_open_in_new_black_24dp = 0x7f080105;

    public static final int ic_refresh_black_24dp = 0x7f08010f;

    public static final int ic_rotate_left_black_24dp = 0x7f080110;

    public static final int ic_rotate_right_black_24dp = 0x7f080111;

    public static final int ic_stop_black_24dp = 0x7f080117;

    /**
     * Here the dark and light entries of one base name are not adjacent.
     * ic_vol_type_speaker_group_dark and _light sort between ic_vol_type_speaker_dark and
     * ic_vol_type_speaker_light, because g falls between d and l. So speaker takes 0x7f080119 and
     * 0x7f08011c, while speaker_group takes 0x7f08011a and 0x7f08011b.
     */
    public static final int ic_vol_type_speaker_dark = 0x7f080119;

    public static final int ic_vol_type_speaker_group_dark = 0x7f08011a;

    public static final int ic_vol_type_speaker_group_light = 0x7f08011b;

    public static final int ic_vol_type_speaker_light = 0x7f08011c;

    public static final int ic_vol_type_tv_dark = 0x7f08011d;

    public static final int ic_vol_type_tv_light = 0x7f08011e;

    /**
     * The mr_ run: 20 fields from 0x7f08012c to 0x7f08013f with no step skipped, since 0x13f minus
     * 0x12c is 19. mr_button_connected and mr_button_connecting sort before mr_button_dark because
     * c precedes d.
     */
    public static final int mr_button_connected_dark = 0x7f08012c;

    public static final int mr_button_connected_light = 0x7f08012d;

    public static final int mr_button_connecting_dark = 0x7f08012e;

    public static final int mr_button_connecting_light = 0x7f08012f;

    public static final int mr_button_dark = 0x7f080130;

    public static final int mr_button_light = 0x7f080131;

    public static final int mr_dialog_close_dark = 0x7f080132;

    public static final int mr_dialog_close_light = 0x7f080133;

    public static final int mr_dialog_material_background_dark = 0x7f080134;

    public static final int mr_dialog_material_background_light = 0x7f080135;

    /**
     * Collapse and expand have one entry each here, at 0x7f080136 and 0x7f080137, unlike the
     * sixteen-entry ic_group_ series.
     */
    public static final int mr_group_collapse = 0x7f080136;

    public static final int mr_group_expand = 0x7f080137;

    public static final int mr_media_pause_dark = 0x7f080138;

    public static final int mr_media_pause_light = 0x7f080139;

    public static final int mr_media_play_dark = 0x7f08013a;

    public static final int mr_media_play_light = 0x7f08013b;

    public static final int mr_media_stop_dark = 0x7f08013c;

    public static final int mr_media_stop_light = 0x7f08013d;

    /**
     * Last pair of the mr_ run, ending at 0x7f08013f.
     */
    public static final int mr_vol_type_audiotrack_dark = 0x7f08013e;

    public static final int mr_vol_type_audiotrack_light = 0x7f08013f;

    /**
     * From here to remoteview_btn_light, 19 fields take 0x7f080141 through 0x7f080153
     * consecutively, because 0x153 minus 0x141 is 18.
     */
    public static final int notification_action_background = 0x7f080141;

    /**
     * notification_bg sorts before its longer forms, and bg_low sorts before bg_normal. That gives
     * bg at 0x7f080142, the low group at 0x7f080143 to 0x7f080145, and the normal group at
     * 0x7f080146 and 0x7f080147.
     */
    public static final int notification_bg = 0x7f080142;

    public static final int notification_bg_low = 0x7f080143;

    public static final int notification_bg_low_normal = 0x7f080144;

    public static final int notification_bg_low_pressed = 0x7f080145;

    public static final int notification_bg_normal = 0x7f080146;

    public static final int notification_bg_normal_pressed = 0x7f080147;

    public static final int notification_icon_background = 0x7f080148;

    public static final int notification_template_icon_bg = 0x7f080149;

    public static final int notification_template_icon_low_bg = 0x7f08014a;

    public static final int notification_tile_bg = 0x7f08014b;

    /**
     * notify_ sorts after every notification_ name because, after the shared notif, i precedes y;
     * it takes 0x7f08014c.
     */
    public static final int notify_panel_notification_icon_bg = 0x7f08014c;

    public static final int popup_round = 0x7f08014d;

    public static final int popup_triangle = 0x7f08014e;

    /**
     * The plain name comes before its _dark and _light forms, taking 0x7f08014f, 0x7f080150 and
     * 0x7f080151.
     */
    public static final int progressbar_round = 0x7f08014f;

    public static final int progressbar_round_dark = 0x7f080150;

    public static final int progressbar_round_light = 0x7f080151;

    public static final int remoteview_btn_dark = 0x7f080152;

    public static final int remoteview_btn_light = 0x7f080153;

    /**
     * The last run: five toolbar_ fields at 0x7f080166 through 0x7f08016a, with bottom_bg first
     * because b sorts before d.
     */
    public static final int toolbar_icon_bottom_bg = 0x7f080166;

    public static final int toolbar_icon_dark = 0x7f080167;

    public static final int toolbar_icon_light = 0x7f080168;

    public static final int toolbar_icon_round_dark = 0x7f080169;

    /**
     * Highest value in the class, 0x7f08016a, matching its name sorting last.
     */
    public static final int toolbar_icon_round_light = 0x7f08016a;
}
