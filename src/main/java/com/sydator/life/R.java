package com.sydator.life;

public final class R {
  private R() {}
  public static final class attr {
    private attr() {}

    public static int civ_border_color = 0x7f0401b5;

    public static int civ_border_overlay = 0x7f0401b6;

    public static int civ_border_width = 0x7f0401b7;

    public static int civ_circle_background_color = 0x7f0401b8;

    public static int contentBack = 0x7f04021e;

    public static int contentExpand = 0x7f040220;

    public static int editTextColor = 0x7f040311;

    public static int expandColor = 0x7f040337;

    public static int indicatorColor = 0x7f0403e8;

    public static int maxLines = 0x7f0405e6;

    public static int textHint = 0x7f040906;
  }
  public static final class color {
    private color() {}

    public static int black = 0x7f06006a;

    public static int color_D97500 = 0x7f06016d;

    public static int color_FE3600 = 0x7f0601d1;

    public static int color_FF6600 = 0x7f0601e8;

    public static int color_FF7F00 = 0x7f0601ed;

    public static int color_FFD100 = 0x7f0601f4;

    public static int purple_200 = 0x7f0606b5;

    public static int purple_500 = 0x7f0606b6;

    public static int purple_700 = 0x7f0606b7;

    public static int teal_200 = 0x7f06072e;

    public static int teal_700 = 0x7f06072f;

    public static int white = 0x7f0607c1;
  }
  public static final class drawable {
    private drawable() {}

    public static int ic_xiajia = 0x7f080475;

    public static int life_bg_dialog_1 = 0x7f080621;

    public static int life_bg_dialog_2 = 0x7f080622;

    public static int life_bg_dialog_3 = 0x7f080623;

    public static int module_life_abc_bg_countdown_circle = 0x7f0806b7;

    public static int module_life_abc_give_yuan_zi_bi_bg = 0x7f0806b8;

    public static int module_life_abc_ic_life_bar_item_guide_normal = 0x7f0806b9;

    public static int module_life_abc_ic_life_bar_item_guide_select = 0x7f0806ba;

    public static int module_life_abc_ic_life_bar_item_home_normal = 0x7f0806bb;

    public static int module_life_abc_ic_life_bar_item_home_select = 0x7f0806bc;

    public static int module_life_abc_ic_life_bar_item_mine_normal = 0x7f0806bd;

    public static int module_life_abc_ic_life_bar_item_mine_select = 0x7f0806be;

    public static int module_life_abc_ic_life_bar_item_order_noraml = 0x7f0806bf;

    public static int module_life_abc_ic_life_bar_item_order_select = 0x7f0806c0;

    public static int module_life_abc_ic_life_bar_item_play_normal = 0x7f0806c1;

    public static int module_life_abc_ic_life_bar_item_play_select = 0x7f0806c2;

    public static int module_life_abc_life_indicator_select = 0x7f0806c6;

    public static int module_life_abc_life_indicator_select_end = 0x7f0806c7;

    public static int module_life_abc_life_indicator_select_start = 0x7f0806c8;

    public static int module_life_abc_life_indicator_un_select = 0x7f0806c9;

    public static int module_life_abc_life_indicator_un_select_end = 0x7f0806ca;

    public static int module_life_abc_life_indicator_un_select_start = 0x7f0806cb;

    public static int module_life_abc_select_btn_red = 0x7f0806ce;

    public static int module_life_abc_shape_66000000_10 = 0x7f0806d0;

    public static int module_life_abc_shape_btn_fd5 = 0x7f0806d3;

    public static int module_life_abc_shape_btn_fd5_80 = 0x7f0806d4;

    public static int module_life_abc_shape_btn_uncheck = 0x7f0806d5;

    public static int module_life_abc_shape_coupon_bg = 0x7f0806d6;

    public static int module_life_abc_shape_dou_yin_tag = 0x7f0806d9;

    public static int module_life_abc_shape_f0_10 = 0x7f0806dc;

    public static int module_life_abc_shape_f5_10 = 0x7f0806df;

    public static int module_life_abc_shape_f5_35 = 0x7f0806e0;

    public static int module_life_abc_shape_fe3600_line = 0x7f0806e4;

    public static int module_life_abc_shape_ff_20 = 0x7f0806e8;

    public static int module_life_abc_shape_ff_33 = 0x7f0806e9;

    public static int module_life_abc_shape_ff_top_30 = 0x7f0806ea;

    public static int module_life_abc_shape_ff_top_30_bian = 0x7f0806eb;

    public static int module_life_abc_shape_ffd100_10 = 0x7f0806ec;

    public static int module_life_abc_shape_ffd100_18 = 0x7f0806ed;

    public static int module_life_abc_shape_ffd100_22 = 0x7f0806ee;

    public static int module_life_abc_shape_ffd100_25 = 0x7f0806ef;

    public static int module_life_abc_shape_ffd100_30 = 0x7f0806f0;

    public static int module_life_abc_shape_fff9e1_10 = 0x7f0806f2;

    public static int module_life_abc_shape_fff9e1_35 = 0x7f0806f3;

    public static int module_life_abc_shape_food_choose_select = 0x7f0806f6;

    public static int module_life_abc_shape_food_choose_un_select = 0x7f0806f7;

    public static int module_life_abc_shape_food_select = 0x7f0806f8;

    public static int module_life_abc_shape_most_save_money = 0x7f0806fb;

    public static int module_life_abc_shape_save_money_bg = 0x7f0806fe;

    public static int module_life_abc_shape_search_bg = 0x7f0806ff;

