package com.evvefen.sdk;

public final class R {
  private R() {}

  public static final class anim {
    public static int bottom_alpha_in = 2130772024;

    public static int bottom_alpha_out = 2130772025;

    public static int ls_video_sdk_alpha_in = 2130772105;

    public static int ls_video_sdk_alpha_out = 2130772106;

    private anim() {}
  }

  public static final class attr {
    public static int maxHeight = 2130970083;

    public static int myArrowRightColor = 2130970208;

    public static int myBgColor = 2130970209;

    public static int myCardColor = 2130970210;

    public static int myCardTopColor = 2130970211;

    public static int myInviteCodeCardColor = 2130970212;

    public static int myLineColor = 2130970213;

    public static int myTextViewColor = 2130970214;

    public static int myTextViewSecondaryColor = 2130970215;

    public static int myTitleBarBackImageColor = 2130970216;

    public static int myTitleBarBgColor = 2130970217;

    public static int myTitleBarTextColor = 2130970218;

    private attr() {}
  }

  public static final class color {
    public static int bg_color_1A191E = 2131099737;

    public static int bg_color_1f1f23 = 2131099738;

    public static int bg_color_232227 = 2131099739;

    public static int bg_color_29292d = 2131099740;

    public static int bg_color_313035 = 2131099741;

    public static int bg_color_FF8A6E = 2131099742;

    public static int bg_color_black = 2131099743;

    public static int bg_color_black_050 = 2131099744;

    public static int bg_color_eceef1 = 2131099745;

    public static int bg_color_f5f5f5 = 2131099746;

    public static int bg_color_f8 = 2131099747;

    public static int bg_color_fef = 2131099748;

    public static int bg_color_ff = 2131099749;

    public static int colorAccent = 2131099789;

    public static int colorGray = 2131099792;

    public static int colorPrimary = 2131099793;

    public static int colorPrimaryDark = 2131099794;

    public static int color_000000 = 2131099799;

    public static int color_007EFF = 2131099803;

    public static int color_00C782 = 2131099807;

    public static int color_010101 = 2131099809;

    public static int color_01b24c = 2131099812;

    public static int color_070338 = 2131099819;

    public static int color_0dffffff = 2131099823;

    public static int color_101010 = 2131099824;

    public static int color_120C16 = 2131099827;

    public static int color_1487FD = 2131099829;

    public static int color_151925 = 2131099831;

    public static int color_16D0F8 = 2131099833;

    public static int color_18124c = 2131099835;

    public static int color_18b4b6 = 2131099836;

    public static int color_191919 = 2131099837;

    public static int color_1A1A1A = 2131099839;

    public static int color_1A1B20 = 2131099840;

    public static int color_1B1B1B = 2131099841;

    public static int color_1B8BFD = 2131099842;

    public static int color_1E2122 = 2131099846;

    public static int color_1E2A81 = 2131099847;

    public static int color_1F1F23 = 2131099848;

    public static int color_1FB35A = 2131099849;

    public static int color_1a191e = 2131099850;

    public static int color_1a91abff = 2131099851;

    public static int color_1aa9a9aa = 2131099852;

    public static int color_1affffff = 2131099853;

    public static int color_1ec495 = 2131099854;

    public static int color_1fa554 = 2131099855;

    public static int color_222222 = 2131099860;

    public static int color_230672 = 2131099862;

    public static int color_278EFF = 2131099867;

    public static int color_29292d = 2131099869;

    public static int color_2988FD = 2131099870;

    public static int color_2c2c2e = 2131099872;

    public static int color_31042f = 2131099874;

    public static int color_313035 = 2131099875;

    public static int color_313131 = 2131099876;

    public static int color_333333 = 2131099878;

    public static int color_33ffffff = 2131099880;

    public static int color_3504af = 2131099883;

    public static int color_363639 = 2131099885;

    public static int color_3747f6 = 2131099887;

    public static int color_390D7F = 2131099889;

    public static int color_392ede = 2131099890;

    public static int color_393B4F = 2131099891;

    public static int color_45494D = 2131099900;

    public static int color_469EFE = 2131099901;

    public static int color_4B354F = 2131099904;

    public static int color_4b40f2 = 2131099907;

    public static int color_4e32d9 = 2131099909;

    public static int color_50000000 = 2131099910;

    public static int color_533AB7 = 2131099911;

    public static int color_555555 = 2131099914;

    public static int color_5f54ff = 2131099918;

    public static int color_601dc8 = 2131099919;

    public static int color_646575 = 2131099920;

    public static int color_66000000 = 2131099923;

    public static int color_666666 = 2131099924;

    public static int color_6A50FB = 2131099926;

    public static int color_6D6B7A = 2131099929;

    public static int color_802AFD = 2131099932;

    public static int color_80878E = 2131099933;

    public static int color_80ffffff = 2131099934;

    public static int color_888888 = 2131099940;

