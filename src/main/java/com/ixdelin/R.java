package com.ixdelin;

public final class R {
  private R() {}

  public static final class array {
    public static final int on_boarding_descs = 0x7f030000;
    public static final int on_boarding_titles = 0x7f030001;    private array() {}
  }
  public static final class color {
    public static final int chat_bubble_visitor = 0x7f06003b;

    public static final int colorAccent = 0x7f06003e;

    public static final int colorBackground = 0x7f06003f;

    public static final int colorBackgroundCategoryTitle = 0x7f060040;

    public static final int colorBackgroundInput = 0x7f060041;

    public static final int colorBackgroundTab = 0x7f060042;

    public static final int colorBlack = 0x7f060043;

    public static final int colorCardViewBackground = 0x7f060044;

    public static final int colorDarkGray = 0x7f060045;

    public static final int colorDarkGreen = 0x7f060046;

    public static final int colorDetailTabSelected = 0x7f060047;

    public static final int colorDetailTabSelectedText = 0x7f060048;

    public static final int colorDetailTabText = 0x7f060049;

    public static final int colorDetailTabUnSelected = 0x7f06004a;

    public static final int colorGreen = 0x7f06004b;

    public static final int colorInput = 0x7f06004c;

    public static final int colorInputBorder = 0x7f06004d;

    public static final int colorInputHint = 0x7f06004e;

    public static final int colorPrimary = 0x7f06004f;

    public static final int colorPrimaryDark = 0x7f060050;

    public static final int colorPrimaryGreen = 0x7f060051;

    public static final int colorProfileTitle = 0x7f060052;

    public static final int colorProfileTopBackground = 0x7f060053;

    public static final int colorRed = 0x7f060054;

    public static final int colorTab = 0x7f060055;

    public static final int colorTitle = 0x7f060056;

    public static final int colorWhite = 0x7f060057;

    public static final int sample_dark_red = 0x7f060320;

    public static final int sample_red = 0x7f060321;    private color() {}
  }
  public static final class dimen {
    public static final int design_bottom_navigation_active_text_size = 0x7f07008e;

    public static final int design_bottom_navigation_text_size = 0x7f070097;

    public static final int margin_large = 0x7f070236;

    public static final int margin_normal = 0x7f070237;

    public static final int margin_normal_large = 0x7f070238;

    public static final int margin_normal_small = 0x7f070239;

    public static final int margin_normal_small_neg = 0x7f07023a;

    public static final int margin_small = 0x7f07023b;

    public static final int margin_small_neg = 0x7f07023c;

    public static final int margin_xlarge = 0x7f07023d;

    public static final int margin_xsmall = 0x7f07023e;

    public static final int margin_xsmall_neg = 0x7f07023f;

    public static final int margin_xxlarge = 0x7f070240;

    public static final int margin_xxlarge_large = 0x7f070241;

    public static final int margin_xxsmall = 0x7f070242;

    public static final int margin_xxsmall_neg = 0x7f070243;

    public static final int margin_xxxlarge = 0x7f070244;

    public static final int margin_xxxsmall = 0x7f070245;

    public static final int margin_xxxsmall_neg = 0x7f070246;

    public static final int status_bar_height = 0x7f070346;

    public static final int toolbar_height = 0x7f07034b;    private dimen() {}
  }
  public static final class drawable {
    public static final int bg_input = 0x7f080087;
    public static final int book_active = 0x7f080089;
    public static final int book_gray = 0x7f08008a;
    public static final int btn_facebook = 0x7f080091;

    public static final int btn_primary = 0x7f080092;

    public static final int circle_border = 0x7f080099;

    public static final int circle_grey = 0x7f08009a;

    public static final int circle_red = 0x7f08009b;

    public static final int complete = 0x7f0800c6;

    public static final int contact_clavardag = 0x7f0800c7;

    public static final int contact_clavardage = 0x7f0800c8;

    public static final int contact_courriel = 0x7f0800c9;

    public static final int contact_telephone = 0x7f0800ca;

    public static final int find_white = 0x7f0800d0;

    public static final int folder_search = 0x7f0800d1;

    public static final int header_id_phone = 0x7f0800d4;

