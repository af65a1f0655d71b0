package com.github.teldenor.library;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int check_base_color = 2130968966;
        public static int check_tick_color = 2130968967;
        public static int clickable = 2130969021;
        public static int radius = 2130970425;
        public static int rate = 2130970427;
        public static int uncheck_base_color = 2130971171;

        private attr() {
        }
    }

    public static final class color {
        public static int tick_gray = 2131101517;
        public static int tick_white = 2131101518;
        public static int tick_yellow = 2131101519;

        private color() {
        }
    }

    public static final class id {
        public static int fast = 2131363408;
        public static int normal = 2131365999;
        public static int slow = 2131367074;

        private id() {
        }
    }

    public static final class string {
        public static int app_name = 2132017643;

        private string() {
        }
    }

    public static final class styleable {
        public static int[] TickView = {2130968966, 2130968967, 2130969021, 2130970425, 2130970427, 2130971171};
        public static int TickView_check_base_color = 0;
        public static int TickView_check_tick_color = 1;
        public static int TickView_clickable = 2;
        public static int TickView_radius = 3;
        public static int TickView_rate = 4;
        public static int TickView_uncheck_base_color = 5;

        private styleable() {
        }
    }
}
