/*
 * Maps drawable names to fixed int identifiers as public static final fields, giving other code
 * named handles in place of raw numbers. Every value starts with 0x7f08, so none can equal a value
 * in ColorIds, whose values all start with 0x7f06. Most values are given in the declaration, but
 * four are blank finals assigned in the static initializer at the end, which runs once when the
 * class is initialized. Taken together, the values rise in declaration order with gaps between
 * them.
 */
package app.res;

/**
 * Final and made only of static fields, so it is used as DrawableIds.name with no instance and
 * cannot be extended.
 */
public final class DrawableIds {
    /**
     * The low bits repeat across classes but the full ints do not: 0x7f0800a1 here and 0x7f0600a1
     * in ColorIds differ in the 0x08 versus 0x06 byte, so an id from one class never equals a
     * value in the other.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080079;
    public static final int abc_action_bar_item_background_material = 0x7f08007b;
    public static final int abc_btn_borderless_material = 0x7f080093;
    public static final int abc_btn_check_material = 0x7f080094;
    /**
     * Gaps occur throughout: 0x7f080094 above is followed by 0x7f080096 here, so stepping through
     * ids by 1 hits values that no field in this class names.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080096;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080097;
    public static final int abc_btn_colored_material = 0x7f080098;
    public static final int abc_btn_default_mtrl_shape = 0x7f080099;
    public static final int abc_btn_radio_material = 0x7f08009a;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08009c;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08009d;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08009e;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08009f;
    public static final int abc_cab_background_internal_bg = 0x7f0800a1;
    public static final int abc_cab_background_top_material = 0x7f0800a2;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800a3;
    public static final int abc_control_background_material = 0x7f0800a4;
    public static final int abc_dialog_material_background = 0x7f0800a5;
    public static final int abc_edit_text_material = 0x7f0800a6;
    public static final int abc_ic_ab_back_material = 0x7f0800a7;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800a9;
    public static final int abc_ic_clear_material = 0x7f0800aa;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800ab;
    public static final int abc_ic_go_search_api_material = 0x7f0800ac;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800ad;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800ae;
    public static final int abc_ic_menu_overflow_material = 0x7f0800af;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800b0;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800b1;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800b2;
    public static final int abc_ic_search_api_material = 0x7f0800b3;
    public static final int abc_ic_star_black_16dp = 0x7f0800b4;
    public static final int abc_ic_star_black_36dp = 0x7f0800b5;
    public static final int abc_ic_star_black_48dp = 0x7f0800b6;
    public static final int abc_ic_star_half_black_16dp = 0x7f0800b7;
    public static final int abc_ic_star_half_black_36dp = 0x7f0800b8;
    public static final int abc_ic_star_half_black_48dp = 0x7f0800b9;
    public static final int abc_ic_voice_search_api_material = 0x7f0800ba;
    public static final int abc_item_background_holo_dark = 0x7f0800bb;
    public static final int abc_item_background_holo_light = 0x7f0800bc;
    public static final int abc_list_divider_mtrl_alpha = 0x7f0800be;
    public static final int abc_list_focused_holo = 0x7f0800bf;
    public static final int abc_list_longpressed_holo = 0x7f0800c0;
    public static final int abc_list_pressed_holo_dark = 0x7f0800c1;
    public static final int abc_list_pressed_holo_light = 0x7f0800c2;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800c3;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f0800c4;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f0800c5;
    public static final int abc_list_selector_disabled_holo_light = 0x7f0800c6;
    public static final int abc_list_selector_holo_dark = 0x7f0800c7;
    public static final int abc_list_selector_holo_light = 0x7f0800c8;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800c9;
    public static final int abc_popup_background_mtrl_mult = 0x7f0800ca;
    public static final int abc_ratingbar_indicator_material = 0x7f0800cb;
    public static final int abc_ratingbar_material = 0x7f0800cc;
    public static final int abc_ratingbar_small_material = 0x7f0800cd;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800d0;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800d1;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800d2;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800d3;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800d4;
    public static final int abc_seekbar_thumb_material = 0x7f0800d5;
    public static final int abc_seekbar_tick_mark_material = 0x7f0800d6;
    public static final int abc_seekbar_track_material = 0x7f0800d7;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f0800d8;
    public static final int abc_spinner_textfield_background_material = 0x7f0800d9;
    public static final int abc_switch_thumb_material = 0x7f0800da;
    public static final int abc_switch_track_mtrl_alpha = 0x7f0800db;
    public static final int abc_tab_indicator_material = 0x7f0800dc;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800dd;
    public static final int abc_text_cursor_material = 0x7f0800de;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f0800df;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f0800e0;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f0800e1;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f0800e2;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f0800e3;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f0800e4;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800e5;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0800e6;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800e7;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800e8;
    public static final int abc_textfield_search_material = 0x7f0800e9;
    public static final int abc_vector_test = 0x7f0800eb;
    public static final int action_button_bg = 0x7f0800ec;
    public static final int action_gray_button = 0x7f0800ed;
    /**
     * From here the values spread further apart, such as 0x7f0800ed to 0x7f0800f5 and later
     * 0x7f080105 to 0x7f08010a.
     */
    public static final int baseline_remove_red_eye_black_18dp = 0x7f0800f5;
    public static final int bg_btn_blue = 0x7f0800f6;
    public static final int button_brown = 0x7f080103;
    public static final int button_brown_disabled = 0x7f080104;
    public static final int button_grey = 0x7f080105;
    public static final int checked = 0x7f08010a;
    public static final int checkmark_selected = 0x7f08010b;
    public static final int custom_checkbox = 0x7f080140;
    public static final int down_arrow_hide = 0x7f08014b;
    public static final int drop_shadow = 0x7f08014c;
    /**
     * The four blank finals from here down get their values only in the static block. They are not
     * compile-time constants, so callers in other classes load them at run time rather than
     * inlining the literal. A value changed in the static block therefore reaches those callers
     * without recompiling them, and none of the four can be a switch case label.
     */
    public static final int ic_checkbox_selected;
    public static final int ic_checkbox_unselected;
    public static final int ic_hide_passcode;
    public static final int ic_show_passcode;
    /**
     * The value jumps from 0x7f08014c above to 0x7f080203 here. The four static-block values,
     * 0x7f080174 to 0x7f0801c3, lie inside that gap, so the declarations stay in ascending order.
     */
    public static final int layout_progress_bg = 0x7f080203;
    public static final int layout_shadow = 0x7f080204;
    public static final int notification_template_icon_bg = 0x7f08021d;
    public static final int paytm_assist = 0x7f080223;
    public static final int paytm_assist_icon = 0x7f080224;
    public static final int paytm_assist_logo = 0x7f080225;
    /**
     * The list ends with the consecutive pair 0x7f08025e and 0x7f08025f. A new entry must use a
     * value unused by every other field here, or two names would hold the same int.
     */
    public static final int unchecked = 0x7f08025e;
    public static final int up_arrow_show = 0x7f08025f;

    static {
        // These four are assigned in the reverse of their declaration order. Java only requires
        // each blank final to be set exactly once in this block, so the order of these four lines
        // changes nothing.
        ic_show_passcode = 0x7f0801c3;
        ic_hide_passcode = 0x7f080195;
        ic_checkbox_unselected = 0x7f080175;
        // 0x7f080174 sits directly below 0x7f080175, matching the selected and unselected checkbox
        // fields declared next to each other above.
        ic_checkbox_selected = 0x7f080174;
    }
}