    public static final int ic_camera = 0x7f0800d8;
    public static final int ic_close = 0x7f0800e1;
    public static final int ic_close_profile = 0x7f0800e3;
    public static final int ic_email = 0x7f0800e7;
    public static final int ic_location = 0x7f0800eb;
    public static final int ic_phone = 0x7f0800f4;
    public static final int ic_plus = 0x7f0800f5;
    public static final int ic_problem = 0x7f0800f6;
    public static final int ic_profile = 0x7f0800f7;
    public static final int ic_triangle_right = 0x7f080105;
    public static final int ic_user = 0x7f080108;

    public static final int icon_fleche = 0x7f080109;

    public static final int id_active = 0x7f08010a;

    public static final int id_gray = 0x7f08010b;

    public static final int profile_white = 0x7f08015c;

    public static final int rect_black = 0x7f08015d;

    public static final int report_top = 0x7f08015e;

    public static final int shadow = 0x7f08015f;

    public static final int sheild_active = 0x7f080160;

    public static final int sheild_gray = 0x7f080161;

    public static final int tab_camera = 0x7f080162;

    public static final int tab_find = 0x7f080163;

    public static final int tab_message = 0x7f080164;

    public static final int tab_phone = 0x7f080165;

    public static final int tab_selector = 0x7f080166;

    public static final int tab_text_selector = 0x7f080167;
    private drawable() {}
  }
  public static final class font {
    public static final int roboto_black = 0x7f090000;

    public static final int roboto_blackitalic = 0x7f090001;

    public static final int roboto_bold = 0x7f090002;

    public static final int roboto_bolditalic = 0x7f090003;

    public static final int roboto_italic = 0x7f090004;

    public static final int roboto_light = 0x7f090005;

    public static final int roboto_lightitalic = 0x7f090006;

    public static final int roboto_medium = 0x7f090007;

    public static final int roboto_mediumitalic = 0x7f090008;

    public static final int roboto_regular = 0x7f090009;

    public static final int roboto_thin = 0x7f09000a;

    public static final int roboto_thinitalic = 0x7f09000b;    private font() {}
  }
  public static final class id {
    public static final int avLoader = 0x7f0a007b;

    public static final int btnCancel = 0x7f0a0098;

    public static final int btnFacebook = 0x7f0a0099;

    public static final int btnOK = 0x7f0a009a;

    public static final int btnSkip = 0x7f0a009b;

    public static final int btnSubmit = 0x7f0a009c;

    public static final int cvEmail = 0x7f0a00db;

    public static final int cvPhone = 0x7f0a00dc;

    public static final int edEmail = 0x7f0a0105;

    public static final int edLocation = 0x7f0a0106;

    public static final int edName = 0x7f0a0107;

    public static final int edPhone = 0x7f0a0108;

    public static final int edProblem = 0x7f0a0109;

    public static final int etContactEmail = 0x7f0a0118;

    public static final int etContactPhone = 0x7f0a0119;

    public static final int flFrame = 0x7f0a0129;

    public static final int imagetwo = 0x7f0a0152;

    public static final int ivBanner = 0x7f0a015f;

    public static final int ivClose = 0x7f0a0160;

    public static final int ivContactChat = 0x7f0a0161;

    public static final int ivContactClose = 0x7f0a0162;

    public static final int ivContactMail = 0x7f0a0163;

    public static final int ivContactPhone = 0x7f0a0164;

    public static final int ivDesc = 0x7f0a0165;

    public static final int ivEmail = 0x7f0a0166;

    public static final int ivFleche = 0x7f0a0167;

    public static final int ivHeader = 0x7f0a0168;

    public static final int ivIdentifier = 0x7f0a0169;

    public static final int ivInformation = 0x7f0a016a;

    public static final int ivInsect = 0x7f0a016b;

    public static final int ivNext = 0x7f0a016c;

    public static final int ivOnBoarding = 0x7f0a016d;

    public static final int ivPhone = 0x7f0a016e;

    public static final int ivPrev = 0x7f0a016f;

    public static final int ivPrevention = 0x7f0a0170;

    public static final int ivProfile = 0x7f0a0171;

    public static final int ivReport = 0x7f0a0172;

    public static final int ivToolbarFind = 0x7f0a0173;

    public static final int ivUser = 0x7f0a0174;

    public static final int laStep3 = 0x7f0a0177;

    public static final int layoutIdentifier = 0x7f0a017b;

    public static final int layoutImageDesc = 0x7f0a017c;

    public static final int layoutImages = 0x7f0a017d;

    public static final int layoutInformation = 0x7f0a017e;

    public static final int layoutPrevention = 0x7f0a017f;

