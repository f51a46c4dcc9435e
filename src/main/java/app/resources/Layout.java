/*
 * Holds one int constant per named layout entry, all public static final, with no methods or
 * instance state. Each is a compile-time constant, so Java copies the value into every class that
 * reads it; changing a number here does not reach already-compiled callers until they are
 * recompiled. Values rise strictly in declaration order and no two are equal. They are not
 * contiguous, though: several runs are separated by skipped numbers, so one entry must never be
 * computed from another by adding an offset.
 */
package app.resources;

public final class Layout {

    /**
     * The first and smallest value. From here through bottom_sheet_chrome_window each constant is
     * exactly one more than the previous one: 2131558439 up to 2131558467, 29 entries.
     */
    public static final int abc_action_bar_title_item = 2131558439;

    public static final int abc_action_bar_up_container = 2131558440;

    public static final int abc_action_menu_item_layout = 2131558441;

    public static final int abc_action_menu_layout = 2131558442;

    public static final int abc_action_mode_bar = 2131558443;

    public static final int abc_action_mode_close_item_material = 2131558444;

    public static final int abc_activity_chooser_view = 2131558445;

    public static final int abc_activity_chooser_view_list_item = 2131558446;

    public static final int abc_alert_dialog_button_bar_material = 2131558447;

    public static final int abc_alert_dialog_material = 2131558448;

    public static final int abc_alert_dialog_title_material = 2131558449;

    public static final int abc_cascading_menu_item_layout = 2131558450;

    public static final int abc_dialog_title_material = 2131558451;

    public static final int abc_expanded_menu_layout = 2131558452;

    public static final int abc_list_menu_item_checkbox = 2131558453;

    public static final int abc_list_menu_item_icon = 2131558454;

    public static final int abc_list_menu_item_layout = 2131558455;

    public static final int abc_list_menu_item_radio = 2131558456;

    public static final int abc_popup_menu_header_item_layout = 2131558457;

    public static final int abc_popup_menu_item_layout = 2131558458;

    public static final int abc_screen_content_include = 2131558459;

    public static final int abc_screen_simple = 2131558460;

    public static final int abc_screen_simple_overlay_action_mode = 2131558461;

    public static final int abc_screen_toolbar = 2131558462;

    public static final int abc_search_dropdown_item_icons_2line = 2131558463;

    public static final int abc_search_view = 2131558464;

    public static final int abc_select_dialog_material = 2131558465;

    public static final int abc_tooltip = 2131558466;

    public static final int bottom_sheet_chrome_window = 2131558467;

    /**
     * Jumps from 2131558467 to 2131558471, so the three values between them have no field in this
     * class.
     */
    public static final int custom_dialog = 2131558471;

    /**
     * Another gap leaves 2131558472 to 2131558477 unused, followed by an unbroken run of 15
     * entries up to design_text_input_start_icon at 2131558492.
     */
    public static final int design_bottom_navigation_item = 2131558478;

    public static final int design_bottom_sheet_dialog = 2131558479;

    public static final int design_layout_snackbar = 2131558480;

    public static final int design_layout_snackbar_include = 2131558481;

    public static final int design_layout_tab_icon = 2131558482;

    public static final int design_layout_tab_text = 2131558483;

    public static final int design_menu_item_action_area = 2131558484;

    public static final int design_navigation_item = 2131558485;

    public static final int design_navigation_item_header = 2131558486;

    public static final int design_navigation_item_separator = 2131558487;

    public static final int design_navigation_item_subheader = 2131558488;

    public static final int design_navigation_menu = 2131558489;

    public static final int design_navigation_menu_item = 2131558490;

    public static final int design_text_input_end_icon = 2131558491;

    public static final int design_text_input_start_icon = 2131558492;

    /**
     * The widest skip in the class: after 2131558492 the next named value is 2131558609, leaving
     * 116 numbers without a field.
     */
    public static final int item_text = 2131558609;

    public static final int item_text_nudge = 2131558610;

    /**
     * Resumes at 2131558616 after item_text_nudge at 2131558610, then runs without a gap to
     * mtrl_alert_select_dialog_singlechoice at 2131558635.
     */
    public static final int material_chip_input_combo = 2131558616;

    public static final int material_clock_display = 2131558617;

    public static final int material_clock_display_divider = 2131558618;

    public static final int material_clock_period_toggle = 2131558619;