    public static int module_life_abc_shape_white_10 = 0x7f080702;

    public static int module_life_abc_shape_white_20 = 0x7f080704;

    public static int module_life_abc_shape_white_bottom_10 = 0x7f080706;

    public static int module_life_abc_transparent_bg = 0x7f080708;

    public static int shape_round_white = 0x7f080938;

    public static int shape_shop_stock_no_bg = 0x7f08093d;
  }
  public static final class id {
    private id() {}

    public static int appBarLayout = 0x7f0a0194;

    public static int banner = 0x7f0a01c1;

    public static int bottomBar = 0x7f0a027e;

    public static int btn_home = 0x7f0a02f0;

    public static int btn_jump = 0x7f0a02f6;

    public static int btn_login = 0x7f0a02ff;

    public static int btn_login_yuan = 0x7f0a0300;

    public static int btn_refresh = 0x7f0a0319;

    public static int cl_browse_shop_back_root = 0x7f0a03f9;

    public static int cl_browse_shop_root = 0x7f0a03fa;

    public static int cons_balance = 0x7f0a04aa;

    public static int cons_bottom = 0x7f0a04ab;

    public static int cons_coupon = 0x7f0a04af;

    public static int cons_details = 0x7f0a04b1;

    public static int cons_express = 0x7f0a04b3;

    public static int cons_life_no_data = 0x7f0a04b6;

    public static int cons_local_permission = 0x7f0a04ba;

    public static int cons_no_data = 0x7f0a04bb;

    public static int cons_no_local_permission = 0x7f0a04bc;

    public static int cons_order = 0x7f0a04bd;

    public static int cons_price_layout = 0x7f0a04be;

    public static int cons_product_info = 0x7f0a04bf;

    public static int cons_right = 0x7f0a04c2;

    public static int cons_rule = 0x7f0a04c4;

    public static int cons_standard = 0x7f0a04c6;

    public static int cons_store_detail = 0x7f0a04c7;

    public static int cons_store_hint = 0x7f0a04c8;

    public static int cons_title = 0x7f0a04ca;

    public static int coordinatorLayout = 0x7f0a04f0;

    public static int et_app_id = 0x7f0a05de;

    public static int et_app_path = 0x7f0a05df;

    public static int et_max_price = 0x7f0a05fd;

    public static int et_min_price = 0x7f0a05ff;

    public static int et_name = 0x7f0a0602;

    public static int et_pwd = 0x7f0a061a;

    public static int et_search = 0x7f0a0628;

    public static int expandView = 0x7f0a0644;

    public static int fl_container = 0x7f0a0680;

    public static int frameLayout = 0x7f0a06a9;

    public static int ic_close_for_web_view = 0x7f0a073b;

    public static int indicatorView = 0x7f0a07a3;

    public static int intersBanner = 0x7f0a07a9;

    public static int item_life_mine = 0x7f0a07c8;

    public static int item_life_play = 0x7f0a07c9;

    public static int item_main = 0x7f0a07cc;

    public static int item_order = 0x7f0a07ce;

    public static int item_task = 0x7f0a07d3;

    public static int ivCancel = 0x7f0a07e5;

    public static int iv_back = 0x7f0a0830;

    public static int iv_back_for_web_view = 0x7f0a0837;

    public static int iv_back_life = 0x7f0a0839;

    public static int iv_browse_back = 0x7f0a084f;

    public static int iv_card = 0x7f0a0853;

    public static int iv_classify = 0x7f0a0860;

    public static int iv_close = 0x7f0a0863;

    public static int iv_commodity_detail = 0x7f0a0879;

    public static int iv_coupon = 0x7f0a0880;

    public static int iv_delete_search = 0x7f0a0893;

    public static int iv_desc = 0x7f0a0896;

    public static int iv_detail_rule = 0x7f0a0897;

    public static int iv_function_icon = 0x7f0a08e1;

    public static int iv_icon = 0x7f0a0902;

    public static int iv_life_child_order_expand = 0x7f0a092b;

    public static int iv_life_icon = 0x7f0a092c;

    public static int iv_local = 0x7f0a0940;

    public static int iv_local_permission = 0x7f0a0941;

    public static int iv_no_data = 0x7f0a0974;

    public static int iv_order = 0x7f0a0981;

    public static int iv_product = 0x7f0a09a0;

    public static int iv_right = 0x7f0a09d3;

    public static int iv_scroll_top = 0x7f0a09e3;

    public static int iv_search = 0x7f0a09e4;

    public static int iv_search_back = 0x7f0a09e5;

    public static int iv_select_arrow = 0x7f0a09eb;

    public static int iv_select_arrow_down = 0x7f0a09ec;

    public static int iv_select_arrow_up = 0x7f0a09ed;

    public static int iv_select_food = 0x7f0a09ef;

    public static int iv_shop_cover = 0x7f0a0a04;

    public static int iv_sort_select_tag = 0x7f0a0a25;

    public static int iv_store_cover = 0x7f0a0a2b;

    public static int iv_store_score = 0x7f0a0a2c;

    public static int layout_content = 0x7f0a0d68;

    public static int lifeRecyclerViewFunction = 0x7f0a0df0;

    public static int life_banner = 0x7f0a0df1;

    public static int life_cons_root_view = 0x7f0a0df2;

    public static int life_cons_top_title = 0x7f0a0df3;

    public static int life_et_account = 0x7f0a0df4;

    public static int life_et_pwd = 0x7f0a0df5;

    public static int life_function_recyclerView = 0x7f0a0df6;

    public static int life_function_viewpage = 0x7f0a0df7;