    public static int color_8ABEFF = 2131099943;

    public static int color_8F9EAB = 2131099946;

    public static int color_8b8b8b = 2131099947;

    public static int color_9393A0 = 2131099953;

    public static int color_99000000 = 2131099955;

    public static int color_999999 = 2131099956;

    public static int color_99ffffff = 2131099957;

    public static int color_9d9d9d = 2131099962;

    public static int color_9f9f9f = 2131099963;

    public static int color_9fa0a1 = 2131099964;

    public static int color_ABABAB = 2131099971;

    public static int color_AEAEAE = 2131099973;

    public static int color_B63AF4 = 2131099979;

    public static int color_BBBBBB = 2131099981;

    public static int color_BEBFC0 = 2131099982;

    public static int color_C4CAD5 = 2131099986;

    public static int color_C6C9CF = 2131099987;

    public static int color_C9C8C8 = 2131099988;

    public static int color_CCCCCC = 2131099990;

    public static int color_CDCDCD = 2131099994;

    public static int color_D0D0D3 = 2131099997;

    public static int color_D22E1B = 2131100003;

    public static int color_D5D5D5 = 2131100009;

    public static int color_DEDEDE = 2131100020;

    public static int color_DFDFDF = 2131100021;

    public static int color_E0E0E0 = 2131100024;

    public static int color_E1E1E1 = 2131100025;

    public static int color_E28586 = 2131100026;

    public static int color_E3E5EC = 2131100027;

    public static int color_E71844 = 2131100035;

    public static int color_E92512 = 2131100038;

    public static int color_EDEDED = 2131100044;

    public static int color_EDEFF6 = 2131100045;

    public static int color_EEEEEE = 2131100047;

    public static int color_EFEFEF = 2131100050;

    public static int color_F0F0F0 = 2131100055;

    public static int color_F22121 = 2131100058;

    public static int color_F43A23 = 2131100064;

    public static int color_F5E101 = 2131100070;

    public static int color_F5EBAE = 2131100071;

    public static int color_F5F5F5 = 2131100073;

    public static int color_F74834 = 2131100076;

    public static int color_F7F9FE = 2131100079;

    public static int color_F80F0F = 2131100081;

    public static int color_F8240E = 2131100082;

    public static int color_F8BB16 = 2131100084;

    public static int color_F8F8F8 = 2131100085;

    public static int color_F9C815 = 2131100086;

    public static int color_F9DF55 = 2131100087;

    public static int color_FC1849 = 2131100093;

    public static int color_FC244A = 2131100095;

    public static int color_FC264A = 2131100096;

    public static int color_FC7628 = 2131100097;

    public static int color_FC8280 = 2131100098;

    public static int color_FCC76B = 2131100099;

    public static int color_FCDE7E = 2131100100;

    public static int color_FD374A = 2131100101;

    public static int color_FD504E = 2131100106;

    public static int color_FDD20A = 2131100109;

    public static int color_FDF652 = 2131100110;

    public static int color_FE2B54 = 2131100112;

    public static int color_FE385A = 2131100114;

    public static int color_FE6648 = 2131100115;

    public static int color_FEEEDA = 2131100118;

    public static int color_FF0036 = 2131100122;

    public static int color_FF4D73 = 2131100129;

    public static int color_FF5314 = 2131100131;

    public static int color_FF5644 = 2131100132;

    public static int color_FF6F4D = 2131100137;

    public static int color_FF7200 = 2131100138;

    public static int color_FF8371 = 2131100142;

    public static int color_FF936B = 2131100145;

    public static int color_FF9981 = 2131100146;

    public static int color_FFC300 = 2131100147;

    public static int color_FFD632 = 2131100149;

    public static int color_FFE4E5 = 2131100153;

    public static int color_FFEFE9 = 2131100162;

    public static int color_FFF17C = 2131100163;

    public static int color_FFF3F5 = 2131100167;

    public static int color_FFF4F6 = 2131100168;

    public static int color_FFF9E1 = 2131100172;

    public static int color_a056e0 = 2131100178;

    public static int color_a9a9aa = 2131100179;

    public static int color_aaaaaa = 2131100181;

    public static int color_afa4a4 = 2131100184;

    public static int color_b3aeff = 2131100186;

    public static int color_b3ffffff = 2131100187;

    public static int color_b9c0c7 = 2131100189;

    public static int color_ba16f8 = 2131100190;

    public static int color_bebfc0 = 2131100193;

    public static int color_bf000000 = 2131100194;

    public static int color_bfbebf = 2131100195;

    public static int color_c0b0fa = 2131100202;

    public static int color_df3b51 = 2131100208;

    public static int color_e1cce7 = 2131100211;

    public static int color_e2dbe2 = 2131100212;

    public static int color_e3e3e3 = 2131100213;

    public static int color_e53935 = 2131100214;

