package com.peldetec.yuanzi.module.mall;

public final class R {
  private R() {}

  public static final class attr {
    public static int clickable = 2130969021;

    public static int starCount = 2130970730;

    public static int starEmpty = 2130970731;

    public static int starFill = 2130970732;

    public static int starHalf = 2130970733;

    public static int starImageSize = 2130970734;

    public static int starPadding = 2130970735;

    public static int starStep = 2130970736;

    public static int stepSize = 2130970759;

    private attr() {}
  }

  public static final class color {
    public static int colorAccent = 2131099789;

    public static int colorPrimary = 2131099793;

    public static int colorPrimaryDark = 2131099794;

    public static int item_gold_color = 2131100533;

    private color() {}
  }

  public static final class drawable {
    public static int bg_activity_rule = 2131231100;

    public static int bg_btn_red_coupon = 2131231120;

    public static int bg_commodity_tag = 2131231135;

    public static int bg_corners_gray = 2131231143;

    public static int bg_corners_white_bottom_left_right = 2131231144;

    public static int bg_corners_white_no_cornor = 2131231145;

    public static int bg_corners_white_top_left_right = 2131231146;

    public static int bg_cornners_gray_2 = 2131231147;

    public static int bg_cornners_travel = 2131231148;

    public static int bg_cornners_travel_tr = 2131231149;

    public static int bg_daily_shop = 2131231154;

    public static int bg_days = 2131231155;

    public static int bg_dia_duoduo_msg = 2131231156;

    public static int bg_golden_task_item = 2131231172;

    public static int bg_gradient_coffee = 2131231175;

    public static int bg_gradient_green = 2131231176;

    public static int bg_gradient_purple = 2131231177;

    public static int bg_hwj_header = 2131231183;

    public static int bg_jump_transparent = 2131231188;

    public static int bg_paoma = 2131231216;

    public static int bg_red_gradient = 2131231246;

    public static int bg_remark_dia = 2131231248;

    public static int bg_round_btm = 2131231255;

    public static int bg_scarlet_4 = 2131231260;

    public static int bg_scarlet_tag = 2131231261;

    public static int bg_shop_followed = 2131231269;

    public static int bg_shop_title = 2131231270;

    public static int bg_shop_top = 2131231271;

    public static int bg_shop_top_product = 2131231272;

    public static int bg_tab = 2131231280;

    public static int bg_tv_corner = 2131231289;

    public static int bg_tv_corner1 = 2131231290;

    public static int bind_btn_logo = 2131231303;

    public static int car_shop_select_bg = 2131231382;

    public static int color_cursor = 2131231403;

    public static int ease_buy_view_bg = 2131231520;

    public static int ic_filtrate = 2131231776;

    public static int ic_icon_bkdj = 2131231793;

    public static int ic_iv_coupon_text_bg = 2131231799;

    public static int ic_iv_coupon_text_bg2 = 2131231800;

    public static int ic_launcher_background = 2131231803;

    public static int ic_launcher_foreground = 2131231804;

    public static int ic_mall_banner_title = 2131231812;

    public static int ic_mall_coupon = 2131231813;

    public static int ic_web_menu = 2131231855;

    public static int icon_coupon_sawtooth = 2131231874;

    public static int icon_smash_egg = 2131231888;

    public static int item_gold_bg = 2131231931;

    public static int item_gold_normal_bg = 2131231932;

    public static int item_gold_select_bg = 2131231933;

    public static int password_switch_bg = 2131232659;

    public static int progress_9dc5ff_bg = 2131232682;

    public static int progress_bar = 2131232683;

    public static int progress_bar_gray_red = 2131232684;

    public static int progress_bar_red = 2131232685;

    public static int progress_bar_red_500 = 2131232686;

    public static int shap_business_reply = 2131232831;

    public static int shap_mall_item_product = 2131232840;

    public static int shape_bg_egg_reward = 2131232872;

    public static int shape_bg_festival_coupon = 2131232884;

    public static int shape_bg_make_group = 2131232897;

    public static int shape_bg_red_round_30px = 2131232900;

    public static int shape_bg_red_round_44px = 2131232901;

    public static int shape_bg_red_round_limited = 2131232903;

    public static int shape_bg_red_round_stroke_44px = 2131232904;

    public static int shape_btn_cart_read = 2131232932;

    public static int shape_coupon_to_use = 2131232951;

    public static int shape_coupon_type = 2131232952;

    public static int shape_d11700_r2 = 2131232953;

    public static int shape_f3f3f3_r5 = 2131232975;

    public static int shape_ff7575_r5_line = 2131232992;

    public static int shape_ffeeef_left_r5 = 2131232996;

    public static int shape_left_top = 2131233041;

    public static int shape_lucky_bottom = 2131233046;

    public static int shape_lucky_middle = 2131233047;

    public static int shape_lucky_top = 2131233048;

    public static int shape_mall_rectangle_share_money = 2131233050;

    public static int shape_mall_rectangle_tag_platform = 2131233051;

    public static int shape_mall_rectangle_tag_price = 2131233052;

    public static int shape_mall_rectangle_tag_ticket = 2131233053;

    public static int shape_middle_top = 2131233056;

    public static int shape_progress_thumb = 2131233062;

    public static int shape_rectangle_white_bg = 2131233067;

    public static int shape_right_top = 2131233073;

    public static int shape_share_making = 2131233082;

    public static int shape_share_poster_code = 2131233083;

    public static int shape_shop_cancel = 2131233084;

    public static int shape_storke_round_25px = 2131233087;

    public static int shape_top_round_30px = 2131233091;

    public static int shape_white_top = 2131233108;

    public static int shop_bar_progress = 2131233112;

    public static int shop_score_progress_bg = 2131233113;

    public static int so3455df_ra10_bottom_left = 2131233184;

    public static int so3455df_ra10_bottom_right = 2131233185;

    public static int so3455df_ra10_top_left = 2131233186;

    public static int so3455df_ra10_top_left_bottom_right = 2131233187;

    public static int so3455df_ra10_top_right = 2131233188;

    public static int so3455df_ra10_top_right_bottom_left = 2131233189;

    public static int so3455df_ra2 = 2131233190;

    public static int so5e3705ra4 = 2131233191;

    public static int so90180ara4 = 2131233194;

    public static int so9dc5ff_ra10_top_left = 2131233195;

    public static int so9dc5ff_ra25 = 2131233196;

    public static int so9dc5ffra10 = 2131233197;

    public static int so9dc5ffra10top = 2131233198;

    public static int soccccccra6 = 2131233201;

    public static int sod22e1bra25 = 2131233202;

    public static int sod22e1bra6 = 2131233203;

    public static int sodd4a28_c70f0c_ra25 = 2131233204;

    public static int soe71107ra2 = 2131233205;

    public static int sof3f3f3ra25 = 2131233206;

    public static int sof7f7f7ra25 = 2131233209;

    public static int soff7200ra25 = 2131233215;

    public static int soffec67_to_f4a61e_ra4 = 2131233218;

    public static int sofff0f0_ra5_left = 2131233219;

    public static int sofff3e6ra25bottom = 2131233220;

    public static int soffffff_oval = 2131233222;

    public static int soffffffra15top = 2131233224;

    public static int soffffffra16 = 2131233225;

    public static int soffffffra30 = 2131233227;

    public static int soffffffra5 = 2131233229;

    public static int std22e1bra2 = 2131233318;

    public static int std22e1bra25 = 2131233319;

    public static int std32e1bra25 = 2131233320;

    public static int stfacd47ra4 = 2131233322;

    public static int stff5a00ra25 = 2131233323;

    public static int stff7200ra30 = 2131233324;

    private drawable() {}
  }

  public static final class id {
    public static int Full = 2131361823;

    public static int Half = 2131361827;

    public static int aaaa = 2131361896;

    public static int account_view = 2131361999;

    public static int add_view = 2131362060;

    public static int address = 2131362061;

    public static int all_count_view = 2131362184;

    public static int app_bar = 2131362197;

    public static int app_bar_layout = 2131362198;

    public static int back_view = 2131362238;

    public static int banner = 2131362241;

    public static int banner2 = 2131362242;

    public static int banner_view = 2131362249;

    public static int barrier = 2131362252;

    public static int barrier_bottom = 2131362253;

    public static int barrier_txt = 2131362261;

    public static int bb_ll = 2131362270;

    public static int bg = 2131362413;

    public static int bg_duoduo_lijin = 2131362419;

    public static int bg_remark_pop = 2131362420;

    public static int bg_remark_pop2 = 2131362421;

    public static int bind_container = 2131362423;

    public static int bind_remind_container = 2131362424;

    public static int bind_view = 2131362425;

    public static int bond_tag_view = 2131362428;

    public static int bottom_bar = 2131362435;

    public static int bottom_container = 2131362437;

    public static int bt_settle = 2131362479;

    public static int bt_submit = 2131362481;

    public static int btn_action = 2131362495;

    public static int btn_cancel_follow = 2131362506;

    public static int btn_cancel_top = 2131362507;

    public static int btn_confirm = 2131362511;

    public static int btn_dk_confirm = 2131362522;

    public static int btn_empty_go_shopping = 2131362525;

    public static int btn_get_coins = 2131362537;

    public static int btn_know = 2131362552;

    public static int btn_sign = 2131362610;

    public static int buy_view = 2131362635;

    public static int cancel_view = 2131362655;

    public static int card = 2131362657;

    public static int cb = 2131362661;

    public static int cb_all = 2131362664;

    public static int cb_item = 2131362670;

    public static int check_shop = 2131362769;

    public static int ci_pt_detail_leader = 2131362774;