    public static int life_group_bind = 0x7f0a0df8;

    public static int life_group_un_bind = 0x7f0a0df9;

    public static int life_iv_function = 0x7f0a0dfa;

    public static int life_iv_head = 0x7f0a0dfb;

    public static int life_line_account = 0x7f0a0dfc;

    public static int life_line_pwd = 0x7f0a0dfd;

    public static int life_scrollView = 0x7f0a0dff;

    public static int life_status_view = 0x7f0a0e00;

    public static int life_tv_bind = 0x7f0a0e01;

    public static int life_tv_bind_le = 0x7f0a0e02;

    public static int life_tv_coins_count = 0x7f0a0e03;

    public static int life_tv_err = 0x7f0a0e04;

    public static int life_tv_function_desc = 0x7f0a0e05;

    public static int life_tv_function_name = 0x7f0a0e06;

    public static int life_tv_go_bind = 0x7f0a0e07;

    public static int life_tv_nick_name = 0x7f0a0e08;

    public static int life_tv_sell_count = 0x7f0a0e09;

    public static int life_tv_sell_count_ = 0x7f0a0e0a;

    public static int life_tv_title = 0x7f0a0e0b;

    public static int life_tv_un_bind_le = 0x7f0a0e0c;

    public static int life_tv_un_bind_title = 0x7f0a0e0d;

    public static int ll_bind_info = 0x7f0a0e74;

    public static int ll_copy = 0x7f0a0e88;

    public static int ll_ec_sort = 0x7f0a0e98;

    public static int ll_expand_desc = 0x7f0a0ea2;

    public static int ll_function = 0x7f0a0eaa;

    public static int ll_group = 0x7f0a0ead;

    public static int ll_indicator = 0x7f0a0eb2;

    public static int ll_left = 0x7f0a0ebd;

    public static int ll_moment = 0x7f0a0ece;

    public static int ll_parent = 0x7f0a0edf;

    public static int ll_right = 0x7f0a0ef7;

    public static int ll_store_ticket = 0x7f0a0f13;

    public static int ll_tab = 0x7f0a0f14;

    public static int ll_wechat = 0x7f0a0f2d;

    public static int mRefreshLife = 0x7f0a0f62;

    public static int mWebView = 0x7f0a0f6c;

    public static int progress_bar = 0x7f0a112d;

    public static int recyclerView = 0x7f0a120e;

    public static int recyclerViewChild = 0x7f0a120f;

    public static int recyclerViewChoose = 0x7f0a1210;

    public static int recyclerViewFunctionCard = 0x7f0a1212;

    public static int recyclerViewGroup = 0x7f0a1213;

    public static int recyclerViewLeft = 0x7f0a1215;

    public static int recyclerViewLifeOrder = 0x7f0a1217;

    public static int recyclerViewOrder = 0x7f0a1218;

    public static int recyclerViewRight = 0x7f0a121a;

    public static int recyclerViewSort = 0x7f0a121b;

    public static int recyclerViewTicket = 0x7f0a121c;

    public static int recyclerView_classify = 0x7f0a121e;

    public static int recyclerView_ec_classify = 0x7f0a121f;

    public static int refresh = 0x7f0a1230;

    public static int rl_container = 0x7f0a129a;

    public static int rl_title = 0x7f0a12e7;

    public static int saveMoneyView = 0x7f0a1389;

    public static int scrollView_classify = 0x7f0a13d3;

    public static int searchView = 0x7f0a1406;

    public static int shop_scroll = 0x7f0a1449;

    public static int status_bar_life = 0x7f0a14fb;

    public static int tabLayout = 0x7f0a1531;

    public static int tabLayout_classify = 0x7f0a1532;

    public static int toolbar = 0x7f0a16e1;

    public static int tvOrderStatus = 0x7f0a1749;

    public static int tv_action_info = 0x7f0a177b;

    public static int tv_address_detail = 0x7f0a178e;

    public static int tv_browse_back_text = 0x7f0a1815;

    public static int tv_browse_text = 0x7f0a1816;

    public static int tv_buy = 0x7f0a1820;

    public static int tv_camera = 0x7f0a1827;

    public static int tv_cancel = 0x7f0a182a;

    public static int tv_choose_classify = 0x7f0a1848;

    public static int tv_choose_name = 0x7f0a184b;

    public static int tv_commodity_detail = 0x7f0a1877;

    public static int tv_content = 0x7f0a1889;

    public static int tv_copy = 0x7f0a1892;

    public static int tv_countdown_text = 0x7f0a18a6;

    public static int tv_coupon_account = 0x7f0a18a8;

    public static int tv_coupon_content = 0x7f0a18aa;

    public static int tv_coupon_count = 0x7f0a18ab;

    public static int tv_coupon_date = 0x7f0a18ac;

    public static int tv_coupon_name = 0x7f0a18b0;

    public static int tv_coupon_price = 0x7f0a18b2;

    public static int tv_coupon_rule = 0x7f0a18b4;

    public static int tv_coupon_state = 0x7f0a18b9;

    public static int tv_coupon_type = 0x7f0a18ba;

    public static int tv_coupon_unit = 0x7f0a18bb;

    public static int tv_coupon_use = 0x7f0a18bc;

    public static int tv_desc = 0x7f0a18dc;

    public static int tv_detail_number = 0x7f0a18e6;

    public static int tv_details_name = 0x7f0a18f3;

    public static int tv_dialog_title = 0x7f0a1903;

    public static int tv_distance = 0x7f0a190a;

    public static int tv_down_le = 0x7f0a1918;

    public static int tv_error_reason = 0x7f0a1934;