    public static final int layoutRibbon = 0x7f0a0180;

    public static final int layoutStep1 = 0x7f0a0181;

    public static final int layoutStep2 = 0x7f0a0182;

    public static final int layoutStep3 = 0x7f0a0183;

    public static final int layoutTitle = 0x7f0a0184;

    public static final int layoutToolbar = 0x7f0a0185;

    public static final int lnInfo = 0x7f0a0198;

    public static final int loginFacebook = 0x7f0a019a;

    public static final int navigation = 0x7f0a01e2;

    public static final int navigationChat = 0x7f0a01e3;

    public static final int navigationContact = 0x7f0a01e4;

    public static final int navigationFind = 0x7f0a01e5;

    public static final int navigationIdentification = 0x7f0a01e6;

    public static final int pageIndicatorView = 0x7f0a020a;

    public static final int rvCategories = 0x7f0a0276;

    public static final int rvInsects = 0x7f0a0277;

    public static final int searchView = 0x7f0a0283;

    public static final int space = 0x7f0a02b6;

    public static final int spacer = 0x7f0a02b7;

    public static final int textView4 = 0x7f0a02e9;

    public static final int toolbar = 0x7f0a02f9;

    public static final int tvDesc = 0x7f0a0307;

    public static final int tvEmail = 0x7f0a0308;

    public static final int tvIdentifier = 0x7f0a0309;

    public static final int tvInformation = 0x7f0a030a;

    public static final int tvMessage = 0x7f0a030b;

    public static final int tvOnBoardingDescription = 0x7f0a030c;

    public static final int tvOnBoardingTitle = 0x7f0a030d;

    public static final int tvPhone = 0x7f0a030e;

    public static final int tvPrevention = 0x7f0a030f;

    public static final int tvStep1 = 0x7f0a0310;

    public static final int tvStep2 = 0x7f0a0311;

    public static final int tvStep3 = 0x7f0a0312;

    public static final int tvTitle = 0x7f0a0313;

    public static final int tvToolBarTitle = 0x7f0a0314;

    public static final int vBottomBorderIdentifier = 0x7f0a031f;

    public static final int vBottomBorderInformation = 0x7f0a0320;

    public static final int vBottomBorderPrevention = 0x7f0a0321;

    public static final int vClickable = 0x7f0a0322;

    public static final int vStep1 = 0x7f0a0323;

    public static final int vStep2 = 0x7f0a0324;

    public static final int viewPager = 0x7f0a0327;

    public static final int viewSeprator = 0x7f0a0328;

    public static final int webView = 0x7f0a0338;    private id() {}
  }
  public static final class layout {
    public static final int activity_category = 0x7f0d001c;

    public static final int activity_contact = 0x7f0d001d;

    public static final int activity_insect_detail = 0x7f0d001e;

    public static final int activity_insects = 0x7f0d001f;

    public static final int activity_on_boarding = 0x7f0d0020;

    public static final int activity_profile = 0x7f0d0021;

    public static final int activity_report = 0x7f0d0022;

    public static final int activity_search = 0x7f0d0023;

    public static final int activity_splash = 0x7f0d0024;

    public static final int dialog_alert = 0x7f0d0047;

    public static final int element_bottom_navigation = 0x7f0d0048;

    public static final int horizontal_border = 0x7f0d004a;

    public static final int item_category_header = 0x7f0d004b;

    public static final int item_insect = 0x7f0d004c;

    public static final int item_insect_search = 0x7f0d004d;

    public static final int item_onboarding = 0x7f0d004e;

    public static final int item_zoomage = 0x7f0d004f;

    public static final int toolbar = 0x7f0d00ae;    private layout() {}
  }
  public static final class menu {
    public static final int menu_navigation = 0x7f0f0003;    private menu() {}
  }
  public static final class mipmap {
    public static final int abat_tuto_1 = 0x7f100000;

    public static final int abat_tuto_2 = 0x7f100001;

    public static final int abat_tuto_3 = 0x7f100002;

    public static final int category_animaux_sauvages = 0x7f100003;

    public static final int category_araignee = 0x7f100004;

    public static final int category_autres_insectes = 0x7f100005;

    public static final int category_blatte = 0x7f100006;

    public static final int category_fourmis = 0x7f100007;

    public static final int category_guepes = 0x7f100008;

    public static final int category_mouche_a_drain = 0x7f100009;

    public static final int category_punaise = 0x7f10000a;