    public static int color_e5e5e5 = 2131100215;

    public static int color_f1fffc = 2131100219;

    public static int color_f2219f = 2131100220;

    public static int color_f3f3f3 = 2131100222;

    public static int color_f5f5f5 = 2131100226;

    public static int color_f7f7f7 = 2131100227;

    public static int color_f8f9fb = 2131100228;

    public static int color_f92b4e = 2131100229;

    public static int color_f9334c = 2131100230;

    public static int color_f93b01 = 2131100231;

    public static int color_fa175c = 2131100233;

    public static int color_fb6e52 = 2131100235;

    public static int color_fc1849 = 2131100237;

    public static int color_fc244a = 2131100238;

    public static int color_fd6420 = 2131100239;

    public static int color_fdba50 = 2131100240;

    public static int color_fdf652 = 2131100241;

    public static int color_fe385a = 2131100242;

    public static int color_fe4330 = 2131100243;

    public static int color_fefefe = 2131100244;

    public static int color_ff0000 = 2131100245;

    public static int color_ff333333 = 2131100247;

    public static int color_ff646a = 2131100249;

    public static int color_ff6f4d = 2131100252;

    public static int color_ffaba3 = 2131100256;

    public static int color_ffb541 = 2131100257;

    public static int color_fffcfc = 2131100266;

    public static int color_ffffff = 2131100267;

    public static int colortransparen = 2131100285;

    public static int line_262a32 = 2131100610;

    public static int line_333 = 2131100611;

    public static int line_3636 = 2131100612;

    public static int line_CDCDCD = 2131100613;

    public static int line_ed = 2131100614;

    public static int transparent = 2131101530;

    public static int tv_color_10 = 2131101547;

    public static int tv_color_1596E8 = 2131101548;

    public static int tv_color_1FB35A = 2131101549;

    public static int tv_color_333333 = 2131101550;

    public static int tv_color_5C = 2131101551;

    public static int tv_color_666 = 2131101552;

    public static int tv_color_731ECA = 2131101553;

    public static int tv_color_888 = 2131101554;

    public static int tv_color_8B8B8B = 2131101555;

    public static int tv_color_8b292a = 2131101556;

    public static int tv_color_934F0E = 2131101557;

    public static int tv_color_995C18 = 2131101558;

    public static int tv_color_996C6E = 2131101559;

    public static int tv_color_999 = 2131101560;

    public static int tv_color_A20000 = 2131101561;

    public static int tv_color_ADADAD = 2131101562;

    public static int tv_color_BABABA = 2131101563;

    public static int tv_color_BBB = 2131101564;

    public static int tv_color_BEBFCO = 2131101565;

    public static int tv_color_CFCFCF = 2131101566;

    public static int tv_color_E79B27 = 2131101567;

    public static int tv_color_F5F5F5 = 2131101568;

    public static int tv_color_F6584F = 2131101569;

    public static int tv_color_F73A12 = 2131101570;

    public static int tv_color_FA175C = 2131101571;

    public static int tv_color_FA1D4C = 2131101572;

    public static int tv_color_FC264A = 2131101573;

    public static int tv_color_FC4E48 = 2131101574;

    public static int tv_color_FD2E4A = 2131101575;

    public static int tv_color_FD3C4B = 2131101576;

    public static int tv_color_FEC619 = 2131101577;

    public static int tv_color_FEFEFE = 2131101578;

    public static int tv_color_FF510D = 2131101579;

    public static int tv_color_FF5314 = 2131101580;

    public static int tv_color_FF6E4D = 2131101581;

    public static int tv_color_FFDAE1 = 2131101582;

    public static int tv_color_FFF100 = 2131101583;

    public static int tv_color_FFFEFE = 2131101584;

    public static int tv_color_black = 2131101585;

    public static int tv_color_ff = 2131101586;

    public static int tv_color_ffd666 = 2131101587;

    public static int tv_color_green = 2131101588;

    public static int tv_color_red = 2131101589;

    public static int tv_color_red_856 = 2131101590;

    public static int white = 2131101633;

    private color() {}
  }

  public static final class dimen {
    public static int sp_10 = 2131167859;

    public static int sp_11 = 2131167860;

    public static int sp_12 = 2131167861;

    public static int sp_13 = 2131167862;

    public static int sp_14 = 2131167863;

    public static int sp_15 = 2131167864;

    public static int sp_16 = 2131167865;

    public static int sp_17 = 2131167866;

    public static int sp_18 = 2131167867;

    public static int sp_19 = 2131167868;

    public static int sp_20 = 2131167869;

    public static int sp_22 = 2131167871;

    public static int sp_24 = 2131167872;

    public static int sp_26 = 2131167874;

    public static int sp_28 = 2131167876;

    public static int sp_30 = 2131167878;

    public static int sp_40 = 2131167884;

    public static int sp_45 = 2131167885;

    public static int sp_8 = 2131167886;