    public static int tv_exchange_meta = 0x7f0a1943;

    public static int tv_expand = 0x7f0a194e;

    public static int tv_expand_status = 0x7f0a194f;

    public static int tv_express = 0x7f0a1951;

    public static int tv_express_name = 0x7f0a1958;

    public static int tv_file = 0x7f0a196a;

    public static int tv_food_type = 0x7f0a197d;

    public static int tv_function_name = 0x7f0a1998;

    public static int tv_give_atos = 0x7f0a19b9;

    public static int tv_give_award = 0x7f0a19bb;

    public static int tv_give_count = 0x7f0a19bc;

    public static int tv_give_hash = 0x7f0a19be;

    public static int tv_give_hash_hint = 0x7f0a19bf;

    public static int tv_give_yuan_li = 0x7f0a19c0;

    public static int tv_le_account = 0x7f0a1a3c;

    public static int tv_life_back_web_fragment = 0x7f0a1a46;

    public static int tv_life_coupon_num = 0x7f0a1a47;

    public static int tv_life_coupon_use = 0x7f0a1a48;

    public static int tv_life_exchange_info = 0x7f0a1a4a;

    public static int tv_life_my_balance = 0x7f0a1a4c;

    public static int tv_life_order = 0x7f0a1a4e;

    public static int tv_life_red_dot_coupon_num = 0x7f0a1a4f;

    public static int tv_middle = 0x7f0a1a9a;

    public static int tv_money = 0x7f0a1aa5;

    public static int tv_money_count = 0x7f0a1aa9;

    public static int tv_money_symbol = 0x7f0a1aab;

    public static int tv_msg = 0x7f0a1aaf;

    public static int tv_msg_1 = 0x7f0a1ab0;

    public static int tv_msg_2 = 0x7f0a1ab1;

    public static int tv_name = 0x7f0a1ac7;

    public static int tv_no_data_content_1 = 0x7f0a1b03;

    public static int tv_no_data_content_2 = 0x7f0a1b04;

    public static int tv_old_price = 0x7f0a1b2c;

    public static int tv_open_permission = 0x7f0a1b32;

    public static int tv_order = 0x7f0a1b33;

    public static int tv_order_name = 0x7f0a1b39;

    public static int tv_order_time = 0x7f0a1b3c;

    public static int tv_original_price = 0x7f0a1b42;

    public static int tv_point = 0x7f0a1b58;

    public static int tv_price = 0x7f0a1b68;

    public static int tv_price_now = 0x7f0a1b6e;

    public static int tv_price_old = 0x7f0a1b6f;

    public static int tv_product_address = 0x7f0a1b71;

    public static int tv_product_name = 0x7f0a1b72;

    public static int tv_product_price = 0x7f0a1b74;

    public static int tv_product_type = 0x7f0a1b77;

    public static int tv_reset = 0x7f0a1bda;

    public static int tv_right = 0x7f0a1c02;

    public static int tv_right_2 = 0x7f0a1c05;

    public static int tv_rule_content = 0x7f0a1c11;

    public static int tv_rule_title = 0x7f0a1c12;

    public static int tv_score = 0x7f0a1c2c;

    public static int tv_search = 0x7f0a1c2d;

    public static int tv_search_hint = 0x7f0a1c30;

    public static int tv_sell_count = 0x7f0a1c44;

    public static int tv_sell_out = 0x7f0a1c45;

    public static int tv_shop_detail = 0x7f0a1c69;

    public static int tv_sold_out = 0x7f0a1ca2;

    public static int tv_sort_name = 0x7f0a1ca3;

    public static int tv_standard = 0x7f0a1ca5;

    public static int tv_standard_name = 0x7f0a1ca6;

    public static int tv_store_address = 0x7f0a1cb7;

    public static int tv_store_food = 0x7f0a1cb8;

    public static int tv_store_name = 0x7f0a1cb9;

    public static int tv_store_score_count = 0x7f0a1cba;

    public static int tv_store_ticket = 0x7f0a1cbb;

    public static int tv_sure = 0x7f0a1cc3;

    public static int tv_take_out_food = 0x7f0a1cd4;

    public static int tv_text = 0x7f0a1cf1;

    public static int tv_title = 0x7f0a1d0c;

    public static int tv_title_for_web_view = 0x7f0a1d10;

    public static int tv_unred_num = 0x7f0a1d61;

    public static int viewPage = 0x7f0a1e5f;

    public static int viewPageCategory = 0x7f0a1e60;

    public static int viewPageMt = 0x7f0a1e61;

    public static int view_base_line = 0x7f0a1e6a;

    public static int view_choose_line = 0x7f0a1e81;

    public static int view_line = 0x7f0a1e97;

    public static int view_line_rule = 0x7f0a1e9b;

    public static int view_loading = 0x7f0a1ea3;

    public static int view_place = 0x7f0a1eac;

    public static int view_search = 0x7f0a1eaf;

    public static int view_sold_out = 0x7f0a1eb3;

    public static int view_split = 0x7f0a1eb4;

    public static int view_split_line = 0x7f0a1eb5;

    public static int view_top_bg = 0x7f0a1ebf;
  }
  public static final class layout {
    private layout() {}

    public static int activity_life_coupon_detail_list = 0x7f0d00be;

    public static int activity_life_coupon_list = 0x7f0d00bf;

    public static int activity_life_splash = 0x7f0d00c0;

    public static int activity_shop_detail_dou_yin = 0x7f0d0130;

    public static int dialog_life_bind = 0x7f0d0214;

    public static int dialog_life_splash = 0x7f0d0216;