    public static int ci_pt_header = 2131362775;

    public static int ci_v1 = 2131362776;

    public static int ci_v2 = 2131362777;

    public static int ci_v3 = 2131362778;

    public static int civ_pt = 2131362784;

    public static int cl_bottom = 2131362807;

    public static int cl_class = 2131362815;

    public static int cl_coin = 2131362816;

    public static int cl_content = 2131362819;

    public static int cl_countdown = 2131362820;

    public static int cl_coupon = 2131362821;

    public static int cl_deduction = 2131362822;

    public static int cl_detail = 2131362825;

    public static int cl_dk_custom = 2131362827;

    public static int cl_festival_bg = 2131362833;

    public static int cl_festival_header2 = 2131362834;

    public static int cl_festival_tag1 = 2131362835;

    public static int cl_filter = 2131362836;

    public static int cl_get_coin_success = 2131362840;

    public static int cl_gwc = 2131362842;

    public static int cl_header_deduction = 2131362844;

    public static int cl_hint = 2131362845;

    public static int cl_introduction = 2131362846;

    public static int cl_left = 2131362849;

    public static int cl_left_shop = 2131362850;

    public static int cl_lottery = 2131362854;

    public static int cl_lucky = 2131362855;

    public static int cl_lucky_countdown = 2131362856;

    public static int cl_lucky_detail = 2131362857;

    public static int cl_lucky_empty = 2131362858;

    public static int cl_make_group = 2131362859;

    public static int cl_mall_banner = 2131362860;

    public static int cl_mall_banneror = 2131362861;

    public static int cl_menu = 2131362865;

    public static int cl_middle = 2131362867;

    public static int cl_more = 2131362869;

    public static int cl_price = 2131362887;

    public static int cl_pt_order_detail = 2131362890;

    public static int cl_red_packet_open = 2131362893;

    public static int cl_rev = 2131362897;

    public static int cl_right = 2131362898;

    public static int cl_right_shop = 2131362899;

    public static int cl_rule = 2131362904;

    public static int cl_search = 2131362907;

    public static int cl_shop = 2131362909;

    public static int cl_shop_left = 2131362910;

    public static int cl_shop_right = 2131362911;

    public static int cl_sign = 2131362913;

    public static int cl_sign_rule = 2131362915;

    public static int cl_sign_success = 2131362916;

    public static int cl_tab = 2131362918;

    public static int cl_tejia = 2131362920;

    public static int cl_title = 2131362922;

    public static int cl_top = 2131362925;

    public static int cl_top_empty = 2131362926;

    public static int cl_winner_list = 2131362932;

    public static int classify_rv = 2131362937;

    public static int clear_view = 2131362941;

    public static int content_view = 2131363043;

    public static int content_view1 = 2131363044;

    public static int content_view2 = 2131363045;

    public static int content_view3 = 2131363046;

    public static int content_view4 = 2131363047;

    public static int coordinator = 2131363055;

    public static int count_view = 2131363061;

    public static int cv_pt_order_detail = 2131363080;

    public static int cv_ticket_money = 2131363081;

    public static int cv_ticket_money1 = 2131363082;

    public static int day_view = 2131363087;

    public static int del_line = 2131363094;

    public static int del_line1 = 2131363095;

    public static int deliverySpeed_bar = 2131363096;

    public static int deliverySpeed_view = 2131363098;

    public static int desc_view = 2131363103;

    public static int dialog_false = 2131363123;

    public static int dialog_layout = 2131363124;

    public static int dialog_true = 2131363133;

    public static int divider = 2131363147;

    public static int editText = 2131363250;

    public static int edit_exchange = 2131363252;

    public static int empty_container = 2131363258;

    public static int et_dk_amount = 2131363310;

    public static int et_input = 2131363316;

    public static int et_price_end = 2131363351;

    public static int et_price_start = 2131363352;

    public static int evaluate_container = 2131363391;

    public static int evaluate_view = 2131363392;

    public static int exchange_view = 2131363393;

    public static int expressPackage_bar = 2131363400;

    public static int expressPackage_view = 2131363402;

    public static int fee = 2131363423;

    public static int fl_container = 2131363456;

    public static int framelayout = 2131363499;

    public static int go_first = 2131363530;

    public static int gold_container = 2131363532;

    public static int gold_count_view = 2131363533;

    public static int goods_recycler = 2131363540;

    public static int group_atoshi = 2131363553;

    public static int group_egg_txt = 2131363555;

    public static int group_empty = 2131363556;

    public static int group_not_empty = 2131363567;

    public static int group_power = 2131363571;

    public static int group_pt_detail1 = 2131363573;

    public static int group_return = 2131363575;

    public static int group_reward_fail = 2131363577;

    public static int group_reward_success = 2131363578;

    public static int grp_return = 2131363592;

    public static int head_rv = 2131363617;

    public static int hour_view = 2131363632;

    public static int hsv = 2131363633;

    public static int ic_delete = 2131363645;

    public static int ic_mall_banner_one = 2131363649;

    public static int ic_mall_banner_three = 2131363650;

    public static int ic_mall_banner_two = 2131363651;

    public static int ic_popup_remark = 2131363652;

    public static int im_add_address = 2131363685;

    public static int input_container = 2131363752;

    public static int item_container = 2131363777;

    public static int item_count_view = 2131363779;

    public static int iv = 2131363801;

    public static int ivCancel = 2131363813;

    public static int iv_1 = 2131363826;

    public static int iv_2 = 2131363827;

    public static int iv_3 = 2131363828;

    public static int iv_4 = 2131363829;

    public static int iv_activity1 = 2131363838;

    public static int iv_activity2 = 2131363839;

    public static int iv_all_category = 2131363854;

    public static int iv_back = 2131363888;

    public static int iv_back_coupon = 2131363892;

    public static int iv_back_earn = 2131363893;

    public static int iv_back_egg = 2131363894;

    public static int iv_back_shop = 2131363899;

    public static int iv_back_tejia = 2131363900;

    public static int iv_back_zhuanqu = 2131363901;

    public static int iv_badge = 2131363902;

    public static int iv_bg = 2131363905;

    public static int iv_bg_content = 2131363908;

    public static int iv_btn = 2131363921;

    public static int iv_class_back = 2131363935;

    public static int iv_close = 2131363939;

    public static int iv_company_license = 2131363962;

    public static int iv_coupon_sawtooth = 2131363969;

    public static int iv_cover = 2131363970;

    public static int iv_cover1 = 2131363971;

    public static int iv_deduction_back = 2131363978;

    public static int iv_dk = 2131364007;

    public static int iv_dk_close = 2131364008;

    public static int iv_empty = 2131364019;

    public static int iv_exchange_back = 2131364030;

    public static int iv_festival_coupon = 2131364035;

    public static int iv_festival_coupon_bg = 2131364036;

    public static int iv_festival_header = 2131364037;

    public static int iv_festival_header1 = 2131364038;

    public static int iv_festival_header2 = 2131364039;

    public static int iv_festival_header3 = 2131364040;

    public static int iv_festival_header4 = 2131364041;

    public static int iv_festival_item0 = 2131364042;

    public static int iv_festival_item1 = 2131364043;

    public static int iv_festival_item2 = 2131364044;

    public static int iv_festival_tag1 = 2131364045;

    public static int iv_festival_tag1_1 = 2131364046;

    public static int iv_festival_tag1_2 = 2131364047;

    public static int iv_festival_tag2 = 2131364048;

    public static int iv_festival_tag2_1 = 2131364049;

    public static int iv_festival_tag3 = 2131364050;

    public static int iv_filtrate = 2131364051;

    public static int iv_free_collection = 2131364060;

    public static int iv_gold = 2131364075;

    public static int iv_good_shop_back = 2131364076;

    public static int iv_got = 2131364078;

    public static int iv_group_leader = 2131364079;

    public static int iv_header_bg = 2131364091;

    public static int iv_hwj_back = 2131364097;

    public static int iv_icon = 2131364098;

    public static int iv_icon_countdown = 2131364102;

    public static int iv_item_egg = 2131364120;

    public static int iv_know = 2131364127;

    public static int iv_license = 2131364137;

    public static int iv_lightning = 2131364141;

    public static int iv_make_group = 2131364170;

    public static int iv_mall = 2131364172;

    public static int iv_mall_banner = 2131364173;

    public static int iv_mall_classify = 2131364174;

    public static int iv_mall_home_icon = 2131364177;

    public static int iv_mall_tools = 2131364178;

    public static int iv_more = 2131364191;

    public static int iv_more_egg = 2131364192;

    public static int iv_ok_back = 2131364222;

    public static int iv_price_sort_asc = 2131364254;

    public static int iv_price_sort_desc = 2131364255;

    public static int iv_product = 2131364256;

    public static int iv_pt_detail = 2131364263;

    public static int iv_pt_detail_status = 2131364264;

    public static int iv_pt_dialog_close = 2131364265;

    public static int iv_question = 2131364275;

    public static int iv_recommend = 2131364283;

    public static int iv_red_packet = 2131364290;

    public static int iv_red_packet_open = 2131364291;

    public static int iv_reward_icon = 2131364302;

    public static int iv_reward_sub = 2131364304;

    public static int iv_reward_txt = 2131364306;

    public static int iv_rule = 2131364312;

    public static int iv_share = 2131364350;

    public static int iv_shop = 2131364354;

    public static int iv_shop_log = 2131364358;

    public static int iv_sign_coins = 2131364380;

    public static int iv_smash_bg = 2131364387;

    public static int iv_smash_egg = 2131364388;

    public static int iv_status = 2131364393;

    public static int iv_task_btn = 2131364413;

    public static int iv_title = 2131364429;

