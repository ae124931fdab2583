/*
 * Gives names to 401 int values, each a public static final field set from a literal. The values
 * rise strictly from 2131361793 at the top to 2131363467 at the bottom, in the order the fields
 * are declared, so no two fields share a value. There are no methods and no mutable state, so
 * nothing depends on call order, and callers simply read ViewIds.NAME. Each field is a
 * compile-time constant, so the Java compiler copies its value into every class that reads it, and
 * a changed literal here reaches those classes only once they are recompiled too.
 */
package app.resources;

/**
 * Marked final so no subclass can add to or shadow these names. No constructor is written, so Java
 * supplies a public no-argument one, but every member is static, so an instance would carry no
 * data of its own.
 */
public final class ViewIds {
  /**
   * Values are not contiguous: the next field holds 2131361795, so 2131361794 matches no name
   * here. Never compute a neighbouring constant by adding one to this value; refer to each field
   * by name.
   */
  public static final int AadharNumberEditText = 2131361793;

  /**
   * AddButton1, AddButton2 and AddButton3 take the consecutive values 2131361795, 2131361796 and
   * 2131361797, yet each is its own literal, so editing one does not move the others.
   */
  public static final int AddButton1 = 2131361795;

  public static final int AddButton2 = 2131361796;

  public static final int AddButton3 = 2131361797;

  public static final int AddressImage = 2131361798;

  public static final int AddressLayout = 2131361799;

  public static final int AddressProofImageView = 2131361800;

  public static final int AddressTextView = 2131361801;

  public static final int AepsTypeLogo = 2131361802;

  /**
   * AmountTextView (2131361804) and TxnAmountTextView (2131361895) are separate constants with
   * separate values, as are txt_amount and edit_amount further down, so choosing one by a similar
   * name alone can select the wrong number.
   */
  public static final int AmountTextView = 2131361804;

  public static final int BCLocationTextView = 2131361806;

  public static final int BCNameTextView = 2131361807;

  public static final int BalanceTextView = 2131361808;

  /**
   * The value jumps from 2131361808 on BalanceTextView to 2131361827 here, a gap of 19 with no
   * field in between, which is another reason not to derive constants arithmetically.
   */
  public static final int BankLayout = 2131361827;

  public static final int BankNameTextView = 2131361828;

  public static final int DataList = 2131361835;

  public static final int DateTimeTextView = 2131361836;

  public static final int DetailTextView = 2131361837;

  public static final int DeviceLayout = 2131361838;

  public static final int DeviceTextView = 2131361839;

  public static final int HeaderTextView = 2131361841;

  public static final int IdentityImage = 2131361842;

  public static final int IdentityLayout = 2131361843;

  public static final int IdentityProgressBar = 2131361844;

  public static final int IdentityProofImageView = 2131361845;

  public static final int Linear_view_bottom = 2131361852;

  public static final int NameEditText = 2131361856;

  public static final int NoDataFound = 2131361857;

  public static final int OOpIcon = 2131361859;

  public static final int OOpName = 2131361860;

  /**
   * Distinct from parentLayout, which holds 2131362906: Java identifiers are case-sensitive, so
   * the two names compile side by side, and using one where the other was meant still compiles but
   * yields a different number.
   */
  public static final int ParentLayout = 2131361863;

  public static final int PassportImageLayout = 2131361864;

  public static final int PassportSizeImage = 2131361865;

  public static final int PassportSizeImageView = 2131361866;

  public static final int PhoneNumberEditText = 2131361867;

  public static final int ProceedButton = 2131361868;

  public static final int RRNTextView = 2131361870;

  public static final int Reason = 2131361871;

  public static final int RemBalanceTextView = 2131361873;

  public static final int RemarksTextView = 2131361875;

  public static final int ShopImage = 2131361882;

  public static final int ShopLayout = 2131361883;

  public static final int ShopProofImageView = 2131361884;

  /**
   * StanNoTextView (2131361887) and StanTextView (2131361888) differ by one in value and by two
   * letters in name; both exist, so each must be chosen explicitly.
   */
  public static final int StanNoTextView = 2131361887;

