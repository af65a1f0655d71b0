package com.tencent.liteav.showlive;

public final class R {

    private R() {
    }

    public static final class attr {

        public static int left_top_radius = 2130969937;
        public static int left_bottom_radius = 2130969933;
        public static int right_top_radius = 2130970489;
        public static int right_bottom_radius = 2130970485;
        public static int radius = 2130970425;
        public static int cover_color = 2130969179;

        private attr() {
        }
    }

    public static final class dimen {

        public static int showlive_small_image_left_margin = 2131167857;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int ask_alive_text_bg = 2131230955;
        public static int ask_answer_bg_correct = 2131230956;
        public static int ask_answer_bg_error = 2131230957;
        public static int ask_answer_bg_normal = 2131230958;
        public static int ask_answer_bg_selected = 2131230959;
        public static int ask_answer_bg_success = 2131230960;
        public static int ask_invite_bg = 2131230961;
        public static int ask_join_bg = 2131230962;
        public static int ask_little_icon_bg = 2131230963;
        public static int ask_not_join_bg = 2131230964;
        public static int ic_live_shop_desc = 2131231805;
        public static int ic_live_time = 2131231806;
        public static int ic_xiala = 2131231862;
        public static int icon_activity_exchange = 2131231864;
        public static int icon_ask_correct = 2131231865;
        public static int icon_ask_correct_emoj = 2131231866;
        public static int icon_ask_error_emoj = 2131231867;
        public static int icon_ask_join_bg = 2131231868;
        public static int icon_ask_result_bg = 2131231869;
        public static int icon_ask_success = 2131231870;
        public static int icon_ask_wrong = 2131231871;
        public static int icon_asking_bg = 2131231872;
        public static int icon_live_alive_num = 2131231879;
        public static int icon_live_ask_little = 2131231880;
        public static int icon_live_mute = 2131231881;
        public static int icon_live_online_finish = 2131231882;
        public static int icon_live_online_task = 2131231883;
        public static int icon_live_welfare_aware = 2131231885;
        public static int icon_parallelogram_bg = 2131231887;
        public static int icon_thumbs_up = 2131231890;
        public static int iv_3line = 2131231938;
        public static int live_video_progress = 2131232295;
        public static int live_video_seek_thumb = 2131232296;
        public static int live_video_seek_thumb_normal = 2131232297;
        public static int live_video_seek_thumb_pressed = 2131232298;
        public static int shape_bg_round_tl_rb = 2131232906;
        public static int shape_btn_live_dialog = 2131232937;
        public static int shape_btn_live_dialog_cancel = 2131232938;
        public static int shape_btn_live_shop = 2131232939;
        public static int showlive_add_follow = 2131233114;
        public static int showlive_bg_already_follow_anchor = 2131233115;
        public static int showlive_bg_audience_number_text = 2131233116;
        public static int showlive_bg_cover = 2131233119;
        public static int showlive_bg_create_room_btn = 2131233120;
        public static int showlive_bg_enter_room = 2131233122;
        public static int showlive_bg_follow_anchor = 2131233123;
        public static int showlive_bg_input_room_id = 2131233124;
        public static int showlive_bg_item_shadow = 2131233125;
        public static int showlive_bg_live_room_invite_btn = 2131233126;
        public static int showlive_bg_more_live = 2131233127;
        public static int showlive_close_icon = 2131233128;
        public static int showlive_ic_add = 2131233129;
        public static int showlive_ic_advert = 2131233130;
        public static int showlive_ic_back = 2131233131;
        public static int showlive_ic_close_window = 2131233132;
        public static int showlive_ic_hour_rank = 2131233133;
        public static int showlive_ic_live_more = 2131233134;
        public static int showlive_ic_live_more_arrow = 2131233135;
        public static int showlive_ic_more = 2131233136;
        public static int showlive_ic_report_room = 2131233137;
        public static int showlive_ic_shop_cart = 2131233138;
        public static int showlive_icon_love = 2131233139;
        public static int showlive_list_empty = 2131233140;
        public static int showlive_live_show = 2131233141;
        public static int showlive_liveshow_item_dot = 2131233142;
        public static int showlive_pk_start = 2131233143;
        public static int showlive_pk_stop = 2131233144;
        public static int showlive_pusher_info_background = 2131233145;
        public static int showlive_pusher_info_background_2 = 2131233146;
        public static int showlive_question_link = 2131233147;
        public static int showlive_switch_camera = 2131233148;
        public static int showlive_watch_members = 2131233149;
        public static int trtcchatsalon_ic_back = 2131233536;
        public static int trtcchatsalon_ic_question_link = 2131233537;
        public static int ttdp_back_author_pack = 2131233544;