    public static int iv_to_shop = 2131364432;

    public static int iv_to_top = 2131364433;

    public static int iv_top = 2131364435;

    public static int iv_top_1 = 2131364436;

    public static int iv_travel_back = 2131364442;

    public static int iv_un_emoj = 2131364445;

    public static int iv_un_reward = 2131364446;

    public static int iv_verify = 2131364456;

    public static int layout = 2131365218;

    public static int lb1 = 2131365243;

    public static int lb2 = 2131365244;

    public static int lb3 = 2131365245;

    public static int lb4 = 2131365246;

    public static int lb_atoshi = 2131365255;

    public static int lb_coupon_price = 2131365270;

    public static int lb_power = 2131365299;

    public static int lb_price = 2131365300;

    public static int lb_price1 = 2131365301;

    public static int lb_price_range = 2131365302;

    public static int lc_item_shop_follow = 2131365336;

    public static int lc_tab = 2131365337;

    public static int left_iv_1 = 2131365351;

    public static int left_iv_2 = 2131365352;

    public static int left_shop_followed = 2131365353;

    public static int left_shop_log = 2131365354;

    public static int left_shop_name = 2131365355;

    public static int left_view = 2131365358;

    public static int line = 2131365397;

    public static int line1 = 2131365398;

    public static int line2 = 2131365399;

    public static int line_gap = 2131365405;

    public static int line_view = 2131365406;

    public static int line_view_1 = 2131365407;

    public static int line_view_2 = 2131365408;

    public static int ll_action = 2131365468;

    public static int ll_activity = 2131365469;

    public static int ll_banner = 2131365488;

    public static int ll_content = 2131365511;

    public static int ll_dk_type = 2131365524;

    public static int ll_duoduojin = 2131365527;

    public static int ll_empty = 2131365529;

    public static int ll_mall_tools = 2131365577;

    public static int ll_need = 2131365587;

    public static int ll_price_sort = 2131365606;

    public static int ll_pt_detail_headers = 2131365608;

    public static int ll_pt_detail_status = 2131365609;

    public static int ll_pt_leader_head = 2131365610;

    public static int ll_search = 2131365628;

    public static int ll_share_atoshi = 2131365642;

    public static int ll_ticket = 2131365658;

    public static int ll_ticket1 = 2131365659;

    public static int ll_title = 2131365660;

    public static int location = 2131365692;

    public static int logo_middle = 2131365703;

    public static int mailView = 2131365741;

    public static int mall_union_add_view = 2131365746;

    public static int mall_union_tab = 2131365748;

    public static int marview = 2131365754;

    public static int minute = 2131365825;

    public static int minute_view = 2131365826;

    public static int more_followed_shop = 2131365845;

    public static int name_container = 2131365894;

    public static int name_view = 2131365896;

    public static int nestedScroll = 2131365985;

    public static int nsv_right = 2131366019;

    public static int num = 2131366021;

    public static int pass_view = 2131366102;

    public static int pintuan_container = 2131366133;

    public static int popup_guideline = 2131366152;

    public static int price = 2131366174;

    public static int price_view = 2131366176;

    public static int product_banner = 2131366180;

    public static int progressBar = 2131366185;

    public static int progress_bar = 2131366189;

    public static int pt_view_1 = 2131366199;

    public static int pt_view_2 = 2131366200;

    public static int pt_view_3 = 2131366201;

    public static int recyclerView = 2131366414;

    public static int recycler_cart = 2131366434;

    public static int recycler_container = 2131366435;

    public static int recycler_view = 2131366442;

    public static int refresh = 2131366448;

    public static int refresh_cart = 2131366450;

    public static int remind_view = 2131366457;

    public static int right_iv_1 = 2131366491;

    public static int right_iv_2 = 2131366492;

    public static int right_shop_followed = 2131366493;

    public static int right_shop_log = 2131366494;

    public static int right_shop_name = 2131366495;

    public static int rl_tab = 2131366624;

    public static int rl_title = 2131366631;

    public static int root_container = 2131366647;

    public static int root_view = 2131366649;

    public static int rule_remind_view = 2131366672;

    public static int rv = 2131366673;

    public static int rv_active = 2131366680;

    public static int rv_banner = 2131366690;

    public static int rv_class = 2131366693;

    public static int rv_coupon = 2131366698;

    public static int rv_coupon_history = 2131366699;

    public static int rv_coupon_list = 2131366700;

    public static int rv_dk_list = 2131366702;

    public static int rv_egg = 2131366703;

    public static int rv_festival_coupon = 2131366706;

    public static int rv_festival_tag1 = 2131366707;

    public static int rv_festival_tag2 = 2131366708;

    public static int rv_festival_tag3 = 2131366709;

    public static int rv_festival_top = 2131366710;

    public static int rv_header = 2131366717;

    public static int rv_left = 2131366724;

    public static int rv_make_group = 2131366730;

    public static int rv_mall_icon = 2131366731;

    public static int rv_popular = 2131366744;

    public static int rv_pt = 2131366746;

    public static int rv_pt_banner = 2131366747;

    public static int rv_pt_detail_head = 2131366748;

    public static int rv_pt_dialog = 2131366749;

    public static int rv_reward = 2131366755;

    public static int rv_search = 2131366759;

    public static int rv_sub_class = 2131366764;

    public static int rv_task = 2131366768;

    public static int rv_yzl = 2131366788;

    public static int scale_view = 2131366859;

    public static int score_container = 2131366861;

    public static int scrollView = 2131366866;

    public static int scroll_rule_view = 2131366870;

    public static int scroll_view = 2131366872;

    public static int search_bar = 2131366920;

    public static int second = 2131366950;

    public static int second_view = 2131366952;

    public static int seek_bar = 2131366954;

    public static int shopService_bar = 2131366977;

    public static int shopService_view = 2131366979;

    public static int shop_tag_view = 2131366986;

    public static int stl_coupon_history = 2131367171;

    public static int stl_festival = 2131367173;

    public static int sub_rv = 2131367180;

    public static int sub_view = 2131367181;

    public static int subscript_container = 2131367186;

    public static int subscript_view = 2131367187;

    public static int sure_view = 2131367191;

    public static int sv = 2131367194;

    public static int sv_content = 2131367195;

    public static int sv_dk_list = 2131367196;

    public static int switch_view = 2131367214;

    public static int symbol = 2131367215;

    public static int tab = 2131367216;

    public static int tabLayout = 2131367217;

    public static int tab_1 = 2131367220;

    public static int tab_back_1 = 2131367221;

    public static int tab_back_1_left = 2131367222;

    public static int tab_back_2 = 2131367223;

    public static int tab_back_3 = 2131367224;

    public static int tab_back_3_right = 2131367225;

    public static int tab_cl = 2131367226;

    public static int tab_container = 2131367227;

    public static int tab_container_1 = 2131367228;

    public static int tab_container_2 = 2131367229;

    public static int tab_container_3 = 2131367230;

    public static int tab_layout = 2131367233;

    public static int tab_logo_1 = 2131367234;

    public static int tab_logo_2 = 2131367235;

    public static int tab_logo_3 = 2131367236;

    public static int tab_make_group = 2131367237;

    public static int tab_top_1 = 2131367239;

    public static int tab_top_2 = 2131367240;

    public static int tab_top_3 = 2131367241;

    public static int tag_logo_container = 2131367249;

    public static int tag_name_view = 2131367250;

    public static int tag_view = 2131367260;

    public static int time_view = 2131367548;

    public static int title = 2131367553;

    public static int title_bar = 2131367557;

    public static int title_view = 2131367568;

    public static int title_view1 = 2131367569;

    public static int title_view2 = 2131367570;

    public static int title_view3 = 2131367571;

    public static int title_view4 = 2131367572;

    public static int to_top_view = 2131367579;

    public static int toolbar = 2131367649;

    public static int top_rv = 2131367669;

    public static int ts_search = 2131367695;

    public static int tv_0 = 2131367762;

    public static int tv_1 = 2131367765;

    public static int tv_2 = 2131367767;

    public static int tv_3 = 2131367769;

    public static int tv_4 = 2131367772;

    public static int tv_5 = 2131367776;

    public static int tv_6 = 2131367779;

    public static int tv_7 = 2131367780;

    public static int tv_activity = 2131367804;

    public static int tv_activity_name = 2131367805;

    public static int tv_activity_time = 2131367807;

    public static int tv_address = 2131367820;

    public static int tv_atoshi = 2131367892;

    public static int tv_atoshi_brand = 2131367893;

    public static int tv_atoshi_countdown = 2131367894;

    public static int tv_atoshi_num = 2131367896;

    public static int tv_attr = 2131367913;

    public static int tv_baoyou = 2131367933;

    public static int tv_base_info = 2131367934;

    public static int tv_bats = 2131367935;

    public static int tv_bats_num = 2131367936;

    public static int tv_bets_num = 2131367940;

    public static int tv_btn = 2131367964;

    public static int tv_cancel = 2131367978;

    public static int tv_center_title = 2131367990;

    public static int tv_check = 2131367997;

    public static int tv_choose = 2131368007;

    public static int tv_class_name = 2131368016;

    public static int tv_class_one = 2131368017;

    public static int tv_class_two = 2131368018;

    public static int tv_classify = 2131368019;

    public static int tv_clear = 2131368021;

    public static int tv_coin = 2131368030;

    public static int tv_coin_1 = 2131368031;

    public static int tv_coin_2 = 2131368032;

    public static int tv_coin_3 = 2131368033;

    public static int tv_coin_4 = 2131368034;

    public static int tv_coin_5 = 2131368035;

    public static int tv_coin_6 = 2131368036;

