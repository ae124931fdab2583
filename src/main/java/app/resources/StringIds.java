/*
 * Holds integer constants, one per string name, in the same layout as the layout table, but every
 * value shares the upper half 0x7f11 instead of 0x7f0d, so no value here equals one in the layout
 * table. The lower halves rise strictly in the code-point order of the names, with gaps. As
 * compile-time constants, the values are copied into each reading class when that class is
 * compiled.
 */
package app.resources;

public final class StringIds {
    /**
     * Base 0x7f110000 is 2131820544, so this first value is 2131820588. Rs sorts first because
     * uppercase 'R' (0x52) is below every lowercase letter.
     */
    public static final int Rs = 0x7f11002c;
    /**
     * Jumps from 0x002c to 0x0045, leaving 24 numbers unused.
     */
    public static final int abc_action_bar_home_description = 0x7f110045;
    public static final int abc_action_bar_up_description = 0x7f110046;
    public static final int abc_action_menu_overflow_description = 0x7f110047;
    public static final int abc_action_mode_done = 0x7f110048;
    public static final int abc_activity_chooser_view_see_all = 0x7f110049;
    /**
     * Follows abc_activity_chooser_view_see_all because, after 'activity', '_' (0x5f) sorts before
     * 'c' (0x63).
     */
    public static final int abc_activitychooserview_choose_application = 0x7f11004a;
    public static final int abc_capital_off = 0x7f11004b;
    public static final int abc_capital_on = 0x7f11004c;
    public static final int abc_menu_alt_shortcut_label = 0x7f11004d;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f11004e;
    public static final int abc_menu_delete_shortcut_label = 0x7f11004f;
    public static final int abc_menu_enter_shortcut_label = 0x7f110050;
    public static final int abc_menu_function_shortcut_label = 0x7f110051;
    public static final int abc_menu_meta_shortcut_label = 0x7f110052;
    public static final int abc_menu_shift_shortcut_label = 0x7f110053;
    public static final int abc_menu_space_shortcut_label = 0x7f110054;
    public static final int abc_menu_sym_shortcut_label = 0x7f110055;
    public static final int abc_prepend_shortcut_label = 0x7f110056;
    public static final int abc_search_hint = 0x7f110057;
    public static final int abc_searchview_description_clear = 0x7f110058;
    public static final int abc_searchview_description_query = 0x7f110059;
    public static final int abc_searchview_description_search = 0x7f11005a;
    public static final int abc_searchview_description_submit = 0x7f11005b;
    public static final int abc_searchview_description_voice = 0x7f11005c;
    public static final int abc_shareactionprovider_share_with = 0x7f11005d;
    public static final int abc_shareactionprovider_share_with_application = 0x7f11005e;
    public static final int abc_toolbar_collapse_description = 0x7f11005f;
    /**
     * app_name comes before appbar_scrolling_view_behavior because '_' (0x5f) is lower than 'b'
     * (0x62).
     */
    public static final int app_name = 0x7f110071;
    public static final int appbar_scrolling_view_behavior = 0x7f110072;
    public static final int bottom_sheet_behavior = 0x7f110081;
    public static final int character_counter_content_description = 0x7f110088;
    public static final int character_counter_pattern = 0x7f110089;
    /**
     * Eighteen entries from here through common_signin_button_text_long hold 0x008d to 0x009e with
     * no gap.
     */
    public static final int common_google_play_services_enable_button = 0x7f11008d;
    public static final int common_google_play_services_enable_text = 0x7f11008e;
    public static final int common_google_play_services_enable_title = 0x7f11008f;
    public static final int common_google_play_services_install_button = 0x7f110090;
    public static final int common_google_play_services_install_text = 0x7f110091;
    public static final int common_google_play_services_install_title = 0x7f110092;
    public static final int common_google_play_services_notification_channel_name = 0x7f110093;
    public static final int common_google_play_services_notification_ticker = 0x7f110094;
    public static final int common_google_play_services_unknown_issue = 0x7f110095;
    public static final int common_google_play_services_unsupported_text = 0x7f110096;
    public static final int common_google_play_services_update_button = 0x7f110097;
    public static final int common_google_play_services_update_text = 0x7f110098;
    public static final int common_google_play_services_update_title = 0x7f110099;
    public static final int common_google_play_services_updating_text = 0x7f11009a;
    public static final int common_google_play_services_wear_update_text = 0x7f11009b;
    public static final int common_open_on_phone = 0x7f11009c;
    public static final int common_signin_button_text = 0x7f11009d;
    public static final int common_signin_button_text_long = 0x7f11009e;
    public static final int consent_string = 0x7f1100a2;
    /**
     * Widest gap in this class: the step from 0x00a2 to 0x0128 is 134, leaving 133 numbers unused.
     */
    public static final int fab_transformation_scrim_behavior = 0x7f110128;
    public static final int fab_transformation_sheet_behavior = 0x7f110129;
    public static final int flash_text_1 = 0x7f11013a;
    public static final int flash_text_2 = 0x7f11013b;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f11014c;
    /**
     * Mixed-case names such as this one also sort by code point: icici_consentString and
     * kotak_consentString fall between hide_ and mtrl_ by their first letters.
     */
    public static final int icici_consentString = 0x7f110180;
    public static final int kotak_consentString = 0x7f110195;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1101c1;
    /**
     * o_no_np_ns sorts before otp_message because '_' precedes 't'.
     */
    public static final int o_no_np_ns = 0x7f1101c9;
    public static final int otp_message = 0x7f1101d0;
    public static final int password_toggle_content_description = 0x7f1101d4;
    /**
     * The four path_password_ entries take consecutive values 0x01d5 to 0x01d8, and each shorter
     * name comes before the longer names that it is a prefix of.
     */
    public static final int path_password_eye = 0x7f1101d5;
    public static final int path_password_eye_mask_strike_through = 0x7f1101d6;
    public static final int path_password_eye_mask_visible = 0x7f1101d7;
    public static final int path_password_strike_through = 0x7f1101d8;
    public static final int search_menu_title = 0x7f11020a;
    public static final int something_went_wrong = 0x7f110233;
    /**
     * Follows something_went_wrong because 'o' precedes 'p'; within the camel-case pair, 'B'
     * (0x42) puts spinnerBank at 0x0235 ahead of spinnerDevice at 0x0236.
     */
    public static final int spinnerBank = 0x7f110235;
    public static final int spinnerDevice = 0x7f110236;
    /**
     * Last and largest: 0x7f110237 is 2131820544 plus 567, or 2131821111. The 72 fields spread
     * over the 524 numbers from 0x002c to 0x0237.
     */
    public static final int status_bar_notification_info_overflow = 0x7f110237;
}