    public static int fragment_life_mine = 0x7f0d02a8;

    public static int include_life_fragment_mine = 0x7f0d0309;

    public static int item_life_mine_order = 0x7f0d0390;

    public static int item_product_detail = 0x7f0d03de;

    public static int item_product_image_detail = 0x7f0d03df;

    public static int life_dialog_camero_show = 0x7f0d0562;

    public static int life_dialog_interstitial = 0x7f0d0563;

    public static int life_dialog_picker_pictrue = 0x7f0d0564;

    public static int life_order_child_food = 0x7f0d0565;

    public static int module_life_abc_activity_ec_detail = 0x7f0d05e2;

    public static int module_life_abc_activity_life_home = 0x7f0d05e3;

    public static int module_life_abc_activity_life_order = 0x7f0d05e4;

    public static int module_life_abc_activity_life_order_all = 0x7f0d05e5;

    public static int module_life_abc_activity_life_search = 0x7f0d05e6;

    public static int module_life_abc_activity_main_life = 0x7f0d05e7;

    public static int module_life_abc_activity_store_detail = 0x7f0d05e8;

    public static int module_life_abc_activity_test_mini_program = 0x7f0d05e9;

    public static int module_life_abc_activity_webview = 0x7f0d05ea;

    public static int module_life_abc_dialog_choose_business = 0x7f0d05ec;

    public static int module_life_abc_dialog_choose_classify = 0x7f0d05ed;

    public static int module_life_abc_dialog_choose_classify_dou_yin = 0x7f0d05ee;

    public static int module_life_abc_dialog_choose_price = 0x7f0d05ef;

    public static int module_life_abc_dialog_choose_sort = 0x7f0d05f0;

    public static int module_life_abc_dialog_life_order_guide = 0x7f0d05f2;

    public static int module_life_abc_dialog_life_order_rule = 0x7f0d05f3;

    public static int module_life_abc_dialog_life_share_reward = 0x7f0d05f5;

    public static int module_life_abc_ec_sort_view = 0x7f0d05fd;

    public static int module_life_abc_expand_text_view = 0x7f0d05fe;

    public static int module_life_abc_fragemnt_take_out = 0x7f0d05ff;

    public static int module_life_abc_fragment_dou_yin_category = 0x7f0d0600;

    public static int module_life_abc_fragment_dou_yin_category_child = 0x7f0d0601;

    public static int module_life_abc_fragment_life_ec = 0x7f0d0602;

    public static int module_life_abc_fragment_life_ec_classify = 0x7f0d0603;

    public static int module_life_abc_fragment_life_ec_list = 0x7f0d0604;

    public static int module_life_abc_fragment_life_function = 0x7f0d0605;

    public static int module_life_abc_fragment_life_home = 0x7f0d0606;

    public static int module_life_abc_fragment_life_order = 0x7f0d0607;

    public static int module_life_abc_fragment_life_search_history = 0x7f0d0608;

    public static int module_life_abc_fragment_mei_tuan = 0x7f0d0609;

    public static int module_life_abc_fragment_store_category = 0x7f0d060a;

    public static int module_life_abc_fragment_store_category_child = 0x7f0d060b;

    public static int module_life_abc_fragment_webview = 0x7f0d060c;

    public static int module_life_abc_include_life_search_no_local_permission = 0x7f0d060d;

    public static int module_life_abc_item_bottom_bar = 0x7f0d060e;

    public static int module_life_abc_item_bottom_bar1 = 0x7f0d060f;

    public static int module_life_abc_item_child_order = 0x7f0d0610;

    public static int module_life_abc_item_choose_business_left = 0x7f0d0611;

    public static int module_life_abc_item_choose_business_right = 0x7f0d0612;

    public static int module_life_abc_item_coupon_detail_list = 0x7f0d0613;

    public static int module_life_abc_item_coupon_list = 0x7f0d0614;

    public static int module_life_abc_item_dou_yin = 0x7f0d0615;

    public static int module_life_abc_item_dou_yin_choose_classify = 0x7f0d0616;

    public static int module_life_abc_item_ec_classify = 0x7f0d0617;

    public static int module_life_abc_item_ec_list = 0x7f0d0618;

    public static int module_life_abc_item_ec_sort_choose = 0x7f0d0619;

    public static int module_life_abc_item_food_choose = 0x7f0d061a;

    public static int module_life_abc_item_food_choose_classify = 0x7f0d061b;

    public static int module_life_abc_item_life_function = 0x7f0d061c;

    public static int module_life_abc_item_life_function_image_card = 0x7f0d061d;

    public static int module_life_abc_item_life_order = 0x7f0d061e;

    public static int module_life_abc_item_life_order1 = 0x7f0d061f;

    public static int module_life_abc_item_life_order_all = 0x7f0d0620;

    public static int module_life_abc_item_life_sort = 0x7f0d0621;

    public static int module_life_abc_item_store_detail_ticket = 0x7f0d0622;

    public static int module_life_abc_item_store_food = 0x7f0d0623;

    public static int module_life_abc_life_item_search_view = 0x7f0d0624;

    public static int module_life_abc_life_no_data = 0x7f0d0625;

    public static int module_life_abc_life_order_no_data = 0x7f0d0626;

    public static int module_life_abc_save_money = 0x7f0d0627;

    public static int module_life_abc_view_indicator = 0x7f0d062a;

    public static int module_life_item_mine_function = 0x7f0d062b;
  }
  public static final class mipmap {
    private mipmap() {}

    public static int jump_arrow_2 = 0x7f1003bc;

