/*
 * Holds integer constants, one per layout name, as static final fields of a class with no methods,
 * so nothing here runs at call time. Every value shares the upper half 0x7f0d, and the lower 16
 * bits rise strictly as the names go down in code-point order, with gaps where numbers are
 * skipped. Each field is a compile-time constant, so javac copies its value into every class that
 * reads it, and a changed value reaches those classes only once they are recompiled.
 */
package app.resources;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance holds no
 * state, since every field is static.
 */
public final class LayoutIds {
    /**
     * Base of the table: 0x7f0d0000 is 2131558400 in decimal, and its top byte 0x7f is below 0x80,
     * so every constant here is a positive int.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0000;
    public static final int abc_action_bar_up_container = 0x7f0d0001;
    public static final int abc_action_menu_item_layout = 0x7f0d0002;
    public static final int abc_action_menu_layout = 0x7f0d0003;
    public static final int abc_action_mode_bar = 0x7f0d0004;
    public static final int abc_action_mode_close_item_material = 0x7f0d0005;
    public static final int abc_activity_chooser_view = 0x7f0d0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0008;
    public static final int abc_alert_dialog_material = 0x7f0d0009;
    public static final int abc_alert_dialog_title_material = 0x7f0d000a;
    /**
     * Follows 0x7f0d000a with 0x7f0d000d, so 0x000b and 0x000c belong to no name here; a field's
     * value cannot be worked out from its place in the list.
     */
    public static final int abc_cascading_menu_item_layout = 0x7f0d000d;
    /**
     * Skips 0x000e as well; from the next field on, values run without a gap up to 0x001e.
     */
    public static final int abc_dialog_title_material = 0x7f0d000f;
    public static final int abc_expanded_menu_layout = 0x7f0d0010;
    public static final int abc_list_menu_item_checkbox = 0x7f0d0011;
    public static final int abc_list_menu_item_icon = 0x7f0d0012;
    public static final int abc_list_menu_item_layout = 0x7f0d0013;
    public static final int abc_list_menu_item_radio = 0x7f0d0014;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0015;
    public static final int abc_popup_menu_item_layout = 0x7f0d0016;
    public static final int abc_screen_content_include = 0x7f0d0017;
    public static final int abc_screen_simple = 0x7f0d0018;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0019;
    public static final int abc_screen_toolbar = 0x7f0d001a;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d001b;
    public static final int abc_search_view = 0x7f0d001c;
    public static final int abc_select_dialog_material = 0x7f0d001d;
    public static final int abc_tooltip = 0x7f0d001e;
    /**
     * Jumps from 0x001e to 0x0024, leaving five numbers unused.
     */
    public static final int activity_balance_inquiry = 0x7f0d0024;
    /**
     * Sorts after activity_balance_inquiry because in 'bala' against 'bank' the letter 'l' (0x6c)
     * precedes 'n' (0x6e), which matches 0x0024 coming before 0x0026.
     */
    public static final int activity_bank_filter = 0x7f0d0026;
    public static final int activity_cash_withdraw = 0x7f0d0027;
    public static final int activity_customer_register = 0x7f0d0031;
    public static final int activity_dashboard_main = 0x7f0d0033;
    public static final int activity_icici_kotak_all_transaction = 0x7f0d0048;
    public static final int activity_icici_kotak_all_txn_receipt = 0x7f0d0049;
    public static final int activity_icici_mini_statement = 0x7f0d004a;
    public static final int activity_mobile_verify = 0x7f0d005a;
    public static final int activity_report_redeem = 0x7f0d0072;
    public static final int activity_report_redeem_view = 0x7f0d0073;
    /**
     * The six aeps_ entries hold consecutive values 0x0081 through 0x0086.
     */
    public static final int aeps_agent_register_second_activity = 0x7f0d0081;
    public static final int aeps_balance_receipt = 0x7f0d0082;
    public static final int aeps_change_device_activity = 0x7f0d0083;
    public static final int aeps_mobile_ver_activity = 0x7f0d0084;
    public static final int aeps_server_pending = 0x7f0d0085;
    public static final int aeps_withdraw_receipt = 0x7f0d0086;
    public static final int bank_list = 0x7f0d0089;
    public static final int change_pass_dialog2 = 0x7f0d008c;
    public static final int confirmation_dialog = 0x7f0d008e;
    public static final int consent_dialog = 0x7f0d008f;
    /**
     * From here through design_text_input_password_icon, eighteen entries take 0x0095 to 0x00a6
     * with no gap: 0xa6 minus 0x95 is 17, plus one.
     */
    public static final int date_picker = 0x7f0d0095;
    public static final int date_picker_container = 0x7f0d0096;
    public static final int date_picker_dialog = 0x7f0d0097;
    public static final int date_picker_dialog_container = 0x7f0d0098;
    public static final int design_bottom_navigation_item = 0x7f0d0099;
    public static final int design_bottom_sheet_dialog = 0x7f0d009a;
    public static final int design_layout_snackbar = 0x7f0d009b;
    public static final int design_layout_snackbar_include = 0x7f0d009c;
    public static final int design_layout_tab_icon = 0x7f0d009d;
    public static final int design_layout_tab_text = 0x7f0d009e;
    public static final int design_menu_item_action_area = 0x7f0d009f;
    public static final int design_navigation_item = 0x7f0d00a0;
    public static final int design_navigation_item_header = 0x7f0d00a1;
    public static final int design_navigation_item_separator = 0x7f0d00a2;
    public static final int design_navigation_item_subheader = 0x7f0d00a3;
    public static final int design_navigation_menu = 0x7f0d00a4;
    public static final int design_navigation_menu_item = 0x7f0d00a5;
    public static final int design_text_input_password_icon = 0x7f0d00a6;
    public static final int dialog_aeps_reports = 0x7f0d00a8;
    /**
     * Precedes the icici_ names because '_' (0x5f) sorts before 'i' (0x69), which gives 0x00d4
     * ahead of 0x00d5.
     */
    public static final int icic_ministatement_list = 0x7f0d00d4;
    public static final int icici_activity_balance_inquiry = 0x7f0d00d5;
    public static final int icici_activity_cash_withdraw = 0x7f0d00d6;
    public static final int icici_aeps_bal_inq_receipt = 0x7f0d00d7;
    public static final int icici_aeps_list = 0x7f0d00d8;
    public static final int icici_aeps_withdrawal_receipt = 0x7f0d00d9;
    public static final int kotak_activity_balance_inquiry = 0x7f0d00db;
    public static final int kotak_activity_cash_withdraw = 0x7f0d00dc;
    public static final int kotak_aeps_bal_inq_receipt = 0x7f0d00dd;
    public static final int kotak_aeps_withdrawal_receipt = 0x7f0d00de;
    /**
     * Widest gap in this class: 0x00de and 0x00fd differ by 31, so the 30 numbers between them are
     * unused.
     */
    public static final int mtrl_layout_snackbar = 0x7f0d00fd;
    public static final int mtrl_layout_snackbar_include = 0x7f0d00fe;
    /**
     * Precedes the notification_ names because, in 'no_' against 'not', '_' sorts before 't'.
     */
    public static final int no_data_found = 0x7f0d0100;
    /**
     * Nineteen entries from here through progress_bar run without a gap, 0x0101 to 0x0113.
     */
    public static final int notification_action = 0x7f0d0101;
    public static final int notification_action_tombstone = 0x7f0d0102;
    public static final int notification_media_action = 0x7f0d0103;
    public static final int notification_media_cancel_action = 0x7f0d0104;
    public static final int notification_template_big_media = 0x7f0d0105;
    public static final int notification_template_big_media_custom = 0x7f0d0106;
    public static final int notification_template_big_media_narrow = 0x7f0d0107;
    public static final int notification_template_big_media_narrow_custom = 0x7f0d0108;
    public static final int notification_template_custom_big = 0x7f0d0109;
    public static final int notification_template_icon_group = 0x7f0d010a;
    public static final int notification_template_lines_media = 0x7f0d010b;
    public static final int notification_template_media = 0x7f0d010c;
    public static final int notification_template_media_custom = 0x7f0d010d;
    public static final int notification_template_part_chronometer = 0x7f0d010e;
    public static final int notification_template_part_time = 0x7f0d010f;
    public static final int number_picker_day_month = 0x7f0d0110;
    public static final int number_picker_year = 0x7f0d0111;
    public static final int otp_testing_activity = 0x7f0d0112;
    public static final int progress_bar = 0x7f0d0113;
    /**
     * Skips 0x0114 and 0x0115.
     */
    public static final int redeem_report_view = 0x7f0d0116;
    public static final int select_dialog_item_material = 0x7f0d0119;
    public static final int select_dialog_multichoice_material = 0x7f0d011a;
    public static final int select_dialog_singlechoice_material = 0x7f0d011b;
    /**
     * Comes before support_simple_spinner_dropdown_item because 'p' precedes 'u', and skips 0x011c
     * through 0x0120.
     */
    public static final int spinner_textview_layout = 0x7f0d0121;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d0122;
    /**
     * Skips 0x0123 and 0x0124.
     */
    public static final int titlebar_blank = 0x7f0d0125;
    public static final int titlebar_share = 0x7f0d0126;
    /**
     * Last and largest: 0x7f0d0127 is 2131558400 plus 295, or 2131558695. The 109 fields cover
     * only part of the 296 numbers from 0x0000 to 0x0127, which leaves 187 of them unused.
     */
    public static final int top_banks_view = 0x7f0d0127;
}