  public static final int StanTextView = 2131361888;

  public static final int StatusLayout = 2131361890;

  public static final int TerminalIdTextView = 2131361891;

  public static final int TxnAmountTextView = 2131361895;

  /**
   * Capitalized names end at TxnAmountTextView with 2131361895, and values resume at 2131361952
   * with this lower-case name, so in value order every name that starts with a capital letter
   * comes before every name that starts in lower case.
   */
  public static final int action0 = 2131361952;

  public static final int action_bar = 2131361953;

  public static final int action_bar_activity_content = 2131361954;

  public static final int action_bar_container = 2131361955;

  public static final int action_bar_root = 2131361956;

  public static final int action_bar_spinner = 2131361957;

  public static final int action_bar_subtitle = 2131361958;

  public static final int action_bar_title = 2131361959;

  public static final int action_container = 2131361960;

  public static final int action_context_bar = 2131361961;

  public static final int action_divider = 2131361962;

  public static final int action_image = 2131361963;

  public static final int action_menu_divider = 2131361964;

  public static final int action_menu_presenter = 2131361965;

  public static final int action_mode_bar = 2131361966;

  public static final int action_mode_bar_stub = 2131361967;

  public static final int action_mode_close_button = 2131361968;

  public static final int action_text = 2131361969;

  public static final int actions = 2131361970;

  public static final int activity_chooser_view_content = 2131361972;

  public static final int add = 2131361976;

  public static final int addDenomination1 = 2131361977;

  public static final int addDenomination2 = 2131361978;

  public static final int addDenomination3 = 2131361979;

  public static final int addressProgressBar = 2131361981;

  public static final int adjust_height = 2131361984;

  public static final int adjust_width = 2131361985;

  public static final int aepsConsentText = 2131361986;

  public static final int aeps_balance_inquiry = 2131361987;

  public static final int aeps_cash_withdraw = 2131361988;

  public static final int aeps_change_device = 2131361989;

  public static final int aeps_recyclerView = 2131361990;

  public static final int alertTitle = 2131361995;

  public static final int async = 2131362013;

  public static final int auto = 2131362014;

  public static final int availLimit = 2131362023;

  public static final int b = 2131362025;

  public static final int backIcon = 2131362031;

  public static final int balance_dynamic = 2131362038;

  public static final int bankName = 2131362040;

  public static final int bbpsUpdateButton = 2131362048;

  public static final int bcID = 2131362049;

  public static final int blocking = 2131362067;

  public static final int bottom = 2131362070;

  public static final int bottomList = 2131362077;

  public static final int bottomLogo = 2131362078;

  public static final int btnViewReport = 2131362090;

  public static final int btn_ReCheckTxn = 2131362091;

  public static final int btn_agentSubmit = 2131362094;

  public static final int btn_balInq = 2131362095;

  public static final int btn_cashWithdraw = 2131362096;

  public static final int btn_changeDevice = 2131362097;

  public static final int btn_done = 2131362102;

  public static final int btn_inquiry_submit = 2131362104;

  public static final int btn_no = 2131362107;

  public static final int btn_proceed = 2131362111;

  public static final int btn_resend = 2131362115;

  public static final int btn_submit = 2131362120;

  public static final int btn_verify = 2131362125;

  public static final int btn_yes = 2131362127;

  public static final int buttonColor1 = 2131362132;

  public static final int buttonColor2 = 2131362133;

  public static final int buttonColor3 = 2131362134;

  public static final int buttonPanel = 2131362135;

  /**
   * To map a logged integer back to its name, rely on the strict ascending order. Here 2131362135
   * on buttonPanel is followed by 2131362165, so any integer strictly between them matches no
   * field, and a binary search over the 401 declared values needs about nine comparisons.
   */
  public static final int cancel_action = 2131362165;

  public static final int center = 2131362181;

  public static final int checkbox = 2131362195;

  public static final int chronometer = 2131362197;

  public static final int consentPermission = 2131362220;

  public static final int consentSubmitButton = 2131362221;

  public static final int container = 2131362222;

  public static final int content = 2131362225;

  public static final int contentPanel = 2131362226;

