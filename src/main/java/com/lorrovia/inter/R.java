package com.lorrovia.inter;

// Holder of integer resource identifiers, grouped by resource type in nested classes.
public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fade_in_anim_set = 0x7f01007a;

    public static int fade_in_bottom = 0x7f01007b;

    public static int fade_out_anim_set = 0x7f01007e;

    public static int fade_out_bottom = 0x7f01007f;

    public static int push_bottom_in = 0x7f0100bf;

    public static int push_bottom_out = 0x7f0100c0;

    public static int slide_from_left = 0x7f0100ca;

    public static int slide_from_right = 0x7f0100cb;

    public static int slide_in_bottom = 0x7f0100cc;

    public static int slide_out_bottom = 0x7f0100cd;

    public static int slide_to_left = 0x7f0100cf;

    public static int slide_to_right = 0x7f0100d0;
  }

  public static final class animator {
    private animator() {}

    public static int fade_in_object_animator = 0x7f020004;

    public static int fade_out_object_animator = 0x7f020005;
  }

  public static final class attr {
    private attr() {}

    public static int album_dropdown_count_color = 0x7f04004e;

    public static int album_dropdown_title_color = 0x7f04004f;

    public static int album_element_color = 0x7f040050;

    public static int album_emptyView = 0x7f040051;

    public static int album_emptyView_textColor = 0x7f040052;

    public static int album_thumbnail_placeholder = 0x7f040053;

    public static int back_color = 0x7f040085;

    public static int borderWidth = 0x7f0400fe;

    public static int bottomToolbar_apply_textColor = 0x7f040107;

    public static int bottomToolbar_bg = 0x7f040108;

    public static int bottomToolbar_preview_textColor = 0x7f040109;

    public static int bsb_always_show_bubble = 0x7f040119;

    public static int bsb_always_show_bubble_delay = 0x7f04011a;

    public static int bsb_anim_duration = 0x7f04011b;

    public static int bsb_auto_adjust_section_mark = 0x7f04011c;

    public static int bsb_bubble_color = 0x7f04011d;

    public static int bsb_bubble_text_color = 0x7f04011e;

    public static int bsb_bubble_text_size = 0x7f04011f;

    public static int bsb_hide_bubble = 0x7f040120;

    public static int bsb_is_float_type = 0x7f040121;

    public static int bsb_max = 0x7f040122;

    public static int bsb_min = 0x7f040123;

    public static int bsb_progress = 0x7f040124;

    public static int bsb_rtl = 0x7f040125;

    public static int bsb_second_track_color = 0x7f040126;

    public static int bsb_second_track_size = 0x7f040127;

    public static int bsb_section_count = 0x7f040128;

    public static int bsb_section_text_color = 0x7f040129;

    public static int bsb_section_text_interval = 0x7f04012a;

    public static int bsb_section_text_position = 0x7f04012b;

    public static int bsb_section_text_size = 0x7f04012c;

    public static int bsb_seek_by_section = 0x7f04012d;

    public static int bsb_seek_step_section = 0x7f04012e;

    public static int bsb_show_progress_in_float = 0x7f04012f;

    public static int bsb_show_section_mark = 0x7f040130;

    public static int bsb_show_section_text = 0x7f040131;

    public static int bsb_show_thumb_text = 0x7f040132;

    public static int bsb_thumb_color = 0x7f040133;

    public static int bsb_thumb_radius = 0x7f040134;

    public static int bsb_thumb_radius_on_dragging = 0x7f040135;

    public static int bsb_thumb_text_color = 0x7f040136;

    public static int bsb_thumb_text_size = 0x7f040137;

    public static int bsb_touch_to_seek = 0x7f040138;

    public static int bsb_track_color = 0x7f040139;

    public static int bsb_track_size = 0x7f04013a;

    public static int capture_textColor = 0x7f040162;

    public static int cfv_backgroundColor = 0x7f04017a;

    public static int cfv_foregroundColor = 0x7f04017b;

    public static int cfv_fullCorner = 0x7f04017c;

    public static int cfv_margin = 0x7f04017d;

    public static int cfv_orientation = 0x7f04017e;

    public static int cfv_textColor = 0x7f04017f;

    public static int cfv_textContent = 0x7f040180;

    public static int cfv_textSize = 0x7f040181;

    public static int childSpacing = 0x7f040194;

    public static int childSpacingForLastRow = 0x7f040195;

    public static int cpb_backgroundProgressColor = 0x7f04025c;

    public static int cpb_backgroundProgressWidth = 0x7f04025d;

    public static int cpb_clockwise = 0x7f04025e;

    public static int cpb_foregroundProgressColor = 0x7f04025f;

    public static int cpb_foregroundProgressWidth = 0x7f040260;

    public static int cpb_maxProgress = 0x7f040261;

    public static int cpb_progress = 0x7f040262;

    public static int cpb_roundedCorner = 0x7f040263;

    public static int cpb_touchEnabled = 0x7f040264;

    public static int cursorVisible = 0x7f0402b7;

    public static int dp_buttonText = 0x7f0402f3;

    public static int dp_message = 0x7f0402f4;

    public static int dragEdge = 0x7f0402f6;

    public static int duration = 0x7f04030d;

    public static int flingVelocity = 0x7f04035e;

    public static int flow = 0x7f04036e;

    public static int forceKeyboard = 0x7f040391;

    public static int hint = 0x7f0403b1;

    public static int initColor = 0x7f0403ef;

    public static int inputType = 0x7f0403f4;

    public static int item_checkCircle_backgroundColor = 0x7f040408;

    public static int item_checkCircle_borderColor = 0x7f040409;

    public static int item_placeholder = 0x7f04040a;

    public static int lineSpacing = 0x7f040560;

    public static int listPopupWindowStyle = 0x7f04056a;

    public static int loadingColor = 0x7f040573;

    public static int maxLine = 0x7f0405e5;

    public static int maxRows = 0x7f0405ea;

    public static int minDistRequestDisallowParent = 0x7f0405fd;

    public static int minMoney = 0x7f040600;

    public static int minNum = 0x7f040601;

    public static int mode = 0x7f04060c;

    public static int page_bg = 0x7f0406b2;

    public static int password = 0x7f0406bc;

    public static int pinBackground = 0x7f0406cd;

    public static int pinHeight = 0x7f0406ce;

    public static int pinLength = 0x7f0406cf;

    public static int pinWidth = 0x7f0406d1;

    public static int preview_bottomToolbar_apply_textColor = 0x7f0406fe;

    public static int preview_bottomToolbar_back_textColor = 0x7f0406ff;

    public static int pv_alignment = 0x7f040717;

    public static int pv_center_item_position = 0x7f040718;

    public static int pv_center_text_size = 0x7f040719;

    public static int pv_disallow_intercept_touch = 0x7f04071a;

    public static int pv_end_color = 0x7f04071b;

    public static int pv_is_circulation = 0x7f04071c;

    public static int pv_item_size = 0x7f04071d;

    public static int pv_orientation = 0x7f04071e;

    public static int pv_out_text_size = 0x7f04071f;

    public static int pv_start_color = 0x7f040720;

    public static int pv_visible_item_count = 0x7f040721;

    public static int radius = 0x7f040739;

    public static int rowSpacing = 0x7f040784;

    public static int rtl = 0x7f040785;

    public static int runWhenChange = 0x7f040786;

    public static int shadeRadio = 0x7f0407b4;

    public static int shadeWidth = 0x7f0407b5;

    public static int splitWidth = 0x7f04080b;

    public static int stopColor = 0x7f040888;

    public static int textSize = 0x7f040916;

    public static int textType = 0x7f04091c;

    public static int toolbar = 0x7f0409be;

    public static int useCommaFormat = 0x7f040a2a;

    public static int viewpager_animatedHeaderImage = 0x7f040a3c;

    public static int viewpager_color = 0x7f040a3d;

    public static int viewpager_disableToolbar = 0x7f040a3e;

    public static int viewpager_displayToolbarWhenSwipe = 0x7f040a3f;

    public static int viewpager_enableToolbarElevation = 0x7f040a40;

    public static int viewpager_header = 0x7f040a41;

    public static int viewpager_headerAdditionalHeight = 0x7f040a42;

    public static int viewpager_headerAlpha = 0x7f040a43;

    public static int viewpager_headerHeight = 0x7f040a44;

    public static int viewpager_hideLogoWithFade = 0x7f040a45;

    public static int viewpager_hideToolbarAndTitle = 0x7f040a46;

    public static int viewpager_imageHeaderDarkLayerAlpha = 0x7f040a47;

    public static int viewpager_logo = 0x7f040a48;

    public static int viewpager_logoMarginTop = 0x7f040a49;

    public static int viewpager_pagerTitleStrip = 0x7f040a4a;

    public static int viewpager_parallaxHeaderFactor = 0x7f040a4b;

    public static int viewpager_transparentToolbar = 0x7f040a4c;

    public static int viewpager_viewpager = 0x7f040a4d;

    public static int wheelview_dividerColor = 0x7f040a8b;

    public static int wheelview_gravity = 0x7f040a8d;

    public static int wheelview_lineSpacingMultiplier = 0x7f040a8e;

    public static int wheelview_textColorCenter = 0x7f040a8f;

    public static int wheelview_textColorOut = 0x7f040a90;

    public static int wheelview_textSize = 0x7f040a91;
  }

  public static final class color {
    private color() {}

    public static int bg_negative_btn = 0x7f060066;

    public static int bg_positive_btn = 0x7f060067;

    public static int button_text_selector = 0x7f06007d;

    public static int color_real_name_pay_bg_color = 0x7f060277;

    public static int negative_text = 0x7f060672;

    public static int positive_text = 0x7f0606a7;

    public static int remind_send_color = 0x7f0606ec;

    public static int select_card_verify_radio_text = 0x7f060704;

    public static int select_color_game_task = 0x7f060706;

    public static int select_color_live_tab = 0x7f060707;

    public static int sku_item_text_selector = 0x7f06071a;
  }

  public static final class id {
    private id() {}

    public static int behind = 0x7f0a01e3;

    public static int back = 0x7f0a01ba;

    public static int bottom = 0x7f0a027d;

    public static int atos_td = 0x7f0a01af;

    public static int group = 0x7f0a06dc;

    public static int bottomLayout = 0x7f0a0281;

    public static int cl_getcoin_01 = 0x7f0a0419;

    public static int behavior_content = 0x7f0a01e2;

    public static int atos_ystd = 0x7f0a01b0;

    public static int code_view = 0x7f0a0488;

    public static int atos_take_out_success_time = 0x7f0a01ae;

    public static int cl01 = 0x7f0a03e2;

    public static int backIv = 0x7f0a01bb;

    public static int bg = 0x7f0a026d;

    public static int bind_view = 0x7f0a0279;

    public static int bt_add = 0x7f0a029c;

    public static int bt_buy = 0x7f0a029d;

    public static int bt_cancle = 0x7f0a029e;

    public static int bt_continue = 0x7f0a02a0;

    public static int bt_mian = 0x7f0a02a6;

    public static int bt_order = 0x7f0a02a8;

    public static int bt_pay = 0x7f0a02a9;

    public static int bt_submit = 0x7f0a02b1;

    public static int bt_write = 0x7f0a02b2;

    public static int btn_add = 0x7f0a02c0;

    public static int btn_add_cart = 0x7f0a02c1;

    public static int btn_change = 0x7f0a02cc;

    public static int btn_commit = 0x7f0a02ce;

    public static int btn_confirm = 0x7f0a02cf;

    public static int btn_contact_us = 0x7f0a02d0;

    public static int btn_custom_delete = 0x7f0a02d6;

    public static int btn_del = 0x7f0a02d7;

    public static int btn_detail = 0x7f0a02d8;

    public static int btn_details = 0x7f0a02d9;

    public static int btn_edit = 0x7f0a02dc;

    public static int btn_exchange_atoshi = 0x7f0a02df;

    public static int btn_exchange_eth = 0x7f0a02e0;

    public static int btn_express = 0x7f0a02e1;

    public static int btn_extract_rmb = 0x7f0a02e3;

    public static int btn_fill_express = 0x7f0a02e4;

    public static int btn_get = 0x7f0a02e6;

    public static int btn_get_atoshi = 0x7f0a02e7;

    public static int btn_go = 0x7f0a02ea;

    public static int btn_gopay = 0x7f0a02ef;

    public static int btn_jump = 0x7f0a02f6;

    public static int btn_launch = 0x7f0a02fa;

    public static int btn_left = 0x7f0a02fb;

    public static int btn_login = 0x7f0a02ff;

    public static int btn_more = 0x7f0a0306;

    public static int btn_next = 0x7f0a030f;

    public static int btn_pay = 0x7f0a0312;

    public static int bg1 = 0x7f0a026e;

    public static int btn_qrcode = 0x7f0a0316;

    public static int btn_refund = 0x7f0a031a;

    public static int btn_return = 0x7f0a0322;

    public static int btn_return_detail = 0x7f0a0323;

    public static int btn_right = 0x7f0a0325;

    public static int btn_save = 0x7f0a0327;

    public static int btn_sell_out = 0x7f0a032b;

    public static int btn_service = 0x7f0a032d;

    public static int btn_settle_in = 0x7f0a032e;

    public static int btn_top = 0x7f0a0339;

    public static int btn_withdraw = 0x7f0a033e;

    public static int btnNext = 0x7f0a02bc;

    public static int btn_add_goods_finish = 0x7f0a02c2;

    public static int btn_manually_review = 0x7f0a0303;

    public static int btn_create_live_room = 0x7f0a02d3;

    public static int bg2 = 0x7f0a026f;

    public static int btn_exchange = 0x7f0a02de;

    public static int btn_go_add_goods = 0x7f0a02eb;

    public static int btn_modify_live_room = 0x7f0a0305;

    public static int btn_island = 0x7f0a02f5;

    public static int bt_recall_finish = 0x7f0a02ab;

    public static int cb_read = 0x7f0a0373;

    public static int center = 0x7f0a037b;

    public static int contract = 0x7f0a04eb;

    public static int current = 0x7f0a0501;

    public static int btn_get_code = 0x7f0a02e8;

    public static int bt_get_sms = 0x7f0a02a5;

    public static int cl_finger_login = 0x7f0a0415;

    public static int cl_verify_fingerprint = 0x7f0a0473;

    public static int cl_show_fingerprint = 0x7f0a0460;

    public static int cl_top = 0x7f0a046d;

    public static int btc_ystd = 0x7f0a02b8;

    public static int cl_account_create = 0x7f0a03f1;

    public static int btc_drt = 0x7f0a02b4;

    public static int cl_change_use_url = 0x7f0a03fe;

    public static int fold_container = 0x7f0a069d;

    public static int bb_ll = 0x7f0a01de;

    public static int et_message = 0x7f0a05fe;

    public static int classify_rv = 0x7f0a0479;

    public static int cl_mall_recommend = 0x7f0a042f;

    public static int cl_search = 0x7f0a045b;

    public static int et_new_again = 0x7f0a060e;

    public static int et_near_board_msg = 0x7f0a0605;

    public static int et_near_board_msg1 = 0x7f0a0606;

    public static int clear_all_records = 0x7f0a047a;

    public static int constraintLayout = 0x7f0a04ce;

    public static int group_modify_tip = 0x7f0a06ee;

    public static int bg_center = 0x7f0a0271;

    public static int cl_coupon = 0x7f0a0405;

    public static int cl_scan_qr = 0x7f0a045a;

    public static int et_input_amount = 0x7f0a05f5;

    public static int cl_parent_out = 0x7f0a0441;

    public static int et_number = 0x7f0a0610;

    public static int cl_business_reply = 0x7f0a03fc;

    public static int cl_coin_pay = 0x7f0a0401;

    public static int et_code = 0x7f0a05e7;

    public static int group_send = 0x7f0a06fd;

    public static int content_three = 0x7f0a04e1;

    public static int cl_travel_shop = 0x7f0a0470;

    public static int et_input_goods_content = 0x7f0a05f6;

    public static int easy_container = 0x7f0a05b0;

    public static int btn_retry_identification = 0x7f0a0321;

    public static int btn_retry_face = 0x7f0a0320;

    public static int btn_intent = 0x7f0a02f2;

    public static int click_container = 0x7f0a047e;

    public static int clInfo = 0x7f0a03ea;

    public static int cl_near_board_holder = 0x7f0a0436;

    public static int btc_acmlt = 0x7f0a02b3;

    public static int et_near_setting_info = 0x7f0a060a;

    public static int btn_near_setting_save = 0x7f0a030c;

    public static int btn_back = 0x7f0a02c6;

    public static int card = 0x7f0a0361;

    public static int group_point = 0x7f0a06f2;

    public static int gp_empty = 0x7f0a06d6;

    public static int et_invite_code = 0x7f0a05fb;

    public static int et_account_pw = 0x7f0a05db;

    public static int day = 0x7f0a050e;

    public static int cbx_all = 0x7f0a037a;

    public static int center_bar = 0x7f0a0383;

    public static int bt_exit = 0x7f0a02a2;

    public static int et_money = 0x7f0a0600;

    public static int cb_check = 0x7f0a036b;

    public static int group_product = 0x7f0a06f4;

    public static int et_price_end = 0x7f0a0617;

    public static int btc_tm = 0x7f0a02b7;

    public static int et_near_message = 0x7f0a0607;

    public static int et_near_setting_address = 0x7f0a0608;

    public static int et_near_setting_address0 = 0x7f0a0609;

    public static int et_refund_case = 0x7f0a0625;

    public static int et_detail = 0x7f0a05ed;

    public static int cl_content = 0x7f0a0403;

    public static int csl_title = 0x7f0a04fe;

    public static int download = 0x7f0a0561;

    public static int container_framelayout = 0x7f0a04d2;

    public static int content_view = 0x7f0a04e3;

    public static int group_list = 0x7f0a06ec;

    public static int four = 0x7f0a06a2;

    public static int et_price_start = 0x7f0a0618;

    public static int et_sms = 0x7f0a062d;

    public static int et_transfer_account = 0x7f0a0631;

    public static int etPhone = 0x7f0a05d8;

    public static int et_fee = 0x7f0a05f0;

    public static int content = 0x7f0a04d5;

    public static int cl_item = 0x7f0a0420;

    public static int cl_address = 0x7f0a03f2;

    public static int cl_bottom = 0x7f0a03f7;

    public static int et_remark = 0x7f0a0626;

    public static int group_return_money = 0x7f0a06f8;

    public static int group_history = 0x7f0a06ea;

    public static int btn_mainland = 0x7f0a0301;

    public static int btn_finish = 0x7f0a02e5;

    public static int btn_revoke = 0x7f0a0324;

    public static int btn_search = 0x7f0a0329;

    public static int btn_select_cover = 0x7f0a032a;

    public static int btc_pfm = 0x7f0a02b5;

    public static int attr_view = 0x7f0a01b2;

    public static int auto = 0x7f0a01b3;

    public static int back_tiny = 0x7f0a01bd;

    public static int back_view = 0x7f0a01be;

    public static int balance = 0x7f0a01bf;

    public static int banner = 0x7f0a01c1;

    public static int bar_mall = 0x7f0a01cb;

    public static int barrier_bottom = 0x7f0a01cd;

    public static int barrier_center = 0x7f0a01ce;

    public static int barrier_close = 0x7f0a01cf;

    public static int barrier_imgs = 0x7f0a01d1;

    public static int barrier_reward = 0x7f0a01d2;

    public static int barrier_top = 0x7f0a01d4;

    public static int below_section_mark = 0x7f0a026b;

    public static int bg_rv_tra_game = 0x7f0a0276;

    public static int bond_tag_view = 0x7f0a027c;

    public static int bottom_bar = 0x7f0a0283;

    public static int bottom_container = 0x7f0a0285;

    public static int bottom_line_view = 0x7f0a0289;

    public static int bottom_nav_bar = 0x7f0a028a;

    public static int bottom_progressbar = 0x7f0a028c;

    public static int bottom_sides = 0x7f0a0290;

    public static int bottom_view = 0x7f0a0293;

    public static int bt_content = 0x7f0a029f;

    public static int bt_creat = 0x7f0a02a1;

    public static int bt_finish = 0x7f0a02a3;

    public static int bt_next_step = 0x7f0a02a7;

    public static int bt_recall_email_finish = 0x7f0a02aa;

    public static int bt_recall_sms1 = 0x7f0a02ac;

    public static int bt_recall_sms2 = 0x7f0a02ad;

    public static int bt_register = 0x7f0a02ae;

    public static int bt_settle = 0x7f0a02af;

    public static int bt_share = 0x7f0a02b0;

    public static int btc_td = 0x7f0a02b6;

    public static int btm = 0x7f0a02b9;

    public static int btm_bar = 0x7f0a02ba;

    public static int btn_append_remark = 0x7f0a02c4;

    public static int btn_buy = 0x7f0a02c8;

    public static int btn_cancel = 0x7f0a02c9;

    public static int btn_copy_live_address = 0x7f0a02d2;

    public static int btn_extract = 0x7f0a02e2;

    public static int btn_goods_modify_finish = 0x7f0a02ec;

    public static int btn_goods_search = 0x7f0a02ed;

    public static int btn_goods_select = 0x7f0a02ee;

    public static int btn_input_clean = 0x7f0a02f1;

    public static int btn_middle = 0x7f0a0304;

    public static int btn_near_info_change = 0x7f0a030a;

    public static int btn_near_info_notice = 0x7f0a030b;

    public static int btn_ok = 0x7f0a0310;

    public static int btn_pic = 0x7f0a0313;

    public static int btn_receive = 0x7f0a0317;

    public static int btn_recharge = 0x7f0a0318;

    public static int btn_remark = 0x7f0a031b;

    public static int btn_remind_send = 0x7f0a031c;

    public static int btn_restore = 0x7f0a031e;

    public static int btn_save_qr = 0x7f0a0328;

    public static int btn_submit = 0x7f0a0335;

    public static int btn_task_finish = 0x7f0a0337;

    public static int btn_update_address = 0x7f0a033b;

    public static int btn_use = 0x7f0a033c;

    public static int btn_video = 0x7f0a033d;

    public static int business_settled_container = 0x7f0a033f;

    public static int cart_view = 0x7f0a0364;

    public static int cb = 0x7f0a0365;

    public static int cb_advice = 0x7f0a0366;

    public static int cb_ali = 0x7f0a0367;

    public static int cb_all = 0x7f0a0368;

    public static int cb_anonymous = 0x7f0a0369;

    public static int cb_auto = 0x7f0a036a;

    public static int cb_deduct = 0x7f0a036c;

    public static int cb_function = 0x7f0a036d;

    public static int cb_item = 0x7f0a036e;

    public static int cb_manual = 0x7f0a036f;

    public static int cb_no_remind = 0x7f0a0370;

    public static int cb_one = 0x7f0a0371;

    public static int cb_other = 0x7f0a0372;

    public static int cb_requirement = 0x7f0a0374;

    public static int cb_show = 0x7f0a0375;

    public static int cb_three = 0x7f0a0376;

    public static int cb_title = 0x7f0a0377;

    public static int cb_two = 0x7f0a0378;

    public static int cb_wechat = 0x7f0a0379;

    public static int change_rotate = 0x7f0a0389;

    public static int change_transform = 0x7f0a038a;

    public static int circle_progress_bar = 0x7f0a03de;

    public static int ckUserPwd = 0x7f0a03e1;

    public static int cl02 = 0x7f0a03e3;

    public static int cl1 = 0x7f0a03e4;

    public static int cl2 = 0x7f0a03e5;

    public static int cl3 = 0x7f0a03e6;

    public static int cl4 = 0x7f0a03e7;

    public static int cl5 = 0x7f0a03e8;

    public static int cl6 = 0x7f0a03e9;

    public static int clPoster = 0x7f0a03eb;

    public static int cl_01 = 0x7f0a03ec;

    public static int cl_02 = 0x7f0a03ed;

    public static int cl_03 = 0x7f0a03ee;

    public static int cl_04 = 0x7f0a03ef;

    public static int cl_05 = 0x7f0a03f0;

    public static int cl_arrow = 0x7f0a03f3;

    public static int cl_atos_limit = 0x7f0a03f4;

    public static int cl_att_real_top = 0x7f0a03f5;

    public static int cl_auto = 0x7f0a03f6;

    public static int cl_bottom_layout = 0x7f0a03f8;

    public static int cl_btc = 0x7f0a03fb;

    public static int cl_commodity_detail = 0x7f0a0402;

    public static int cl_delivering = 0x7f0a0407;

    public static int cl_describe = 0x7f0a0408;

    public static int cl_dian = 0x7f0a040a;

    public static int cl_eth = 0x7f0a040c;

    public static int cl_everyday_task1 = 0x7f0a040d;

    public static int cl_everyday_task2 = 0x7f0a040e;

    public static int cl_everyday_task3 = 0x7f0a040f;

    public static int cl_express = 0x7f0a0410;

    public static int cl_filter = 0x7f0a0414;

    public static int cl_game1 = 0x7f0a0416;

    public static int cl_gas_detail = 0x7f0a0417;

    public static int cl_header = 0x7f0a041b;

    public static int cl_invite = 0x7f0a041f;

    public static int cl_limit = 0x7f0a0423;

    public static int cl_make_group = 0x7f0a042b;

    public static int cl_mall_detail = 0x7f0a042e;

    public static int cl_manual = 0x7f0a0430;

    public static int cl_message_text = 0x7f0a0432;

    public static int cl_middle = 0x7f0a0433;

    public static int cl_near_board_list_holder = 0x7f0a0437;

    public static int cl_near_board_normal = 0x7f0a0438;

    public static int cl_near_board_system = 0x7f0a0439;

    public static int cl_not_pay = 0x7f0a043a;

    public static int cl_not_review = 0x7f0a043b;

    public static int cl_not_send = 0x7f0a043c;

    public static int cl_one = 0x7f0a043d;

    public static int cl_order_detail = 0x7f0a043e;

    public static int cl_order_list_layout = 0x7f0a043f;

    public static int cl_parent = 0x7f0a0440;

    public static int cl_part_send = 0x7f0a0442;

    public static int cl_person = 0x7f0a0444;

    public static int cl_poster = 0x7f0a0446;

    public static int cl_product = 0x7f0a0448;

    public static int cl_pt_detail = 0x7f0a0449;

    public static int cl_qr_code = 0x7f0a044b;

    public static int cl_qr_root = 0x7f0a044c;

    public static int cl_remark = 0x7f0a044e;

    public static int cl_return_goods = 0x7f0a044f;

    public static int cl_return_money = 0x7f0a0450;

    public static int cl_rmb = 0x7f0a0454;

    public static int cl_root_layout = 0x7f0a0457;

    public static int cl_safe_account = 0x7f0a0459;

    public static int cl_shop = 0x7f0a045d;

    public static int cl_sign_01 = 0x7f0a0462;

    public static int cl_status = 0x7f0a0465;

    public static int cl_third_top = 0x7f0a0469;

    public static int cl_title_bar = 0x7f0a046b;

    public static int cl_to_recharge = 0x7f0a046c;

    public static int cl_transfer_real = 0x7f0a046f;

    public static int cl_upload_certificate = 0x7f0a0471;

    public static int cl_usdt = 0x7f0a0472;

    public static int close_view = 0x7f0a0486;

    public static int coin_container = 0x7f0a0489;

    public static int coin_view = 0x7f0a048a;

    public static int condition_view = 0x7f0a04a6;

    public static int cons_receive = 0x7f0a04c0;

    public static int cons_time_type = 0x7f0a04c9;

    public static int cons_top = 0x7f0a04cb;

    public static int container = 0x7f0a04cf;

    public static int container_task_coin = 0x7f0a04d4;

    public static int content_five = 0x7f0a04d8;

    public static int content_four = 0x7f0a04d9;

    public static int content_one = 0x7f0a04db;

    public static int content_seven = 0x7f0a04dd;

    public static int content_six = 0x7f0a04de;

    public static int content_two = 0x7f0a04e2;

    public static int conversation_unread = 0x7f0a04ee;

    public static int copy_container = 0x7f0a04f1;

    public static int count_container = 0x7f0a04f3;

    public static int count_down_view = 0x7f0a04f4;

    public static int count_view = 0x7f0a04f5;

    public static int countdownButton = 0x7f0a04f6;

    public static int cs_banner = 0x7f0a04fd;

    public static int cv_gas_detail = 0x7f0a0507;

    public static int cv_ticket_money = 0x7f0a0509;

    public static int deliverySpeed_desc_view = 0x7f0a0519;

    public static int deliverySpeed_view = 0x7f0a051a;

    public static int desc_view1 = 0x7f0a0520;

    public static int desc_view2 = 0x7f0a0521;

    public static int desert = 0x7f0a0522;

    public static int details = 0x7f0a0528;

    public static int details_address = 0x7f0a0529;

    public static int dia_invite_code = 0x7f0a052b;

    public static int dia_invite_tishi1 = 0x7f0a052c;

    public static int dialog_cancle = 0x7f0a052f;

    public static int dialog_content = 0x7f0a0530;

    public static int dialog_false = 0x7f0a0533;

    public static int dialog_sure = 0x7f0a053a;

    public static int dialog_title = 0x7f0a053c;

    public static int dialog_true = 0x7f0a053d;

    public static int dividend_award_content = 0x7f0a054a;

    public static int divider = 0x7f0a054b;

    public static int divider_1 = 0x7f0a054c;

    public static int divider_1_1 = 0x7f0a054d;

    public static int divider_2 = 0x7f0a054e;

    public static int divider_2_1 = 0x7f0a054f;

    public static int divider_bottom = 0x7f0a0550;

    public static int divider_line_view = 0x7f0a0551;

    public static int divider_top = 0x7f0a0552;

    public static int dot1 = 0x7f0a0553;

    public static int dot1_indicator = 0x7f0a0554;

    public static int dot2 = 0x7f0a0555;

    public static int dot2_indicator = 0x7f0a0556;

    public static int dot3 = 0x7f0a0557;

    public static int dot3_indicator = 0x7f0a0558;

    public static int dot4 = 0x7f0a0559;

    public static int dot4_indicator = 0x7f0a055a;

    public static int dot5 = 0x7f0a055b;

    public static int dot5_indicator = 0x7f0a055c;

    public static int dot6 = 0x7f0a055d;

    public static int dot6_indicator = 0x7f0a055e;

    public static int dot_iv = 0x7f0a055f;

    public static int drawer_layout = 0x7f0a0573;

    public static int dtv_atos = 0x7f0a0576;

    public static int dtv_btc = 0x7f0a0577;

    public static int dtv_eth = 0x7f0a0578;

    public static int dtv_rmb = 0x7f0a0579;

    public static int dtv_usdt = 0x7f0a057a;

    public static int dvd = 0x7f0a057d;

    public static int dvd1 = 0x7f0a057e;

    public static int dvd2 = 0x7f0a057f;

    public static int ease_buy_count = 0x7f0a05ac;

    public static int ease_buy_title = 0x7f0a05ad;

    public static int ease_buy_view = 0x7f0a05ae;

    public static int editText01 = 0x7f0a05b3;

    public static int empty_view = 0x7f0a05bb;

    public static int et = 0x7f0a05cc;

    public static int et1 = 0x7f0a05cd;

    public static int et2 = 0x7f0a05ce;

    public static int et3 = 0x7f0a05cf;

    public static int et4 = 0x7f0a05d0;

    public static int et5 = 0x7f0a05d1;

    public static int et6 = 0x7f0a05d2;

    public static int etCard = 0x7f0a05d3;

    public static int etName = 0x7f0a05d6;

    public static int etPassword = 0x7f0a05d7;

    public static int et_account = 0x7f0a05d9;

    public static int et_account_code = 0x7f0a05da;

    public static int et_address = 0x7f0a05dc;

    public static int et_alipay_account = 0x7f0a05dd;

    public static int et_bank = 0x7f0a05e0;

    public static int et_bank_id = 0x7f0a05e1;

    public static int et_bank_open_account = 0x7f0a05e2;

    public static int et_bind_aliPay = 0x7f0a05e3;

    public static int et_bind_aliPay_verify = 0x7f0a05e4;

    public static int et_card_num = 0x7f0a05e5;

    public static int et_card_type = 0x7f0a05e6;

    public static int et_complaint = 0x7f0a05e9;

    public static int et_content = 0x7f0a05ea;

    public static int et_copy_container = 0x7f0a05eb;

    public static int et_describe = 0x7f0a05ec;

    public static int et_fill = 0x7f0a05f1;

    public static int et_fwf = 0x7f0a05f2;

    public static int et_id = 0x7f0a05f3;

    public static int et_input = 0x7f0a05f4;

    public static int et_input_live_title = 0x7f0a05f7;

    public static int et_invite = 0x7f0a05fa;

    public static int et_name = 0x7f0a0602;

    public static int et_near_board_list = 0x7f0a0603;

    public static int et_near_board_list_msg = 0x7f0a0604;

    public static int et_near_setting_phone = 0x7f0a060b;

    public static int et_near_setting_phone0 = 0x7f0a060c;

    public static int et_new = 0x7f0a060d;

    public static int et_no = 0x7f0a060f;

    public static int et_numer = 0x7f0a0611;

    public static int et_object = 0x7f0a0612;

    public static int et_old = 0x7f0a0613;

    public static int et_password = 0x7f0a0614;

    public static int et_password_again = 0x7f0a0615;

    public static int et_phone = 0x7f0a0616;

    public static int et_psd = 0x7f0a0619;

    public static int et_real_name = 0x7f0a061b;

    public static int et_real_name2 = 0x7f0a061c;

    public static int et_recall_email = 0x7f0a061d;

    public static int et_recall_email_old_phone = 0x7f0a061e;

    public static int et_recall_id_card = 0x7f0a061f;

    public static int et_recall_new_phone = 0x7f0a0620;

    public static int et_recall_password = 0x7f0a0621;

    public static int et_recall_password_again = 0x7f0a0622;

    public static int et_recall_sms1 = 0x7f0a0623;

    public static int et_recall_sms2 = 0x7f0a0624;

    public static int et_remarks = 0x7f0a0627;

    public static int et_send_lines = 0x7f0a062a;

    public static int et_sign = 0x7f0a062b;

    public static int et_sms_code = 0x7f0a062e;

    public static int et_take_out_address = 0x7f0a062f;

    public static int et_take_out_count = 0x7f0a0630;

    public static int et_transfer_number = 0x7f0a0632;

    public static int et_verify_code = 0x7f0a0633;

    public static int et_wechat = 0x7f0a0635;

    public static int et_wechat_id = 0x7f0a0636;

    public static int et_wxnumber = 0x7f0a0637;

    public static int et_zfb_account = 0x7f0a0638;

    public static int eth_acmlt = 0x7f0a0639;

    public static int eth_drt = 0x7f0a063a;

    public static int eth_pfm = 0x7f0a063b;

    public static int eth_td = 0x7f0a063c;

    public static int eth_tm = 0x7f0a063d;

    public static int eth_ystd = 0x7f0a063e;

    public static int explain = 0x7f0a0647;

    public static int expressPackage_desc_view = 0x7f0a0649;

    public static int expressPackage_view = 0x7f0a064a;

    public static int fee = 0x7f0a065f;

    public static int fill_view = 0x7f0a066b;

    public static int fl = 0x7f0a067d;

    public static int fl_content = 0x7f0a0684;

    public static int fl_golden_egg_container = 0x7f0a0687;

    public static int fl_header_container = 0x7f0a0688;

    public static int fl_item = 0x7f0a068b;

    public static int fl_search_recommend = 0x7f0a0690;

    public static int fl_search_records = 0x7f0a0691;

    public static int fl_travel = 0x7f0a0692;

    public static int flashLightIv = 0x7f0a0693;

    public static int flashLightLayout = 0x7f0a0694;

    public static int flashLightTv = 0x7f0a0695;

    public static int fold_desc_view = 0x7f0a069e;

    public static int follow_view = 0x7f0a069f;

    public static int fragment = 0x7f0a06a3;

    public static int fragment_attenuation = 0x7f0a06a5;

    public static int frame_cover_layout = 0x7f0a06aa;

    public static int front = 0x7f0a06ac;

    public static int fullscreen = 0x7f0a06b0;

    public static int gap_view = 0x7f0a06b4;

    public static int getcoin_bg = 0x7f0a06b7;

    public static int getcoin_time = 0x7f0a06b8;

    public static int gift_desc_view = 0x7f0a06be;

    public static int gift_line_view = 0x7f0a06bf;

    public static int gift_logo_view = 0x7f0a06c0;

    public static int gift_model_title_view = 0x7f0a06c1;

    public static int gift_title_view = 0x7f0a06c2;

    public static int gift_view = 0x7f0a06c3;

    public static int gold_settled_container = 0x7f0a06ce;

    public static int goodremark = 0x7f0a06d0;

    public static int goods_container = 0x7f0a06d1;

    public static int goods_desc_view = 0x7f0a06d2;

    public static int goods_logo_view = 0x7f0a06d3;

    public static int goods_recycler = 0x7f0a06d4;

    public static int goods_title_view = 0x7f0a06d5;

    public static int gp_not = 0x7f0a06d7;

    public static int group_ad_time = 0x7f0a06dd;

    public static int group_empty = 0x7f0a06e4;

    public static int group_guide_2 = 0x7f0a06e6;

    public static int group_guide_4 = 0x7f0a06e7;

    public static int group_guide_5 = 0x7f0a06e8;

    public static int group_hides = 0x7f0a06e9;

    public static int group_original_price = 0x7f0a06f1;

    public static int group_redpacket_number = 0x7f0a06f6;

    public static int group_time_line_3 = 0x7f0a06fe;

    public static int group_time_line_4 = 0x7f0a06ff;

    public static int group_wechat = 0x7f0a0701;

    public static int grp_add = 0x7f0a0704;

    public static int grp_add2 = 0x7f0a0705;

    public static int grp_express = 0x7f0a0706;

    public static int grp_no_express = 0x7f0a0707;

    public static int guess_view = 0x7f0a0709;

    public static int guide_view_1 = 0x7f0a070d;
  }

  public static final class string {
    private string() {}

    public static int red_package_bless_hint = 2132019655;

    public static int red_package_date_past = 2132019656;

    public static int red_package_use_rule = 2132019657;

    public static int red_package_use_stand = 2132019658;

    public static int redpacket_share = 2132019662;

    public static int refund_time = 2132019665;

    public static int register = 2132019666;

    public static int register_award = 2132019667;

    public static int register_input_wechat_id = 2132019668;

    public static int register_outside_china = 2132019669;

    public static int remark_tag_all = 2132019671;

    public static int remark_tag_append = 2132019672;

    public static int remark_tag_has_picture = 2132019673;

    public static int remark_tag_new = 2132019674;

    public static int remark_write_dissatisfied = 2132019675;

    public static int remark_write_one_move = 2132019676;

    public static int remark_write_satisfied = 2132019677;

    public static int remark_write_very_dissatisfied = 2132019678;

    public static int remark_write_very_satisfied = 2132019679;

    public static int repeal = 2132019681;

    public static int repeal_success = 2132019682;

    public static int req_permission_real_name = 2132019685;

    public static int req_permission_real_name_setting = 2132019686;

    public static int reservation = 2132019689;

    public static int return_atoshi = 2132019699;

    public static int return_goods = 2132019701;

    public static int return_money_rule = 2132019702;

    public static int reupload_promo_video = 2132019703;

    public static int review = 2132019704;

    public static int reward_string_current_mouth = 2132019708;

    public static int reward_string_daily_packs = 2132019709;

    public static int reward_string_num = 2132019710;

    public static int reward_string_ten_day_packs = 2132019711;

    public static int reward_string_three_mouth = 2132019712;

    public static int reward_string_tip_fifth = 2132019713;

    public static int reward_string_tip_first = 2132019714;

    public static int reward_string_tip_fourth = 2132019715;

    public static int reward_string_tip_second = 2132019716;

    public static int reward_string_tip_third = 2132019717;

    public static int reward_string_title = 2132019718;

    public static int reward_string_type = 2132019719;

    public static int rmb_2_atos_account = 2132019724;

    public static int rmb_2_atos_eth = 2132019725;

    public static int rmb_award = 2132019726;

    public static int rule = 2132019727;

    public static int s_default = 2132019738;

    public static int save = 2132019740;

    public static int save_success = 2132019741;

    public static int scroll_top = 2132019747;

    public static int sd_detection_failure = 2132019748;

    public static int search = 2132019749;

    public static int search_goods_hint = 2132019752;

    public static int secret_prize = 2132019763;

    public static int see_all_reviews = 2132019764;

    public static int select_all = 2132019767;

    public static int select_award_level = 2132019768;

    public static int select_goods = 2132019769;

    public static int select_pay_method = 2132019775;

    public static int select_period = 2132019776;

    public static int select_time = 2132019778;

    public static int send_chainid = 2132019781;

    public static int send_money_video = 2132019783;

    public static int serect_prize_rule = 2132019791;

    public static int set_login_pwd = 2132019809;

    public static int set_login_pwd_agin = 2132019810;

    public static int setting = 2132019824;

    public static int settings = 2132019825;

    public static int share_invitation_code = 2132019832;

    public static int share_invitation_poster = 2132019833;

    public static int share_product_award = 2132019834;

    public static int share_red_package_content = 2132019835;

    public static int share_red_package_msg = 2132019836;

    public static int share_to = 2132019837;

    public static int show_password = 2132019853;

    public static int sign = 2132019927;

    public static int sign_now = 2132019928;

    public static int single_money = 2132019929;

    public static int spd = 2132019932;

    public static int standard_price = 2132020128;

    public static int store_expenditure_content = 2132020133;

    public static int str_invite_code = 2132020140;

    public static int stragety = 2132020143;

    public static int string_tip_choose_im_group = 2132020145;

    public static int string_title_choose_im_group = 2132020147;

    public static int string_title_font_size = 2132020149;

    public static int string_title_send = 2132020150;

    public static int submit = 2132020151;

    public static int subordinate = 2132020154;

    public static int subsidy_for_popularizing = 2132020155;

    public static int summarize = 2132020157;

    public static int sure_take_out_miner_fee = 2132020162;

    public static int surplus = 2132020164;

    public static int system_message = 2132020167;

    public static int tab_alliance = 2132020168;

    public static int tab_cart_services = 2132020169;

    public static int take_out = 2132020177;

    public static int take_out_address = 2132020178;

    public static int take_out_amount = 2132020179;

    public static int take_out_detail = 2132020180;

    public static int take_out_guide = 2132020181;

    public static int take_out_info = 2132020182;

    public static int take_out_start = 2132020183;

    public static int take_out_success = 2132020184;

    public static int take_redpacket = 2132020185;

    public static int team_award = 2132020192;

    public static int telephone_red_package = 2132020193;

    public static int the_way_to_get_power = 2132020197;

    public static int theme = 2132020198;

    public static int theme_center = 2132020199;

    public static int this_month = 2132020201;

    public static int title_activity_theme_preview = 2132020272;

    public static int to_be_real_name = 2132020283;

    public static int to_live_room = 2132020284;

    public static int to_live_room_default_video = 2132020285;

    public static int to_live_room_playback = 2132020286;

    public static int toast_atos_no_balance = 2132020288;

    public static int toast_enter_six_pwd = 2132020292;

    public static int toast_no_really_name = 2132020304;

    public static int toast_no_setting_trade_pwd = 2132020305;

    public static int toast_one_money_max = 2132020306;

    public static int toast_one_money_min = 2132020307;

    public static int toast_purse_address_error = 2132020308;

    public static int toast_pwd_condition = 2132020309;

    public static int toast_pwd_min_leng = 2132020310;

    public static int toast_pwd_special_chat = 2132020311;

    public static int toast_take_success = 2132020315;

    public static int toast_total_money_max = 2132020317;

    public static int toast_total_money_min = 2132020318;

    public static int toast_two_pwd_no_match = 2132020319;

    public static int today_award = 2132020320;

    public static int today_increase = 2132020321;

    public static int total = 2132020328;

    public static int total_balance = 2132020330;

    public static int total_money = 2132020333;

    public static int transaction_cancel = 2132020338;

    public static int transaction_not_review = 2132020339;

    public static int transaction_succeed = 2132020340;

    public static int transfer_progress = 2132020341;

    public static int transfer_to_masked = 2132020342;

    public static int travel_item_atoy = 2132020349;

    public static int travel_item_give = 2132020350;

    public static int travel_item_order_num = 2132020351;

    public static int travel_item_order_time = 2132020352;

    public static int travel_item_yuanli = 2132020353;

    public static int travel_item_yzb = 2132020354;

    public static int travel_remarks = 2132020355;

    public static int travelsign = 2132020358;

    public static int tv_upload_file_limit = 2132020385;

    public static int tv_uploading_file = 2132020386;

    public static int type = 2132020387;

    public static int unknown = 2132020482;

    public static int update_live_room = 2132020487;

    public static int upgrade_method = 2132020488;

    public static int upgrade_rule = 2132020489;

    public static int upload_live_room_cover = 2132020490;

    public static int upload_video_file = 2132020491;

    public static int usdt_award = 2132020495;

    public static int use_car = 2132020496;

    public static int use_default_theme = 2132020497;

    public static int use_rule_and_arrow = 2132020498;

    public static int use_stand = 2132020499;

    public static int user_about_us = 2132020500;

    public static int user_agreement = 2132020501;

    public static int user_register = 2132020502;

    public static int user_register_content = 2132020503;

    public static int user_specifications = 2132020504;

    public static int verify_identity_subtitle = 2132020505;

    public static int verify_identity_title = 2132020506;

    public static int verify_mall_task = 2132020507;

    public static int verify_mall_task_bug = 2132020508;

    public static int verify_mall_task_info = 2132020509;

    public static int verify_mall_task_info2 = 2132020510;

    public static int verify_phone_number = 2132020511;

    public static int version_code = 2132020512;

    public static int vow = 2132020532;

    public static int vow_chain = 2132020533;

    public static int vow_prove = 2132020534;

    public static int waite_again = 2132020536;

    public static int waite_reciver = 2132020540;

    public static int waite_review = 2132020541;

    public static int warm_hint = 2132020542;

    public static int warm_hint_real_name_rule = 2132020543;

    public static int website = 2132020546;

    public static int wechat = 2132020549;

    public static int wechat_id = 2132020550;

    public static int wechat_moment = 2132020551;

    public static int weibo = 2132020552;

    public static int what_advantage_of_power = 2132020554;

    public static int what_advantage_of_power_answer = 2132020555;

    public static int what_is_atos_limit = 2132020556;

    public static int what_is_atoy = 2132020557;

    public static int what_is_chainid = 2132020558;

    public static int what_is_force = 2132020559;

    public static int what_is_force_inactivated = 2132020560;

    public static int what_is_power_answer = 2132020561;

    public static int who_invite_me = 2132020562;

    public static int who_safe_account = 2132020563;

    public static int wish_wall = 2132020574;

    public static int withdraw = 2132020576;

    public static int withdraw_alipay = 2132020577;

    public static int withdraw_ammount = 2132020578;

    public static int withdraw_bank_card = 2132020579;

    public static int withdraw_not_support = 2132020580;

    public static int withdraw_record = 2132020581;

    public static int withdraw_rule = 2132020582;

    public static int withdraw_rule_1_check = 2132020583;

    public static int withdrawal_back_alipay = 2132020584;

    public static int withdrawal_back_card = 2132020585;

    public static int withdrawal_desc = 2132020586;

    public static int withdrawal_function_has_been_suspended = 2132020587;

    public static int work_time = 2132020588;

    public static int write_content = 2132020590;

    public static int year_2019 = 2132020607;

    public static int year_2020 = 2132020608;

    public static int yes = 2132020610;

    public static int yesterday_award = 2132020611;

    public static int zero = 2132020843;

    public static int zero_shopping = 2132020844;
  }

  public static final class style {
    private style() {}

    public static int AddressPickerDialog = 2132082691;

    public static int AppTheme_NoActionBar = 2132082713;

    public static int AppTheme_PopupOverlay = 2132082714;

    public static int BlueCheckBox = 2132083002;

    public static int BottomSheetDialog = 2132083005;

    public static int Card_Verify_Radio_Button_Style = 2132083016;

    public static int DialogTheme = 2132083029;

    public static int LauncherTheme = 2132083049;

    public static int MainPageText = 2132083051;

    public static int MyCustomTabTextAppearance = 2132083076;

    public static int PaymentDialogAnimation = 2132083099;

    public static int PaymentDialogStyle = 2132083100;

    public static int PickerAnim = 2132083103;

    public static int PlaceHolder = 2132083106;

    public static int PlaceHolder_Button = 2132083107;

    public static int PlaceHolder_Message = 2132083108;

    public static int PopupAnimation = 2132083125;

    public static int Remark_Radio_Button_Style = 2132083136;

    public static int TabLayoutTextStyle = 2132083235;

    public static int TaoBaoAuthDialog = 2132083236;

    public static int Transparent = 2132083590;

    public static int UCropActivityTheme = 2132083593;

    public static int atos_status_tv_progress = 2132083995;

    public static int atos_take_out_status = 2132083996;

    public static int atos_take_out_status_margin = 2132083997;

    public static int delete_mark = 2132084015;

    public static int dialogStyle = 2132084016;

    public static int dialog_style = 2132084019;

    public static int finger_transparent = 2132084026;

    public static int game_task_item = 2132084027;

    public static int load_progressdialog = 2132084062;

    public static int marqee_txt_style = 2132084090;

    public static int positionIndicator = 2132084124;

    public static int positionIndicatorCurrent = 2132084125;

    public static int power_attenuation_title = 2132084126;

    public static int tran_dialog = 2132084163;

    public static int tv_mall_return_money_rule = 2132084173;
  }

  public static final class styleable {
    private styleable() {}

    public static int BasePickerView_pv_center_item_position = 0;

    public static int BasePickerView_pv_disallow_intercept_touch = 1;

    public static int BasePickerView_pv_is_circulation = 2;

    public static int BasePickerView_pv_item_size = 3;

    public static int BasePickerView_pv_orientation = 4;

    public static int BasePickerView_pv_visible_item_count = 5;

    public static int BubbleSeekBar_android_enabled = 0;

    public static int BubbleSeekBar_bsb_always_show_bubble = 1;

    public static int BubbleSeekBar_bsb_always_show_bubble_delay = 2;

    public static int BubbleSeekBar_bsb_anim_duration = 3;

    public static int BubbleSeekBar_bsb_auto_adjust_section_mark = 4;

    public static int BubbleSeekBar_bsb_bubble_color = 5;

    public static int BubbleSeekBar_bsb_bubble_text_color = 6;

    public static int BubbleSeekBar_bsb_bubble_text_size = 7;

    public static int BubbleSeekBar_bsb_hide_bubble = 8;

    public static int BubbleSeekBar_bsb_is_float_type = 9;

    public static int BubbleSeekBar_bsb_max = 10;

    public static int BubbleSeekBar_bsb_min = 11;

    public static int BubbleSeekBar_bsb_progress = 12;

    public static int BubbleSeekBar_bsb_rtl = 13;

    public static int BubbleSeekBar_bsb_second_track_color = 14;

    public static int BubbleSeekBar_bsb_second_track_size = 15;

    public static int BubbleSeekBar_bsb_section_count = 16;

    public static int BubbleSeekBar_bsb_section_text_color = 17;

    public static int BubbleSeekBar_bsb_section_text_interval = 18;

    public static int BubbleSeekBar_bsb_section_text_position = 19;

    public static int BubbleSeekBar_bsb_section_text_size = 20;

    public static int BubbleSeekBar_bsb_seek_by_section = 21;

    public static int BubbleSeekBar_bsb_seek_step_section = 22;

    public static int BubbleSeekBar_bsb_show_progress_in_float = 23;

    public static int BubbleSeekBar_bsb_show_section_mark = 24;

    public static int BubbleSeekBar_bsb_show_section_text = 25;

    public static int BubbleSeekBar_bsb_show_thumb_text = 26;

    public static int BubbleSeekBar_bsb_thumb_color = 27;

    public static int BubbleSeekBar_bsb_thumb_radius = 28;

    public static int BubbleSeekBar_bsb_thumb_radius_on_dragging = 29;

    public static int BubbleSeekBar_bsb_thumb_text_color = 30;

    public static int BubbleSeekBar_bsb_thumb_text_size = 31;

    public static int BubbleSeekBar_bsb_touch_to_seek = 32;

    public static int BubbleSeekBar_bsb_track_color = 33;

    public static int BubbleSeekBar_bsb_track_size = 34;

    public static int CircleProgressbar_cpb_backgroundProgressColor = 0;

    public static int CircleProgressbar_cpb_backgroundProgressWidth = 1;

    public static int CircleProgressbar_cpb_clockwise = 2;

    public static int CircleProgressbar_cpb_foregroundProgressColor = 3;

    public static int CircleProgressbar_cpb_foregroundProgressWidth = 4;

    public static int CircleProgressbar_cpb_maxProgress = 5;

    public static int CircleProgressbar_cpb_progress = 6;

    public static int CircleProgressbar_cpb_roundedCorner = 7;

    public static int CircleProgressbar_cpb_touchEnabled = 8;

    public static int CornerFlagView_cfv_backgroundColor = 0;

    public static int CornerFlagView_cfv_foregroundColor = 1;

    public static int CornerFlagView_cfv_fullCorner = 2;

    public static int CornerFlagView_cfv_margin = 3;

    public static int CornerFlagView_cfv_orientation = 4;

    public static int CornerFlagView_cfv_textColor = 5;

    public static int CornerFlagView_cfv_textContent = 6;

    public static int CornerFlagView_cfv_textSize = 7;

    public static int DesertPlaceholder_dp_buttonText = 0;

    public static int DesertPlaceholder_dp_message = 1;

    public static int FlikerProgressBar_borderWidth = 0;

    public static int FlikerProgressBar_finishColor = 1;

    public static int FlikerProgressBar_initColor = 2;

    public static int FlikerProgressBar_loadingColor = 3;

    public static int FlikerProgressBar_radius = 4;

    public static int FlikerProgressBar_stopColor = 5;

    public static int FlikerProgressBar_textSize = 6;

    public static int FlowLayout_childSpacing = 0;

    public static int FlowLayout_childSpacingForLastRow = 1;

    public static int FlowLayout_flow = 2;

    public static int FlowLayout_itemSpacing = 3;

    public static int FlowLayout_lineSpacing = 4;

    public static int FlowLayout_maxRows = 5;

    public static int FlowLayout_rowSpacing = 6;

    public static int FlowLayout_rtl = 7;

    public static int MaterialViewPager_viewpager_animatedHeaderImage = 0;

    public static int MaterialViewPager_viewpager_color = 1;

    public static int MaterialViewPager_viewpager_disableToolbar = 2;

    public static int MaterialViewPager_viewpager_displayToolbarWhenSwipe = 3;

    public static int MaterialViewPager_viewpager_enableToolbarElevation = 4;

    public static int MaterialViewPager_viewpager_header = 5;

    public static int MaterialViewPager_viewpager_headerAdditionalHeight = 6;

    public static int MaterialViewPager_viewpager_headerAlpha = 7;

    public static int MaterialViewPager_viewpager_headerHeight = 8;

    public static int MaterialViewPager_viewpager_hideLogoWithFade = 9;

    public static int MaterialViewPager_viewpager_hideToolbarAndTitle = 10;

    public static int MaterialViewPager_viewpager_imageHeaderDarkLayerAlpha = 11;

    public static int MaterialViewPager_viewpager_logo = 12;

    public static int MaterialViewPager_viewpager_logoMarginTop = 13;

    public static int MaterialViewPager_viewpager_pagerTitleStrip = 14;

    public static int MaterialViewPager_viewpager_parallaxHeaderFactor = 15;

    public static int MaterialViewPager_viewpager_transparentToolbar = 16;

    public static int MaterialViewPager_viewpager_viewpager = 17;

    public static int MyWebview_lineSpacing = 0;

    public static int MyWebview_maxLine = 1;

    public static int NumberRunningTextView_duration = 0;

    public static int NumberRunningTextView_minMoney = 1;

    public static int NumberRunningTextView_minNum = 2;

    public static int NumberRunningTextView_runWhenChange = 3;

    public static int NumberRunningTextView_textType = 4;

    public static int NumberRunningTextView_useCommaFormat = 5;

    public static int PickerView_pv_alignment = 0;

    public static int PickerView_pv_center_text_size = 1;

    public static int PickerView_pv_end_color = 2;

    public static int PickerView_pv_out_text_size = 3;

    public static int PickerView_pv_start_color = 4;

    public static int Pinview_cursorVisible = 0;

    public static int Pinview_forceKeyboard = 1;

    public static int Pinview_hint = 2;

    public static int Pinview_inputType = 3;

    public static int Pinview_password = 4;

    public static int Pinview_pinBackground = 5;

    public static int Pinview_pinHeight = 6;

    public static int Pinview_pinLength = 7;

    public static int Pinview_pinWidth = 8;

    public static int Pinview_splitWidth = 9;

    public static int Pinview_textSize = 10;

    public static int ShadeImageView_shadeRadio = 0;

    public static int ShadeImageView_shadeWidth = 1;

    public static int StrokeTextView_back_color = 0;

    public static int SwipeRevealLayout_dragEdge = 0;

    public static int SwipeRevealLayout_flingVelocity = 1;

    public static int SwipeRevealLayout_minDistRequestDisallowParent = 2;

    public static int SwipeRevealLayout_mode = 3;

    public static int pickerview_wheelview_dividerColor = 0;

    public static int pickerview_wheelview_dividerWidth = 1;

    public static int pickerview_wheelview_gravity = 2;

    public static int pickerview_wheelview_lineSpacingMultiplier = 3;

    public static int pickerview_wheelview_textColorCenter = 4;

    public static int pickerview_wheelview_textColorOut = 5;

    public static int pickerview_wheelview_textSize = 6;

    public static int[] BasePickerView = {2130970392, 2130970394, 2130970396, 2130970397, 2130970398, 2130970401};

    public static int[] BubbleSeekBar = {16842766, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890};

    public static int[] CircleProgressbar = {2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188};

    public static int[] CornerFlagView = {2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961};

    public static int[] DesertPlaceholder = {2130969331, 2130969332};

    public static int[] FlikerProgressBar = {2130968830, 2130969434, 2130969583, 2130969971, 2130970425, 2130970760, 2130970902};

    public static int[] FlowLayout = {2130968980, 2130968981, 2130969454, 2130969637, 2130969952, 2130970090, 2130970500, 2130970501};

    public static int[] MaterialViewPager = {2130971196, 2130971197, 2130971198, 2130971199, 2130971200, 2130971201, 2130971202, 2130971203, 2130971204, 2130971205, 2130971206, 2130971207, 2130971208, 2130971209, 2130971210, 2130971211, 2130971212, 2130971213};

    public static int[] MyWebview = {2130969952, 2130970085};

    public static int[] NumberRunningTextView = {2130969357, 2130970112, 2130970113, 2130970502, 2130970908, 2130971178};

    public static int[] PickerView = {2130970391, 2130970393, 2130970395, 2130970399, 2130970400};

    public static int[] Pinview = {2130969271, 2130969489, 2130969521, 2130969588, 2130970300, 2130970317, 2130970318, 2130970319, 2130970321, 2130970635, 2130970902};

    public static int[] ShadeImageView = {2130970548, 2130970549};

    public static int[] StrokeTextView = {2130968709};

    public static int[] SwipeRevealLayout = {2130969334, 2130969438, 2130970109, 2130970124};

    public static int[] pickerview = {2130971275, 2130971276, 2130971277, 2130971278, 2130971279, 2130971280, 2130971281};
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132213762;

    public static int data_extraction_rules = 2132213765;

    public static int file_paths = 2132213767;

    public static int network_security_config = 2132213780;
  }
}
