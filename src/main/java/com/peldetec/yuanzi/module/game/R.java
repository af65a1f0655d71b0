package com.peldetec.yuanzi.module.game;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131099754;
        public static int game_select_color_game_task = 2131100503;
        public static int purple_200 = 2131101365;
        public static int purple_500 = 2131101366;
        public static int purple_700 = 2131101367;
        public static int teal_200 = 2131101486;
        public static int teal_700 = 2131101487;
        public static int white = 2131101633;

        private color() {
        }
    }

    public static final class drawable {
        public static int game_base_bg_item = 2131231656;
        public static int game_bg_btn_game_task = 2131231657;
        public static int game_bg_btn_game_task_complete = 2131231658;
        public static int game_bg_btn_game_task_unable = 2131231659;
        public static int game_bg_weal = 2131231660;
        public static int game_bg_withdraw_dialog = 2131231661;
        public static int game_ic_coin = 2131231662;
        public static int game_ic_normal_game = 2131231663;
        public static int game_ic_normal_main = 2131231664;
        public static int game_ic_normal_mall = 2131231665;
        public static int game_ic_normal_msg = 2131231666;
        public static int game_ic_normal_weal = 2131231667;
        public static int game_ic_normal_withdraw = 2131231668;
        public static int game_ic_selected_game = 2131231669;
        public static int game_ic_selected_main = 2131231670;
        public static int game_ic_selected_mall = 2131231671;
        public static int game_ic_selected_msg = 2131231672;
        public static int game_ic_selected_weal = 2131231673;
        public static int game_ic_selected_withdraw = 2131231674;
        public static int game_ic_task = 2131231675;
        public static int game_ic_weal_center_coin = 2131231676;
        public static int game_ic_weal_center_reward = 2131231677;
        public static int game_select_btn_game_task = 2131231678;
        public static int game_shape_blue_round = 2131231679;
        public static int game_shape_light_blue_round = 2131231680;
        public static int game_shape_point_blue = 2131231681;
        public static int game_shape_red_round = 2131231682;
        public static int game_shape_withdraw = 2131231683;
        public static int game_shape_withdraw_dialog = 2131231684;
        public static int game_shape_withdraw_way = 2131231685;
        public static int game_shape_yellow_round = 2131231686;
        public static int gif_water_dialog_ad = 2131231689;
        public static int ic_count_down = 2131231749;
        public static int ic_launcher_background = 2131231803;
        public static int ic_launcher_foreground = 2131231804;
        public static int shape_btn_red_round_water = 2131232943;
        public static int shape_item_lable_blue = 2131233024;
        public static int shape_item_lable_green = 2131233025;
        public static int shape_toast_coin_round_gray = 2131233090;

        private drawable() {
        }
    }

    public static final class id {
        public static int _iv_arrow = 2131361880;
        public static int _line = 2131361882;
        public static int _llTitle = 2131361883;
        public static int _ll_info = 2131361884;
        public static int _rl_content = 2131361886;
        public static int _tv_count = 2131361892;
        public static int _tv_withdraw = 2131361893;
        public static int _use_info = 2131361894;
        public static int address = 2131362061;
        public static int bb_layout = 2131362269;
        public static int bottom_bar = 2131362435;
        public static int bt_submit = 2131362481;
        public static int cl_title = 2131362922;
        public static int cl_withdraw = 2131362933;
        public static int details = 2131363112;
        public static int fee = 2131363423;
        public static int fl_content = 2131363460;
        public static int ic_item_getcoin = 2131363646;
        public static int im_add_address = 2131363685;
        public static int ivAvatar = 2131363810;
        public static int ivCancel = 2131363813;
        public static int ivSrc = 2131363821;
        public static int iv_avatar = 2131363884;
        public static int iv_back = 2131363888;
        public static int iv_back2 = 2131363889;
        public static int iv_close = 2131363939;
        public static int iv_head = 2131364085;
        public static int iv_icon = 2131364098;
        public static int location = 2131365692;
        public static int mailView = 2131365741;
        public static int price = 2131366174;
        public static int progress_bar = 2131366189;
        public static int recycler = 2131366413;
        public static int refresh = 2131366448;
        public static int rl_info_ad = 2131366579;
        public static int rl_water_dialogtop = 2131366635;
        public static int root_view = 2131366649;
        public static int rv = 2131366673;
        public static int rv_icon = 2131366720;
        public static int rv_task = 2131366768;
        public static int rv_type = 2131366781;
        public static int scroll = 2131366863;
        public static int title_bar = 2131367557;
        public static int toast_tv_coin = 2131367584;
        public static int toolbar_iv_right = 2131367652;
        public static int toolbar_iv_right2 = 2131367653;
        public static int tvConfirm = 2131367739;
        public static int tvContent = 2131367740;
        public static int tvTitle = 2131367758;
        public static int tv_address = 2131367820;
        public static int tv_alert = 2131367831;
        public static int tv_amount = 2131367845;
        public static int tv_balance = 2131367927;
        public static int tv_cash = 2131367985;
        public static int tv_cash_role = 2131367986;
        public static int tv_coin = 2131368030;
        public static int tv_coin_cc = 2131368038;
        public static int tv_coin_count = 2131368039;
        public static int tv_confirm = 2131368067;
        public static int tv_content = 2131368073;
        public static int tv_des = 2131368155;
        public static int tv_desc = 2131368156;
        public static int tv_detial = 2131368180;
        public static int tv_express_way = 2131368283;
        public static int tv_freight = 2131368330;
        public static int tv_history = 2131368428;
        public static int tv_info = 2131368446;
        public static int tv_info_1 = 2131368447;
        public static int tv_intent = 2131368462;
        public static int tv_label = 2131368505;
        public static int tv_msg_title = 2131368627;
        public static int tv_name = 2131368647;
        public static int tv_no_data = 2131368706;
        public static int tv_no_support = 2131368711;
        public static int tv_orders = 2131368769;
        public static int tv_phone = 2131368785;
        public static int tv_price = 2131368808;
        public static int tv_progress = 2131368824;
        public static int tv_right = 2131368962;
        public static int tv_right2 = 2131368963;
        public static int tv_role = 2131368971;
        public static int tv_status = 2131369134;
        public static int tv_time = 2131369210;
        public static int tv_title = 2131369228;
        public static int tv_title2 = 2131369229;
        public static int tv_total = 2131369252;
        public static int v_red_point = 2131369540;
        public static int webView = 2131369706;
        public static int write = 2131369751;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_game_test = 2131558556;
        public static int activity_msg_detail = 2131558626;
        public static int activity_submit_order_for_game = 2131558711;
        public static int game_activity_task_coin_main = 2131559131;
        public static int game_dialog_clipboard = 2131559132;
        public static int game_dialog_water = 2131559133;
        public static int game_dialog_withdraw = 2131559134;
        public static int game_fragment_task_game = 2131559135;
        public static int game_fragment_task_mall = 2131559136;
        public static int game_fragment_task_msg = 2131559137;
        public static int game_fragment_task_weal_center = 2131559138;
        public static int game_fragment_task_withdraw = 2131559139;
        public static int game_item_help_detail = 2131559140;
        public static int game_item_order = 2131559141;
        public static int game_item_task_mall = 2131559142;
        public static int game_item_task_msg = 2131559143;
        public static int game_item_task_title = 2131559144;
        public static int game_item_weal_center_icons = 2131559145;
        public static int game_item_weal_center_task = 2131559146;
        public static int game_item_withdraw = 2131559147;
        public static int game_item_withdraw_type = 2131559148;
        public static int game_layout_toast = 2131559149;
        public static int game_title_bar = 2131559150;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int game_bg_withdraw = 2131755255;
        public static int game_ic_delete = 2131755256;
        public static int ic_dialog_water_hot = 2131755382;
        public static int ic_item_dowm = 2131755457;
        public static int ic_item_fuli = 2131755458;
        public static int ic_item_helper = 2131755459;
        public static int ic_item_invite = 2131755460;
        public static int ic_item_more = 2131755461;
        public static int ic_item_shop = 2131755462;
        public static int ic_item_youxi = 2131755463;
        public static int ic_launcher = 2131755475;
        public static int ic_launcher_round = 2131755479;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2132017643;
        public static int game_withdraw_role = 2132018300;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Yuanzi = 2132083473;

        private style() {
        }
    }
}