  public static final int coordinator = 2131362230;

  public static final int cross = 2131362251;

  public static final int cross_image = 2131362252;

  public static final int custom = 2131362253;

  public static final int customPanel = 2131362254;

  public static final int custom_spinner = 2131362256;

  public static final int customerName = 2131362259;

  public static final int dark = 2131362265;

  public static final int datePickerContainer = 2131362270;

  public static final int day = 2131362275;

  public static final int decor_content_parent = 2131362281;

  public static final int default_activity_button = 2131362283;

  public static final int design_bottom_sheet = 2131362288;

  public static final int design_menu_item_action_area = 2131362289;

  public static final int design_menu_item_action_area_stub = 2131362290;

  public static final int design_menu_item_text = 2131362291;

  public static final int design_navigation_view = 2131362292;

  public static final int detailLayout = 2131362293;

  public static final int deviceName = 2131362295;

  /**
   * editFrom holds 2131362355 and editTo holds 2131362358; the values 2131362356 and 2131362357
   * between them belong to no field here.
   */
  public static final int editFrom = 2131362355;

  public static final int editTo = 2131362358;

  /**
   * edit_amount and edit_amount1 are adjacent at 2131362359 and 2131362360 but independent;
   * neither is defined in terms of the other.
   */
  public static final int edit_amount = 2131362359;

  public static final int edit_amount1 = 2131362360;

  public static final int edit_deviceModelNo = 2131362361;

  public static final int edit_deviceSerialNo = 2131362362;

  public static final int edit_mobile_verify = 2131362363;

  /**
   * The six edit_otp_ fields run from 2131362364 to 2131362369, one apart in the order 1 to 6.
   * Because all of them are distinct constants, a switch with a case for each compiles without a
   * duplicate-label error.
   */
  public static final int edit_otp_1 = 2131362364;

  public static final int edit_otp_2 = 2131362365;

  public static final int edit_otp_3 = 2131362366;

  public static final int edit_otp_4 = 2131362367;

  public static final int edit_otp_5 = 2131362368;

  public static final int edit_otp_6 = 2131362369;

  public static final int edit_query = 2131362370;

  /**
   * Placed by its value, 2131362371, between edit_query at 2131362370 and end at 2131362376, which
   * keeps the ascending order of values intact.
   */
  public static final int briradex_logo_layout = 2131362371;

  public static final int end = 2131362376;

  public static final int end_padder = 2131362377;

  public static final int expand_activities_button = 2131362444;

  public static final int expanded_menu = 2131362449;

  public static final int fill = 2131362466;

  public static final int filled = 2131362469;

  public static final int filterEditText = 2131362470;

  public static final int fixed = 2131362479;

  public static final int flashCloseImageView = 2131362480;

  public static final int flashCloseLayout = 2131362481;

  public static final int flash_text_1 = 2131362482;

  public static final int flash_text_2 = 2131362483;

  public static final int flash_title = 2131362484;

  public static final int flash_title_layout = 2131362485;

  public static final int forever = 2131362487;

  public static final int ghost_view = 2131362492;

  public static final int gone = 2131362496;

  public static final int group_divider = 2131362507;

  public static final int header_background = 2131362515;

  public static final int hideShowBranding = 2131362517;

  public static final int hideShowPoweredBy = 2131362518;

  public static final int home = 2131362523;

  /**
   * The sixteen icici_ fields from here through icici_txnDate take the unbroken run 2131362531 to
   * 2131362546; the next field, ico, continues at 2131362547.
   */
  public static final int icici_aeps_allTxn = 2131362531;

  public static final int icici_balance = 2131362532;

  public static final int icici_balance_inquiry = 2131362533;

  public static final int icici_bankName = 2131362534;

  public static final int icici_bcId = 2131362535;

  public static final int icici_bcLocation = 2131362536;

  public static final int icici_bcName = 2131362537;

  public static final int icici_cash_withdraw = 2131362538;

  public static final int icici_change_device = 2131362539;

  public static final int icici_custNo = 2131362540;

  public static final int icici_mini_statement = 2131362541;

  public static final int icici_remark = 2131362542;

