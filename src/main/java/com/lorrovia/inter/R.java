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
}