    public static int sp_9 = 2131167887;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_pin = 2131231221;

    public static int bg_pin_dot = 2131231223;

    public static int bg_round_top = 2131231257;

    public static int ls_video_sdk_alivc_record_focus = 2131232305;

    public static int ls_video_sdk_alivc_record_light_down = 2131232306;

    public static int ls_video_sdk_alivc_record_light_sun = 2131232307;

    public static int ls_video_sdk_alivc_record_light_up = 2131232308;

    public static int ls_video_sdk_aliyun_little_video_backgroud_circle_shape = 2131232309;

    public static int ls_video_sdk_module_ui_back = 2131232310;

    public static int ls_video_sdk_seek_bar_progress_normal = 2131232311;

    public static int ls_video_sdk_seek_bar_progress_press = 2131232312;

    public static int ls_video_sdk_seekbar_thumb = 2131232313;

    public static int ls_video_sdk_seekbar_thumb_normal = 2131232314;

    public static int ls_video_sdk_seekbar_thumb_pressed = 2131232315;

    public static int ls_video_sdk_shape_bg_50000000_8 = 2131232316;

    public static int ls_video_sdk_shape_fc264a_8 = 2131232317;

    public static int ls_video_sdk_shape_ffffff_30_30_0_0 = 2131232318;

    public static int ls_video_sdk_shape_white_top_20 = 2131232319;

    public static int module_life_abc_select_btn_red = 2131232462;

    public static int module_life_abc_shape_btn_fd5 = 2131232467;

    public static int module_life_abc_shape_btn_uncheck = 2131232469;

    public static int module_life_abc_shape_f0_10 = 2131232476;

    public static int module_live_shape_live_entry_bg = 2131232532;

    public static int module_ui_back = 2131232534;

    public static int module_video_shape_dialog_bg = 2131232535;

    public static int module_video_shape_white_16 = 2131232536;

    public static int shape_bg_50000000_20_round = 2131232859;

    public static int shape_btn_fd5 = 2131232934;

    public static int shape_comment_et_bg = 2131232949;

    public static int shape_dialog_bg = 2131232957;

    public static int shape_fc264a_8 = 2131232983;

    public static int shape_fe2b54_0_0_10_10 = 2131232985;

    public static int shape_ffffff_10 = 2131232998;

    public static int shape_ffffff_21 = 2131232999;

    public static int shape_gray_line_45494d_8 = 2131233010;

    public static int shape_video_comment_sure = 2131233098;

    public static int shape_white_8 = 2131233102;

    public static int shape_white_top_20 = 2131233109;

    private drawable() {}
  }

  public static final class id {
    public static int appBarLayout = 2131362196;

    public static int cl_payment_successful_hint_root = 2131362883;

    public static int cl_root_content = 2131362902;

    public static int cl_share = 2131362908;

    public static int cons_bottom = 2131362987;

    public static int cons_comment = 2131362989;

    public static int cons_group_audit_ing = 2131362996;

    public static int cons_like = 2131362999;

    public static int cons_live = 2131363000;

    public static int cons_live_root = 2131363001;

    public static int cons_reward = 2131363009;

    public static int cons_root = 2131363011;

    public static int cons_title = 2131363018;

    public static int cons_view = 2131363020;

    public static int container = 2131363023;

    public static int coordinatorLayout = 2131363056;

    public static int dialog_root = 2131363129;

    public static int dot1 = 2131363155;

    public static int dot2 = 2131363157;

    public static int dot3 = 2131363159;

    public static int dot4 = 2131363161;

    public static int dot5 = 2131363163;

    public static int dot6 = 2131363165;

    public static int et1 = 2131363277;

    public static int et2 = 2131363278;

    public static int et3 = 2131363279;

    public static int et4 = 2131363280;

    public static int et5 = 2131363281;

    public static int et6 = 2131363282;

    public static int et_video_comment = 2131363380;

    public static int fl_container = 2131363456;

    public static int group_not_select = 2131363568;

    public static int group_select = 2131363580;

    public static int guideline_top = 2131363609;

    public static int img_thumb = 2131363732;

    public static int iv_audit_status = 2131363882;

    public static int iv_back = 2131363888;

    public static int iv_close = 2131363939;

    public static int iv_comment = 2131363959;

    public static int iv_csnio = 2131363976;

    public static int iv_dialog_back = 2131363995;

    public static int iv_dialog_close = 2131363996;

    public static int iv_dialog_close_comment = 2131363997;

    public static int iv_dialog_icon = 2131363998;

    public static int iv_focus = 2131364059;

    public static int iv_function = 2131364064;

    public static int iv_head = 2131364085;

    public static int iv_like = 2131364142;

    public static int iv_like_head = 2131364143;

    public static int iv_live_ing_icon = 2131364154;

    public static int iv_msg_head = 2131364193;

    public static int iv_play_icon = 2131364246;