  public static final int icici_rrn = 2131362543;

  public static final int icici_stanNo = 2131362544;

  public static final int icici_terminalId = 2131362545;

  public static final int icici_txnDate = 2131362546;

  public static final int ico = 2131362547;

  public static final int icon = 2131362548;

  public static final int icon_bankLogo = 2131362549;

  public static final int icon_group = 2131362550;

  public static final int icon_only = 2131362551;

  /**
   * icon_only holds 2131362551 and this field holds 2131362553, so 2131362552 is skipped even
   * inside this otherwise dense stretch.
   */
  public static final int icon_status = 2131362553;

  public static final int ii = 2131362562;

  public static final int image = 2131362563;

  public static final int imageBranding = 2131362564;

  public static final int imageView = 2131362565;

  public static final int image_bank_logo = 2131362568;

  public static final int image_closeIcon = 2131362569;

  public static final int info = 2131362581;

  /**
   * The gap before this field is 82, from 2131362581 on info to 2131362663 here, one of the wider
   * jumps in the table.
   */
  public static final int invisible = 2131362663;

  public static final int italic = 2131362667;

  public static final int item_touch_helper_previous_elevation = 2131362668;

  public static final int ivCrossIcon = 2131362669;

  public static final int iv_printer = 2131362670;

  public static final int iv_statusImage = 2131362671;

  public static final int iv_topBanks = 2131362672;

  public static final int iv_transStatus = 2131362673;

  /**
   * The four kotak_ fields take 2131362677 to 2131362680, while the similarly named icici_ and
   * aeps_ fields carry unrelated values, so one prefix cannot be turned into another by
   * arithmetic.
   */
  public static final int kotak_aeps_allTxn = 2131362677;

  public static final int kotak_balance_inquiry = 2131362678;

  public static final int kotak_cash_withdraw = 2131362679;

  public static final int kotak_change_device = 2131362680;

  public static final int labeled = 2131362686;

  public static final int largeLabel = 2131362687;

  public static final int left = 2131362704;

  public static final int light = 2131362707;

  public static final int line1 = 2131362709;

  public static final int line3 = 2131362710;

  public static final int linear_no_transaction = 2131362713;

  public static final int linee = 2131362714;

  public static final int listMode = 2131362722;

  public static final int listView = 2131362723;

  public static final int list_item = 2131362734;

  /**
   * From ll_1 to ll_kotakLayout, fourteen fields occupy 2131362751 to 2131362764 without a break;
   * ll_scanDevice then resumes at 2131362767.
   */
  public static final int ll_1 = 2131362751;

  public static final int ll_2 = 2131362752;

  public static final int ll_deviceSerialModelNo = 2131362753;

  public static final int ll_equitasLayout = 2131362754;

  public static final int ll_hideShow_bcName = 2131362755;

  public static final int ll_hideShow_custNo = 2131362756;

  public static final int ll_hideShow_fee = 2131362757;

  public static final int ll_hideShow_kotak = 2131362758;

  public static final int ll_hideShow_stan = 2131362759;

  public static final int ll_hideShow_txnAmt = 2131362760;

  public static final int ll_hideShow_txnDate = 2131362761;

  public static final int ll_hideShow_txnId = 2131362762;

  public static final int ll_iciciLayout = 2131362763;

  public static final int ll_kotakLayout = 2131362764;

  public static final int ll_scanDevice = 2131362767;

  public static final int ll_settleHistory = 2131362768;

  public static final int ll_totalTransaction = 2131362769;

  public static final int logo_appHeader = 2131362776;

  public static final int masked = 2131362806;

  public static final int media_actions = 2131362826;

  public static final int message = 2131362829;

  public static final int mini = 2131362831;

  public static final int month = 2131362842;

  public static final int mtrl_child_content_container = 2131362849;

  public static final int mtrl_internal_children_alpha_tag = 2131362850;

  public static final int multiply = 2131362851;

  public static final int navigation_header_container = 2131362855;

  public static final int no_result_found = 2131362867;

  public static final int none = 2131362868;

  public static final int normal = 2131362873;