        private drawable() {
        }
    }

    public static final class id {

        public static int anchor_function_view = 2131362188;
        public static int anchor_pk_select_view = 2131362189;
        public static int ask_container = 2131362217;
        public static int back = 2131362234;
        public static int back_tiny = 2131362237;
        public static int barrier_icon = 2131362256;
        public static int barrier_title = 2131362259;
        public static int barrier_top = 2131362260;
        public static int bottom_barrier = 2131362436;
        public static int bottom_progressbar = 2131362444;
        public static int btn_create_room = 2131362516;
        public static int btn_invite_anchor = 2131362548;
        public static int btn_live_desc = 2131362556;
        public static int btn_live_shopping = 2131362557;
        public static int btn_liveroom_link = 2131362558;
        public static int btn_negative = 2131362573;
        public static int btn_positive = 2131362581;
        public static int btn_report = 2131362589;
        public static int btn_shop_cart = 2131362607;
        public static int btn_switch_camera = 2131362614;
        public static int btn_thumbs = 2131362616;
        public static int change_rotate = 2131362697;
        public static int change_transform = 2131362698;
        public static int cl_button_panel = 2131362813;
        public static int cl_live_recommend = 2131362852;
        public static int cl_pk_select = 2131362885;
        public static int clear_screen = 2131362939;
        public static int constraintLayout = 2131363022;
        public static int container_create_room = 2131363024;
        public static int current = 2131363073;
        public static int et_input_room_id = 2131363321;
        public static int et_live_room_name = 2131363324;
        public static int fl_container_ask_product = 2131363457;
        public static int fl_container_product = 2131363459;
        public static int fragment_container = 2131363494;
        public static int fragment_container_more_live = 2131363495;
        public static int fullscreen = 2131363504;
        public static int gl_vertical = 2131363525;
        public static int group_alive_card = 2131363550;
        public static int group_ask_btn = 2131363551;
        public static int group_ask_little = 2131363552;
        public static int group_get_card = 2131363557;
        public static int group_join_btn = 2131363563;
        public static int group_product = 2131363572;
        public static int group_second_time = 2131363579;
        public static int group_title = 2131363584;
        public static int img_anchor_cover = 2131363718;
        public static int img_live_room_cover = 2131363726;
        public static int include = 2131363738;
        public static int iv_activity_exchange = 2131363840;
        public static int iv_alive_card_num = 2131363852;
        public static int iv_alive_text_bg = 2131363853;
        public static int iv_anchor_ad = 2131363855;
        public static int iv_anchor_head = 2131363856;
        public static int iv_anchor_leave = 2131363857;
        public static int iv_anchor_record_ball = 2131363858;
        public static int iv_ask_img = 2131363865;
        public static int iv_audience_1 = 2131363875;
        public static int iv_audience_2 = 2131363876;
        public static int iv_audience_3 = 2131363877;
        public static int iv_audience_4 = 2131363878;
        public static int iv_audience_ad = 2131363879;
        public static int iv_audience_amount = 2131363880;
        public static int iv_avatar = 2131363884;
        public static int iv_back = 2131363888;
        public static int iv_close = 2131363939;
        public static int iv_close_float_window = 2131363941;
        public static int iv_correct_emoj = 2131363966;
        public static int iv_correct_icon = 2131363967;
        public static int iv_dialog_add = 2131363993;
        public static int iv_dialog_anchor_avatar = 2131363994;
        public static int iv_error_emoj = 2131364023;
        public static int iv_error_icon = 2131364024;
        public static int iv_item_avatar = 2131364119;
        public static int iv_join_person = 2131364123;
        public static int iv_live_back = 2131364149;
        public static int iv_live_share = 2131364156;
        public static int iv_live_time = 2131364157;
        public static int iv_mute_manager = 2131364195;
        public static int iv_my_avatar = 2131364196;
        public static int iv_online_time = 2131364224;
        public static int iv_pk = 2131364242;
        public static int iv_question_num_bg = 2131364278;
        public static int iv_recommend_cart = 2131364284;
        public static int iv_recommend_close = 2131364285;
        public static int iv_recommend_ic = 2131364286;
        public static int iv_shop_cart = 2131364355;
        public static int iv_success_icon = 2131364397;
        public static int iv_tools = 2131364434;
        public static int iv_view_bg = 2131364458;
        public static int layout_bottom = 2131365222;
        public static int layout_enter_room_by_id = 2131365226;
        public static int layout_invite_pk_by_id = 2131365229;
        public static int layout_top = 2131365240;
        public static int live_members = 2131365427;
        public static int live_view = 2131365440;
        public static int ll_anchor_live_audience_list = 2131365475;
        public static int ll_answer_container = 2131365476;
        public static int ll_audience_live_audience_list = 2131365485;
        public static int ll_buy_product = 2131365501;
        public static int ll_dialog_follow = 2131365522;
        public static int ll_invite_register = 2131365560;
        public static int ll_live_count = 2131365570;
        public static int ll_my_rank_item = 2131365584;
        public static int ll_title_layout = 2131365661;
        public static int loading = 2131365687;
        public static int lock_screen = 2131365693;
        public static int moreScale = 2131365844;
        public static int play_root = 2131366147;
        public static int player = 2131366148;
        public static int preview_layout = 2131366172;
        public static int progress = 2131366184;
        public static int recycler_hour_rank = 2131366436;
        public static int recycler_item_function_view = 2131366437;
        public static int recycler_item_player_view = 2131366438;
        public static int recycler_live_room = 2131366439;
        public static int recycler_online_audience = 2131366441;
        public static int refreshLayout = 2131366449;
        public static int refresh_layout = 2131366451;
        public static int relativeLayout = 2131366455;
        public static int rl_answer_emoj = 2131366534;
        public static int rl_barrage = 2131366540;
        public static int rl_barrage_show = 2131366541;
        public static int rl_mute_btn = 2131366597;
        public static int rv_anchor_list = 2131366683;
        public static int rv_award_list = 2131366688;
        public static int rv_data_grid = 2131366701;
        public static int rv_list = 2131366725;
        public static int rv_product_list = 2131366745;
        public static int rv_room_list = 2131366758;
        public static int rv_shop_cart = 2131366762;
        public static int small_close = 2131367077;
        public static int start = 2131367146;
        public static int statusView = 2131367160;
        public static int surface_container = 2131367192;
        public static int swipe_refresh_layout_list = 2131367210;
        public static int switchSize = 2131367212;
        public static int thumb = 2131367334;
        public static int title = 2131367553;
        public static int toolbar = 2131367649;
        public static int top = 2131367657;
        public static int total = 2131367675;
        public static int touch_view = 2131367679;
        public static int tv_alive_can_desc = 2131367832;
        public static int tv_alive_can_num = 2131367833;
        public static int tv_alive_card_num = 2131367834;
        public static int tv_alive_num = 2131367835;
        public static int tv_alive_num_desc = 2131367836;
        public static int tv_alive_tip = 2131367837;
        public static int tv_anchor_broadcasting_time = 2131367854;
        public static int tv_anchor_hour_rank = 2131367856;
        public static int tv_anchor_leave = 2131367857;
        public static int tv_anchor_name = 2131367858;
        public static int tv_answer = 2131367861;
        public static int tv_ask_text = 2131367876;
        public static int tv_ask_title = 2131367877;
        public static int tv_audience_hour_rank = 2131367914;
        public static int tv_buy_card_txt = 2131367969;
        public static int tv_buy_txt = 2131367970;
        public static int tv_cancel = 2131367978;
        public static int tv_cdn_tag = 2131367988;
        public static int tv_close = 2131368022;
        public static int tv_coin_num = 2131368041;
        public static int tv_coin_txt = 2131368042;
        public static int tv_commit_answer = 2131368054;
        public static int tv_continue_ask = 2131368079;
        public static int tv_correct_person_num = 2131368091;
        public static int tv_correct_txt = 2131368092;
        public static int tv_dialog_anchor_fans = 2131368183;
        public static int tv_dialog_anchor_follow = 2131368184;
        public static int tv_dialog_anchor_info = 2131368185;
        public static int tv_dialog_anchor_name = 2131368186;
        public static int tv_dialog_follow = 2131368190;
        public static int tv_dialog_title = 2131368195;
        public static int tv_discount_jf = 2131368200;
        public static int tv_discount_unit = 2131368201;
        public static int tv_empty = 2131368231;
        public static int tv_enter_room_by_id = 2131368242;
        public static int tv_error_person_num = 2131368243;
        public static int tv_error_txt = 2131368245;
        public static int tv_exit_alive = 2131368269;
        public static int tv_follow_anchor = 2131368311;
        public static int tv_has_join = 2131368410;
        public static int tv_invite_card_txt = 2131368469;
        public static int tv_invite_txt = 2131368472;
        public static int tv_item_gmv = 2131368476;
        public static int tv_item_key = 2131368477;
        public static int tv_item_name = 2131368478;
        public static int tv_item_no = 2131368479;
        public static int tv_item_num = 2131368480;
        public static int tv_item_value = 2131368485;
        public static int tv_join_ask = 2131368494;
        public static int tv_join_person = 2131368496;
        public static int tv_know = 2131368502;
        public static int tv_list_empty = 2131368539;
        public static int tv_live_count = 2131368542;
        public static int tv_live_more = 2131368548;
        public static int tv_live_room_name = 2131368553;
        public static int tv_live_time = 2131368558;
        public static int tv_liveroom_title = 2131368561;
        public static int tv_message = 2131368598;
        public static int tv_mute_btn = 2131368631;
        public static int tv_my_name = 2131368637;
        public static int tv_my_ranking = 2131368645;
        public static int tv_my_value = 2131368646;
        public static int tv_not_join = 2131368717;
        public static int tv_number = 2131368735;
        public static int tv_online = 2131368751;
        public static int tv_online_time_text = 2131368752;
        public static int tv_pusher_tag = 2131368860;
        public static int tv_question_content = 2131368865;
        public static int tv_question_num = 2131368866;
        public static int tv_quit_alive = 2131368868;
        public static int tv_ranking = 2131368876;
        public static int tv_recommend_buy = 2131368898;
        public static int tv_recommend_price = 2131368899;
        public static int tv_recommend_shop = 2131368900;
        public static int tv_recommend_watchers = 2131368901;
        public static int tv_remove_mute = 2131368918;
        public static int tv_room_id = 2131368972;
        public static int tv_room_name = 2131368973;
        public static int tv_second_time = 2131369013;
        public static int tv_shop_atos = 2131369061;
        public static int tv_shop_desc = 2131369063;
        public static int tv_shop_name = 2131369073;
        public static int tv_shop_number = 2131369075;
        public static int tv_shop_power = 2131369076;
        public static int tv_shop_price = 2131369077;
        public static int tv_shop_price0 = 2131369078;
        public static int tv_shop_sold = 2131369079;
        public static int tv_success_num = 2131369151;
        public static int tv_switch_camera = 2131369159;
        public static int tv_time_down = 2131369215;
        public static int tv_title = 2131369228;
        public static int tv_title_gmv = 2131369233;
        public static int tv_title_name = 2131369234;
        public static int tv_title_no = 2131369235;
        public static int tv_title_num = 2131369236;
        public static int tv_title_sub = 2131369237;
        public static int tv_total_time = 2131369263;
        public static int tv_txt_sub = 2131369294;
        public static int tv_txt_title = 2131369296;
        public static int tv_un_join = 2131369305;
        public static int tv_user_alive_txt = 2131369322;
        public static int tv_user_name = 2131369323;
        public static int view_bottom = 2131369584;
        public static int view_bottom_ask = 2131369585;
        public static int view_bottom_card = 2131369586;
        public static int view_clear = 2131369602;
        public static int view_divide = 2131369605;
        public static int view_item_bg = 2131369622;
        public static int view_line = 2131369623;
        public static int view_line_top = 2131369628;
        public static int view_person_nums = 2131369641;
        public static int view_time_down = 2131369658;
        public static int view_time_down_bg = 2131369659;
        public static int view_title_bg = 2131369661;
        public static int view_top_sub = 2131369665;
        public static int web_view = 2131369715;