    public static int life_ic_inters_dialog_close = 0x7f1003e3;

    public static int module_life_abc_already_account = 0x7f10043b;

    public static int module_life_abc_already_fail = 0x7f10043c;

    public static int module_life_abc_coins_bg = 0x7f100440;

    public static int module_life_abc_coupon_bg = 0x7f100441;

    public static int module_life_abc_coupon_blue_bg = 0x7f100442;

    public static int module_life_abc_coupon_red_bg = 0x7f100443;

    public static int module_life_abc_food_choose_tag = 0x7f100445;

    public static int module_life_abc_home_tab_more_all = 0x7f100446;

    public static int module_life_abc_ic_gas_order = 0x7f100448;

    public static int module_life_abc_ic_launcher_life = 0x7f10044a;

    public static int module_life_abc_ic_right_arrow_yellow = 0x7f10044b;

    public static int module_life_abc_life_address_tag = 0x7f10044f;

    public static int module_life_abc_life_banner_top_bg = 0x7f100450;

    public static int module_life_abc_life_banner_top_bg_2 = 0x7f100451;

    public static int module_life_abc_life_current_local_address = 0x7f100452;

    public static int module_life_abc_life_default = 0x7f100453;

    public static int module_life_abc_life_detail_rule = 0x7f100454;

    public static int module_life_abc_life_food_choose_select = 0x7f100455;

    public static int module_life_abc_life_food_choose_select_up = 0x7f100456;

    public static int module_life_abc_life_food_choose_un_select_down = 0x7f100457;

    public static int module_life_abc_life_function_desc_image = 0x7f100458;

    public static int module_life_abc_life_function_test = 0x7f100459;

    public static int module_life_abc_life_local_permission = 0x7f10045b;

    public static int module_life_abc_life_local_permission_bg = 0x7f10045c;

    public static int module_life_abc_life_no_data = 0x7f10045d;

    public static int module_life_abc_life_order = 0x7f10045e;

    public static int module_life_abc_life_order_hint = 0x7f10045f;

    public static int module_life_abc_life_order_no_data = 0x7f100460;

    public static int module_life_abc_life_order_rule = 0x7f100461;

    public static int module_life_abc_life_reset_local_address = 0x7f100462;

    public static int module_life_abc_life_scroll_top = 0x7f100463;

    public static int module_life_abc_life_search = 0x7f100464;

    public static int module_life_abc_life_search_no_local_permission = 0x7f100465;

    public static int module_life_abc_life_share_close = 0x7f100466;

    public static int module_life_abc_life_share_copy = 0x7f100467;

    public static int module_life_abc_life_share_moment = 0x7f100468;

    public static int module_life_abc_life_share_reward = 0x7f100469;

    public static int module_life_abc_life_share_wechat = 0x7f10046a;

    public static int module_life_abc_life_sort_select_tag = 0x7f10046b;

    public static int module_life_abc_life_store_detail_hint = 0x7f10046c;

    public static int module_life_abc_life_user_guide = 0x7f10046d;

    public static int module_life_abc_local_address_indicate = 0x7f10046e;

    public static int module_life_abc_local_address_search = 0x7f10046f;

    public static int module_life_abc_module_mine_search = 0x7f100471;

    public static int module_life_abc_module_mine_search_delete_icon = 0x7f100472;

    public static int module_life_abc_order_child_down = 0x7f100473;

    public static int module_life_abc_order_child_up = 0x7f100474;

    public static int module_life_abc_search = 0x7f100475;

    public static int module_life_abc_store_score_full = 0x7f100477;

    public static int module_life_abc_store_score_gray = 0x7f100478;

    public static int module_life_abc_store_score_half = 0x7f100479;

    public static int module_life_abc_wait_account = 0x7f10047a;

    public static int module_life_bind_guide = 0x7f10047b;

    public static int module_life_coupon_bg = 0x7f10047c;

    public static int module_shop_detail_back = 0x7f10049f;

    public static int module_shop_my_order_icon = 0x7f1004a0;

    public static int shop_back = 0x7f1004fa;

    public static int transparent_bg = 0x7f100528;
  }
  public static final class string {
    private string() {}

    public static int app_name = 0x7f1401eb;

    public static int cancel = 0x7f14029e;

    public static int le_account_name = 0x7f140585;

    public static int life_bind_le = 0x7f1405ac;

    public static int life_bind_le_title = 0x7f1405ad;

    public static int life_bind_success = 0x7f1405ae;

    public static int life_bottom_yuan_zi_life_title = 0x7f1405af;

    public static int life_confirm = 0x7f1405b0;

    public static int life_coupon_date_expires = 0x7f1405b1;

    public static int life_coupon_detail = 0x7f1405b2;

    public static int life_coupon_detail_account = 0x7f1405b3;

    public static int life_coupon_detail_date = 0x7f1405b4;

    public static int life_coupon_detail_personal_account = 0x7f1405b5;

    public static int life_coupon_detail_search_hint = 0x7f1405b6;

    public static int life_coupon_detail_title = 0x7f1405b7;

    public static int life_coupon_detail_type = 0x7f1405b8;

    public static int life_coupon_detail_use = 0x7f1405b9;

    public static int life_coupon_detail_use_complete = 0x7f1405ba;

    public static int life_coupon_detail_use_expires = 0x7f1405bb;

    public static int life_coupon_discount = 0x7f1405bc;

    public static int life_coupon_ele_charge = 0x7f1405bd;

    public static int life_coupon_net_err = 0x7f1405be;

    public static int life_coupon_no_data = 0x7f1405bf;

    public static int life_coupon_no_data_detail = 0x7f1405c0;