    public static int tv_coin_7 = 2131368037;

    public static int tv_coin_hint = 2131368040;

    public static int tv_coin_num = 2131368041;

    public static int tv_coins = 2131368044;

    public static int tv_commit = 2131368053;

    public static int tv_commodity_name = 2131368056;

    public static int tv_company_address = 2131368061;

    public static int tv_company_name = 2131368062;

    public static int tv_company_time = 2131368063;

    public static int tv_composite = 2131368066;

    public static int tv_confirm = 2131368067;

    public static int tv_content = 2131368073;

    public static int tv_count = 2131368093;

    public static int tv_countdown = 2131368095;

    public static int tv_countdown_dot = 2131368096;

    public static int tv_countdown_dot_1 = 2131368097;

    public static int tv_countdown_hour = 2131368098;

    public static int tv_countdown_minute = 2131368100;

    public static int tv_countdown_second = 2131368101;

    public static int tv_coupon = 2131368103;

    public static int tv_coupon_count = 2131368107;

    public static int tv_coupon_decription = 2131368109;

    public static int tv_coupon_denomination = 2131368110;

    public static int tv_coupon_dt = 2131368111;

    public static int tv_coupon_num = 2131368113;

    public static int tv_coupon_price = 2131368114;

    public static int tv_coupon_scale = 2131368117;

    public static int tv_coupon_scale_container = 2131368118;

    public static int tv_coupon_scale_view = 2131368119;

    public static int tv_coupon_st = 2131368120;

    public static int tv_coupon_type = 2131368122;

    public static int tv_daily_update = 2131368137;

    public static int tv_date = 2131368139;

    public static int tv_days = 2131368143;

    public static int tv_deduction = 2131368147;

    public static int tv_delete = 2131368150;

    public static int tv_describe = 2131368157;

    public static int tv_dia_iknow = 2131368182;

    public static int tv_dikou = 2131368198;

    public static int tv_discount_jf = 2131368200;

    public static int tv_discount_unit = 2131368201;

    public static int tv_dk_amount = 2131368203;

    public static int tv_dk_rule = 2131368205;

    public static int tv_dk_text = 2131368207;

    public static int tv_dk_total = 2131368208;

    public static int tv_dk_type = 2131368209;

    public static int tv_dk_type0 = 2131368210;

    public static int tv_dk_type1 = 2131368211;

    public static int tv_dk_type2 = 2131368212;

    public static int tv_dk_yzb = 2131368213;

    public static int tv_draw = 2131368221;

    public static int tv_each_prize = 2131368224;

    public static int tv_each_prize_coin = 2131368225;

    public static int tv_earn_coins = 2131368227;

    public static int tv_empty = 2131368231;

    public static int tv_end_price = 2131368237;

    public static int tv_end_txt = 2131368238;

    public static int tv_exchange_ratio = 2131368260;

    public static int tv_exchangeable = 2131368266;

    public static int tv_exchangeable_num = 2131368267;

    public static int tv_express_way = 2131368283;

    public static int tv_fair_ranking = 2131368287;

    public static int tv_fee = 2131368294;

    public static int tv_festival_search = 2131368297;

    public static int tv_filtrate = 2131368299;

    public static int tv_finish = 2131368304;

    public static int tv_finish_1 = 2131368305;

    public static int tv_finish_2 = 2131368306;

    public static int tv_first = 2131368307;

    public static int tv_follow_num = 2131368312;

    public static int tv_follow_shop = 2131368313;

    public static int tv_free_1 = 2131368323;

    public static int tv_get_coins = 2131368372;

    public static int tv_get_coupon = 2131368373;

    public static int tv_go_use = 2131368393;

    public static int tv_gold_beans_exchanged_num = 2131368394;

    public static int tv_group_status = 2131368399;

    public static int tv_group_time = 2131368400;

    public static int tv_hint = 2131368423;

    public static int tv_invalid = 2131368464;

    public static int tv_invalid_clear = 2131368465;

    public static int tv_jb = 2131368487;

    public static int tv_jb_number = 2131368488;

    public static int tv_jc = 2131368489;

    public static int tv_jc_number = 2131368490;

    public static int tv_license = 2131368515;

    public static int tv_license_info = 2131368516;

    public static int tv_lieutenant_number = 2131368517;

    public static int tv_limit_num = 2131368533;

    public static int tv_limit_num1 = 2131368534;

    public static int tv_limit_num_red = 2131368536;

    public static int tv_lucky = 2131368578;

    public static int tv_lucky_countdown = 2131368579;

    public static int tv_make_detail = 2131368582;

    public static int tv_make_group_atoshi = 2131368583;

    public static int tv_make_group_money = 2131368584;

    public static int tv_make_group_name = 2131368585;

    public static int tv_make_group_number = 2131368586;

    public static int tv_mall_home_name = 2131368589;

    public static int tv_mall_tools_name = 2131368592;

    public static int tv_message = 2131368598;

    public static int tv_message_title = 2131368601;

    public static int tv_minute = 2131368611;

    public static int tv_more = 2131368622;

    public static int tv_msg = 2131368623;

    public static int tv_my_amount = 2131368633;

    public static int tv_my_bats = 2131368635;

    public static int tv_my_lucky_number_list = 2131368636;

    public static int tv_my_number = 2131368638;

    public static int tv_my_number_1 = 2131368639;

    public static int tv_my_number_2 = 2131368640;

    public static int tv_my_number_3 = 2131368641;

    public static int tv_my_number_4 = 2131368642;

    public static int tv_my_number_dot = 2131368643;

    public static int tv_name = 2131368647;

    public static int tv_name1 = 2131368648;

    public static int tv_no_data = 2131368706;

    public static int tv_no_support = 2131368711;

    public static int tv_not_found = 2131368716;

    public static int tv_notice = 2131368723;

    public static int tv_num = 2131368727;

    public static int tv_num_1 = 2131368731;

    public static int tv_num_2 = 2131368732;

    public static int tv_num_3 = 2131368733;

    public static int tv_number = 2131368735;

    public static int tv_number_1 = 2131368738;

    public static int tv_number_2 = 2131368739;

    public static int tv_number_3 = 2131368740;

    public static int tv_number_selection_record = 2131368743;

    public static int tv_number_time = 2131368744;

    public static int tv_order_detail = 2131368760;

    public static int tv_original_price = 2131368770;

    public static int tv_original_price1 = 2131368771;

    public static int tv_percentage = 2131368781;

    public static int tv_period_validity = 2131368782;

    public static int tv_phone = 2131368785;

    public static int tv_pinduoduo_atoshi = 2131368788;

    public static int tv_popular = 2131368802;

    public static int tv_power = 2131368804;

    public static int tv_price = 2131368808;

    public static int tv_price1 = 2131368809;

    public static int tv_price_1 = 2131368810;

    public static int tv_price_2 = 2131368811;

    public static int tv_price_deduction = 2131368812;

    public static int tv_price_old = 2131368815;

    public static int tv_progress = 2131368824;

    public static int tv_progress_num = 2131368825;

    public static int tv_promote = 2131368828;

    public static int tv_pt_add_send = 2131368831;

    public static int tv_pt_detail_add1 = 2131368832;

    public static int tv_pt_detail_add2 = 2131368833;

    public static int tv_pt_detail_add3 = 2131368834;

    public static int tv_pt_detail_atoshi = 2131368835;

    public static int tv_pt_detail_award = 2131368836;

    public static int tv_pt_detail_invite = 2131368837;

    public static int tv_pt_detail_join = 2131368838;

    public static int tv_pt_detail_leader = 2131368839;

    public static int tv_pt_detail_msg = 2131368840;

    public static int tv_pt_detail_name = 2131368841;

    public static int tv_pt_detail_order = 2131368842;

    public static int tv_pt_detail_power = 2131368843;

    public static int tv_pt_detail_price = 2131368844;

    public static int tv_pt_detail_price0 = 2131368845;

    public static int tv_pt_detail_status = 2131368846;

    public static int tv_pt_detail_time = 2131368847;

    public static int tv_pt_go = 2131368848;

    public static int tv_pt_leader_add_send = 2131368849;

    public static int tv_pt_name = 2131368851;

    public static int tv_pt_number = 2131368852;

    public static int tv_pt_price = 2131368853;

    public static int tv_pt_status = 2131368854;

    public static int tv_pt_time = 2131368855;

    public static int tv_pt_title = 2131368856;

    public static int tv_remark = 2131368911;

    public static int tv_reset = 2131368922;

    public static int tv_return_atoshi = 2131368928;

    public static int tv_return_atoshi1 = 2131368929;

    public static int tv_return_power = 2131368933;

    public static int tv_return_power1 = 2131368934;

    public static int tv_reward_name = 2131368947;

    public static int tv_reward_text = 2131368951;

    public static int tv_right = 2131368962;

    public static int tv_rule = 2131368975;

    public static int tv_rule_content = 2131368977;

    public static int tv_rule_title = 2131368978;

    public static int tv_rules = 2131368979;

    public static int tv_sale_num = 2131368984;

    public static int tv_search = 2131369005;

    public static int tv_search_bar = 2131369006;

    public static int tv_second = 2131369010;

    public static int tv_see_all = 2131369016;

    public static int tv_see_rules = 2131369020;

    public static int tv_select_hint = 2131369022;

    public static int tv_select_list = 2131369023;

    public static int tv_select_number_now = 2131369024;

    public static int tv_select_time = 2131369025;

    public static int tv_selected_number = 2131369026;

    public static int tv_server_fee = 2131369040;

    public static int tv_share_atoshi = 2131369051;

    public static int tv_shop_container = 2131369062;