    public static int iv_poster = 2131364253;

    public static int iv_reject = 2131364294;

    public static int iv_reward = 2131364301;

    public static int iv_share = 2131364350;

    public static int iv_show_like = 2131364370;

    public static int iv_video_comment_like = 2131364457;

    public static int layout = 2131365218;

    public static int life_et_account = 2131365364;

    public static int life_et_pwd = 2131365365;

    public static int life_line_account = 2131365372;

    public static int life_line_pwd = 2131365373;

    public static int life_tv_bind = 2131365377;

    public static int likeRecyclerView = 2131365391;

    public static int list_player_recyclerview = 2131365414;

    public static int list_player_root = 2131365415;

    public static int list_player_textureview = 2131365416;

    public static int list_player_view = 2131365417;

    public static int ll_ets = 2131365536;

    public static int ll_follow_status_bg = 2131365544;

    public static int ll_nick_name = 2131365591;

    public static int ll_reward_rules = 2131365622;

    public static int ll_seek_layout = 2131365633;

    public static int ll_show_coins = 2131365644;

    public static int ll_show_play_volume = 2131365646;

    public static int lottie_gift = 2131365705;

    public static int ls_video_click_view_time = 2131365709;

    public static int ls_video_hot_video_key = 2131365710;

    public static int mRecyclerView = 2131365725;

    public static int mRecyclerViewMine = 2131365729;

    public static int mViewPager = 2131365739;

    public static int no_data = 2131365995;

    public static int pin_lock_view = 2131366130;

    public static int progressBar = 2131366185;

    public static int recyclerView = 2131366414;

    public static int recyclerViewChild = 2131366415;

    public static int recyclerViewComment = 2131366417;

    public static int recyclerView_function = 2131366432;

    public static int refresh_view = 2131366452;

    public static int rl_empty_view = 2131366563;

    public static int rl_root = 2131366614;

    public static int root_view = 2131366649;

    public static int rv_content = 2131366697;

    public static int sv_content = 2131367195;

    public static int tabLayout = 2131367217;

    public static int title_bar = 2131367557;

    public static int tl_reward_count = 2131367578;

    public static int toolbar_iv_right = 2131367652;

    public static int toolbar_iv_right2 = 2131367653;

    public static int tv_1_1 = 2131367766;

    public static int tv_2_1 = 2131367768;

    public static int tv_3_1 = 2131367770;

    public static int tv_3_2 = 2131367771;

    public static int tv_4_1 = 2131367773;

    public static int tv_4_2 = 2131367774;

    public static int tv_5_1 = 2131367777;

    public static int tv_5_2 = 2131367778;

    public static int tv_audit_ing = 2131367915;

    public static int tv_balance = 2131367927;

    public static int tv_cancel = 2131367978;

    public static int tv_comment_content = 2131368050;

    public static int tv_comment_count = 2131368051;

    public static int tv_comment_time = 2131368052;

    public static int tv_copy_umid = 2131368088;

    public static int tv_csnio_count = 2131368128;

    public static int tv_current_time = 2131368136;

    public static int tv_desc = 2131368156;

    public static int tv_description = 2131368158;

    public static int tv_dialog_content = 2131368189;

    public static int tv_dialog_title = 2131368195;

    public static int tv_down_le = 2131368216;

    public static int tv_fen_si = 2131368296;

    public static int tv_follow_status = 2131368314;

    public static int tv_forget = 2131368319;

    public static int tv_function_name = 2131368344;

    public static int tv_gift_name = 2131368376;

    public static int tv_guan_zhu = 2131368402;

    public static int tv_has_reward = 2131368412;

    public static int tv_item_name = 2131368478;

    public static int tv_like_count = 2131368529;

    public static int tv_live_count = 2131368542;

    public static int tv_name = 2131368647;

    public static int tv_nick_name = 2131368699;

    public static int tv_no_data = 2131368706;

    public static int tv_progress_time_split = 2131368826;

    public static int tv_refresh = 2131368904;

    public static int tv_reject_info = 2131368908;

    public static int tv_reject_title = 2131368909;

    public static int tv_reply = 2131368919;

    public static int tv_reward_count = 2131368939;

    public static int tv_reward_count_number = 2131368940;

    public static int tv_reward_info = 2131368946;

    public static int tv_reward_name = 2131368947;

    public static int tv_reward_rules = 2131368950;

    public static int tv_right = 2131368962;

    public static int tv_serial_num = 2131369039;

    public static int tv_show_bottom_view = 2131369081;

    public static int tv_show_describe = 2131369083;

    public static int tv_show_pay_info = 2131369089;

    public static int tv_show_play_number = 2131369090;

    public static int tv_show_play_volume1 = 2131369091;

    public static int tv_show_play_volume2 = 2131369092;

    public static int tv_show_reward_desc = 2131369093;

    public static int tv_show_reward_name_bottom_name = 2131369094;