    public static int life_coupon_num = 0x7f1405c1;

    public static int life_coupon_tel_charge = 0x7f1405c2;

    public static int life_coupon_unit = 0x7f1405c3;

    public static int life_coupon_use = 0x7f1405c4;

    public static int life_down_le_bind = 0x7f1405c5;

    public static int life_exchange_balance_coins = 0x7f1405c6;

    public static int life_go_bind = 0x7f1405c7;

    public static int life_go_exchange = 0x7f1405c8;

    public static int life_loading_ing = 0x7f1405cb;

    public static int life_my_balance = 0x7f1405cc;

    public static int life_net_err_hint = 0x7f1405cd;

    public static int life_net_fail_refresh = 0x7f1405ce;

    public static int life_order = 0x7f1405cf;

    public static int life_place_holder = 0x7f1405d0;

    public static int life_please_enter_account = 0x7f1405d1;

    public static int life_please_enter_pwd = 0x7f1405d2;

    public static int life_see_exchange_info = 0x7f1405dd;

    public static int life_status_exception = 0x7f1405de;

    public static int life_un_bind_le = 0x7f1405df;

    public static int life_un_bind_success = 0x7f1405e0;

    public static int life_un_bind_title = 0x7f1405e1;

    public static int module_life_abc_camera = 0x7f1406da;

    public static int module_life_abc_detail_life_rule_title = 0x7f1406e2;

    public static int module_life_abc_food_choose_business = 0x7f1406e5;

    public static int module_life_abc_food_choose_price = 0x7f1406e6;

    public static int module_life_abc_life = 0x7f1406ec;

    public static int module_life_abc_life_all_order = 0x7f1406ed;

    public static int module_life_abc_life_big_discount = 0x7f1406ee;

    public static int module_life_abc_life_business_all_area = 0x7f1406ef;

    public static int module_life_abc_life_choose_all = 0x7f1406f0;

    public static int module_life_abc_life_choose_nearby = 0x7f1406f1;

    public static int module_life_abc_life_choose_radii_1000 = 0x7f1406f2;

    public static int module_life_abc_life_choose_radii_3000 = 0x7f1406f3;

    public static int module_life_abc_life_choose_radii_500 = 0x7f1406f4;

    public static int module_life_abc_life_choose_radii_5000 = 0x7f1406f5;

    public static int module_life_abc_life_choose_sort_comprehensive = 0x7f1406f6;

    public static int module_life_abc_life_choose_sort_price = 0x7f1406f7;

    public static int module_life_abc_life_choose_sort_price_down = 0x7f1406f8;

    public static int module_life_abc_life_choose_sort_price_up = 0x7f1406f9;

    public static int module_life_abc_life_choose_sort_sales = 0x7f1406fa;

    public static int module_life_abc_life_choose_sort_sales_down = 0x7f1406fb;

    public static int module_life_abc_life_choose_sort_sales_up = 0x7f1406fc;

    public static int module_life_abc_life_choose_sort_smart = 0x7f1406fd;

    public static int module_life_abc_life_copy = 0x7f1406ff;

    public static int module_life_abc_life_copy_url = 0x7f140700;

    public static int module_life_abc_life_current_local = 0x7f140701;

    public static int module_life_abc_life_detail_rule_expand = 0x7f140702;

    public static int module_life_abc_life_dialog_rule_title = 0x7f140703;

    public static int module_life_abc_life_food_grade = 0x7f140704;

    public static int module_life_abc_life_hint_max_price = 0x7f14070a;

    public static int module_life_abc_life_hint_min_price = 0x7f14070b;

    public static int module_life_abc_life_mt_your_distance = 0x7f14070d;

    public static int module_life_abc_life_my_order = 0x7f14070e;

    public static int module_life_abc_life_navigation = 0x7f14070f;

    public static int module_life_abc_life_no_data_1 = 0x7f140710;

    public static int module_life_abc_life_no_data_2 = 0x7f140711;

    public static int module_life_abc_life_no_data_3 = 0x7f140712;

    public static int module_life_abc_life_no_open_local_permission_1 = 0x7f140713;

    public static int module_life_abc_life_no_open_local_permission_2 = 0x7f140714;

    public static int module_life_abc_life_no_score = 0x7f140715;

    public static int module_life_abc_life_open_permission = 0x7f140716;

    public static int module_life_abc_life_open_permission_msg_1 = 0x7f140717;

    public static int module_life_abc_life_open_permission_msg_2 = 0x7f140718;

    public static int module_life_abc_life_order = 0x7f140719;

    public static int module_life_abc_life_order_no_data = 0x7f14071b;

    public static int module_life_abc_life_order_type_fail = 0x7f14071c;

    public static int module_life_abc_life_pay_money = 0x7f14071d;

    public static int module_life_abc_life_play = 0x7f14071e;

    public static int module_life_abc_life_reset = 0x7f14071f;

    public static int module_life_abc_life_reset_address = 0x7f140720;

    public static int module_life_abc_life_search = 0x7f140721;

    public static int module_life_abc_life_search_dou_yin = 0x7f140722;

    public static int module_life_abc_life_search_ec_hint = 0x7f140723;

    public static int module_life_abc_life_search_food = 0x7f140724;

    public static int module_life_abc_life_search_hint = 0x7f140725;

    public static int module_life_abc_life_second = 0x7f140726;

    public static int module_life_abc_life_share_to = 0x7f140729;

    public static int module_life_abc_life_short_distance = 0x7f14072a;

    public static int module_life_abc_life_sort_discount = 0x7f14072b;