    public static int tv_shop_followed = 2131369066;

    public static int tv_shop_introduction = 2131369070;

    public static int tv_shop_level = 2131369071;

    public static int tv_shop_more = 2131369072;

    public static int tv_shop_name = 2131369073;

    public static int tv_shop_name_container = 2131369074;

    public static int tv_simple_mard = 2131369111;

    public static int tv_sold_num = 2131369120;

    public static int tv_sold_num1 = 2131369121;

    public static int tv_start_txt = 2131369132;

    public static int tv_statute = 2131369136;

    public static int tv_symbol = 2131369162;

    public static int tv_symbol_deduction = 2131369163;

    public static int tv_tag = 2131369166;

    public static int tv_take_atoshi = 2131369167;

    public static int tv_task = 2131369177;

    public static int tv_task_name = 2131369191;

    public static int tv_ten_thousand_data = 2131369199;

    public static int tv_ticket_money = 2131369206;

    public static int tv_ticket_money1 = 2131369207;

    public static int tv_time = 2131369210;

    public static int tv_tips = 2131369226;

    public static int tv_tishi = 2131369227;

    public static int tv_title = 2131369228;

    public static int tv_title_delete = 2131369230;

    public static int tv_title_tag = 2131369238;

    public static int tv_title_zhuanqu = 2131369239;

    public static int tv_total_atoshi = 2131369253;

    public static int tv_total_atoshi_num = 2131369254;

    public static int tv_total_bean = 2131369256;

    public static int tv_total_bean_num = 2131369257;

    public static int tv_total_price = 2131369262;

    public static int tv_unit = 2131369309;

    public static int tv_unread_num = 2131369312;

    public static int tv_will_be = 2131369351;

    public static int tv_winning_atoshi = 2131369352;

    public static int tv_winning_atoshi_num = 2131369353;

    public static int tv_winning_bets = 2131369354;

    public static int tv_winning_title = 2131369355;

    public static int tv_winning_user = 2131369356;

    public static int tv_xiajia = 2131369373;

    public static int tv_yuanli = 2131369375;

    public static int tv_zb = 2131369376;

    public static int tv_zb_number = 2131369377;

    public static int tv_zyl_brand = 2131369380;

    public static int user_name_view = 2131369512;

    public static int v = 2131369516;

    public static int v1 = 2131369517;

    public static int v2 = 2131369520;

    public static int v3 = 2131369522;

    public static int v4 = 2131369523;

    public static int v_divider = 2131369525;

    public static int v_pt_detail = 2131369538;

    public static int view = 2131369563;

    public static int viewPager = 2131369570;

    public static int view_pager = 2131369639;

    public static int view_top_line = 2131369664;

    public static int vp = 2131369681;

    public static int vp_coupon_history = 2131369683;

    public static int vp_make_group = 2131369686;

    public static int web = 2131369705;

    public static int wheel_1 = 2131369726;

    public static int wheel_2 = 2131369727;

    public static int wheel_3 = 2131369728;

    public static int write = 2131369751;

    public static int yzb_container = 2131369839;

    public static int yzb_count_view = 2131369840;

    private id() {}
  }

  public static final class layout {
    public static int activity_banner_head_view = 2131558490;

    public static int activity_browse_commodity = 2131558508;

    public static int activity_browse_earn_coins = 2131558509;

    public static int activity_class_three = 2131558517;

    public static int activity_classification = 2131558518;

    public static int activity_coupon_history = 2131558522;

    public static int activity_coupont_center = 2131558523;

    public static int activity_deduction = 2131558525;

    public static int activity_deduction_recomm = 2131558526;

    public static int activity_earn_coins = 2131558529;

    public static int activity_festival = 2131558539;

    public static int activity_follow_shop = 2131558545;

    public static int activity_gold_exchange = 2131558557;

    public static int activity_gold_exchange_bind_account = 2131558558;

    public static int activity_gold_exchange_bind_remind = 2131558559;

    public static int activity_gold_exchange_un_bind = 2131558560;

    public static int activity_gold_exchange_un_bind_account = 2131558561;

    public static int activity_golden_bean_exchange = 2131558562;

    public static int activity_good_shop = 2131558563;

    public static int activity_good_shop_special_area = 2131558564;

    public static int activity_haowuju = 2131558571;

    public static int activity_head_view = 2131558572;

    public static int activity_lucky_detail = 2131558604;

    public static int activity_lucky_number = 2131558605;

    public static int activity_make_group = 2131558607;

    public static int activity_make_group_detail = 2131558608;

    public static int activity_mall_search = 2131558612;

    public static int activity_more_good_shop = 2131558625;

    public static int activity_novice_guide = 2131558635;

    public static int activity_own_commodity = 2131558640;

    public static int activity_red_packed_coupon_list = 2131558681;

    public static int activity_select_lucky_number = 2131558694;

    public static int activity_settle_in = 2131558700;

    public static int activity_shop = 2131558702;

    public static int activity_shop_detail = 2131558703;

    public static int activity_shop_license = 2131558705;

    public static int activity_shop_license_verif = 2131558706;

    public static int activity_submit_order_bid = 2131558710;

    public static int activity_today_special = 2131558720;

    public static int activity_today_special_red_packet = 2131558721;

    public static int activity_travel_good_things = 2131558727;

    public static int alliance_activity_classify_item = 2131558771;

    public static int alliance_activity_fragment = 2131558772;

    public static int alliance_activity_page = 2131558773;

    public static int bus_edit_dialog = 2131558801;

    public static int dialog_alliance_activity_classify = 2131558855;

    public static int dialog_coupon = 2131558883;

    public static int dialog_coupon_rule = 2131558884;

    public static int dialog_coupon_rules = 2131558885;

    public static int dialog_deduction_classify = 2131558886;

    public static int dialog_delete_remark = 2131558888;

    public static int dialog_dk_list = 2131558889;

    public static int dialog_duoduolijin_message = 2131558892;

    public static int dialog_exchange_gold_bean = 2131558898;

    public static int dialog_gold_exchange_bind_permission = 2131558913;

    public static int dialog_gold_exchange_bind_remind = 2131558914;

    public static int dialog_gold_exchange_count_remind = 2131558915;

    public static int dialog_gold_exchange_desc_remind = 2131558916;

    public static int dialog_lucky = 2131558954;

    public static int dialog_lucky_select = 2131558955;

    public static int dialog_lucky_tips = 2131558956;

    public static int dialog_product_filter = 2131558969;

    public static int dialog_pt_join = 2131558971;

    public static int dialog_remind_message = 2131558986;

    public static int dialog_rule_make_group = 2131558993;

    public static int dialog_rules = 2131558994;

    public static int dialog_rules_coins = 2131558995;

    public static int dialog_shop_level = 2131559011;

    public static int fragment_good_shop = 2131559077;

    public static int fragment_have_goods = 2131559078;

    public static int fragment_make_group = 2131559089;

    public static int fragment_mall_cart = 2131559091;

    public static int fragment_mall_home = 2131559093;

    public static int fragment_mall_new = 2131559096;

    public static int fragment_mall_type = 2131559097;

    public static int fragment_red_packed_coupon = 2131559114;

    public static int fragment_today_special = 2131559120;

    public static int fragment_today_special_featured = 2131559121;

    public static int frament_mall_car_new = 2131559129;

    public static int header_coupont_area = 2131559153;

    public static int header_coupont_center = 2131559154;

    public static int header_daily_good_shop = 2131559155;

    public static int header_daily_good_shop_banner = 2131559156;

    public static int header_deduction = 2131559157;

    public static int header_empty = 2131559158;

    public static int header_lucky = 2131559161;

    public static int header_mall = 2131559162;

    public static int header_mall_banner = 2131559163;

    public static int header_mall_sign = 2131559166;

    public static int item_activity_position = 2131559195;

    public static int item_cart_column_invalid = 2131559232;

    public static int item_class_rv = 2131559236;

    public static int item_classification_left = 2131559237;

    public static int item_commodity_activity_position = 2131559239;

    public static int item_commodity_all = 2131559240;

    public static int item_commodity_deduction = 2131559241;

    public static int item_commodity_flash = 2131559243;

    public static int item_commodity_haowuju = 2131559245;

    public static int item_commodity_hwj = 2131559246;

    public static int item_commodity_recommend = 2131559250;

    public static int item_commodity_travel = 2131559251;

    public static int item_coupont_area = 2131559252;

    public static int item_coupont_center = 2131559253;

    public static int item_daily_new = 2131559256;

    public static int item_decution_classify_grid = 2131559258;

    public static int item_discover_shop = 2131559261;

    public static int item_dk_amount = 2131559262;

    public static int item_duoduojin_making = 2131559263;

    public static int item_earn_coin = 2131559264;

    public static int item_festival_top = 2131559272;

    public static int item_follow_shop = 2131559273;

    public static int item_gold_exchange = 2131559293;

    public static int item_golden_egg_layout = 2131559294;

    public static int item_golden_egg_reward_layout = 2131559295;

    public static int item_golden_egg_task_layout = 2131559296;

    public static int item_horizontal_scroll = 2131559298;

    public static int item_hwj_banner = 2131559300;

    public static int item_hwj_banner_rv = 2131559301;

    public static int item_lucky_more_period = 2131559334;

    public static int item_lucky_winner = 2131559335;

    public static int item_make_group = 2131559336;

    public static int item_mall_cart = 2131559337;

    public static int item_mall_cart_root_node_footer = 2131559338;

    public static int item_mall_cart_root_node_header = 2131559339;

    public static int item_mall_cart_root_node_header_invalid = 2131559340;

    public static int item_mall_cart_shop = 2131559341;