  public static final int notification_background = 2131362875;

  public static final int notification_main_column = 2131362876;

  public static final int notification_main_column_container = 2131362877;

  public static final int number_picker = 2131362879;

  public static final int outline = 2131362897;

  public static final int packed = 2131362902;

  public static final int parallax = 2131362904;

  public static final int parent = 2131362905;

  /**
   * Case-sensitive counterpart of ParentLayout (2131361863). The nearby parent, parentPanel and
   * parent_matrix are further separate constants, with values 2131362905, 2131362907 and
   * 2131362909.
   */
  public static final int parentLayout = 2131362906;

  public static final int parentPanel = 2131362907;

  public static final int parent_matrix = 2131362909;

  public static final int passportImagePrgressbar = 2131362910;

  public static final int percent = 2131362918;

  public static final int pin = 2131362919;

  public static final int progress_circular = 2131362938;

  public static final int progress_horizontal = 2131362940;

  public static final int radio = 2131362944;

  public static final int radioGroup = 2131362945;

  public static final int radioPending = 2131362949;

  public static final int radioSuccess = 2131362950;

  public static final int rcministatement = 2131362958;

  /**
   * recyclerView (2131362972) is separate from aeps_recyclerView (2131361990) and recycler_bank
   * (2131362973); the shared word in their names implies nothing about their values.
   */
  public static final int recyclerView = 2131362972;

  public static final int recycler_bank = 2131362973;

  public static final int redeemType = 2131362975;

  public static final int refId = 2131362976;

  public static final int right = 2131363001;

  public static final int right_icon = 2131363003;

  public static final int right_side = 2131363004;

  public static final int round = 2131363023;

  public static final int save_non_transition_alpha = 2131363036;

  public static final int scanTickImageView = 2131363040;

  public static final int screen = 2131363042;

  public static final int scrollIndicatorDown = 2131363044;

  public static final int scrollIndicatorUp = 2131363045;

  public static final int scrollView = 2131363046;

  public static final int scrollable = 2131363047;

  public static final int search_badge = 2131363050;

  public static final int search_bar = 2131363051;

  public static final int search_button = 2131363054;

  public static final int search_close_btn = 2131363055;

  public static final int search_edit_frame = 2131363056;

  public static final int search_go_btn = 2131363058;

  public static final int search_mag_icon = 2131363059;

  public static final int search_plate = 2131363061;

  public static final int search_src_text = 2131363062;

  public static final int search_voice_btn = 2131363065;

  public static final int select_dialog_listview = 2131363073;

  public static final int selected = 2131363078;

  /**
   * settleAmount, settleDate, settleFee and settleRefID take 2131363083 through 2131363086
   * consecutively.
   */
  public static final int settleAmount = 2131363083;

  public static final int settleDate = 2131363084;

  public static final int settleFee = 2131363085;

  public static final int settleRefID = 2131363086;

  public static final int share = 2131363089;

  public static final int shopImageProgressBar = 2131363090;

  public static final int shortcut = 2131363095;

  /**
   * The largest jump in the table falls here: from 2131363095 on shortcut to 2131363229, a gap of
   * 134 values matched by no field. largeLabel, despite the paired name, holds 2131362687.
   */
  public static final int smallLabel = 2131363229;

  public static final int snackbar_action = 2131363230;

  public static final int snackbar_text = 2131363231;

  public static final int spacer = 2131363235;

  public static final int spinnerBankName = 2131363238;

  public static final int spinnerDevice = 2131363239;

  public static final int split_action_bar = 2131363242;

  public static final int spread = 2131363244;

  public static final int spread_inside = 2131363245;

  public static final int src_atop = 2131363247;

  public static final int src_in = 2131363248;

  public static final int src_over = 2131363249;

  public static final int standard = 2131363250;

  public static final int start = 2131363251;

  public static final int status = 2131363259;

  public static final int status_bar_latest_event_content = 2131363260;

  public static final int stretch = 2131363262;

  public static final int submenuarrow = 2131363266;

  public static final int submit_area = 2131363267;

  public static final int tabMode = 2131363281;

  public static final int tag_transition_group = 2131363291;