    public static final int category_rongeurs = 0x7f10000b;

    public static final int header_id_pad = 0x7f10000c;

    public static final int header_id_pad_land = 0x7f10000d;

    public static final int ic_launcher = 0x7f10000e;

    public static final int ic_launcher_round = 0x7f10000f;

    public static final int onboarding_next = 0x7f100010;

    public static final int onboarding_prev = 0x7f100011;

    public static final int splash_background = 0x7f100012;

    public static final int splash_icon = 0x7f100013;    private mipmap() {}
  }
  public static final class string {
    public static final int alart_title = 0x7f12001b;

    public static final int app_name = 0x7f12001d;

    public static final int attachment_download_failed_message = 0x7f120022;

    public static final int attachment_open_error_message = 0x7f120023;

    public static final int attachment_upload_access_error_message = 0x7f120024;

    public static final int attachment_upload_source_camera_button = 0x7f120026;

    public static final int attachment_upload_source_gallery_button = 0x7f120027;

    public static final int chat_activity_title = 0x7f120049;

    public static final int chat_end_dialog_cancel_button = 0x7f12004c;

    public static final int chat_end_dialog_confirm_button = 0x7f12004d;

    public static final int chat_end_dialog_message = 0x7f12004e;

    public static final int chat_end_dialog_title = 0x7f12004f;

    public static final int chat_ended_message = 0x7f120050;

    public static final int chat_loading_message = 0x7f120051;

    public static final int chat_menu_end_button = 0x7f120052;

    public static final int chat_push_chat_ended_body = 0x7f120055;

    public static final int chat_push_chat_ended_title = 0x7f120056;

    public static final int could_not_connect_error_message = 0x7f120084;

    public static final int could_not_connect_error_title = 0x7f120085;

    public static final int default_web_client_id = 0x7f120086;

    public static final int email_transcript_cancel_button = 0x7f120087;

    public static final int email_transcript_confirm_button = 0x7f120088;

    public static final int email_transcript_email_cancel_button = 0x7f120089;

    public static final int email_transcript_email_confirm_button = 0x7f12008a;

    public static final int email_transcript_email_hint = 0x7f12008b;

    public static final int email_transcript_email_message = 0x7f12008c;

    public static final int email_transcript_message = 0x7f12008d;

    public static final int email_transcript_title = 0x7f12008e;

    public static final int facebook_app_id = 0x7f120097;

    public static final int facebook_client_token = 0x7f120098;

    public static final int fb_login_protocol_scheme = 0x7f120099;

    public static final int firebase_database_url = 0x7f12009a;

    public static final int gcm_defaultSenderId = 0x7f12009b;

    public static final int google_api_key = 0x7f12009c;

    public static final int google_app_id = 0x7f12009d;

    public static final int google_crash_reporting_api_key = 0x7f12009e;

    public static final int google_storage_bucket = 0x7f12009f;

    public static final int identifier = 0x7f1200a6;

    public static final int information = 0x7f1200a7;

    public static final int input_field_hint = 0x7f1200a8;

    public static final int insects_category_title = 0x7f1200a9;

    public static final int message_failed_tap_to_retry = 0x7f1200d0;

    public static final int no_agents_message = 0x7f120112;

    public static final int no_agents_title = 0x7f120113;

    public static final int no_connection_error_message = 0x7f120114;

    public static final int no_connection_error_title = 0x7f120115;

    public static final int no_connectivity_toast_message = 0x7f120116;

    public static final int offline_email_error_hint = 0x7f120117;

    public static final int offline_email_error_message = 0x7f120118;

    public static final int offline_email_hint = 0x7f120119;

    public static final int offline_menu_send_button = 0x7f12011a;

    public static final int offline_message_button = 0x7f12011b;

    public static final int offline_message_cancel_button = 0x7f12011c;

    public static final int offline_message_error_hint = 0x7f12011d;

    public static final int offline_message_error_message = 0x7f12011e;

    public static final int offline_message_hint = 0x7f12011f;

    public static final int offline_message_retry_button = 0x7f120120;

    public static final int offline_message_send_failed = 0x7f120121;

    public static final int offline_name_error_hint = 0x7f120122;

    public static final int offline_name_error_message = 0x7f120123;

    public static final int offline_name_hint = 0x7f120124;

    public static final int offline_sent_confirmation_message = 0x7f120125;

    public static final int offline_validation_error_message = 0x7f120126;