    public static int tv_show_share = 2131369095;

    public static int tv_show_time = 2131369096;

    public static int tv_sure = 2131369155;

    public static int tv_time = 2131369210;

    public static int tv_title = 2131369228;

    public static int tv_total_time = 2131369263;

    public static int tv_video_author = 2131369329;

    public static int tv_video_comment = 2131369331;

    public static int vertical_seekbar = 2131369546;

    public static int viewPage = 2131369567;

    public static int view_audit_ing = 2131369576;

    public static int view_gradient = 2131369615;

    public static int view_line = 2131369623;

    public static int view_line_2 = 2131369625;

    public static int view_top = 2131369662;

    public static int vp_reward_count = 2131369690;

    private id() {}
  }

  public static final class layout {
    public static int dialog_life_bind = 2131558932;

    public static int dialog_loading_lottie = 2131558947;

    public static int include_live_home_entry1 = 2131559183;

    public static int item_video_comment = 2131559446;

    public static int ls_video_activity_reward_count = 2131559785;

    public static int ls_video_dialog_comment_input = 2131559786;

    public static int ls_video_dialog_over_prompt = 2131559787;

    public static int ls_video_dialog_pin = 2131559788;

    public static int ls_video_dialog_reward_list = 2131559789;

    public static int ls_video_dialog_styles_1 = 2131559790;

    public static int ls_video_dialog_styles_rule = 2131559791;

    public static int ls_video_dialog_video_comment = 2131559792;

    public static int ls_video_dialog_video_comment_2 = 2131559793;

    public static int ls_video_dialog_video_reward_for_animation = 2131559794;

    public static int ls_video_fragment_comment = 2131559795;

    public static int ls_video_fragment_reward_count = 2131559796;

    public static int ls_video_fragment_video_like = 2131559797;

    public static int ls_video_item_pop_window_select_reward_count_time = 2131559798;

    public static int ls_video_item_reward_count = 2131559799;

    public static int ls_video_item_reward_info = 2131559800;

    public static int ls_video_item_video_comment = 2131559801;

    public static int ls_video_item_video_like = 2131559802;

    public static int ls_video_item_video_reward_for_animation = 2131559803;

    public static int ls_video_no_data_inflate_to_rv = 2131559804;

    public static int ls_video_pop_window_select_country = 2131559805;

    public static int ls_video_sdk_activity_mine_video_detail = 2131559806;

    public static int ls_video_sdk_activity_person_home_page = 2131559807;

    public static int ls_video_sdk_dialog_comment_bottom_view = 2131559808;

    public static int ls_video_sdk_dialog_home_page_more_function = 2131559809;

    public static int ls_video_sdk_dialog_video_comment = 2131559810;

    public static int ls_video_sdk_fragment_home = 2131559811;

    public static int ls_video_sdk_fragment_home_hot = 2131559812;

    public static int ls_video_sdk_fragment_mine = 2131559813;

    public static int ls_video_sdk_fragment_mine_product = 2131559814;

    public static int ls_video_sdk_fragment_mine_video_detail = 2131559815;

    public static int ls_video_sdk_fragment_mine_video_reject = 2131559816;

    public static int ls_video_sdk_item_home_more_function1 = 2131559817;

    public static int ls_video_sdk_item_mine_video1 = 2131559818;

    public static int ls_video_sdk_item_video_comment = 2131559819;

    public static int ls_video_sdk_item_video_comment_child = 2131559820;

    public static int ls_video_sdk_layout_list_player_recyclerview1 = 2131559821;

    public static int ls_video_sdk_layout_list_player_recyclerview_item = 2131559822;

    public static int ls_video_sdk_layout_list_player_view = 2131559823;

    public static int ls_video_sdk_layout_wrapper = 2131559824;

    public static int ls_video_sdk_media_fragment_wrapper = 2131559825;

    public static int module_video_dialog_styles_right_sure = 2131559984;

    public static int title_bar_for_theme = 2131560317;

    private layout() {}
  }

  public static final class mipmap {
    public static int alipay_icon = 2131755015;

    public static int back_3 = 2131755059;

    public static int close = 2131755200;

    public static int colse_dialog_video = 2131755206;

    public static int default_head = 2131755211;

    public static int dialog_close = 2131755214;

    public static int jump_arrow = 2131755963;

    public static int ls_video_dialog_lock = 2131756024;

    public static int ls_video_sdk_aliyun_little_video_play = 2131756025;

    public static int ls_video_sdk_aliyun_network_lost = 2131756026;

    public static int ls_video_sdk_aliyun_svideo_icon_light_off = 2131756027;

    public static int ls_video_sdk_aliyun_svideo_icon_light_on = 2131756028;

    public static int ls_video_sdk_audit_detail_ing = 2131756029;

    public static int ls_video_sdk_bottom_ic = 2131756030;