    public static int item_mall_home_icon = 2131559342;

    public static int item_mall_me_tools = 2131559343;

    public static int item_mall_third_class = 2131559344;

    public static int item_my_lucky_number = 2131559354;

    public static int item_my_number_record = 2131559355;

    public static int item_my_select_success = 2131559357;

    public static int item_pt_1 = 2131559393;

    public static int item_pt_2 = 2131559394;

    public static int item_pt_3 = 2131559395;

    public static int item_pt_detail_rv = 2131559396;

    public static int item_pt_mall_invitation = 2131559397;

    public static int item_pt_mall_invitation_banner = 2131559398;

    public static int item_pt_mall_invitation_rv = 2131559399;

    public static int item_recommend = 2131559402;

    public static int item_red_pack_coupon = 2131559406;

    public static int item_share_making = 2131559415;

    public static int item_simple_mall_marqee = 2131559419;

    public static int item_slide_mode = 2131559422;

    public static int item_sub_classification = 2131559423;

    public static int item_sub_discover_shop = 2131559424;

    public static int item_third_class = 2131559433;

    public static int layout_golden_egg_act_view = 2131559702;

    public static int layout_golden_egg_container_view = 2131559703;

    public static int layout_golden_egg_reward_view = 2131559704;

    public static int layout_pt_price = 2131559735;

    public static int mall_title_bar = 2131559833;

    public static int pintuan_goods_time_detail_view = 2131560123;

    public static int pintuan_goods_time_list_view = 2131560124;

    public static int pintuan_goods_view = 2131560125;

    public static int popup_remark = 2131560141;

    public static int popup_simple_tips = 2131560142;

    public static int shop_tag_view = 2131560195;

    private layout() {}
  }

  public static final class mipmap {
    public static int bg_activity_duoduolijin = 2131755076;

    public static int bg_bj_js = 2131755083;

    public static int bg_btn_coupon = 2131755084;

    public static int bg_btn_orange = 2131755085;

    public static int bg_btn_red = 2131755086;

    public static int bg_btn_shadow = 2131755087;

    public static int bg_coin_finish = 2131755089;

    public static int bg_coin_sbar = 2131755090;

    public static int bg_coupon = 2131755091;

    public static int bg_coupon_center = 2131755092;

    public static int bg_coupon_center_rv = 2131755093;

    public static int bg_coupon_content = 2131755094;

    public static int bg_coupon_dialog = 2131755095;

    public static int bg_coupon_header = 2131755096;

    public static int bg_coupon_rules = 2131755097;

    public static int bg_golden_bean = 2131755109;

    public static int bg_golden_bean_dialog_1 = 2131755110;

    public static int bg_golden_bean_dialog_2 = 2131755111;

    public static int bg_golden_bean_dialog_3 = 2131755112;

    public static int bg_good_shop = 2131755113;

    public static int bg_good_shop_title = 2131755114;

    public static int bg_haowuju = 2131755115;

    public static int bg_item_good_shop = 2131755120;

    public static int bg_jxhb_countdown = 2131755122;

    public static int bg_jxhb_finish = 2131755123;

    public static int bg_light = 2131755124;

    public static int bg_lingdang_duoduo_blue = 2131755125;

    public static int bg_lucky_dialog = 2131755129;

    public static int bg_mall_banner_btm = 2131755130;

    public static int bg_mall_banner_top = 2131755131;

    public static int bg_newdelete = 2131755139;

    public static int bg_own_commodity_top = 2131755141;

    public static int bg_red_pack = 2131755151;

    public static int bg_remark_popup = 2131755154;

    public static int bg_rules = 2131755155;

    public static int bg_search = 2131755161;

    public static int bg_sign = 2131755162;

    public static int bg_sign_success = 2131755164;

    public static int bg_title_zhuanqu = 2131755171;

    public static int bg_travel_activity = 2131755173;

    public static int bg_travel_goods_title = 2131755174;

    public static int bg_type_banner_bottom = 2131755175;

    public static int bg_verif_input = 2131755176;

    public static int bg_wheel = 2131755180;

    public static int bg_wheel_blue = 2131755181;

    public static int dianpu = 2131755218;

    public static int dianpujingxuan = 2131755219;

    public static int dianpuputong = 2131755220;

    public static int dianpuputong_detail = 2131755221;

    public static int dianpuyouxuan = 2131755222;

    public static int dianpuziying = 2131755223;

    public static int dianpuziying_detail = 2131755224;

    public static int fenxiang = 2131755251;

    public static int gif_red_packet = 2131755257;

    public static int gif_red_packet_btn = 2131755258;

    public static int gold_back_logo = 2131755261;

    public static int gold_bind_logo = 2131755262;

    public static int gold_clear_logo = 2131755263;

    public static int gold_exchange_bg = 2131755264;

    public static int gold_logo = 2131755265;

    public static int gold_pass_logo = 2131755267;

    public static int ic_activity_share = 2131755287;

    public static int ic_alarm = 2131755291;

    public static int ic_back = 2131755319;

    public static int ic_badge = 2131755323;

    public static int ic_baokuan = 2131755325;

    public static int ic_blue_arrow = 2131755330;

    public static int ic_brand_left = 2131755332;

    public static int ic_brand_right = 2131755333;

    public static int ic_broken_line = 2131755334;

    public static int ic_btn_sign = 2131755338;

    public static int ic_classify = 2131755352;

    public static int ic_coin_finish = 2131755360;

    public static int ic_coin_scroll = 2131755362;

    public static int ic_coupon_center_top = 2131755368;

    public static int ic_coupon_got = 2131755369;

    public static int ic_coupon_text = 2131755370;

    public static int ic_coupon_title = 2131755371;

    public static int ic_cross_close = 2131755374;

    public static int ic_daily_shop = 2131755376;

    public static int ic_dkzq = 2131755383;

    public static int ic_duoduojin_red = 2131755387;

    public static int ic_earn_coin_title = 2131755388;

    public static int ic_fire = 2131755420;

    public static int ic_follow = 2131755421;

    public static int ic_get_coins = 2131755429;

    public static int ic_gray_arrow = 2131755436;

    public static int ic_gwc = 2131755440;

    public static int ic_gzpm = 2131755441;

    public static int ic_haowuju_title = 2131755442;

    public static int ic_hot_sale = 2131755447;

    public static int ic_hot_sale_shop = 2131755448;

    public static int ic_hwj = 2131755449;

    public static int ic_hwj_top_1 = 2131755450;

    public static int ic_indicator = 2131755453;

    public static int ic_into = 2131755456;

    public static int ic_jinbi = 2131755466;

    public static int ic_jingpai_lab = 2131755467;

    public static int ic_jump_into = 2131755469;

    public static int ic_jxhb = 2131755470;

    public static int ic_know = 2131755473;

    public static int ic_launcher = 2131755475;

    public static int ic_launcher_round = 2131755479;

    public static int ic_lightning = 2131755484;

    public static int ic_logo_taobao = 2131755505;

    public static int ic_lucky = 2131755511;

    public static int ic_lw_tj_detail = 2131755512;

    public static int ic_lw_tj_list = 2131755513;

    public static int ic_mall_banner_one = 2131755517;

    public static int ic_mall_banner_three = 2131755518;

    public static int ic_mall_banner_two = 2131755519;

    public static int ic_mall_coupon = 2131755520;

    public static int ic_mall_haowuju = 2131755523;

    public static int ic_mall_sjrz = 2131755530;

    public static int ic_mall_union_default = 2131755532;

    public static int ic_mall_zhekou = 2131755535;

    public static int ic_more = 2131755541;

    public static int ic_mrgx = 2131755542;

    public static int ic_new = 2131755544;

    public static int ic_new_shop = 2131755545;

    public static int ic_novice_guide = 2131755551;

    public static int ic_official_recomm = 2131755552;

    public static int ic_popup_delete = 2131755617;

    public static int ic_popup_remark = 2131755618;

    public static int ic_progress_indicator = 2131755623;

    public static int ic_progress_thumb = 2131755624;

    public static int ic_pt_detail_head = 2131755625;

    public static int ic_question_lucky = 2131755633;

    public static int ic_red_arrow = 2131755648;

    public static int ic_red_packet_open = 2131755651;

    public static int ic_remark = 2131755654;

    public static int ic_round_btn = 2131755657;

    public static int ic_search_gray = 2131755666;

    public static int ic_search_red = 2131755667;

    public static int ic_search_white = 2131755668;

    public static int ic_shop_level = 2131755682;

    public static int ic_shop_red = 2131755683;

    public static int ic_shop_title = 2131755684;

    public static int ic_sign_before = 2131755688;

    public static int ic_sign_coin = 2131755689;

    public static int ic_sign_lose = 2131755690;

    public static int ic_sign_rule = 2131755691;

    public static int ic_sign_success = 2131755692;

    public static int ic_sign_title = 2131755693;

    public static int ic_tejia = 2131755701;

    public static int ic_title_deduction = 2131755702;

    public static int ic_title_deduction_recomm = 2131755703;

    public static int ic_title_success = 2131755704;

    public static int ic_today_special = 2131755706;

    public static int ic_today_special_bg = 2131755707;

    public static int ic_travel_dk = 2131755715;

    public static int ic_travel_dk_price = 2131755716;

    public static int ic_travel_game = 2131755718;

    public static int ic_travel_order = 2131755725;

    public static int ic_travel_shop = 2131755730;

    public static int ic_travel_shop_title = 2131755731;

    public static int ic_verif = 2131755745;

    public static int ic_white_arrow = 2131755752;

    public static int ic_white_back = 2131755753;

    public static int ic_wxsj = 2131755760;

