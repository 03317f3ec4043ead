/*
 * Holds twelve named int identifiers as compile-time constants, with values rising by one from
 * 2131361792 to 2131361803 in the same character order as the names.
 */
package com.velletor.audiorecorder;

public final class R$integer {
    /**
     * Each field stores only the value shown; a duration or count that a name mentions is not kept
     * here, so abc_config_activityDefaultDur reads as 2131361792.
     */
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int app_bar_elevation_anim_duration = 2131361794;
    public static final int bottom_sheet_slide_duration = 2131361795;
    public static final int cancel_button_image_alpha = 2131361796;
    public static final int design_snackbar_text_max_lines = 2131361797;
    public static final int hide_password_duration = 2131361798;
    public static final int mr_controller_volume_group_list_animation_duration_ms = 2131361799;
    public static final int mr_controller_volume_group_list_fade_in_duration_ms = 2131361800;
    public static final int mr_controller_volume_group_list_fade_out_duration_ms = 2131361801;
    public static final int show_password_duration = 2131361802;
    public static final int status_bar_notification_info_maxnum = 2131361803;
}