    public static int ls_video_sdk_close_2 = 2131756031;

    public static int ls_video_sdk_default_head = 2131756032;

    public static int ls_video_sdk_dialog_close = 2131756033;

    public static int ls_video_sdk_dialog_close_buttom = 2131756034;

    public static int ls_video_sdk_download_app = 2131756035;

    public static int ls_video_sdk_filter_guide = 2131756036;

    public static int ls_video_sdk_home_video_bottom_bg = 2131756037;

    public static int ls_video_sdk_home_video_top_bg = 2131756038;

    public static int ls_video_sdk_ic_share = 2131756039;

    public static int ls_video_sdk_mine_video_detail_reject = 2131756040;

    public static int ls_video_sdk_module_mine_bg = 2131756041;

    public static int ls_video_sdk_module_mine_ic_play = 2131756042;

    public static int ls_video_sdk_share_video_file = 2131756043;

    public static int ls_video_sdk_share_video_url = 2131756044;

    public static int ls_video_sdk_short_video_audit_ing = 2131756045;

    public static int ls_video_sdk_short_video_audit_reject = 2131756046;

    public static int ls_video_sdk_short_video_audit_report = 2131756047;

    public static int ls_video_sdk_video_beaty = 2131756048;

    public static int ls_video_sdk_video_camera = 2131756049;

    public static int ls_video_sdk_video_comment_like = 2131756050;

    public static int ls_video_sdk_video_comment_un_like = 2131756051;

    public static int ls_video_sdk_video_home_comment = 2131756052;

    public static int ls_video_sdk_video_home_like = 2131756053;

    public static int ls_video_sdk_video_home_no_like = 2131756054;

    public static int mine_together_follow = 2131756080;

    public static int module_live_home_icon = 2131756166;

    public static int module_live_shop_jump_list = 2131756181;

    public static int module_mine_login_sign_up_top_icon = 2131756184;

    public static int module_mine_reward_count_left_icon = 2131756187;

    public static int module_video_gift_icon = 2131756193;

    public static int pi_jiu = 2131756225;

    public static int video_comment_un_like = 2131756352;

    public static int video_home_arrows = 2131756353;

    public static int video_home_like = 2131756354;

    public static int video_home_no_like = 2131756355;

    public static int video_home_reward = 2131756356;

    public static int video_reward_csnio = 2131756357;

    public static int yan_hua = 2131756366;

    public static int you_ting = 2131756367;

    private mipmap() {}
  }

  public static final class string {
    public static int alivc_common_cancel = 2132017570;

    public static int already_follow = 2132017629;

    public static int author = 2132017723;

    public static int back_pay_pwd = 2132017743;

    public static int cancel = 2132017822;

    public static int cancel_follow = 2132017823;

    public static int coins_balance_no_enough = 2132017879;

    public static int comment_dialog_comment_count = 2132017898;

    public static int comment_dialog_comment_odd_count = 2132017899;

    public static int comment_dialog_like_count = 2132017900;

    public static int comment_dialog_like_odd_count = 2132017901;

    public static int copy_fail = 2132017948;

    public static int copy_link = 2132017950;

    public static int copy_success = 2132017953;

    public static int data_error = 2132017992;

    public static int download_leshua = 2132018053;

    public static int exchange_rule = 2132018115;

    public static int follow = 2132018269;

    public static int forget_pay_pwd = 2132018282;

    public static int go_reward = 2132018351;

    public static int go_set_pay_pwd = 2132018352;

    public static int gsnid_oolc = 2132018370;

    public static int gsnid_oolc_atos = 2132018371;

    public static int home_reward_dialog_count = 2132018396;

    public static int home_reward_dialog_hint = 2132018397;

    public static int home_reward_dialog_into_account = 2132018398;

    public static int home_reward_service_charge = 2132018399;

    public static int home_sure_reward = 2132018400;

    public static int home_this_is_last_video = 2132018401;

    public static int i_know = 2132018423;

    public static int id_null = 2132018432;

    public static int know = 2132018519;

    public static int life_confirm = 2132018608;

    public static int life_down_le_bind = 2132018629;

    public static int mine_middle_place_person_fans = 2132018879;

    public static int modify_pay_pwd = 2132018902;

    public static int module_shop_live_ing_count = 2132019205;

    public static int module_video_bind_le_title = 2132019208;

    public static int module_video_bind_success = 2132019209;

    public static int module_video_cancel = 2132019210;

    public static int module_video_change_poster = 2132019211;

    public static int module_video_go_bind = 2132019212;

    public static int module_video_logout_msg = 2132019213;

    public static int module_video_meta = 2132019214;

    public static int module_video_please_enter_account = 2132019215;

    public static int module_video_please_enter_pwd = 2132019216;

    public static int module_video_status_exception = 2132019218;

    public static int module_video_sure = 2132019219;

    public static int net_work_error = 2132019311;

