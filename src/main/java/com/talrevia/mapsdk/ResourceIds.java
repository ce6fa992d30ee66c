/*
 * Static int constants, one per name. They are listed in alphabetical order, their values rise in
 * that same order, and no value repeats. Every constant except coil_request_manager has a constant
 * initializer, so javac copies its value into the calling classes at compile time. If a value here
 * changes, those callers must be recompiled.
 */
package com.talrevia.mapsdk;

public final class ResourceIds {
    /**
     * The order is lexical, not numeric. accessibility_custom_action_10 is 2131361811 while
     * accessibility_custom_action_2 is 2131361821, so the id for action N cannot be computed by
     * adding N to accessibility_custom_action_0.
     */
    public static final int accessibility_action_clickable_span = 2131361808;
    public static final int accessibility_custom_action_0 = 2131361809;
    public static final int accessibility_custom_action_1 = 2131361810;
    public static final int accessibility_custom_action_10 = 2131361811;
    public static final int accessibility_custom_action_11 = 2131361812;
    public static final int accessibility_custom_action_12 = 2131361813;
    public static final int accessibility_custom_action_13 = 2131361814;
    public static final int accessibility_custom_action_14 = 2131361815;
    public static final int accessibility_custom_action_15 = 2131361816;
    public static final int accessibility_custom_action_16 = 2131361817;
    public static final int accessibility_custom_action_17 = 2131361818;
    public static final int accessibility_custom_action_18 = 2131361819;
    public static final int accessibility_custom_action_19 = 2131361820;
    public static final int accessibility_custom_action_2 = 2131361821;
    public static final int accessibility_custom_action_20 = 2131361822;
    public static final int accessibility_custom_action_21 = 2131361823;
    public static final int accessibility_custom_action_22 = 2131361824;
    public static final int accessibility_custom_action_23 = 2131361825;
    public static final int accessibility_custom_action_24 = 2131361826;
    public static final int accessibility_custom_action_25 = 2131361827;
    public static final int accessibility_custom_action_26 = 2131361828;
    public static final int accessibility_custom_action_27 = 2131361829;
    public static final int accessibility_custom_action_28 = 2131361830;
    public static final int accessibility_custom_action_29 = 2131361831;
    public static final int accessibility_custom_action_3 = 2131361832;
    public static final int accessibility_custom_action_30 = 2131361833;
    public static final int accessibility_custom_action_31 = 2131361834;
    public static final int accessibility_custom_action_4 = 2131361835;
    public static final int accessibility_custom_action_5 = 2131361836;
    public static final int accessibility_custom_action_6 = 2131361837;
    public static final int accessibility_custom_action_7 = 2131361838;
    public static final int accessibility_custom_action_8 = 2131361839;
    public static final int accessibility_custom_action_9 = 2131361840;
    /**
     * The values are not contiguous. accessibility_custom_action_9 is 2131361840 and
     * action_container is 2131361852, so no code should loop over or range-check these ids.
     */
    public static final int action_container = 2131361852;
    public static final int action_divider = 2131361854;
    public static final int action_image = 2131361855;
    public static final int action_text = 2131361862;
    public static final int actions = 2131361866;
    public static final int async = 2131362021;
    public static final int blocking = 2131362058;
    public static final int chronometer = 2131362149;
    /**
     * This field has no initializer, so it is not a compile-time constant. Its value is read at
     * run time after the static block runs, and it cannot be used as a switch case label or as an
     * annotation value.
     */
    public static final int coil_request_manager;
    public static final int dialog_button = 2131362251;
    public static final int forever = 2131362401;
    public static final int icon = 2131362524;
    public static final int icon_group = 2131362530;
    public static final int info = 2131362546;
    public static final int italic = 2131362563;
    public static final int line1 = 2131362588;
    public static final int line3 = 2131362590;
    public static final int normal = 2131362959;
    public static final int notification_background = 2131362965;
    public static final int notification_main_column = 2131362966;
    public static final int notification_main_column_container = 2131362967;
    public static final int right_icon = 2131363139;
    public static final int right_side = 2131363140;
    /**
     * The tag_ constants also have gaps: 2131363309 and 2131363315 are skipped.
     */
    public static final int tag_accessibility_actions = 2131363305;
    public static final int tag_accessibility_clickable_spans = 2131363306;
    public static final int tag_accessibility_heading = 2131363307;
    public static final int tag_accessibility_pane_title = 2131363308;
    public static final int tag_on_apply_window_listener = 2131363310;
    public static final int tag_on_receive_content_listener = 2131363311;
    public static final int tag_on_receive_content_mime_types = 2131363312;
    public static final int tag_screen_reader_focusable = 2131363313;
    public static final int tag_state_description = 2131363314;
    public static final int tag_transition_group = 2131363316;
    public static final int tag_unhandled_key_event_manager = 2131363317;
    public static final int tag_unhandled_key_listeners = 2131363318;
    public static final int tag_window_insets_animation_callback = 2131363319;
    public static final int text = 2131363322;
    public static final int text2 = 2131363323;
    public static final int time = 2131363349;
    public static final int title = 2131363358;
    public static final int view_tree_lifecycle_owner = 2131363448;

    static {
        // This is the only assignment of coil_request_manager. A blank static final must be
        // assigned exactly once during class initialization.
        coil_request_manager = 2131362169;
    }
}
