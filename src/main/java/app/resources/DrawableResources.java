package app.resources;

/** @generated */
public final class DrawableResources {
  public static final int aadhar_ico1 = 0x7f080076;

  public static final int aadhar_ico2 = 0x7f080077;

  public static final int aadhar_no_ico = 0x7f080078;

  public static final int aeps_logo = 0x7f0800ef;

  public static final int aeps_layout_corner = 0x7f0800ee;

  public static final int app_logo = 0x7f0800f1;

  public static final int bankmini = 0x7f0800f4;

  public static final int card_white_bacground = 0x7f080107;

  public static final int change_device_icon = 0x7f080108;

  public static final int check_white_small = 0x7f080109;
  public static final int icon_share = 0x7f0801ed;

  public static final int circle_draw_gray = 0x7f08010f;

  public static final int circle_filled = 0x7f080110;

  public static final int circle_filled_blue = 0x7f080111;

  public static final int circle_filled_red = 0x7f080112;

  public static final int circle_filled_white = 0x7f080113;

  public static final int circle_filled_yellow = 0x7f080114;

  public static final int common_full_open_on_phone = 0x7f080124;

  public static final int common_google_signin_btn_icon_dark = 0x7f080125;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080126;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080127;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080128;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080129;

  public static final int common_google_signin_btn_icon_light = 0x7f08012a;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f08012b;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f08012c;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08012d;

  public static final int common_google_signin_btn_text_dark = 0x7f08012e;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f08012f;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f080130;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080131;

  public static final int common_google_signin_btn_text_disabled = 0x7f080132;

  public static final int common_google_signin_btn_text_light = 0x7f080133;

  public static final int common_google_signin_btn_text_light_focused = 0x7f080134;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080135;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080136;

  public static final int cross_icon = 0x7f08013a;

  public static final int cut5 = 0x7f080141;

  public static final int design_bottom_navigation_item_background = 0x7f080143;

  public static final int design_fab_background = 0x7f080144;

  public static final int design_ic_visibility = 0x7f080145;

  public static final int design_ic_visibility_off = 0x7f080146;

  public static final int design_password_eye = 0x7f080147;

  public static final int design_snackbar_background = 0x7f080148;

  public static final int dotted_line = 0x7f08014a;

  public static final int edit_image_color = 0x7f08014d;

  public static final int equitas_logo_big = 0x7f080150;

  public static final int flash_close_icon = 0x7f080153;

  public static final int googleg_disabled_color_18 = 0x7f080154;

  public static final int googleg_standard_color_18 = 0x7f080155;

  public static final int header_bg = 0x7f080157;

  public static final int hotel_booked_success = 0x7f080158;

  public static final int human = 0x7f080159;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801ab;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801ac;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801ad;

  public static final int ic_phone_android_black_24dp = 0x7f0801b2;

  public static final int icici_logo = 0x7f0801dc;

  public static final int icon_aeps_footer = 0x7f0801dd;

  public static final int icon_aeps_inquiry = 0x7f0801de;

  public static final int icon_aeps_mini = 0x7f0801df;

  public static final int icon_aeps_mini_all = 0x7f0801e0;

  public static final int icon_aeps_withdraw = 0x7f0801e1;

  public static final int icon_arrow = 0x7f0801e2;

  public static final int icon_arrow_down = 0x7f0801e3;

  public static final int icon_bank = 0x7f0801e4;

  public static final int icon_complaint_history = 0x7f0801e5;

  public static final int icon_failed = 0x7f0801e6;

  public static final int icon_kotak_bank = 0x7f0801e7;

  public static final int icon_kotak_bank_white = 0x7f0801e8;

  public static final int icon_ontime = 0x7f0801e9;

  public static final int icon_pend = 0x7f0801ea;

  public static final int icon_printer = 0x7f0801eb;

  public static final int icon_reports = 0x7f0801ec;

  public static final int icon_wrong = 0x7f0801ee;

  public static final int image_aadhaar_card = 0x7f0801ef;

  public static final int image_aeps1 = 0x7f0801f0;

  public static final int image_aeps_verify = 0x7f0801f1;

  public static final int kotak_two_color = 0x7f080201;

  public static final int load = 0x7f080205;

  public static final int loading = 0x7f080206;

  public static final int login_background = 0x7f080207;

  public static final int logo_notransaction = 0x7f08020a;

  public static final int mahagram_logo = 0x7f08020b;

  public static final int mini_statement_box = 0x7f08020c;

  public static final int ministatement_icon = 0x7f08020d;

  public static final int mtrl_snackbar_background = 0x7f08020e;

  public static final int mtrl_tabs_default_indicator = 0x7f08020f;

  public static final int navigation_empty_icon = 0x7f080210;

  public static final int norecordfound = 0x7f080214;

  public static final int notification_action_background = 0x7f080215;

  public static final int notification_bg = 0x7f080216;

  public static final int notification_bg_low = 0x7f080217;

  public static final int notification_bg_low_normal = 0x7f080218;

  public static final int notification_bg_low_pressed = 0x7f080219;

  public static final int notification_bg_normal = 0x7f08021a;

  public static final int notification_bg_normal_pressed = 0x7f08021b;

  public static final int notification_icon_background = 0x7f08021c;

  public static final int notification_template_icon_bg = 0x7f08021d;

  public static final int notification_template_icon_low_bg = 0x7f08021e;

  public static final int notification_tile_bg = 0x7f08021f;

  public static final int notify_panel_notification_icon_bg = 0x7f080220;

  public static final int repeatgrid = 0x7f080229;

  public static final int round_corner = 0x7f08022a;

  public static final int round_corner_disable = 0x7f08022b;

  public static final int round_corner_green = 0x7f08022c;

  public static final int round_corner_green_disable = 0x7f08022d;

  public static final int round_corner_kotak_blue = 0x7f08022e;

  public static final int round_edit = 0x7f08022f;

  public static final int service_guarantee = 0x7f08023b;

  public static final int tooltip_frame_dark = 0x7f080242;

  public static final int tooltip_frame_light = 0x7f080243;

  public static final int verified_payment = 0x7f080263;

  public static final int z = 0x7f080265;

  public static final int zigzag_line = 0x7f080266;

  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080079;

  public static final int abc_action_bar_item_background_material = 0x7f08007b;

  public static final int abc_btn_borderless_material = 0x7f080093;

  public static final int abc_btn_check_material = 0x7f080094;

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

  public static final int abc_list_divider_material = 0x7f0800bd;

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

  public static final int avd_hide_password = 0x7f0800f2;

  public static final int avd_show_password = 0x7f0800f3;

}