    public static int net_work_no_used = 2132019312;

    public static int net_work_request_time_out = 2132019313;

    public static int no_comment = 2132019330;

    public static int no_data = 2132019332;

    public static int place_holder = 2132019520;

    public static int play = 2132019523;

    public static int play_odd_number = 2132019525;

    public static int please_first_set_pay_pwd = 2132019532;

    public static int please_input_pay_pwd = 2132019541;

    public static int please_set_pay_pwd = 2132019547;

    public static int praise = 2132019560;

    public static int product_delete = 2132019567;

    public static int put_away = 2132019594;

    public static int refresh = 2132019663;

    public static int reply = 2132019684;

    public static int reward_count = 2132019706;

    public static int reward_info = 2132019707;

    public static int reward_total_receive = 2132019720;

    public static int reward_total_receive_number_one = 2132019721;

    public static int reward_total_receive_odd_number = 2132019722;

    public static int service_error = 2132019793;

    public static int set_pay_pwd = 2132019815;

    public static int set_pay_pwd_msg = 2132019816;

    public static int short_video_audit_ing = 2132019850;

    public static int sure_unbind = 2132020163;

    public static int time_format_day_ago = 2132020249;

    public static int time_format_day_ago_odd_number = 2132020250;

    public static int time_format_hours_ago = 2132020251;

    public static int time_format_hours_ago_odd_number = 2132020252;

    public static int time_format_minutes_ago = 2132020253;

    public static int time_format_minutes_ago_odd_number = 2132020254;

    public static int time_format_month_ago = 2132020255;

    public static int time_format_now = 2132020256;

    public static int time_format_year_ago = 2132020257;

    public static int toast_copy_not_null = 2132020290;

    public static int toast_no_login_award = 2132020302;

    public static int together_follow = 2132020322;

    public static int unbind_alipay = 2132020478;

    public static int unbind_alipay_msg = 2132020479;

    public static int unfold = 2132020480;

    public static int video_comment = 2132020513;

    public static int video_comment_count = 2132020514;

    public static int video_comment_count_odd_number = 2132020515;

    public static int video_comment_hint = 2132020516;

    public static int video_message_award = 2132020518;

    public static int video_nick_name = 2132020519;

    public static int video_reject_title = 2132020520;

    public static int video_report_title = 2132020521;

    public static int video_reward_config = 2132020522;

    public static int video_reward_month_has_use_balance = 2132020523;

    public static int video_reward_rules1 = 2132020524;

    public static int video_reward_use_balance = 2132020525;

    public static int video_send_private_message = 2132020526;

    public static int video_share_system = 2132020527;

    public static int video_un_follow = 2132020528;

    public static int write_comment = 2132020589;

    private string() {}
  }

  public static final class style {
    public static int ls_video_btn_red_bg = 2132084065;

    public static int ls_video_custom_dialog_input = 2132084066;

    public static int ls_video_dialogWindowAnim_bottom = 2132084067;

    public static int ls_video_input_pay_pwd = 2132084068;

    public static int ls_video_input_pay_pwd_black_point = 2132084069;

    public static int ls_video_iv_msg_item_head = 2132084070;

    public static int ls_video_life_CommitCheckStateRed = 2132084071;

    public static int ls_video_ll_follow_status_bg = 2132084072;

    public static int ls_video_lottie_loadingDialog = 2132084073;

    public static int ls_video_sdk_MyAppTheme = 2132084074;

    public static int ls_video_sdk_MyBlackTheme = 2132084075;

    public static int ls_video_sdk_custom_dialog = 2132084076;

    public static int ls_video_sdk_custom_dialog_input = 2132084077;

    public static int ls_video_sdk_dialogWindowAnim = 2132084078;

    public static int ls_video_sdk_title_bar_back = 2132084079;

    public static int ls_video_sdk_title_bar_back_white = 2132084080;

    public static int ls_video_split_line_for_white = 2132084081;

    public static int ls_video_textViewStyle_28px_1b1b1b = 2132084082;

    public static int ls_video_title_bar_back_white = 2132084083;

    public static int ls_video_tv_follow_status = 2132084084;

    public static int ls_video_tv_mine_number_count = 2132084085;

    public static int ls_video_tv_mine_number_name = 2132084086;

    public static int ls_video_tv_no_data = 2132084087;

    public static int ls_video_tv_no_data_black = 2132084088;

    public static int ls_video_video_nick_name = 2132084089;

    private style() {}
  }

  public static final class styleable {
    public static int[] ScrollViewWithMaxHeightView = { 2130970083 };

    public static int ScrollViewWithMaxHeightView_maxHeight = 0;

    private styleable() {}
  }

  public static final class xml {
    public static int ali_provider_paths = 2132213761;

    public static int file_paths = 2132213767;

    public static int my_file_paths = 2132213779;

    public static int network_security_config = 2132213780;

    private xml() {}
  }
}