    public static final int on_boarding_desc_1 = 0x7f120127;

    public static final int on_boarding_desc_2 = 0x7f120128;

    public static final int on_boarding_desc_3 = 0x7f120129;

    public static final int on_boarding_ignore = 0x7f12012a;

    public static final int on_boarding_terminate = 0x7f12012b;

    public static final int on_boarding_title_1 = 0x7f12012c;

    public static final int on_boarding_title_2 = 0x7f12012d;

    public static final int on_boarding_title_3 = 0x7f12012e;

    public static final int pre_chat_account_offline_dialog_cancel_button = 0x7f120134;

    public static final int pre_chat_account_offline_dialog_confirm_button = 0x7f120135;

    public static final int pre_chat_account_offline_dialog_message = 0x7f120136;

    public static final int pre_chat_departments_error_hint = 0x7f120137;

    public static final int pre_chat_departments_error_message = 0x7f120138;

    public static final int pre_chat_departments_hint = 0x7f120139;

    public static final int pre_chat_email_error_message = 0x7f12013a;

    public static final int pre_chat_email_hint = 0x7f12013b;

    public static final int pre_chat_email_validation_message = 0x7f12013c;

    public static final int pre_chat_menu_next_button = 0x7f12013d;

    public static final int pre_chat_message_error_message = 0x7f12013e;

    public static final int pre_chat_message_hint = 0x7f12013f;

    public static final int pre_chat_name_error_message = 0x7f120140;

    public static final int pre_chat_name_hint = 0x7f120141;

    public static final int pre_chat_phone_error_message = 0x7f120142;

    public static final int pre_chat_phone_hint = 0x7f120143;

    public static final int pre_chat_phone_validation_message = 0x7f120144;

    public static final int pre_chat_validation_error_message = 0x7f120145;

    public static final int prevention = 0x7f120146;

    public static final int profile_facebook = 0x7f120147;

    public static final int profile_submit = 0x7f120148;

    public static final int project_id = 0x7f120149;

    public static final int rate_this_chat_comment_label = 0x7f12014a;

    public static final int rate_this_chat_edit_comment_button = 0x7f12014b;

    public static final int rate_this_chat_leave_a_comment_button = 0x7f12014c;

    public static final int rate_this_chat_leave_a_comment_title = 0x7f12014d;

    public static final int rate_this_chat_menu_item_send = 0x7f12014e;

    public static final int rate_this_chat_title = 0x7f12014f;

    public static final int reconnect_timeout_cancel_button = 0x7f120150;

    public static final int reconnect_timeout_confirm_button = 0x7f120151;

    public static final int reconnect_timeout_message = 0x7f120152;

    public static final int reconnect_timeout_title = 0x7f120153;

    public static final int reconnecting_toast_message = 0x7f120154;

    public static final int report_contact_email_hint = 0x7f120155;

    public static final int report_contact_phone_hint = 0x7f120156;

    public static final int report_contact_title = 0x7f120157;

    public static final int report_email = 0x7f120158;

    public static final int report_image_desc_1 = 0x7f120159;

    public static final int report_image_desc_2 = 0x7f12015a;

    public static final int report_phone = 0x7f12015b;

    public static final int report_step_1 = 0x7f12015c;

    public static final int report_step_2 = 0x7f12015d;

    public static final int report_step_3 = 0x7f12015e;

    public static final int report_submit = 0x7f12015f;

    public static final int report_title = 0x7f120160;

    public static final int required_field_template = 0x7f120181;

    public static final int search_hint = 0x7f120183;

    public static final int search_title = 0x7f120185;

    public static final int tab_chat = 0x7f120196;

    public static final int tab_contact = 0x7f120197;

    public static final int tab_find = 0x7f120198;

    public static final int tab_identification = 0x7f120199;    private string() {}
  }
  public static final class style {
    public static final int AppTheme = 0x7f13000d;

    public static final int SplashTheme = 0x7f1301a1;

    public static final int Theme_Transparent = 0x7f130285;

    public static final int ToolbarTheme = 0x7f1302f5;

    public static final int ZopimChatTheme = 0x7f130491;

    public static final int chat_bubble_agent = 0x7f1304cb;

    public static final int chat_widget = 0x7f1304d7;

    public static final int no_agents_button = 0x7f1304e2;

    public static final int no_connection_error_view_title = 0x7f1304e4;

    public static final int zopim_toolbar = 0x7f1304e7;    private style() {}
  }
}