        private id() {
        }
    }

    public static final class layout {

        public static int activity_live_mute_manager = 2131558595;
        public static int activity_live_video_play = 2131558599;
        public static int activity_preview_video = 2131558649;
        public static int dialog_live_anchor_close = 2131558935;
        public static int dialog_live_welfare_award = 2131558943;
        public static int dialog_shop_cart = 2131559010;
        public static int item_ask_question_answer_layout = 2131559211;
        public static int item_ask_success_award_layout = 2131559212;
        public static int item_live_anchor_data_layout = 2131559318;
        public static int item_live_anchor_product_layout = 2131559319;
        public static int item_live_mute_manager_layout = 2131559326;
        public static int item_shop_cart = 2131559416;
        public static int layout_ask_question_alive_view = 2131559682;
        public static int layout_ask_question_asking_view = 2131559683;
        public static int layout_ask_question_join_finish_view = 2131559684;
        public static int layout_ask_question_join_view = 2131559685;
        public static int layout_ask_question_result_view = 2131559686;
        public static int layout_ask_question_success_view = 2131559687;
        public static int layout_live_recommend_product = 2131559709;
        public static int live_play_video = 2131559784;
        public static int showlive_activity_showlive_entrance = 2131560196;
        public static int showlive_activity_webview = 2131560197;
        public static int showlive_activity_webview_full_screen = 2131560198;
        public static int showlive_anchor_activity = 2131560199;
        public static int showlive_anchor_leave = 2131560200;
        public static int showlive_audience_view = 2131560201;
        public static int showlive_dialog_close_confirm = 2131560202;
        public static int showlive_dialog_close_live = 2131560203;
        public static int showlive_dialog_confirm = 2131560204;
        public static int showlive_dialog_more_action = 2131560205;
        public static int showlive_enter_room_by_id = 2131560206;
        public static int showlive_follow_anchor_dialog = 2131560207;
        public static int showlive_fragment_live_room_list = 2131560208;
        public static int showlive_hour_rank_dialog = 2131560209;
        public static int showlive_include_live_audience_list = 2131560210;
        public static int showlive_include_live_pusher_info = 2131560211;
        public static int showlive_item_dialog_recycler = 2131560212;
        public static int showlive_item_room_list = 2131560213;
        public static int showlive_item_select_pusher = 2131560214;
        public static int showlive_more_live_dialog = 2131560215;
        public static int showlive_online_audience_dialog = 2131560216;
        public static int showlive_recycler_item = 2131560217;
        public static int showlive_show_anchor_function_view = 2131560218;
        public static int showlive_show_anchor_preview_view = 2131560219;
        public static int showlive_show_audience_function_view = 2131560220;
        public static int showlive_view_flaotwindow = 2131560221;
        public static int showlive_view_pk_select = 2131560222;