    public static final int material_clock_period_toggle_land = 2131558620;

    public static final int material_clockface_textview = 2131558621;

    public static final int material_clockface_view = 2131558622;

    public static final int material_radial_view_group = 2131558623;

    public static final int material_textinput_timepicker = 2131558624;

    public static final int material_time_chip = 2131558625;

    public static final int material_time_input = 2131558626;

    public static final int material_timepicker = 2131558627;

    public static final int material_timepicker_dialog = 2131558628;

    public static final int material_timepicker_textinput_display = 2131558629;

    public static final int mtrl_alert_dialog = 2131558630;

    public static final int mtrl_alert_dialog_actions = 2131558631;

    public static final int mtrl_alert_dialog_title = 2131558632;

    public static final int mtrl_alert_select_dialog_item = 2131558633;

    public static final int mtrl_alert_select_dialog_multichoice = 2131558634;

    public static final int mtrl_alert_select_dialog_singlechoice = 2131558635;

    /**
     * Only 2131558636 is skipped before this constant, and the next 23 entries run consecutively
     * to 2131558659.
     */
    public static final int mtrl_calendar_day = 2131558637;

    public static final int mtrl_calendar_day_of_week = 2131558638;

    public static final int mtrl_calendar_days_of_week = 2131558639;

    public static final int mtrl_calendar_horizontal = 2131558640;

    public static final int mtrl_calendar_month = 2131558641;

    public static final int mtrl_calendar_month_labeled = 2131558642;

    public static final int mtrl_calendar_month_navigation = 2131558643;

    public static final int mtrl_calendar_months = 2131558644;

    public static final int mtrl_calendar_vertical = 2131558645;

    public static final int mtrl_calendar_year = 2131558646;

    public static final int mtrl_layout_snackbar = 2131558647;

    public static final int mtrl_layout_snackbar_include = 2131558648;

    public static final int mtrl_navigation_rail_item = 2131558649;

    public static final int mtrl_picker_actions = 2131558650;

    public static final int mtrl_picker_dialog = 2131558651;

    public static final int mtrl_picker_fullscreen = 2131558652;

    public static final int mtrl_picker_header_dialog = 2131558653;

    public static final int mtrl_picker_header_fullscreen = 2131558654;

    public static final int mtrl_picker_header_selection_text = 2131558655;

    public static final int mtrl_picker_header_title_text = 2131558656;

    public static final int mtrl_picker_header_toggle = 2131558657;

    public static final int mtrl_picker_text_input_date = 2131558658;

    public static final int mtrl_picker_text_input_date_range = 2131558659;

    /**
     * Resumes at 2131558663 after a gap of three numbers. This and notification_action_tombstone
     * form an adjacent pair before the next skip.
     */
    public static final int notification_action = 2131558663;

    public static final int notification_action_tombstone = 2131558664;

    /**
     * Skips six values, 2131558665 to 2131558670, before this pair.
     */
    public static final int notification_template_custom_big = 2131558671;

    public static final int notification_template_icon_group = 2131558672;

    /**
     * Skips 2131558673 to 2131558675. From here the sequence continues without a gap through
     * 2131558682.
     */
    public static final int notification_template_part_chronometer = 2131558676;

    public static final int notification_template_part_time = 2131558677;

    public static final int nugu_fragment_playlist = 2131558678;

    public static final int nugu_fragment_template = 2131558679;

    public static final int nugu_toast_view = 2131558680;

    public static final int nugu_view_holder_playlist_item = 2131558681;

    public static final int nugu_view_simple_dialog = 2131558682;

    /**
     * After 2131558682 the values resume at 2131558699 and run consecutively to
     * view_music_bar_player at 2131558710, the largest value in the class.
     */
    public static final int select_dialog_item_material = 2131558699;

    public static final int select_dialog_multichoice_material = 2131558700;

    public static final int select_dialog_singlechoice_material = 2131558701;

    public static final int support_simple_spinner_dropdown_item = 2131558702;

    public static final int title_view = 2131558703;

    public static final int view_display_audioplayer_land = 2131558704;

    public static final int view_display_audioplayer_port = 2131558705;

    public static final int view_item_empty_lyrics = 2131558706;

    public static final int view_item_lyrics = 2131558707;

    public static final int view_item_small_lyrics = 2131558708;

    public static final int view_lyrics = 2131558709;

    public static final int view_music_bar_player = 2131558710;
}