    public static int module_life_abc_life_sort_price = 0x7f14072c;

    public static int module_life_abc_life_sort_sale = 0x7f14072d;

    public static int module_life_abc_life_store_detail = 0x7f14072e;

    public static int module_life_abc_life_store_detail_hint = 0x7f14072f;

    public static int module_life_abc_life_store_food = 0x7f140730;

    public static int module_life_abc_life_store_group = 0x7f140731;

    public static int module_life_abc_life_store_ticket = 0x7f140732;

    public static int module_life_abc_life_sure = 0x7f140733;

    public static int module_life_abc_life_task_hint = 0x7f140734;

    public static int module_life_abc_life_type_is_empty = 0x7f140735;

    public static int module_life_abc_life_url_empty = 0x7f140736;

    public static int module_life_abc_life_user_guide = 0x7f140737;

    public static int module_life_abc_location_no_suppert = 0x7f140739;

    public static int module_life_abc_location_not_find = 0x7f14073a;

    public static int module_life_abc_mine = 0x7f14073d;

    public static int module_life_abc_money_symbol = 0x7f14073e;

    public static int module_life_abc_most_save_money = 0x7f14073f;

    public static int module_life_abc_open_local_permission = 0x7f140742;

    public static int module_life_abc_order = 0x7f140743;

    public static int module_life_abc_order_child_expand = 0x7f140744;

    public static int module_life_abc_order_child_pack_up = 0x7f140745;

    public static int module_life_abc_order_expand = 0x7f140746;

    public static int module_life_abc_photo_album = 0x7f140748;

    public static int module_life_abc_photo_album_upload = 0x7f140749;

    public static int module_life_abc_photo_upload = 0x7f14074a;

    public static int module_life_abc_please_select_the_image_source = 0x7f14074c;

    public static int module_life_abc_search_your_address_hint = 0x7f140752;

    public static int module_life_abc_select_local_address = 0x7f140753;

    public static int module_life_abc_store_detail_ticket_money = 0x7f140754;

    public static int module_life_abc_store_detail_ticket_sure = 0x7f140755;

    public static int module_life_abc_take_out_food = 0x7f140757;

    public static int module_life_abc_toast_life_order_guide = 0x7f140762;

    public static int module_life_abc_toast_min_big_max = 0x7f140763;

    public static int module_life_abc_travel_item_atoy = 0x7f140767;

    public static int module_life_abc_travel_item_give = 0x7f140768;

    public static int module_life_abc_travel_item_order_num = 0x7f140769;

    public static int module_life_abc_travel_item_order_time = 0x7f14076a;

    public static int module_life_abc_travel_item_yuanli = 0x7f14076b;

    public static int module_life_abc_travel_item_yzb = 0x7f14076c;

    public static int module_life_abc_travel_remarks = 0x7f14076d;

    public static int module_live_shop_give_award = 0x7f1407f4;

    public static int module_shop_detail = 0x7f140804;

    public static int module_shop_no_stock = 0x7f140806;

    public static int module_shop_product_detail = 0x7f140807;

    public static int product_express = 0x7f140971;

    public static int product_standard = 0x7f140978;

    public static int shop_now_bug = 0x7f140a87;

    public static int test_big_text = 0x7f140be4;
  }
  public static final class style {
    private style() {}

    public static int life_CommitCheckStateRed = 0x7f150554;

    public static int life_custom_dialog = 0x7f150555;

    public static int life_editText = 0x7f150556;

    public static int life_editTextPassword = 0x7f150557;

    public static int life_editText_white = 0x7f150558;

    public static int module_life_abc_MyAppTheme = 0x7f150580;

    public static int module_life_abc_choose_dialog_bg = 0x7f150582;

    public static int module_life_abc_life_choose_price = 0x7f150586;

    public static int module_life_abc_ll_food_choose = 0x7f150587;

    public static int module_life_abc_ll_life_store_detail = 0x7f150588;

    public static int module_life_abc_tv_food_choose = 0x7f15058d;

    public static int module_life_abc_tv_food_type_bg = 0x7f15058e;

    public static int module_life_abc_tv_life_detail_title = 0x7f15058f;

    public static int module_life_abc_tv_life_order_give = 0x7f150590;

    public static int module_life_abc_tv_life_store_item_give = 0x7f150591;

    public static int tv_give_award_count = 0x7f1505c6;
  }
  public static final class styleable {
    private styleable() {}

    public static int[] life_CircleImageView = {
      0x7f0401b5, 0x7f0401b6, 0x7f0401b7, 0x7f0401b8
    };

    public static int life_CircleImageView_civ_border_color = 0;

    public static int life_CircleImageView_civ_border_overlay = 1;

    public static int life_CircleImageView_civ_border_width = 2;

    public static int life_CircleImageView_civ_circle_background_color = 3;

    public static int[] module_life_abc_IndicatorView = {
      0x7f0403e8
    };

    public static int module_life_abc_IndicatorView_indicatorColor = 0;

    public static int[] module_life_abc_expand_textView = {
      0x7f04021e, 0x7f040220, 0x7f040337, 0x7f0405e6
    };

    public static int module_life_abc_expand_textView_contentBack = 0;

    public static int module_life_abc_expand_textView_contentExpand = 1;

    public static int module_life_abc_expand_textView_expandColor = 2;

    public static int module_life_abc_expand_textView_maxLines = 3;

    public static int[] module_life_abc_searchView = {
      0x7f040311, 0x7f040906
    };

    public static int module_life_abc_searchView_editTextColor = 0;

    public static int module_life_abc_searchView_textHint = 1;

  }
}