        private layout() {
        }
    }

    public static final class string {

        public static int showlive_accept = 2132019855;
        public static int showlive_already_followed = 2132019856;
        public static int showlive_anchor = 2132019857;
        public static int showlive_anchor_busy = 2132019858;
        public static int showlive_anchor_exit = 2132019859;
        public static int showlive_anchor_reject_request = 2132019860;
        public static int showlive_anchor_room_close = 2132019861;
        public static int showlive_audience_members = 2132019862;
        public static int showlive_btn_cancel = 2132019863;
        public static int showlive_btn_confirm = 2132019864;
        public static int showlive_busy_not_pk = 2132019865;
        public static int showlive_cancel = 2132019866;
        public static int showlive_close_room_tip = 2132019867;
        public static int showlive_create_or_join_group_limit = 2132019868;
        public static int showlive_create_room = 2132019869;
        public static int showlive_create_room_limit = 2132019870;
        public static int showlive_description_of_room = 2132019871;
        public static int showlive_dialog_cancel = 2132019872;
        public static int showlive_dialog_confirm = 2132019873;
        public static int showlive_dialog_tip = 2132019874;
        public static int showlive_enter_room = 2132019875;
        public static int showlive_fans = 2132019876;
        public static int showlive_follow = 2132019877;
        public static int showlive_follow_success = 2132019878;
        public static int showlive_group_member_limit = 2132019879;
        public static int showlive_hour_rank = 2132019880;
        public static int showlive_input_room_id_hint = 2132019881;
        public static int showlive_invited = 2132019882;
        public static int showlive_item_live_show = 2132019883;
        public static int showlive_join_group_fail = 2132019884;
        public static int showlive_join_group_relogin = 2132019885;
        public static int showlive_link_mic_exit = 2132019886;
        public static int showlive_link_request_timeout = 2132019887;
        public static int showlive_loading = 2132019888;
        public static int showlive_me_ok = 2132019889;
        public static int showlive_more_live = 2132019890;
        public static int showlive_mute = 2132019891;
        public static int showlive_ok = 2132019892;
        public static int showlive_online_audience = 2132019893;
        public static int showlive_pk_invite = 2132019894;
        public static int showlive_pk_request_timeout = 2132019895;
        public static int showlive_popularity_list = 2132019896;
        public static int showlive_recommend = 2132019897;
        public static int showlive_reject = 2132019898;
        public static int showlive_request_link = 2132019899;
        public static int showlive_request_pk = 2132019900;
        public static int showlive_room = 2132019901;
        public static int showlive_room_id = 2132019902;
        public static int showlive_room_name = 2132019903;
        public static int showlive_switch_camera = 2132019904;
        public static int showlive_switch_cdn_mode = 2132019905;
        public static int showlive_switch_trtc_mode = 2132019906;
        public static int showlive_text_top_100 = 2132019907;
        public static int showlive_toast_obtain_list_failed = 2132019908;
        public static int showlive_tools = 2132019909;
        public static int showlive_tv_live_show_tips = 2132019910;
        public static int showlive_unfollow_success = 2132019911;
        public static int showlive_wait = 2132019912;
        public static int showlive_warning_switched_mode = 2132019913;
        public static int product_return_atoshi = 2132019572;

        private string() {
        }
    }

    public static final class style {

        public static int ShowLiveDialogFragment = 2132083222;
        public static int ShowLiveMoreDialogTheme = 2132083223;
        public static int ShowLiveThemeMain = 2132083224;

        private style() {
        }
    }

    public static final class styleable {

        public static int[] ShowLiveRoundCornerImageView = {2130969179, 2130969933, 2130969937, 2130970425, 2130970485, 2130970489};
        public static int ShowLiveRoundCornerImageView_cover_color = 0;
        public static int ShowLiveRoundCornerImageView_left_bottom_radius = 1;
        public static int ShowLiveRoundCornerImageView_left_top_radius = 2;
        public static int ShowLiveRoundCornerImageView_radius = 3;
        public static int ShowLiveRoundCornerImageView_right_bottom_radius = 4;
        public static int ShowLiveRoundCornerImageView_right_top_radius = 5;

        private styleable() {
        }
    }
}