    public static int ic_yellow_btn = 2131755764;

    public static int ic_ziying = 2131755767;

    public static int icon_cart_empty = 2131755794;

    public static int icon_coupon_expired = 2131755803;

    public static int icon_coupon_used = 2131755804;

    public static int icon_d = 2131755805;

    public static int icon_egg_reward_bg = 2131755807;

    public static int icon_egg_reward_five = 2131755808;

    public static int icon_egg_reward_four = 2131755809;

    public static int icon_egg_reward_one = 2131755810;

    public static int icon_egg_reward_three = 2131755811;

    public static int icon_egg_reward_top = 2131755812;

    public static int icon_egg_reward_two = 2131755813;

    public static int icon_egg_reward_txt = 2131755814;

    public static int icon_egg_reward_un_emoj = 2131755815;

    public static int icon_egg_reward_un_txt = 2131755816;

    public static int icon_golden_egg = 2131755819;

    public static int icon_golden_egg_back = 2131755820;

    public static int icon_golden_egg_bg = 2131755821;

    public static int icon_golden_egg_btn = 2131755822;

    public static int icon_golden_egg_close = 2131755823;

    public static int icon_golden_egg_get_btn = 2131755824;

    public static int icon_golden_egg_has_btn = 2131755825;

    public static int icon_golden_egg_ok = 2131755826;

    public static int icon_golden_egg_ttzjd = 2131755827;

    public static int icon_golden_egg_un_btn = 2131755828;

    public static int icon_golden_egg_used = 2131755829;

    public static int icon_golden_egg_wait_btn = 2131755830;

    public static int icon_group_leader = 2131755831;

    public static int icon_my_team = 2131755854;

    public static int icon_recharge = 2131755863;

    public static int icon_reward_atoy = 2131755868;

    public static int icon_reward_hongbaobi = 2131755870;

    public static int icon_reward_jifen = 2131755871;

    public static int icon_reward_nengliang = 2131755872;

    public static int icon_reward_qianbaobi = 2131755873;

    public static int icon_reward_xianjin = 2131755874;

    public static int iv_huahua = 2131755933;

    public static int iv_juan_bg = 2131755936;

    public static int iv_make_group_empty = 2131755939;

    public static int iv_mall_detail_close = 2131755940;

    public static int iv_mall_detail_send = 2131755941;

    public static int iv_mall_detail_success = 2131755942;

    public static int iv_mall_detail_top = 2131755943;

    public static int iv_mall_detail_wait = 2131755944;

    public static int iv_pintuan_top_bg = 2131755948;

    public static int kefu = 2131755966;

    public static int kefu_logo = 2131755967;

    public static int mall_union_add_logo = 2131756063;

    public static int pass_hide_logo = 2131756219;

    public static int pass_show_logo = 2131756220;

    public static int pintuan_go_buy = 2131756246;

    public static int pintuan_histroy_logo = 2131756247;

    public static int pintuan_ing = 2131756248;

    public static int pintuan_no_start = 2131756249;

    public static int pintuan_start = 2131756250;

    public static int rule_banner = 2131756266;

    public static int rule_remind_left_logo = 2131756267;

    public static int rule_remind_middle_logo = 2131756268;

    public static int rule_remind_right_logo = 2131756269;

    public static int save_code_pic = 2131756270;

    public static int shop_type_logo = 2131756283;

    public static int star_empty = 2131756293;

    public static int star_half = 2131756294;

    public static int star_red = 2131756295;

    public static int subscript_logo = 2131756297;

    public static int tab_logo_1_normal = 2131756308;

    public static int tab_logo_1_selected = 2131756309;

    public static int tab_logo_2_normal = 2131756310;

    public static int tab_logo_2_selected = 2131756311;

    public static int tab_logo_3_normal = 2131756312;

    public static int tab_logo_3_selected = 2131756313;

    public static int xiangqing_icon_dingwei = 2131756361;

    public static int yzb_logo = 2131756370;

    private mipmap() {}
  }

  public static final class string {
    public static int I_know = 2132017156;

    public static int accumulated_coins = 2132017491;

    public static int activity_coupon = 2132017493;

    public static int activity_coupon2 = 2132017494;

    public static int activity_rules = 2132017496;

    public static int actual_money = 2132017497;

    public static int add_coin = 2132017503;

    public static int add_yuanzib = 2132017509;

    public static int add_yzb = 2132017511;

    public static int add_yzb2 = 2132017512;

    public static int all = 2132017571;

    public static int already_pay = 2132017631;

    public static int app_name = 2132017643;

    public static int atoshi_brand = 2132017672;

    public static int atoshi_is_insufficient = 2132017673;

    public static int atoshi_num = 2132017674;

    public static int base_info = 2132017746;

    public static int bats = 2132017747;

    public static int berserk = 2132017770;

    public static int browse_coin = 2132017787;

    public static int browse_commodity_finish = 2132017788;

    public static int browse_commodity_finish_invite = 2132017789;

    public static int browse_earn_money = 2132017790;

    public static int browse_finish = 2132017791;

    public static int bus_add_limit = 2132017799;

    public static int bus_edit_title = 2132017800;

    public static int bus_sub_limit = 2132017801;

    public static int business_license = 2132017802;

    public static int cancel_follow = 2132017823;

    public static int cancel_order = 2132017824;

    public static int cancel_top = 2132017826;

    public static int capped = 2132017827;

    public static int change_close = 2132017839;

    public static int click_see_more = 2132017869;

    public static int click_to_claim = 2132017870;

    public static int clothing = 2132017875;

    public static int coins_over = 2132017882;

    public static int coming_into_effect = 2132017895;

    public static int coming_son = 2132017896;

    public static int commodity = 2132017902;

    public static int common_follow = 2132017903;

    public static int company_address = 2132017924;

    public static int company_name = 2132017925;

    public static int complex = 2132017927;

    public static int confirm_exchange = 2132017930;

    public static int congratulations_finish_task = 2132017934;

    public static int congratulations_on_winning = 2132017935;

    public static int copy = 2132017947;

    public static int countdown_to_draw = 2132017958;

    public static int coupon = 2132017960;

    public static int coupon_area = 2132017961;

    public static int coupon_can_use = 2132017963;

    public static int coupon_center = 2132017964;

    public static int coupon_endTime = 2132017965;

    public static int coupon_history = 2132017966;

    public static int coupon_price = 2132017967;

    public static int coupon_shixiao = 2132017968;

    public static int coupons_header = 2132017969;

    public static int cumulative_reward = 2132017975;

    public static int cumulative_sign_in = 2132017976;

    public static int current_zb = 2132017981;

    public static int daily_new = 2132017987;

    public static int daily_new_products = 2132017988;

    public static int daily_shop = 2132017989;

    public static int daily_update = 2132017991;

    public static int day = 2132018000;

    public static int deal_close = 2132018004;

    public static int deal_success = 2132018005;

    public static int deal_time = 2132018006;

    public static int deduction_price = 2132018008;

    public static int deliverySpeed_desc = 2132018020;

    public static int department_stores = 2132018022;

    public static int details_of_this = 2132018024;

    public static int determine = 2132018025;

    public static int dialog_coupon_end_time = 2132018029;

    public static int dialog_coupon_rule = 2132018030;

    public static int dialog_coupon_start_time = 2132018031;

    public static int digital = 2132018041;

    public static int direct_reward = 2132018043;

    public static int discount_money = 2132018044;

    public static int discover_good_shop = 2132018046;

    public static int do_tasks_every_day = 2132018049;

    public static int draw_number = 2132018054;

    public static int draw_number_1 = 2132018055;

    public static int draw_time = 2132018056;

    public static int each_prize_coin = 2132018057;

    public static int earn_coins = 2132018058;

    public static int earn_coins_recommendation = 2132018059;

    public static int empty_cart = 2132018061;

    public static int energy_discount = 2132018070;

    public static int exchange_ratio = 2132018114;

    public static int exchangeable = 2132018119;

    public static int explosive_goods = 2132018126;

    public static int expressPackage_desc = 2132018128;

    public static int fair_ranking = 2132018229;

    public static int featured = 2132018231;

    public static int featured_recommend = 2132018232;

    public static int finish_task = 2132018260;

    public static int finish_today = 2132018261;

    public static int finish_today_1 = 2132018262;

    public static int flash_price = 2132018267;

    public static int follow = 2132018269;

    public static int follow_mall = 2132018270;

    public static int follow_num = 2132018271;

    public static int follow_num_string = 2132018272;

    public static int follow_shop = 2132018273;

    public static int followed = 2132018274;

    public static int foods = 2132018275;

    public static int freight = 2132018286;

    public static int get_active_hint = 2132018316;

    public static int get_active_invite = 2132018317;

    public static int get_atoshi = 2132018321;

    public static int get_free = 2132018325;

    public static int get_free_1 = 2132018326;

    public static int get_now = 2132018331;

    public static int give_bi = 2132018342;

    public static int give_yuanli = 2132018344;

    public static int go_first = 2132018348;

    public static int go_make_group = 2132018350;

    public static int go_shopping = 2132018353;

    public static int go_use = 2132018355;

    public static int gold_beans_dialog = 2132018356;

    public static int gold_beans_exchanged_num = 2132018357;

    public static int gold_exchange_bind = 2132018358;

    public static int gold_exchange_count = 2132018359;

    public static int gold_exchange_count_desc = 2132018360;

    public static int gold_remind_desc = 2132018361;

    public static int gold_shop = 2132018362;

    public static int golden_bean_exchange = 2132018363;

    public static int good_settle_in = 2132018364;

    public static int goto_pay = 2132018368;

    public static int goto_remark = 2132018369;