  public static final int tag_unhandled_key_event_manager = 2131363293;

  public static final int tag_unhandled_key_listeners = 2131363294;

  public static final int text = 2131363302;

  public static final int text2 = 2131363303;

  /**
   * text through textSpacerNoTitle, seven fields in all, occupy 2131363302 to 2131363308 in a
   * single run.
   */
  public static final int textAadharNumber = 2131363304;

  public static final int textCustomerName = 2131363305;

  public static final int textReferenceId = 2131363306;

  public static final int textSpacerNoButtons = 2131363307;

  public static final int textSpacerNoTitle = 2131363308;

  public static final int text_act_debit = 2131363311;

  public static final int text_input_password_toggle = 2131363318;

  public static final int textinput_counter = 2131363325;

  public static final int textinput_error = 2131363326;

  public static final int textinput_helper_text = 2131363327;

  public static final int time = 2131363333;

  public static final int title = 2131363335;

  /**
   * titleBar (2131363336) and titlebar (2131363341) differ only in the case of one letter. Java
   * keeps them as two constants, so an edit to one leaves the other unchanged.
   */
  public static final int titleBar = 2131363336;

  public static final int titleDividerNoCustom = 2131363337;

  public static final int title_template = 2131363338;

  public static final int titlebar = 2131363341;

  public static final int toolbar = 2131363343;

  public static final int top = 2131363345;

  public static final int topList = 2131363346;

  public static final int topPanel = 2131363347;

  public static final int topZigZag = 2131363348;

  public static final int topper = 2131363349;

  public static final int touch_outside = 2131363353;

  /**
   * The five transition_ fields are consecutive, from 2131363362 to 2131363366.
   */
  public static final int transition_current_scene = 2131363362;

  public static final int transition_layout_save = 2131363363;

  public static final int transition_position = 2131363364;

  public static final int transition_scene_layoutid_cache = 2131363365;

  public static final int transition_transform = 2131363366;

  /**
   * The fifteen tv_ fields span 2131363369 to 2131363384 with one hole at 2131363380, between
   * tv_passportPhoto at 2131363379 and tv_shopPhoto at 2131363381.
   */
  public static final int tv_addressUpload = 2131363369;

  public static final int tv_bankName = 2131363370;

  public static final int tv_bcCode = 2131363371;

  public static final int tv_bcEmailid = 2131363372;

  public static final int tv_bcMobileNo = 2131363373;

  public static final int tv_billerDetails = 2131363374;

  public static final int tv_custAadharNo = 2131363375;

  public static final int tv_custMobileNo = 2131363376;

  public static final int tv_customerName = 2131363377;

  public static final int tv_identityUpload = 2131363378;

  public static final int tv_passportPhoto = 2131363379;

  public static final int tv_shopPhoto = 2131363381;

  public static final int tv_success_message = 2131363382;

  public static final int tv_title = 2131363383;

  public static final int tv_transactionStatus = 2131363384;

  public static final int txnDate = 2131363387;

  public static final int txnId = 2131363388;

  public static final int txnType = 2131363389;

  public static final int txt_amount = 2131363391;

  public static final int txt_date = 2131363392;

  public static final int txt_transaction = 2131363393;

  public static final int uidaiCodeTextView = 2131363398;

  public static final int uniform = 2131363400;

  public static final int unlabeled = 2131363401;

  public static final int up = 2131363402;

  public static final int version = 2131363426;

  public static final int view_center = 2131363437;

  public static final int view_offset_helper = 2131363439;

  public static final int visible = 2131363447;

  public static final int wide = 2131363454;

  public static final int wrap = 2131363456;

  public static final int wrap_content = 2131363457;

  /**
   * day (2131362275), month (2131362842) and year here (2131363464) are unrelated by value; none
   * can be computed from another.
   */
  public static final int year = 2131363464;

  /**
   * This is the last and highest value, 2131363467, still 16120180 below Integer.MAX_VALUE
   * (2147483647), so the int type holds every value here. All 401 values are positive, so neither
   * 0 nor -1 equals any field.
   */
  public static final int zigzagtop = 2131363467;
}
