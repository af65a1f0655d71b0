package com.tencent.qcloud.tuikit.tuibarrage;

public final class R {
    private R() {}

    public static final class color {
        public static int tuibarrage_bg_send_view = 2131101533;

        public static int tuibarrage_color_black = 2131101534;

        public static int tuibarrage_color_half_black = 2131101535;

        public static int tuibarrage_color_msg_1 = 2131101536;

        public static int tuibarrage_color_msg_2 = 2131101537;

        public static int tuibarrage_color_msg_3 = 2131101538;

        public static int tuibarrage_color_msg_4 = 2131101539;

        public static int tuibarrage_color_msg_5 = 2131101540;

        public static int tuibarrage_color_msg_6 = 2131101541;

        public static int tuibarrage_color_msg_7 = 2131101542;

        public static int tuibarrage_color_white = 2131101543;

        public static int tuichorus_transparent = 2131101544;

        private color() {}
    }

    public static final class drawable {
        public static int shap_40grey_round_40px = 2131232821;

        public static int tuibarrage_barrage_icon = 2131233545;

        public static int tuibarrage_bg_input = 2131233546;

        public static int tuibarrage_bg_msg_item = 2131233547;

        public static int tuibarrage_bg_mute_status = 2131233548;

        public static int tuibarrage_bg_select_item = 2131233549;

        public static int tuibarrage_bg_unread = 2131233550;

        public static int tuibarrage_btn_send = 2131233551;

        private drawable() {}
    }

    public static final class id {
        public static int btn_msg_agree = 2131362567;

        public static int btn_send = 2131362604;

        public static int et_input_message = 2131363320;

        public static int ll_confirm_area = 2131365509;

        public static int ll_input_view = 2131365555;

        public static int ll_outside_view = 2131365597;

        public static int ll_send_btn = 2131365637;

        public static int rv_msg = 2131366732;

        public static int tv_msg_content = 2131368626;

        public static int tv_mute_status = 2131368632;

        public static int tv_unread_count = 2131369311;

        private id() {}
    }

    public static final class layout {
        public static int tuibarrage_dialog_send = 2131560330;

        public static int tuibarrage_item_msg = 2131560331;

        public static int tuibarrage_view_display = 2131560332;

        public static int tuibarrage_view_send = 2131560333;

        private layout() {}
    }

    public static final class string {
        public static int tuibarrage_agree = 2132020359;

        public static int tuibarrage_btn_send = 2132020360;

        public static int tuibarrage_input_hint = 2132020361;

        public static int tuibarrage_me = 2132020362;

        public static int tuibarrage_say_somethings = 2132020363;

        public static int tuibarrage_warning_not_empty = 2132020364;

        private string() {}
    }

    public static final class style {
        public static int TUIBarrageInputDialog = 2132083230;

        private style() {}
    }
}