    public static int gwc = 2132018372;

    public static int haowuju = 2132018375;

    public static int have_goods = 2132018377;

    public static int heart_commodity = 2132018379;

    public static int hot_sell = 2132018408;

    public static int input_verification_code = 2132018478;

    public static int input_verification_hint = 2132018479;

    public static int jewelry = 2132018510;

    public static int jingdong = 2132018511;

    public static int jump_into_mall = 2132018516;

    public static int jump_pt = 2132018517;

    public static int just_left = 2132018518;

    public static int launcher_pt = 2132018564;

    public static int license_info = 2132018601;

    public static int license_notice = 2132018602;

    public static int lieutenant_number = 2132018603;

    public static int limit_num = 2132018659;

    public static int limited_time_num = 2132018660;

    public static int login_to_view_details = 2132018734;

    public static int look_more = 2132018737;

    public static int love_car = 2132018738;

    public static int love_playing = 2132018739;

    public static int love_sports = 2132018740;

    public static int lucky_atoshi = 2132018744;

    public static int lucky_jb = 2132018745;

    public static int lucky_jc = 2132018746;

    public static int lucky_no1 = 2132018747;

    public static int lucky_number = 2132018748;

    public static int lucky_number_list = 2132018749;

    public static int lucky_number_online = 2132018750;

    public static int lucky_number_time = 2132018751;

    public static int lucky_winner_list = 2132018752;

    public static int lucky_zb = 2132018753;

    public static int machine_selected_number = 2132018770;

    public static int make_fail = 2132018771;

    public static int make_group_empty = 2132018772;

    public static int make_group_rule = 2132018773;

    public static int make_group_rule_detail = 2132018774;

    public static int make_success = 2132018776;

    public static int make_up = 2132018777;

    public static int makeing = 2132018778;

    public static int mall_home_banner_tip = 2132018783;

    public static int mall_name = 2132018787;

    public static int more_follow_shop = 2132019223;

    public static int more_followed_shop = 2132019224;

    public static int more_time = 2132019225;

    public static int mother_and_baby = 2132019226;

    public static int my_follow = 2132019296;

    public static int my_lucky_number_list = 2132019300;

    public static int my_number = 2132019302;

    public static int my_team = 2132019304;

    public static int new_product = 2132019318;

    public static int no_lucky_number = 2132019335;

    public static int no_one_wins = 2132019338;

    public static int no_status = 2132019342;

    public static int number = 2132019356;

    public static int number_of_winning_bets = 2132019358;

    public static int number_selection_failed = 2132019359;

    public static int number_selection_record = 2132019360;

    public static int online_pay = 2132019369;

    public static int online_shop_statute = 2132019372;

    public static int open_time = 2132019378;

    public static int order_detail = 2132019388;

    public static int order_finish = 2132019390;

    public static int order_get_active = 2132019391;

    public static int order_id = 2132019392;

    public static int order_number = 2132019393;

    public static int order_pay_review = 2132019394;

    public static int order_review = 2132019396;

    public static int order_send = 2132019397;

    public static int order_time = 2132019398;

    public static int origin_price = 2132019399;

    public static int outdoors = 2132019406;

    public static int part_commodity_send = 2132019411;

    public static int part_send = 2132019413;

    public static int participation_service_fee = 2132019415;

    public static int pay_time = 2132019427;

    public static int pay_type = 2132019443;

    public static int pay_yee = 2132019446;

    public static int payment_remaining_time = 2132019448;

    public static int pinduoduo = 2132019517;

    public static int pintuan_no_start_remind_car = 2132019519;

    public static int please_input = 2132019534;

    public static int popular_product = 2132019551;

    public static int price = 2132019563;

    public static int pt_add = 2132019584;

    public static int pt_add_atoy = 2132019585;

    public static int pt_detail = 2132019586;

    public static int pt_finish = 2132019587;

    public static int pt_leader_add = 2132019588;

    public static int pt_leader_add_atoy = 2132019589;

    public static int pt_number = 2132019590;

    public static int pt_time_success = 2132019591;

    public static int quota_num = 2132019599;

    public static int receive_more_coin = 2132019646;

    public static int receive_sign_in = 2132019647;

    public static int receive_zb = 2132019649;

    public static int recharge_center = 2132019652;

    public static int reciver_goods = 2132019653;

    public static int recommend = 2132019654;

    public static int red_packet_atoshi = 2132019659;

    public static int red_packet_coupon = 2132019660;

    public static int red_packet_open = 2132019661;

    public static int refund_close = 2132019664;

    public static int release = 2132019670;

    public static int return_close = 2132019700;

    public static int review_officer = 2132019705;

    public static int rule_content = 2132019728;

    public static int rule_content_1 = 2132019729;

    public static int rule_content_2 = 2132019730;

    public static int rule_content_3 = 2132019731;

    public static int rule_content_4 = 2132019732;

    public static int rule_content_5 = 2132019733;

    public static int rule_content_6 = 2132019734;

    public static int rule_content_7 = 2132019735;

    public static int rule_sign_in_1 = 2132019736;

    public static int rule_sign_in_2 = 2132019737;

    public static int sales = 2132019739;

    public static int scan_pay = 2132019744;

    public static int see_all_reviews = 2132019764;

    public static int see_detail = 2132019765;

    public static int select_all = 2132019767;

    public static int select_number = 2132019772;

    public static int select_number_hint = 2132019773;

    public static int select_number_now = 2132019774;

    public static int select_success_record = 2132019777;

    public static int select_time = 2132019778;

    public static int select_tips = 2132019779;

    public static int send_kd = 2132019782;

    public static int send_remind_end = 2132019784;

    public static int send_remind_success = 2132019785;

    public static int send_time = 2132019786;

    public static int send_type = 2132019787;

    public static int server_fee = 2132019792;

    public static int settle_accounts = 2132019826;

    public static int settle_in = 2132019827;

    public static int settle_in_hint = 2132019828;

    public static int settle_in_hint_dikou = 2132019829;

    public static int settle_in_now = 2132019830;

    public static int shang_xin = 2132019831;

    public static int shoe_bag = 2132019841;

    public static int shopService_desc = 2132019842;

    public static int shop_detail = 2132019843;

    public static int shop_introduction = 2132019844;

    public static int shop_introduction_detail = 2132019845;

    public static int shop_more = 2132019846;

    public static int shop_recommend = 2132019848;

    public static int shop_recommendation = 2132019849;

    public static int sku_error = 2132019930;

    public static int sold_num = 2132019931;

    public static int submit_number = 2132020152;

    public static int successful_number_selection = 2132020156;

    public static int summation = 2132020158;

    public static int super_low_price = 2132020159;

    public static int take_atoshi = 2132020175;

    public static int take_atoshi_hint = 2132020176;

    public static int taobao = 2132020186;

    public static int ten_thousand_data = 2132020194;

    public static int this_area = 2132020200;

    public static int tips_jb = 2132020265;

    public static int tips_jc = 2132020266;

    public static int tips_zb1 = 2132020270;

    public static int tips_zb2 = 2132020271;

    public static int top_shop = 2132020327;

    public static int total_atoshi = 2132020329;

    public static int total_count = 2132020331;

    public static int total_golden_bean = 2132020332;

    public static int total_money1 = 2132020334;

    public static int total_money_freight = 2132020335;

    public static int total_obtain = 2132020336;

    public static int transaction_atomic_coin = 2132020337;

    public static int travel_game_describe = 2132020346;

    public static int travel_game_name = 2132020347;

    public static int travel_good_things = 2132020348;

    public static int travel_shop_describe = 2132020356;

    public static int travel_shop_name = 2132020357;

    public static int upper_limit = 2132020494;

    public static int view_rules = 2132020530;

    public static int views_reached_limit = 2132020531;

    public static int wait_receive_coin = 2132020535;

    public static int waite_examine = 2132020537;

    public static int waite_pay = 2132020538;

    public static int waite_pay1 = 2132020539;

    public static int water_mark = 2132020544;

    public static int weipinhui = 2132020553;

    public static int winner_list_will_be = 2132020568;

    public static int winning_atoshi = 2132020569;

    public static int winning_coins = 2132020570;

    public static int winning_number = 2132020571;

    public static int winning_select_time = 2132020572;

    public static int winning_user = 2132020573;

    public static int with_coupon = 2132020575;

    public static int yee_pay = 2132020609;

    public static int yuanli = 2132020839;

    public static int yuanli_change_hint = 2132020840;

    public static int yuanzibi = 2132020841;

    public static int yzl_brand = 2132020842;

    public static int ziying = 2132020845;

    public static int ziying1 = 2132020846;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2132082711;

    public static int AppThemeDialogIsTranslucent = 2132082715;

    public static int delete_mark = 2132084015;

    public static int seekbar_style = 2132084130;

    public static int tv_dialog_coupon_rule = 2132084165;

    public static int tv_mall_detail_black = 2132084171;

    public static int tv_mall_detail_gary = 2132084172;

    private style() {}
  }

  public static final class styleable {
    public static int RatingBar_clickable = 0;

    public static int RatingBar_starCount = 1;

    public static int RatingBar_starEmpty = 2;

    public static int RatingBar_starFill = 3;

    public static int RatingBar_starHalf = 4;

    public static int RatingBar_starImageSize = 5;

    public static int RatingBar_starPadding = 6;

    public static int RatingBar_starStep = 7;

    public static int RatingBar_stepSize = 8;

    public static int[] RatingBar = new int[] {
      2130969021, 2130970730, 2130970731, 2130970732, 2130970733, 2130970734, 2130970735, 2130970736, 2130970759
    };

    private styleable() {}
  }
}
