package com.lorrovia.resource;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131099754;

    public static int btn_negative = 2131099766;

    public static int btn_negative_hover = 2131099767;

    public static int btn_positive = 2131099768;

    public static int btn_positive_hover = 2131099769;

    public static int colorAccent = 2131099789;

    public static int colorDarkBlue = 2131099791;

    public static int colorGray = 2131099792;

    public static int colorPrimary = 2131099793;

    public static int colorPrimaryDark = 2131099794;

    public static int colorText999999 = 2131099795;

    public static int colorTextGray = 2131099796;

    public static int colorYello = 2131099798;

    public static int color_000000 = 2131099799;

    public static int color_0047B3 = 2131099800;

    public static int color_007CF4 = 2131099801;

    public static int color_007EFC = 2131099802;

    public static int color_0088FF = 2131099804;

    public static int color_009fe9 = 2131099805;

    public static int color_00A0EA = 2131099806;

    public static int color_00a0ea = 2131099808;

    public static int color_010101 = 2131099809;

    public static int color_01DC5E = 2131099810;

    public static int color_01b07d = 2131099811;

    public static int color_025ABF = 2131099813;

    public static int color_029fea = 2131099814;

    public static int color_03AF7F = 2131099815;

    public static int color_049fe9 = 2131099816;

    public static int color_050505 = 2131099817;

    public static int color_07C160 = 2131099820;

    public static int color_0CA452 = 2131099821;

    public static int color_0FC0FC = 2131099822;

    public static int color_111111 = 2131099826;

    public static int color_14204F = 2131099828;

    public static int color_151515 = 2131099830;

    public static int color_1687F2 = 2131099832;

    public static int color_171717 = 2131099834;

    public static int color_1A1A1A = 2131099839;

    public static int color_1B1B1B = 2131099841;

    public static int color_1C1C1C = 2131099843;

    public static int color_1C2547 = 2131099844;

    public static int color_1D9BEF = 2131099845;

    public static int color_1F1F23 = 2131099848;

    public static int color_1FB35A = 2131099849;

    public static int color_20ACEF = 2131099856;

    public static int color_2184FF = 2131099857;

    public static int color_219CFF = 2131099858;

    public static int color_22000000 = 2131099859;

    public static int color_222222 = 2131099860;

    public static int color_222F8F = 2131099861;

    public static int color_23aae8 = 2131099864;

    public static int color_25A6EB = 2131099865;

    public static int color_2686e5 = 2131099866;

    public static int color_283361 = 2131099868;

    public static int color_2A84F8 = 2131099871;

    public static int color_304EC3 = 2131099873;

    public static int color_313131 = 2131099876;

    public static int color_333333 = 2131099878;

    public static int color_3355d3 = 2131099879;

    public static int color_343434 = 2131099881;

    public static int color_3455DF = 2131099882;

    public static int color_35D0FF = 2131099884;

    public static int color_366b02 = 2131099886;

    public static int color_383838 = 2131099888;

    public static int color_3D7FD3 = 2131099892;

    public static int color_3D95C8 = 2131099893;

    public static int color_3F51B5 = 2131099894;

    public static int color_3F7EFF = 2131099895;

    public static int color_407FFF = 2131099896;

    public static int color_4086EC = 2131099897;

    public static int color_444444 = 2131099898;

    public static int color_44FFFFFF = 2131099899;

    public static int color_479EE4 = 2131099902;

    public static int color_48BB2C = 2131099903;

    public static int color_4C99EF = 2131099905;

    public static int color_4F7CF6 = 2131099906;

    public static int color_4c95ef = 2131099908;

    public static int color_53aff7 = 2131099912;

    public static int color_54b8eb = 2131099913;

    public static int color_555555 = 2131099914;

    public static int color_5579FF = 2131099915;

    public static int color_575757 = 2131099916;

    public static int color_5E3705 = 2131099917;

    public static int color_649efd = 2131099921;

    public static int color_65d2fb = 2131099922;

    public static int color_66000000 = 2131099923;

    public static int color_666666 = 2131099924;

    public static int color_66ffffff = 2131099925;

    public static int color_6B000A = 2131099927;

    public static int color_6B4398 = 2131099928;

    public static int color_6d6d6d = 2131099930;

    public static int color_794D05 = 2131099931;

    public static int color_83CBFB = 2131099936;

    public static int color_854505 = 2131099937;

    public static int color_88000000 = 2131099939;

    public static int color_888888 = 2131099940;

    public static int color_888D9B = 2131099941;

    public static int color_8899999 = 2131099942;

    public static int color_8B392A = 2131099944;

    public static int color_8F8F8F = 2131099945;

    public static int color_8c8c8c = 2131099948;

    public static int color_90180A = 2131099949;

    public static int color_910914 = 2131099950;

    public static int color_930F0F = 2131099951;

    public static int color_939393 = 2131099952;

    public static int color_98211C = 2131099954;

    public static int color_999999 = 2131099956;

    public static int color_99ffffff = 2131099957;

    public static int color_9A9A9A = 2131099958;

    public static int color_9C3DF0 = 2131099959;

    public static int color_9DC5FF = 2131099960;

    public static int color_9F621F = 2131099961;

    public static int color_9d9d9d = 2131099962;

    public static int color_A39E95 = 2131099966;

    public static int color_A72722 = 2131099967;

    public static int color_A81014 = 2131099968;

    public static int color_A85306 = 2131099969;

    public static int color_AB0703 = 2131099970;

    public static int color_ACBCF9 = 2131099972;

    public static int color_AEC8FF = 2131099974;

    public static int color_B26111 = 2131099975;

    public static int color_B52124 = 2131099976;

    public static int color_B62923 = 2131099978;

    public static int color_BA0101 = 2131099980;

    public static int color_C11602 = 2131099983;

    public static int color_C3A76E = 2131099984;

    public static int color_C3C3C3 = 2131099985;

    public static int color_CC000000 = 2131099989;

    public static int color_CD1200 = 2131099991;

    public static int color_CD4D00 = 2131099992;

    public static int color_CDCCCC = 2131099993;

    public static int color_CE1313 = 2131099995;

    public static int color_CEE6FF = 2131099996;

    public static int color_D11700 = 2131099998;

    public static int color_D12918 = 2131099999;

    public static int color_D12D1B = 2131100000;

    public static int color_D12E1A = 2131100001;

    public static int color_D12E1B = 2131100002;

    public static int color_D22E1B = 2131100003;

    public static int color_D2373B = 2131100004;

    public static int color_D32A14 = 2131100005;

    public static int color_D4D0BF = 2131100007;

    public static int color_D55553 = 2131100008;

    public static int color_D6D6D6 = 2131100010;

    public static int color_D8EBFF = 2131100011;

    public static int color_D9000000 = 2131100012;

    public static int color_D9D9D9 = 2131100014;

    public static int color_DBDBDB = 2131100015;

    public static int color_DBEDFF = 2131100016;

    public static int color_DCDCDC = 2131100017;

    public static int color_DDDDDD = 2131100018;

    public static int color_DDF0EA = 2131100019;

    public static int color_DFDFDF = 2131100021;

    public static int color_DFECFE = 2131100022;

    public static int color_E0A56D = 2131100023;

    public static int color_E28586 = 2131100026;

    public static int color_E46340 = 2131100028;

    public static int color_E50400 = 2131100029;

    public static int color_E52727 = 2131100030;

    public static int color_E5322D = 2131100031;

    public static int color_E54412 = 2131100032;

    public static int color_E54D24 = 2131100033;

    public static int color_E5E5E5 = 2131100034;

    public static int color_E7351A = 2131100036;

    public static int color_E92006 = 2131100037;

    public static int color_EAEAEA = 2131100039;

    public static int color_EBEBEB = 2131100040;

    public static int color_ECECEC = 2131100041;

    public static int color_ED4029 = 2131100042;

    public static int color_EDB1AA = 2131100043;

    public static int color_EDEDED = 2131100044;

    public static int color_EE7F04 = 2131100046;

    public static int color_EEEEEE = 2131100047;

    public static int color_EF5F00 = 2131100049;

    public static int color_EFF4FE = 2131100051;

    public static int color_F00F0F = 2131100053;

    public static int color_F03F00 = 2131100054;

    public static int color_F1AB64 = 2131100056;

    public static int color_F1ECE6 = 2131100057;

    public static int color_F24400 = 2131100059;

    public static int color_F2F2F2 = 2131100060;

    public static int color_F2F4F6 = 2131100061;

    public static int color_F3F3F3 = 2131100062;

    public static int color_F42066 = 2131100063;

    public static int color_F45417 = 2131100065;

    public static int color_F4A61E = 2131100066;

    public static int color_F4F2EC = 2131100067;

    public static int color_F4F4F4 = 2131100068;

    public static int color_F56134 = 2131100069;

    public static int color_F5E101 = 2131100070;

    public static int color_F5F00 = 2131100072;

    public static int color_F6125D = 2131100074;

    public static int color_F6FAFD = 2131100075;

    public static int color_F77D2C = 2131100077;

    public static int color_F7F7F7 = 2131100078;

    public static int color_F7FF29 = 2131100080;

    public static int color_F8371D = 2131100083;

    public static int color_F9EAE8 = 2131100088;

    public static int color_FA1905 = 2131100089;

    public static int color_FACD47 = 2131100090;

    public static int color_FAE3BB = 2131100091;

    public static int color_FAFAFA = 2131100092;

    public static int color_FC244A = 2131100095;

    public static int color_FC264A = 2131100096;

    public static int color_FD4407 = 2131100103;

    public static int color_FD450A = 2131100104;

    public static int color_FD504D = 2131100105;

    public static int color_FDAA3F = 2131100108;

    public static int color_FE0000 = 2131100111;

    public static int color_FEDD0E = 2131100116;

    public static int color_FEE5D1 = 2131100117;

    public static int color_FEF2D7 = 2131100119;

    public static int color_FEF7E9 = 2131100120;

    public static int color_FF0000 = 2131100121;

    public static int color_FF3210 = 2131100123;

    public static int color_FF4029 = 2131100125;

    public static int color_FF4B3B = 2131100127;

    public static int color_FF4C20 = 2131100128;

    public static int color_FF5216 = 2131100130;

    public static int color_FF571A = 2131100133;

    public static int color_FF5723 = 2131100134;

    public static int color_FF6202 = 2131100135;

    public static int color_FF7200 = 2131100138;

    public static int color_FF7575 = 2131100139;

    public static int color_FF7D27 = 2131100140;

    public static int color_FF8E00 = 2131100143;

    public static int color_FFE26811 = 2131100150;

    public static int color_FFE42E = 2131100151;

    public static int color_FFE4B8 = 2131100152;

    public static int color_FFE6943E = 2131100154;

    public static int color_FFE896 = 2131100155;

    public static int color_FFEA00 = 2131100156;

    public static int color_FFEB41 = 2131100157;

    public static int color_FFEBB0 = 2131100158;

    public static int color_FFEBEB = 2131100159;

    public static int color_FFEC67 = 2131100160;

    public static int color_FFEEEF = 2131100161;

    public static int color_FFF1E8 = 2131100164;

    public static int color_FFF3E6 = 2131100166;

    public static int color_FFF6FAFD = 2131100169;

    public static int color_FFF7D1 = 2131100170;

    public static int color_FFF9B7 = 2131100171;

    public static int color_FFFEFE = 2131100174;

    public static int color_FFFFCF = 2131100175;

    public static int color_FFFFF6E4 = 2131100176;

    public static int color_aa000000 = 2131100180;

    public static int color_ac2222 = 2131100182;

    public static int color_aee1f6 = 2131100183;

    public static int color_afa4a4 = 2131100184;

    public static int color_b3ffffff = 2131100187;

    public static int color_b9b9b9 = 2131100188;

    public static int color_base_bg_gray = 2131100191;

    public static int color_bb000000 = 2131100192;

    public static int color_bg_D93D2B = 2131100196;

    public static int color_bg_F4F2EC = 2131100197;

    public static int color_bg_f8f8f8 = 2131100198;

    public static int color_blue = 2131100200;

    public static int color_c3a36d = 2131100203;

    public static int color_cccccc = 2131100204;

    public static int color_cf0000 = 2131100205;

    public static int color_dadada = 2131100206;

    public static int color_e01d1d = 2131100210;

    public static int color_e53935 = 2131100214;

    public static int color_e7091a = 2131100216;

    public static int color_ec6e79 = 2131100217;

    public static int color_eeeeee = 2131100218;

    public static int color_f2e2bc = 2131100221;

    public static int color_f3f3f5 = 2131100223;

    public static int color_f43036 = 2131100224;

    public static int color_f52800 = 2131100225;

    public static int color_f5f5f5 = 2131100226;

    public static int color_f93b01 = 2131100231;

    public static int color_f9c54a = 2131100232;

    public static int color_fa2c19 = 2131100234;

    public static int color_fbefef = 2131100236;

    public static int color_fc244a = 2131100238;

    public static int color_ff0000 = 2131100245;

    public static int color_ff1b1b1b = 2131100246;

    public static int color_ff333333 = 2131100247;

    public static int color_ff555555 = 2131100248;

    public static int color_ff6600 = 2131100250;

    public static int color_ff666666 = 2131100251;

    public static int color_ff7800 = 2131100253;

    public static int color_ff999999 = 2131100254;

    public static int color_ff9d11 = 2131100255;

    public static int color_ffd22e1b = 2131100258;

    public static int color_ffdd7d = 2131100259;

    public static int color_ffeeeeee = 2131100260;

    public static int color_fff3f3f3 = 2131100261;

    public static int color_fff5b3 = 2131100262;

    public static int color_fff5f5 = 2131100263;

    public static int color_fff5f5f5 = 2131100264;

    public static int color_fff93b01 = 2131100265;

    public static int color_ffffff = 2131100267;

    public static int color_line_E6E4DE = 2131100274;

    public static int color_orange = 2131100275;

    public static int color_sign = 2131100280;

    public static int color_status_bar = 2131100281;

    public static int color_white = 2131100284;

    public static int colortransparen = 2131100285;

    public static int comm_line = 2131100286;

    public static int comm_price = 2131100287;

    public static int comm_text_gray = 2131100288;

    public static int comm_text_gray_dark = 2131100289;

    public static int comm_white = 2131100290;

    public static int custom_transparent = 2131100382;

    public static int dialog_line_bg = 2131100447;

    public static int font_blue = 2131100490;

    public static int game_blue = 2131100496;

    public static int game_gray = 2131100497;

    public static int game_gray_banner = 2131100498;

    public static int game_gray_line = 2131100499;

    public static int game_green = 2131100500;

    public static int game_green_normal = 2131100501;

    public static int game_green_select = 2131100502;

    public static int game_task_main_normal = 2131100504;

    public static int game_task_main_selected = 2131100505;

    public static int gray_dark = 2131100515;

    public static int gray_light_1 = 2131100516;

    public static int green = 2131100518;

    public static int item_split_color = 2131100534;

    public static int line = 2131100609;

    public static int list_bottom_text_bg = 2131100616;

    public static int main_bg_color = 2131101061;

    public static int partTranslucent = 2131101329;

    public static int read_dot_bg = 2131101416;

    public static int showlive_color_black = 2131101450;

    public static int showlive_color_input_no_match = 2131101451;

    public static int showlive_color_input_normal = 2131101452;

    public static int showlive_color_line = 2131101453;

    public static int showlive_color_main_text = 2131101454;

    public static int showlive_color_tab_normal = 2131101455;

    public static int showlive_color_tab_select = 2131101456;

    public static int showlive_color_white = 2131101457;

    public static int showlive_dialog_bg = 2131101458;

    public static int showlive_ranking_text_first = 2131101459;

    public static int showlive_ranking_text_second = 2131101460;

    public static int showlive_ranking_text_third = 2131101461;

    public static int showlive_transparent = 2131101462;

    public static int showlive_transparent_half = 2131101463;

    public static int text_color_black = 2131101495;

    public static int text_color_gray = 2131101497;

    public static int text_gray1 = 2131101499;

    public static int text_negative = 2131101501;

    public static int text_negative_hover = 2131101502;

    public static int text_network_error = 2131101503;

    public static int text_positive = 2131101504;

    public static int text_positive_hover = 2131101505;

    public static int title_bar_font_color = 2131101520;

    public static int title_color = 2131101521;

    public static int top_conversation_color = 2131101526;

    public static int translucent_background = 2131101527;

    public static int transparent = 2131101530;

    public static int transparent_background = 2131101531;

    public static int tv_color_FFF100 = 2131101583;

    public static int voice_normal = 2131101629;

    public static int voice_pressed = 2131101630;

    public static int white = 2131101633;

    public static int white_color = 2131101635;
  }

  public static final class dimen {
    private dimen() {}

    public static int base_dpi = 2131165281;

    public static int btn_height = 2131165288;

    public static int btn_height_large = 2131165289;

    public static int btn_margin_bottom = 2131165290;

    public static int btn_margin_left = 2131165291;

    public static int btn_margin_right = 2131165292;

    public static int btn_margin_top = 2131165293;

    public static int btn_padding_left = 2131165294;

    public static int btn_padding_right = 2131165295;

    public static int btn_text_size = 2131165296;

    public static int chat_time_margin = 2131165303;

    public static int collapsed_float_left_margin = 2131165309;

    public static int collapsed_header_height = 2131165310;

    public static int dp_0 = 2131165421;

    public static int dp_0_5 = 2131165422;

    public static int dp_1 = 2131165423;

    public static int dp_10 = 2131165424;

    public static int dp_100 = 2131165425;

    public static int dp_102 = 2131165426;

    public static int dp_108 = 2131165427;

    public static int dp_11 = 2131165428;

    public static int dp_12 = 2131165430;

    public static int dp_120 = 2131165431;

    public static int dp_13 = 2131165432;

    public static int dp_130 = 2131165433;

    public static int dp_14 = 2131165434;

    public static int dp_140 = 2131165435;

    public static int dp_15 = 2131165436;

    public static int dp_150 = 2131165437;

    public static int dp_16 = 2131165438;

    public static int dp_160 = 2131165439;

    public static int dp_17 = 2131165440;

    public static int dp_178 = 2131165442;

    public static int dp_18 = 2131165443;

    public static int dp_180 = 2131165444;

    public static int dp_19 = 2131165445;

    public static int dp_2 = 2131165447;

    public static int dp_20 = 2131165448;

    public static int dp_200 = 2131165449;

    public static int dp_22 = 2131165451;

    public static int dp_23 = 2131165452;

    public static int dp_230 = 2131165453;

    public static int dp_24 = 2131165454;

    public static int dp_25 = 2131165455;

    public static int dp_250 = 2131165456;

    public static int dp_26 = 2131165457;

    public static int dp_27 = 2131165458;

    public static int dp_28 = 2131165459;

    public static int dp_290 = 2131165462;

    public static int dp_29_5 = 2131165461;

    public static int dp_3 = 2131165463;

    public static int dp_30 = 2131165464;

    public static int dp_300 = 2131165465;

    public static int dp_31 = 2131165466;

    public static int dp_312 = 2131165467;

    public static int dp_317 = 2131165468;

    public static int dp_32 = 2131165469;

    public static int dp_320 = 2131165470;

    public static int dp_328 = 2131165471;

    public static int dp_340 = 2131165474;

    public static int dp_35 = 2131165475;

    public static int dp_350 = 2131165476;

    public static int dp_36 = 2131165477;

    public static int dp_37 = 2131165478;

    public static int dp_370 = 2131165479;

    public static int dp_38 = 2131165480;

    public static int dp_4 = 2131165482;

    public static int dp_40 = 2131165483;

    public static int dp_400 = 2131165484;

    public static int dp_44 = 2131165488;

    public static int dp_45 = 2131165489;

    public static int dp_450 = 2131165490;

    public static int dp_46 = 2131165491;

    public static int dp_460 = 2131165492;

    public static int dp_475 = 2131165494;

    public static int dp_48 = 2131165495;

    public static int dp_5 = 2131165497;

    public static int dp_50 = 2131165498;

    public static int dp_500 = 2131165499;

    public static int dp_52 = 2131165501;

    public static int dp_53 = 2131165502;

    public static int dp_54 = 2131165503;

    public static int dp_55 = 2131165504;

    public static int dp_56 = 2131165505;

    public static int dp_58 = 2131165507;

    public static int dp_59 = 2131165508;

    public static int dp_6 = 2131165509;

    public static int dp_60 = 2131165510;

    public static int dp_64 = 2131165514;

    public static int dp_65 = 2131165515;

    public static int dp_7 = 2131165520;

    public static int dp_70 = 2131165521;

    public static int dp_72 = 2131165523;

    public static int dp_75 = 2131165526;

    public static int dp_75_5 = 2131165527;

    public static int dp_8 = 2131165532;

    public static int dp_80 = 2131165533;

    public static int dp_82 = 2131165535;

    public static int dp_85 = 2131165538;

    public static int dp_86 = 2131165539;

    public static int dp_90 = 2131165544;

    public static int dp_98 = 2131165552;

    public static int header_height = 2131165564;

    public static int header_pager_offset = 2131165565;

    public static int header_title_height = 2131165566;

    public static int init_float_margin = 2131165588;

    public static int item_height = 2131165589;

    public static int item_width = 2131165593;

    public static int page_margin = 2131166486;

    public static int px_20 = 2131166504;

    public static int qb_px_0 = 2131166505;

    public static int qb_px_1 = 2131166506;

    public static int qb_px_10 = 2131166507;

    public static int qb_px_100 = 2131166508;

    public static int qb_px_1000 = 2131166509;

    public static int qb_px_1001 = 2131166510;

    public static int qb_px_1002 = 2131166511;

    public static int qb_px_1003 = 2131166512;

    public static int qb_px_1004 = 2131166513;

    public static int qb_px_1005 = 2131166514;

    public static int qb_px_1006 = 2131166515;

    public static int qb_px_1007 = 2131166516;

    public static int qb_px_1008 = 2131166517;

    public static int qb_px_1009 = 2131166518;

    public static int qb_px_101 = 2131166519;

    public static int qb_px_1010 = 2131166520;

    public static int qb_px_1011 = 2131166521;

    public static int qb_px_1012 = 2131166522;

    public static int qb_px_1013 = 2131166523;

    public static int qb_px_1014 = 2131166524;

    public static int qb_px_1015 = 2131166525;

    public static int qb_px_1016 = 2131166526;

    public static int qb_px_1017 = 2131166527;

    public static int qb_px_1018 = 2131166528;

    public static int qb_px_1019 = 2131166529;

    public static int qb_px_102 = 2131166530;

    public static int qb_px_1020 = 2131166531;

    public static int qb_px_1021 = 2131166532;

    public static int qb_px_1022 = 2131166533;

    public static int qb_px_1023 = 2131166534;

    public static int qb_px_1024 = 2131166535;

    public static int qb_px_1025 = 2131166536;

    public static int qb_px_1026 = 2131166537;

    public static int qb_px_1027 = 2131166538;

    public static int qb_px_1028 = 2131166539;

    public static int qb_px_1029 = 2131166540;

    public static int qb_px_103 = 2131166541;

    public static int qb_px_1030 = 2131166542;

    public static int qb_px_1031 = 2131166543;

    public static int qb_px_1032 = 2131166544;

    public static int qb_px_1033 = 2131166545;

    public static int qb_px_1034 = 2131166546;

    public static int qb_px_1035 = 2131166547;

    public static int qb_px_1036 = 2131166548;

    public static int qb_px_1037 = 2131166549;

    public static int qb_px_1038 = 2131166550;

    public static int qb_px_1039 = 2131166551;

    public static int qb_px_104 = 2131166552;

    public static int qb_px_1040 = 2131166553;

    public static int qb_px_1041 = 2131166554;

    public static int qb_px_1042 = 2131166555;

    public static int qb_px_1043 = 2131166556;

    public static int qb_px_1044 = 2131166557;

    public static int qb_px_1045 = 2131166558;

    public static int qb_px_1046 = 2131166559;

    public static int qb_px_1047 = 2131166560;

    public static int qb_px_1048 = 2131166561;

    public static int qb_px_1049 = 2131166562;

    public static int qb_px_105 = 2131166563;

    public static int qb_px_1050 = 2131166564;

    public static int qb_px_1051 = 2131166565;

    public static int qb_px_1052 = 2131166566;

    public static int qb_px_1053 = 2131166567;

    public static int qb_px_1054 = 2131166568;

    public static int qb_px_1055 = 2131166569;

    public static int qb_px_1056 = 2131166570;

    public static int qb_px_1057 = 2131166571;

    public static int qb_px_1058 = 2131166572;

    public static int qb_px_1059 = 2131166573;

    public static int qb_px_106 = 2131166574;

    public static int qb_px_1060 = 2131166575;

    public static int qb_px_1061 = 2131166576;

    public static int qb_px_1062 = 2131166577;

    public static int qb_px_1063 = 2131166578;

    public static int qb_px_1064 = 2131166579;

    public static int qb_px_1065 = 2131166580;

    public static int qb_px_1066 = 2131166581;

    public static int qb_px_1067 = 2131166582;

    public static int qb_px_1068 = 2131166583;

    public static int qb_px_1069 = 2131166584;

    public static int qb_px_107 = 2131166585;

    public static int qb_px_1070 = 2131166586;

    public static int qb_px_1071 = 2131166587;

    public static int qb_px_1072 = 2131166588;

    public static int qb_px_1073 = 2131166589;

    public static int qb_px_1074 = 2131166590;

    public static int qb_px_1075 = 2131166591;

    public static int qb_px_1076 = 2131166592;

    public static int qb_px_1077 = 2131166593;

    public static int qb_px_1078 = 2131166594;

    public static int qb_px_1079 = 2131166595;

    public static int qb_px_108 = 2131166596;

    public static int qb_px_1080 = 2131166597;

    public static int qb_px_1081 = 2131166598;

    public static int qb_px_1082 = 2131166599;

    public static int qb_px_1083 = 2131166600;

    public static int qb_px_1084 = 2131166601;

    public static int qb_px_1085 = 2131166602;

    public static int qb_px_1086 = 2131166603;

    public static int qb_px_1087 = 2131166604;

    public static int qb_px_1088 = 2131166605;

    public static int qb_px_1089 = 2131166606;

    public static int qb_px_109 = 2131166607;

    public static int qb_px_1090 = 2131166608;

    public static int qb_px_1091 = 2131166609;

    public static int qb_px_1092 = 2131166610;

    public static int qb_px_1093 = 2131166611;

    public static int qb_px_1094 = 2131166612;

    public static int qb_px_1095 = 2131166613;

    public static int qb_px_1096 = 2131166614;

    public static int qb_px_1097 = 2131166615;

    public static int qb_px_1098 = 2131166616;

    public static int qb_px_1099 = 2131166617;

    public static int qb_px_11 = 2131166618;

    public static int qb_px_110 = 2131166619;

    public static int qb_px_1100 = 2131166620;

    public static int qb_px_1101 = 2131166621;

    public static int qb_px_1102 = 2131166622;

    public static int qb_px_1103 = 2131166623;

    public static int qb_px_1104 = 2131166624;

    public static int qb_px_1105 = 2131166625;

    public static int qb_px_1106 = 2131166626;

    public static int qb_px_1107 = 2131166627;

    public static int qb_px_1108 = 2131166628;

    public static int qb_px_1109 = 2131166629;

    public static int qb_px_111 = 2131166630;

    public static int qb_px_1110 = 2131166631;

    public static int qb_px_1111 = 2131166632;

    public static int qb_px_1112 = 2131166633;

    public static int qb_px_1113 = 2131166634;

    public static int qb_px_1114 = 2131166635;

    public static int qb_px_1115 = 2131166636;

    public static int qb_px_1116 = 2131166637;

    public static int qb_px_1117 = 2131166638;

    public static int qb_px_1118 = 2131166639;

    public static int qb_px_1119 = 2131166640;

    public static int qb_px_112 = 2131166641;

    public static int qb_px_1120 = 2131166642;

    public static int qb_px_1121 = 2131166643;

    public static int qb_px_1122 = 2131166644;

    public static int qb_px_1123 = 2131166645;

    public static int qb_px_1124 = 2131166646;

    public static int qb_px_1125 = 2131166647;

    public static int qb_px_1126 = 2131166648;

    public static int qb_px_1127 = 2131166649;

    public static int qb_px_1128 = 2131166650;

    public static int qb_px_1129 = 2131166651;

    public static int qb_px_113 = 2131166652;

    public static int qb_px_1130 = 2131166653;

    public static int qb_px_1131 = 2131166654;

    public static int qb_px_1132 = 2131166655;

    public static int qb_px_1133 = 2131166656;

    public static int qb_px_1134 = 2131166657;

    public static int qb_px_1135 = 2131166658;

    public static int qb_px_1136 = 2131166659;

    public static int qb_px_1137 = 2131166660;

    public static int qb_px_1138 = 2131166661;

    public static int qb_px_1139 = 2131166662;

    public static int qb_px_114 = 2131166663;

    public static int qb_px_1140 = 2131166664;

    public static int qb_px_1141 = 2131166665;

    public static int qb_px_1142 = 2131166666;

    public static int qb_px_1143 = 2131166667;

    public static int qb_px_1144 = 2131166668;

    public static int qb_px_1145 = 2131166669;

    public static int qb_px_1146 = 2131166670;

    public static int qb_px_1147 = 2131166671;

    public static int qb_px_1148 = 2131166672;

    public static int qb_px_1149 = 2131166673;

    public static int qb_px_115 = 2131166674;

    public static int qb_px_1150 = 2131166675;

    public static int qb_px_1151 = 2131166676;

    public static int qb_px_1152 = 2131166677;

    public static int qb_px_1153 = 2131166678;

    public static int qb_px_1154 = 2131166679;

    public static int qb_px_1155 = 2131166680;

    public static int qb_px_1156 = 2131166681;

    public static int qb_px_1157 = 2131166682;

    public static int qb_px_1158 = 2131166683;

    public static int qb_px_1159 = 2131166684;

    public static int qb_px_116 = 2131166685;

    public static int qb_px_1160 = 2131166686;

    public static int qb_px_1161 = 2131166687;

    public static int qb_px_1162 = 2131166688;

    public static int qb_px_1163 = 2131166689;

    public static int qb_px_1164 = 2131166690;

    public static int qb_px_1165 = 2131166691;

    public static int qb_px_1166 = 2131166692;

    public static int qb_px_1167 = 2131166693;

    public static int qb_px_1168 = 2131166694;

    public static int qb_px_1169 = 2131166695;

    public static int qb_px_117 = 2131166696;

    public static int qb_px_1170 = 2131166697;

    public static int qb_px_1171 = 2131166698;

    public static int qb_px_1172 = 2131166699;

    public static int qb_px_1173 = 2131166700;

    public static int qb_px_1174 = 2131166701;

    public static int qb_px_1175 = 2131166702;

    public static int qb_px_1176 = 2131166703;

    public static int qb_px_1177 = 2131166704;

    public static int qb_px_1178 = 2131166705;

    public static int qb_px_1179 = 2131166706;

    public static int qb_px_118 = 2131166707;

    public static int qb_px_1180 = 2131166708;

    public static int qb_px_1181 = 2131166709;

    public static int qb_px_1182 = 2131166710;

    public static int qb_px_1183 = 2131166711;

    public static int qb_px_1184 = 2131166712;

    public static int qb_px_1185 = 2131166713;

    public static int qb_px_1186 = 2131166714;

    public static int qb_px_1187 = 2131166715;

    public static int qb_px_1188 = 2131166716;

    public static int qb_px_1189 = 2131166717;

    public static int qb_px_119 = 2131166718;

    public static int qb_px_1190 = 2131166719;

    public static int qb_px_1191 = 2131166720;

    public static int qb_px_1192 = 2131166721;

    public static int qb_px_1193 = 2131166722;

    public static int qb_px_1194 = 2131166723;

    public static int qb_px_1195 = 2131166724;

    public static int qb_px_1196 = 2131166725;

    public static int qb_px_1197 = 2131166726;

    public static int qb_px_1198 = 2131166727;

    public static int qb_px_1199 = 2131166728;

    public static int qb_px_12 = 2131166729;

    public static int qb_px_120 = 2131166730;

    public static int qb_px_1200 = 2131166731;

    public static int qb_px_1201 = 2131166732;

    public static int qb_px_1202 = 2131166733;

    public static int qb_px_1203 = 2131166734;

    public static int qb_px_1204 = 2131166735;

    public static int qb_px_1205 = 2131166736;

    public static int qb_px_1206 = 2131166737;

    public static int qb_px_1207 = 2131166738;

    public static int qb_px_1208 = 2131166739;

    public static int qb_px_1209 = 2131166740;

    public static int qb_px_121 = 2131166741;

    public static int qb_px_1210 = 2131166742;

    public static int qb_px_1211 = 2131166743;

    public static int qb_px_1212 = 2131166744;

    public static int qb_px_1213 = 2131166745;

    public static int qb_px_1214 = 2131166746;

    public static int qb_px_1215 = 2131166747;

    public static int qb_px_1216 = 2131166748;

    public static int qb_px_1217 = 2131166749;

    public static int qb_px_1218 = 2131166750;

    public static int qb_px_1219 = 2131166751;

    public static int qb_px_122 = 2131166752;

    public static int qb_px_1220 = 2131166753;

    public static int qb_px_1221 = 2131166754;

    public static int qb_px_1222 = 2131166755;

    public static int qb_px_1223 = 2131166756;

    public static int qb_px_1224 = 2131166757;

    public static int qb_px_1225 = 2131166758;

    public static int qb_px_1226 = 2131166759;

    public static int qb_px_1227 = 2131166760;

    public static int qb_px_1228 = 2131166761;

    public static int qb_px_1229 = 2131166762;

    public static int qb_px_123 = 2131166763;

    public static int qb_px_1230 = 2131166764;

    public static int qb_px_1231 = 2131166765;

    public static int qb_px_1232 = 2131166766;

    public static int qb_px_1233 = 2131166767;

    public static int qb_px_1234 = 2131166768;

    public static int qb_px_1235 = 2131166769;

    public static int qb_px_1236 = 2131166770;

    public static int qb_px_1237 = 2131166771;

    public static int qb_px_1238 = 2131166772;

    public static int qb_px_1239 = 2131166773;

    public static int qb_px_124 = 2131166774;

    public static int qb_px_1240 = 2131166775;

    public static int qb_px_1241 = 2131166776;

    public static int qb_px_1242 = 2131166777;

    public static int qb_px_1243 = 2131166778;

    public static int qb_px_1244 = 2131166779;

    public static int qb_px_1245 = 2131166780;

    public static int qb_px_1246 = 2131166781;

    public static int qb_px_1247 = 2131166782;

    public static int qb_px_1248 = 2131166783;

    public static int qb_px_1249 = 2131166784;

    public static int qb_px_125 = 2131166785;

    public static int qb_px_1250 = 2131166786;

    public static int qb_px_1251 = 2131166787;

    public static int qb_px_1252 = 2131166788;

    public static int qb_px_1253 = 2131166789;

    public static int qb_px_1254 = 2131166790;

    public static int qb_px_1255 = 2131166791;

    public static int qb_px_1256 = 2131166792;

    public static int qb_px_1257 = 2131166793;

    public static int qb_px_1258 = 2131166794;

    public static int qb_px_1259 = 2131166795;

    public static int qb_px_126 = 2131166796;

    public static int qb_px_1260 = 2131166797;

    public static int qb_px_1261 = 2131166798;

    public static int qb_px_1262 = 2131166799;

    public static int qb_px_1263 = 2131166800;

    public static int qb_px_1264 = 2131166801;

    public static int qb_px_1265 = 2131166802;

    public static int qb_px_1266 = 2131166803;

    public static int qb_px_1267 = 2131166804;

    public static int qb_px_1268 = 2131166805;

    public static int qb_px_1269 = 2131166806;

    public static int qb_px_127 = 2131166807;

    public static int qb_px_1270 = 2131166808;

    public static int qb_px_1271 = 2131166809;

    public static int qb_px_1272 = 2131166810;

    public static int qb_px_1273 = 2131166811;

    public static int qb_px_1274 = 2131166812;

    public static int qb_px_1275 = 2131166813;

    public static int qb_px_1276 = 2131166814;

    public static int qb_px_1277 = 2131166815;

    public static int qb_px_1278 = 2131166816;

    public static int qb_px_1279 = 2131166817;

    public static int qb_px_128 = 2131166818;

    public static int qb_px_1280 = 2131166819;

    public static int qb_px_1281 = 2131166820;

    public static int qb_px_1282 = 2131166821;

    public static int qb_px_1283 = 2131166822;

    public static int qb_px_1284 = 2131166823;

    public static int qb_px_1285 = 2131166824;

    public static int qb_px_1286 = 2131166825;

    public static int qb_px_1287 = 2131166826;

    public static int qb_px_1288 = 2131166827;

    public static int qb_px_1289 = 2131166828;

    public static int qb_px_129 = 2131166829;

    public static int qb_px_1290 = 2131166830;

    public static int qb_px_1291 = 2131166831;

    public static int qb_px_1292 = 2131166832;

    public static int qb_px_1293 = 2131166833;

    public static int qb_px_1294 = 2131166834;

    public static int qb_px_1295 = 2131166835;

    public static int qb_px_1296 = 2131166836;

    public static int qb_px_1297 = 2131166837;

    public static int qb_px_1298 = 2131166838;

    public static int qb_px_1299 = 2131166839;

    public static int qb_px_13 = 2131166840;

    public static int qb_px_130 = 2131166841;

    public static int qb_px_1300 = 2131166842;

    public static int qb_px_1301 = 2131166843;

    public static int qb_px_1302 = 2131166844;

    public static int qb_px_1303 = 2131166845;

    public static int qb_px_1304 = 2131166846;

    public static int qb_px_1305 = 2131166847;

    public static int qb_px_1306 = 2131166848;

    public static int qb_px_1307 = 2131166849;

    public static int qb_px_1308 = 2131166850;

    public static int qb_px_1309 = 2131166851;

    public static int qb_px_131 = 2131166852;

    public static int qb_px_1310 = 2131166853;

    public static int qb_px_1311 = 2131166854;

    public static int qb_px_1312 = 2131166855;

    public static int qb_px_1313 = 2131166856;

    public static int qb_px_1314 = 2131166857;

    public static int qb_px_1315 = 2131166858;

    public static int qb_px_1316 = 2131166859;

    public static int qb_px_1317 = 2131166860;

    public static int qb_px_1318 = 2131166861;

    public static int qb_px_1319 = 2131166862;

    public static int qb_px_132 = 2131166863;

    public static int qb_px_1320 = 2131166864;

    public static int qb_px_1321 = 2131166865;

    public static int qb_px_1322 = 2131166866;

    public static int qb_px_1323 = 2131166867;

    public static int qb_px_1324 = 2131166868;

    public static int qb_px_1325 = 2131166869;

    public static int qb_px_1326 = 2131166870;

    public static int qb_px_1327 = 2131166871;

    public static int qb_px_1328 = 2131166872;

    public static int qb_px_1329 = 2131166873;

    public static int qb_px_133 = 2131166874;

    public static int qb_px_1330 = 2131166875;

    public static int qb_px_1331 = 2131166876;

    public static int qb_px_1332 = 2131166877;

    public static int qb_px_1333 = 2131166878;

    public static int qb_px_1334 = 2131166879;

    public static int qb_px_134 = 2131166880;

    public static int qb_px_135 = 2131166881;

    public static int qb_px_136 = 2131166882;

    public static int qb_px_137 = 2131166883;

    public static int qb_px_138 = 2131166884;

    public static int qb_px_139 = 2131166885;

    public static int qb_px_14 = 2131166886;

    public static int qb_px_140 = 2131166887;

    public static int qb_px_141 = 2131166888;

    public static int qb_px_142 = 2131166889;

    public static int qb_px_143 = 2131166890;

    public static int qb_px_144 = 2131166891;

    public static int qb_px_145 = 2131166892;

    public static int qb_px_146 = 2131166893;

    public static int qb_px_147 = 2131166894;

    public static int qb_px_148 = 2131166895;

    public static int qb_px_149 = 2131166896;

    public static int qb_px_15 = 2131166897;

    public static int qb_px_150 = 2131166898;

    public static int qb_px_151 = 2131166899;

    public static int qb_px_152 = 2131166900;

    public static int qb_px_153 = 2131166901;

    public static int qb_px_154 = 2131166902;

    public static int qb_px_155 = 2131166903;

    public static int qb_px_156 = 2131166904;

    public static int qb_px_157 = 2131166905;

    public static int qb_px_158 = 2131166906;

    public static int qb_px_159 = 2131166907;

    public static int qb_px_16 = 2131166908;

    public static int qb_px_160 = 2131166909;

    public static int qb_px_161 = 2131166910;

    public static int qb_px_162 = 2131166911;

    public static int qb_px_163 = 2131166912;

    public static int qb_px_164 = 2131166913;

    public static int qb_px_165 = 2131166914;

    public static int qb_px_166 = 2131166915;

    public static int qb_px_167 = 2131166916;

    public static int qb_px_168 = 2131166917;

    public static int qb_px_169 = 2131166918;

    public static int qb_px_17 = 2131166919;

    public static int qb_px_170 = 2131166920;

    public static int qb_px_171 = 2131166921;

    public static int qb_px_172 = 2131166922;

    public static int qb_px_173 = 2131166923;

    public static int qb_px_174 = 2131166924;

    public static int qb_px_175 = 2131166925;

    public static int qb_px_176 = 2131166926;

    public static int qb_px_177 = 2131166927;

    public static int qb_px_178 = 2131166928;

    public static int qb_px_179 = 2131166929;

    public static int qb_px_18 = 2131166930;

    public static int qb_px_180 = 2131166931;

    public static int qb_px_181 = 2131166932;

    public static int qb_px_182 = 2131166933;

    public static int qb_px_183 = 2131166934;

    public static int qb_px_184 = 2131166935;

    public static int qb_px_185 = 2131166936;

    public static int qb_px_186 = 2131166937;

    public static int qb_px_187 = 2131166938;

    public static int qb_px_188 = 2131166939;

    public static int qb_px_189 = 2131166940;

    public static int qb_px_19 = 2131166941;

    public static int qb_px_190 = 2131166942;

    public static int qb_px_191 = 2131166943;

    public static int qb_px_192 = 2131166944;

    public static int qb_px_193 = 2131166945;

    public static int qb_px_194 = 2131166946;

    public static int qb_px_195 = 2131166947;

    public static int qb_px_196 = 2131166948;

    public static int qb_px_197 = 2131166949;

    public static int qb_px_198 = 2131166950;

    public static int qb_px_199 = 2131166951;

    public static int qb_px_2 = 2131166952;

    public static int qb_px_20 = 2131166953;

    public static int qb_px_200 = 2131166954;

    public static int qb_px_201 = 2131166955;

    public static int qb_px_202 = 2131166956;

    public static int qb_px_203 = 2131166957;

    public static int qb_px_204 = 2131166958;

    public static int qb_px_205 = 2131166959;

    public static int qb_px_206 = 2131166960;

    public static int qb_px_207 = 2131166961;

    public static int qb_px_208 = 2131166962;

    public static int qb_px_209 = 2131166963;

    public static int qb_px_21 = 2131166964;

    public static int qb_px_210 = 2131166965;

    public static int qb_px_211 = 2131166966;

    public static int qb_px_212 = 2131166967;

    public static int qb_px_213 = 2131166968;

    public static int qb_px_214 = 2131166969;

    public static int qb_px_215 = 2131166970;

    public static int qb_px_216 = 2131166971;

    public static int qb_px_217 = 2131166972;

    public static int qb_px_218 = 2131166973;

    public static int qb_px_219 = 2131166974;

    public static int qb_px_22 = 2131166975;

    public static int qb_px_220 = 2131166976;

    public static int qb_px_221 = 2131166977;

    public static int qb_px_222 = 2131166978;

    public static int qb_px_223 = 2131166979;

    public static int qb_px_224 = 2131166980;

    public static int qb_px_225 = 2131166981;

    public static int qb_px_226 = 2131166982;

    public static int qb_px_227 = 2131166983;

    public static int qb_px_228 = 2131166984;

    public static int qb_px_229 = 2131166985;

    public static int qb_px_23 = 2131166986;

    public static int qb_px_230 = 2131166987;

    public static int qb_px_231 = 2131166988;

    public static int qb_px_232 = 2131166989;

    public static int qb_px_233 = 2131166990;

    public static int qb_px_234 = 2131166991;

    public static int qb_px_235 = 2131166992;

    public static int qb_px_236 = 2131166993;

    public static int qb_px_237 = 2131166994;

    public static int qb_px_238 = 2131166995;

    public static int qb_px_239 = 2131166996;

    public static int qb_px_24 = 2131166997;

    public static int qb_px_240 = 2131166998;

    public static int qb_px_241 = 2131166999;

    public static int qb_px_242 = 2131167000;

    public static int qb_px_243 = 2131167001;

    public static int qb_px_244 = 2131167002;

    public static int qb_px_245 = 2131167003;

    public static int qb_px_246 = 2131167004;

    public static int qb_px_247 = 2131167005;

    public static int qb_px_248 = 2131167006;

    public static int qb_px_249 = 2131167007;

    public static int qb_px_25 = 2131167008;

    public static int qb_px_250 = 2131167009;

    public static int qb_px_251 = 2131167010;

    public static int qb_px_252 = 2131167011;

    public static int qb_px_253 = 2131167012;

    public static int qb_px_254 = 2131167013;

    public static int qb_px_255 = 2131167014;

    public static int qb_px_256 = 2131167015;

    public static int qb_px_257 = 2131167016;

    public static int qb_px_258 = 2131167017;

    public static int qb_px_259 = 2131167018;

    public static int qb_px_26 = 2131167019;

    public static int qb_px_260 = 2131167020;

    public static int qb_px_261 = 2131167021;

    public static int qb_px_262 = 2131167022;

    public static int qb_px_263 = 2131167023;

    public static int qb_px_264 = 2131167024;

    public static int qb_px_265 = 2131167025;

    public static int qb_px_266 = 2131167026;

    public static int qb_px_267 = 2131167027;

    public static int qb_px_268 = 2131167028;

    public static int qb_px_269 = 2131167029;

    public static int qb_px_27 = 2131167030;

    public static int qb_px_270 = 2131167031;

    public static int qb_px_271 = 2131167032;

    public static int qb_px_272 = 2131167033;

    public static int qb_px_273 = 2131167034;

    public static int qb_px_274 = 2131167035;

    public static int qb_px_275 = 2131167036;

    public static int qb_px_276 = 2131167037;

    public static int qb_px_277 = 2131167038;

    public static int qb_px_278 = 2131167039;

    public static int qb_px_279 = 2131167040;

    public static int qb_px_28 = 2131167041;

    public static int qb_px_280 = 2131167042;

    public static int qb_px_281 = 2131167043;

    public static int qb_px_282 = 2131167044;

    public static int qb_px_283 = 2131167045;

    public static int qb_px_284 = 2131167046;

    public static int qb_px_285 = 2131167047;

    public static int qb_px_286 = 2131167048;

    public static int qb_px_287 = 2131167049;

    public static int qb_px_288 = 2131167050;

    public static int qb_px_289 = 2131167051;

    public static int qb_px_29 = 2131167052;

    public static int qb_px_290 = 2131167053;

    public static int qb_px_291 = 2131167054;

    public static int qb_px_292 = 2131167055;

    public static int qb_px_293 = 2131167056;

    public static int qb_px_294 = 2131167057;

    public static int qb_px_295 = 2131167058;

    public static int qb_px_296 = 2131167059;

    public static int qb_px_297 = 2131167060;

    public static int qb_px_298 = 2131167061;

    public static int qb_px_299 = 2131167062;

    public static int qb_px_3 = 2131167063;

    public static int qb_px_30 = 2131167064;

    public static int qb_px_300 = 2131167065;

    public static int qb_px_301 = 2131167066;

    public static int qb_px_302 = 2131167067;

    public static int qb_px_303 = 2131167068;

    public static int qb_px_304 = 2131167069;

    public static int qb_px_305 = 2131167070;

    public static int qb_px_306 = 2131167071;

    public static int qb_px_307 = 2131167072;

    public static int qb_px_308 = 2131167073;

    public static int qb_px_309 = 2131167074;

    public static int qb_px_31 = 2131167075;

    public static int qb_px_310 = 2131167076;

    public static int qb_px_311 = 2131167077;

    public static int qb_px_312 = 2131167078;

    public static int qb_px_313 = 2131167079;

    public static int qb_px_314 = 2131167080;

    public static int qb_px_315 = 2131167081;

    public static int qb_px_316 = 2131167082;

    public static int qb_px_317 = 2131167083;

    public static int qb_px_318 = 2131167084;

    public static int qb_px_319 = 2131167085;

    public static int qb_px_32 = 2131167086;

    public static int qb_px_320 = 2131167087;

    public static int qb_px_321 = 2131167088;

    public static int qb_px_322 = 2131167089;

    public static int qb_px_323 = 2131167090;

    public static int qb_px_324 = 2131167091;

    public static int qb_px_325 = 2131167092;

    public static int qb_px_326 = 2131167093;

    public static int qb_px_327 = 2131167094;

    public static int qb_px_328 = 2131167095;

    public static int qb_px_329 = 2131167096;

    public static int qb_px_33 = 2131167097;

    public static int qb_px_330 = 2131167098;

    public static int qb_px_331 = 2131167099;

    public static int qb_px_332 = 2131167100;

    public static int qb_px_333 = 2131167101;

    public static int qb_px_334 = 2131167102;

    public static int qb_px_335 = 2131167103;

    public static int qb_px_336 = 2131167104;

    public static int qb_px_337 = 2131167105;

    public static int qb_px_338 = 2131167106;

    public static int qb_px_339 = 2131167107;

    public static int qb_px_34 = 2131167108;

    public static int qb_px_340 = 2131167109;

    public static int qb_px_341 = 2131167110;

    public static int qb_px_342 = 2131167111;

    public static int qb_px_343 = 2131167112;

    public static int qb_px_344 = 2131167113;

    public static int qb_px_345 = 2131167114;

    public static int qb_px_346 = 2131167115;

    public static int qb_px_347 = 2131167116;

    public static int qb_px_348 = 2131167117;

    public static int qb_px_349 = 2131167118;

    public static int qb_px_35 = 2131167119;

    public static int qb_px_350 = 2131167120;

    public static int qb_px_351 = 2131167121;

    public static int qb_px_352 = 2131167122;

    public static int qb_px_353 = 2131167123;

    public static int qb_px_354 = 2131167124;

    public static int qb_px_355 = 2131167125;

    public static int qb_px_356 = 2131167126;

    public static int qb_px_357 = 2131167127;

    public static int qb_px_358 = 2131167128;

    public static int qb_px_359 = 2131167129;

    public static int qb_px_36 = 2131167130;

    public static int qb_px_360 = 2131167131;

    public static int qb_px_361 = 2131167132;

    public static int qb_px_362 = 2131167133;

    public static int qb_px_363 = 2131167134;

    public static int qb_px_364 = 2131167135;

    public static int qb_px_365 = 2131167136;

    public static int qb_px_366 = 2131167137;

    public static int qb_px_367 = 2131167138;

    public static int qb_px_368 = 2131167139;

    public static int qb_px_369 = 2131167140;

    public static int qb_px_37 = 2131167141;

    public static int qb_px_370 = 2131167142;

    public static int qb_px_371 = 2131167143;

    public static int qb_px_372 = 2131167144;

    public static int qb_px_373 = 2131167145;

    public static int qb_px_374 = 2131167146;

    public static int qb_px_375 = 2131167147;

    public static int qb_px_376 = 2131167148;

    public static int qb_px_377 = 2131167149;

    public static int qb_px_378 = 2131167150;

    public static int qb_px_379 = 2131167151;

    public static int qb_px_38 = 2131167152;

    public static int qb_px_380 = 2131167153;

    public static int qb_px_381 = 2131167154;

    public static int qb_px_382 = 2131167155;

    public static int qb_px_383 = 2131167156;

    public static int qb_px_384 = 2131167157;

    public static int qb_px_385 = 2131167158;

    public static int qb_px_386 = 2131167159;

    public static int qb_px_387 = 2131167160;

    public static int qb_px_388 = 2131167161;

    public static int qb_px_389 = 2131167162;

    public static int qb_px_39 = 2131167163;

    public static int qb_px_390 = 2131167164;

    public static int qb_px_391 = 2131167165;

    public static int qb_px_392 = 2131167166;

    public static int qb_px_393 = 2131167167;

    public static int qb_px_394 = 2131167168;

    public static int qb_px_395 = 2131167169;

    public static int qb_px_396 = 2131167170;

    public static int qb_px_397 = 2131167171;

    public static int qb_px_398 = 2131167172;

    public static int qb_px_399 = 2131167173;

    public static int qb_px_4 = 2131167174;

    public static int qb_px_40 = 2131167175;

    public static int qb_px_400 = 2131167176;

    public static int qb_px_401 = 2131167177;

    public static int qb_px_402 = 2131167178;

    public static int qb_px_403 = 2131167179;

    public static int qb_px_404 = 2131167180;

    public static int qb_px_405 = 2131167181;

    public static int qb_px_406 = 2131167182;

    public static int qb_px_407 = 2131167183;

    public static int qb_px_408 = 2131167184;

    public static int qb_px_409 = 2131167185;

    public static int qb_px_41 = 2131167186;

    public static int qb_px_410 = 2131167187;

    public static int qb_px_411 = 2131167188;

    public static int qb_px_412 = 2131167189;

    public static int qb_px_413 = 2131167190;

    public static int qb_px_414 = 2131167191;

    public static int qb_px_415 = 2131167192;

    public static int qb_px_416 = 2131167193;

    public static int qb_px_417 = 2131167194;

    public static int qb_px_418 = 2131167195;

    public static int qb_px_419 = 2131167196;

    public static int qb_px_42 = 2131167197;

    public static int qb_px_420 = 2131167198;

    public static int qb_px_421 = 2131167199;

    public static int qb_px_422 = 2131167200;

    public static int qb_px_423 = 2131167201;

    public static int qb_px_424 = 2131167202;

    public static int qb_px_425 = 2131167203;

    public static int qb_px_426 = 2131167204;

    public static int qb_px_427 = 2131167205;

    public static int qb_px_428 = 2131167206;

    public static int qb_px_429 = 2131167207;

    public static int qb_px_43 = 2131167208;

    public static int qb_px_430 = 2131167209;

    public static int qb_px_431 = 2131167210;

    public static int qb_px_432 = 2131167211;

    public static int qb_px_433 = 2131167212;

    public static int qb_px_434 = 2131167213;

    public static int qb_px_435 = 2131167214;

    public static int qb_px_436 = 2131167215;

    public static int qb_px_437 = 2131167216;

    public static int qb_px_438 = 2131167217;

    public static int qb_px_439 = 2131167218;

    public static int qb_px_44 = 2131167219;

    public static int qb_px_440 = 2131167220;

    public static int qb_px_441 = 2131167221;

    public static int qb_px_442 = 2131167222;

    public static int qb_px_443 = 2131167223;

    public static int qb_px_444 = 2131167224;

    public static int qb_px_445 = 2131167225;

    public static int qb_px_446 = 2131167226;

    public static int qb_px_447 = 2131167227;

    public static int qb_px_448 = 2131167228;

    public static int qb_px_449 = 2131167229;

    public static int qb_px_45 = 2131167230;

    public static int qb_px_450 = 2131167231;

    public static int qb_px_451 = 2131167232;

    public static int qb_px_452 = 2131167233;

    public static int qb_px_453 = 2131167234;

    public static int qb_px_454 = 2131167235;

    public static int qb_px_455 = 2131167236;

    public static int qb_px_456 = 2131167237;

    public static int qb_px_457 = 2131167238;

    public static int qb_px_458 = 2131167239;

    public static int qb_px_459 = 2131167240;

    public static int qb_px_46 = 2131167241;

    public static int qb_px_460 = 2131167242;

    public static int qb_px_461 = 2131167243;

    public static int qb_px_462 = 2131167244;

    public static int qb_px_463 = 2131167245;

    public static int qb_px_464 = 2131167246;

    public static int qb_px_465 = 2131167247;

    public static int qb_px_466 = 2131167248;

    public static int qb_px_467 = 2131167249;

    public static int qb_px_468 = 2131167250;

    public static int qb_px_469 = 2131167251;

    public static int qb_px_47 = 2131167252;

    public static int qb_px_470 = 2131167253;

    public static int qb_px_471 = 2131167254;

    public static int qb_px_472 = 2131167255;

    public static int qb_px_473 = 2131167256;

    public static int qb_px_474 = 2131167257;

    public static int qb_px_475 = 2131167258;

    public static int qb_px_476 = 2131167259;

    public static int qb_px_477 = 2131167260;

    public static int qb_px_478 = 2131167261;

    public static int qb_px_479 = 2131167262;

    public static int qb_px_48 = 2131167263;

    public static int qb_px_480 = 2131167264;

    public static int qb_px_481 = 2131167265;

    public static int qb_px_482 = 2131167266;

    public static int qb_px_483 = 2131167267;

    public static int qb_px_484 = 2131167268;

    public static int qb_px_485 = 2131167269;

    public static int qb_px_486 = 2131167270;

    public static int qb_px_487 = 2131167271;

    public static int qb_px_488 = 2131167272;

    public static int qb_px_489 = 2131167273;

    public static int qb_px_49 = 2131167274;

    public static int qb_px_490 = 2131167275;

    public static int qb_px_491 = 2131167276;

    public static int qb_px_492 = 2131167277;

    public static int qb_px_493 = 2131167278;

    public static int qb_px_494 = 2131167279;

    public static int qb_px_495 = 2131167280;

    public static int qb_px_496 = 2131167281;

    public static int qb_px_497 = 2131167282;

    public static int qb_px_498 = 2131167283;

    public static int qb_px_499 = 2131167284;

    public static int qb_px_5 = 2131167285;

    public static int qb_px_50 = 2131167286;

    public static int qb_px_500 = 2131167287;

    public static int qb_px_501 = 2131167288;

    public static int qb_px_502 = 2131167289;

    public static int qb_px_503 = 2131167290;

    public static int qb_px_504 = 2131167291;

    public static int qb_px_505 = 2131167292;

    public static int qb_px_506 = 2131167293;

    public static int qb_px_507 = 2131167294;

    public static int qb_px_508 = 2131167295;

    public static int qb_px_509 = 2131167296;

    public static int qb_px_51 = 2131167297;

    public static int qb_px_510 = 2131167298;

    public static int qb_px_511 = 2131167299;

    public static int qb_px_512 = 2131167300;

    public static int qb_px_513 = 2131167301;

    public static int qb_px_514 = 2131167302;

    public static int qb_px_515 = 2131167303;

    public static int qb_px_516 = 2131167304;

    public static int qb_px_517 = 2131167305;

    public static int qb_px_518 = 2131167306;

    public static int qb_px_519 = 2131167307;

    public static int qb_px_52 = 2131167308;

    public static int qb_px_520 = 2131167309;

    public static int qb_px_521 = 2131167310;

    public static int qb_px_522 = 2131167311;

    public static int qb_px_523 = 2131167312;

    public static int qb_px_524 = 2131167313;

    public static int qb_px_525 = 2131167314;

    public static int qb_px_526 = 2131167315;

    public static int qb_px_527 = 2131167316;

    public static int qb_px_528 = 2131167317;

    public static int qb_px_529 = 2131167318;

    public static int qb_px_53 = 2131167319;

    public static int qb_px_530 = 2131167320;

    public static int qb_px_531 = 2131167321;

    public static int qb_px_532 = 2131167322;

    public static int qb_px_533 = 2131167323;

    public static int qb_px_534 = 2131167324;

    public static int qb_px_535 = 2131167325;

    public static int qb_px_536 = 2131167326;

    public static int qb_px_537 = 2131167327;

    public static int qb_px_538 = 2131167328;

    public static int qb_px_539 = 2131167329;

    public static int qb_px_54 = 2131167330;

    public static int qb_px_540 = 2131167331;

    public static int qb_px_541 = 2131167332;

    public static int qb_px_542 = 2131167333;

    public static int qb_px_543 = 2131167334;

    public static int qb_px_544 = 2131167335;

    public static int qb_px_545 = 2131167336;

    public static int qb_px_546 = 2131167337;

    public static int qb_px_547 = 2131167338;

    public static int qb_px_548 = 2131167339;

    public static int qb_px_549 = 2131167340;

    public static int qb_px_55 = 2131167341;

    public static int qb_px_550 = 2131167342;

    public static int qb_px_551 = 2131167343;

    public static int qb_px_552 = 2131167344;

    public static int qb_px_553 = 2131167345;

    public static int qb_px_554 = 2131167346;

    public static int qb_px_555 = 2131167347;

    public static int qb_px_556 = 2131167348;

    public static int qb_px_557 = 2131167349;

    public static int qb_px_558 = 2131167350;

    public static int qb_px_559 = 2131167351;

    public static int qb_px_56 = 2131167352;

    public static int qb_px_560 = 2131167353;

    public static int qb_px_561 = 2131167354;

    public static int qb_px_562 = 2131167355;

    public static int qb_px_563 = 2131167356;

    public static int qb_px_564 = 2131167357;

    public static int qb_px_565 = 2131167358;

    public static int qb_px_566 = 2131167359;

    public static int qb_px_567 = 2131167360;

    public static int qb_px_568 = 2131167361;

    public static int qb_px_569 = 2131167362;

    public static int qb_px_57 = 2131167363;

    public static int qb_px_570 = 2131167364;

    public static int qb_px_571 = 2131167365;

    public static int qb_px_572 = 2131167366;

    public static int qb_px_573 = 2131167367;

    public static int qb_px_574 = 2131167368;

    public static int qb_px_575 = 2131167369;

    public static int qb_px_576 = 2131167370;

    public static int qb_px_577 = 2131167371;

    public static int qb_px_578 = 2131167372;

    public static int qb_px_579 = 2131167373;

    public static int qb_px_58 = 2131167374;

    public static int qb_px_580 = 2131167375;

    public static int qb_px_581 = 2131167376;

    public static int qb_px_582 = 2131167377;

    public static int qb_px_583 = 2131167378;

    public static int qb_px_584 = 2131167379;

    public static int qb_px_585 = 2131167380;

    public static int qb_px_586 = 2131167381;

    public static int qb_px_587 = 2131167382;

    public static int qb_px_588 = 2131167383;

    public static int qb_px_589 = 2131167384;

    public static int qb_px_59 = 2131167385;

    public static int qb_px_590 = 2131167386;

    public static int qb_px_591 = 2131167387;

    public static int qb_px_592 = 2131167388;

    public static int qb_px_593 = 2131167389;

    public static int qb_px_594 = 2131167390;

    public static int qb_px_595 = 2131167391;

    public static int qb_px_596 = 2131167392;

    public static int qb_px_597 = 2131167393;

    public static int qb_px_598 = 2131167394;

    public static int qb_px_599 = 2131167395;

    public static int qb_px_6 = 2131167396;

    public static int qb_px_60 = 2131167397;

    public static int qb_px_600 = 2131167398;

    public static int qb_px_601 = 2131167399;

    public static int qb_px_602 = 2131167400;

    public static int qb_px_603 = 2131167401;

    public static int qb_px_604 = 2131167402;

    public static int qb_px_605 = 2131167403;

    public static int qb_px_606 = 2131167404;

    public static int qb_px_607 = 2131167405;

    public static int qb_px_608 = 2131167406;

    public static int qb_px_609 = 2131167407;

    public static int qb_px_61 = 2131167408;

    public static int qb_px_610 = 2131167409;

    public static int qb_px_611 = 2131167410;

    public static int qb_px_612 = 2131167411;

    public static int qb_px_613 = 2131167412;

    public static int qb_px_614 = 2131167413;

    public static int qb_px_615 = 2131167414;

    public static int qb_px_616 = 2131167415;

    public static int qb_px_617 = 2131167416;

    public static int qb_px_618 = 2131167417;

    public static int qb_px_619 = 2131167418;

    public static int qb_px_62 = 2131167419;

    public static int qb_px_620 = 2131167420;

    public static int qb_px_621 = 2131167421;

    public static int qb_px_622 = 2131167422;

    public static int qb_px_623 = 2131167423;

    public static int qb_px_624 = 2131167424;

    public static int qb_px_625 = 2131167425;

    public static int qb_px_626 = 2131167426;

    public static int qb_px_627 = 2131167427;

    public static int qb_px_628 = 2131167428;

    public static int qb_px_629 = 2131167429;

    public static int qb_px_63 = 2131167430;

    public static int qb_px_630 = 2131167431;

    public static int qb_px_631 = 2131167432;

    public static int qb_px_632 = 2131167433;

    public static int qb_px_633 = 2131167434;

    public static int qb_px_634 = 2131167435;

    public static int qb_px_635 = 2131167436;

    public static int qb_px_636 = 2131167437;

    public static int qb_px_637 = 2131167438;

    public static int qb_px_638 = 2131167439;

    public static int qb_px_639 = 2131167440;

    public static int qb_px_64 = 2131167441;

    public static int qb_px_640 = 2131167442;

    public static int qb_px_641 = 2131167443;

    public static int qb_px_642 = 2131167444;

    public static int qb_px_643 = 2131167445;

    public static int qb_px_644 = 2131167446;

    public static int qb_px_645 = 2131167447;

    public static int qb_px_646 = 2131167448;

    public static int qb_px_647 = 2131167449;

    public static int qb_px_648 = 2131167450;

    public static int qb_px_649 = 2131167451;

    public static int qb_px_65 = 2131167452;

    public static int qb_px_650 = 2131167453;

    public static int qb_px_651 = 2131167454;

    public static int qb_px_652 = 2131167455;

    public static int qb_px_653 = 2131167456;

    public static int qb_px_654 = 2131167457;

    public static int qb_px_655 = 2131167458;

    public static int qb_px_656 = 2131167459;

    public static int qb_px_657 = 2131167460;

    public static int qb_px_658 = 2131167461;

    public static int qb_px_659 = 2131167462;

    public static int qb_px_66 = 2131167463;

    public static int qb_px_660 = 2131167464;

    public static int qb_px_661 = 2131167465;

    public static int qb_px_662 = 2131167466;

    public static int qb_px_663 = 2131167467;

    public static int qb_px_664 = 2131167468;

    public static int qb_px_665 = 2131167469;

    public static int qb_px_666 = 2131167470;

    public static int qb_px_667 = 2131167471;

    public static int qb_px_668 = 2131167472;

    public static int qb_px_669 = 2131167473;

    public static int qb_px_67 = 2131167474;

    public static int qb_px_670 = 2131167475;

    public static int qb_px_671 = 2131167476;

    public static int qb_px_672 = 2131167477;

    public static int qb_px_673 = 2131167478;

    public static int qb_px_674 = 2131167479;

    public static int qb_px_675 = 2131167480;

    public static int qb_px_676 = 2131167481;

    public static int qb_px_677 = 2131167482;

    public static int qb_px_678 = 2131167483;

    public static int qb_px_679 = 2131167484;

    public static int qb_px_68 = 2131167485;

    public static int qb_px_680 = 2131167486;

    public static int qb_px_681 = 2131167487;

    public static int qb_px_682 = 2131167488;

    public static int qb_px_683 = 2131167489;

    public static int qb_px_684 = 2131167490;

    public static int qb_px_685 = 2131167491;

    public static int qb_px_686 = 2131167492;

    public static int qb_px_687 = 2131167493;

    public static int qb_px_688 = 2131167494;

    public static int qb_px_689 = 2131167495;

    public static int qb_px_69 = 2131167496;

    public static int qb_px_690 = 2131167497;

    public static int qb_px_691 = 2131167498;

    public static int qb_px_692 = 2131167499;

    public static int qb_px_693 = 2131167500;

    public static int qb_px_694 = 2131167501;

    public static int qb_px_695 = 2131167502;

    public static int qb_px_696 = 2131167503;

    public static int qb_px_697 = 2131167504;

    public static int qb_px_698 = 2131167505;

    public static int qb_px_699 = 2131167506;

    public static int qb_px_7 = 2131167507;

    public static int qb_px_70 = 2131167508;

    public static int qb_px_700 = 2131167509;

    public static int qb_px_701 = 2131167510;

    public static int qb_px_702 = 2131167511;

    public static int qb_px_703 = 2131167512;

    public static int qb_px_704 = 2131167513;

    public static int qb_px_705 = 2131167514;

    public static int qb_px_706 = 2131167515;

    public static int qb_px_707 = 2131167516;

    public static int qb_px_708 = 2131167517;

    public static int qb_px_709 = 2131167518;

    public static int qb_px_71 = 2131167519;

    public static int qb_px_710 = 2131167520;

    public static int qb_px_711 = 2131167521;

    public static int qb_px_712 = 2131167522;

    public static int qb_px_713 = 2131167523;

    public static int qb_px_714 = 2131167524;

    public static int qb_px_715 = 2131167525;

    public static int qb_px_716 = 2131167526;

    public static int qb_px_717 = 2131167527;

    public static int qb_px_718 = 2131167528;

    public static int qb_px_719 = 2131167529;

    public static int qb_px_72 = 2131167530;

    public static int qb_px_720 = 2131167531;

    public static int qb_px_721 = 2131167532;

    public static int qb_px_722 = 2131167533;

    public static int qb_px_723 = 2131167534;

    public static int qb_px_724 = 2131167535;

    public static int qb_px_725 = 2131167536;

    public static int qb_px_726 = 2131167537;

    public static int qb_px_727 = 2131167538;

    public static int qb_px_728 = 2131167539;

    public static int qb_px_729 = 2131167540;

    public static int qb_px_73 = 2131167541;

    public static int qb_px_730 = 2131167542;

    public static int qb_px_731 = 2131167543;

    public static int qb_px_732 = 2131167544;

    public static int qb_px_733 = 2131167545;

    public static int qb_px_734 = 2131167546;

    public static int qb_px_735 = 2131167547;

    public static int qb_px_736 = 2131167548;

    public static int qb_px_737 = 2131167549;

    public static int qb_px_738 = 2131167550;

    public static int qb_px_739 = 2131167551;

    public static int qb_px_74 = 2131167552;

    public static int qb_px_740 = 2131167553;

    public static int qb_px_741 = 2131167554;

    public static int qb_px_742 = 2131167555;

    public static int qb_px_743 = 2131167556;

    public static int qb_px_744 = 2131167557;

    public static int qb_px_745 = 2131167558;

    public static int qb_px_746 = 2131167559;

    public static int qb_px_747 = 2131167560;

    public static int qb_px_748 = 2131167561;

    public static int qb_px_749 = 2131167562;

    public static int qb_px_75 = 2131167563;

    public static int qb_px_750 = 2131167564;

    public static int qb_px_751 = 2131167565;

    public static int qb_px_752 = 2131167566;

    public static int qb_px_753 = 2131167567;

    public static int qb_px_754 = 2131167568;

    public static int qb_px_755 = 2131167569;

    public static int qb_px_756 = 2131167570;

    public static int qb_px_757 = 2131167571;

    public static int qb_px_758 = 2131167572;

    public static int qb_px_759 = 2131167573;

    public static int qb_px_76 = 2131167574;

    public static int qb_px_760 = 2131167575;

    public static int qb_px_761 = 2131167576;

    public static int qb_px_762 = 2131167577;

    public static int qb_px_763 = 2131167578;

    public static int qb_px_764 = 2131167579;

    public static int qb_px_765 = 2131167580;

    public static int qb_px_766 = 2131167581;

    public static int qb_px_767 = 2131167582;

    public static int qb_px_768 = 2131167583;

    public static int qb_px_769 = 2131167584;

    public static int qb_px_77 = 2131167585;

    public static int qb_px_770 = 2131167586;

    public static int qb_px_771 = 2131167587;

    public static int qb_px_772 = 2131167588;

    public static int qb_px_773 = 2131167589;

    public static int qb_px_774 = 2131167590;

    public static int qb_px_775 = 2131167591;

    public static int qb_px_776 = 2131167592;

    public static int qb_px_777 = 2131167593;

    public static int qb_px_778 = 2131167594;

    public static int qb_px_779 = 2131167595;

    public static int qb_px_78 = 2131167596;

    public static int qb_px_780 = 2131167597;

    public static int qb_px_781 = 2131167598;

    public static int qb_px_782 = 2131167599;

    public static int qb_px_783 = 2131167600;

    public static int qb_px_784 = 2131167601;

    public static int qb_px_785 = 2131167602;

    public static int qb_px_786 = 2131167603;

    public static int qb_px_787 = 2131167604;

    public static int qb_px_788 = 2131167605;

    public static int qb_px_789 = 2131167606;

    public static int qb_px_79 = 2131167607;

    public static int qb_px_790 = 2131167608;

    public static int qb_px_791 = 2131167609;

    public static int qb_px_792 = 2131167610;

    public static int qb_px_793 = 2131167611;

    public static int qb_px_794 = 2131167612;

    public static int qb_px_795 = 2131167613;

    public static int qb_px_796 = 2131167614;

    public static int qb_px_797 = 2131167615;

    public static int qb_px_798 = 2131167616;

    public static int qb_px_799 = 2131167617;

    public static int qb_px_8 = 2131167618;

    public static int qb_px_80 = 2131167619;

    public static int qb_px_800 = 2131167620;

    public static int qb_px_801 = 2131167621;

    public static int qb_px_802 = 2131167622;

    public static int qb_px_803 = 2131167623;

    public static int qb_px_804 = 2131167624;

    public static int qb_px_805 = 2131167625;

    public static int qb_px_806 = 2131167626;

    public static int qb_px_807 = 2131167627;

    public static int qb_px_808 = 2131167628;

    public static int qb_px_809 = 2131167629;

    public static int qb_px_81 = 2131167630;

    public static int qb_px_810 = 2131167631;

    public static int qb_px_811 = 2131167632;

    public static int qb_px_812 = 2131167633;

    public static int qb_px_813 = 2131167634;

    public static int qb_px_814 = 2131167635;

    public static int qb_px_815 = 2131167636;

    public static int qb_px_816 = 2131167637;

    public static int qb_px_817 = 2131167638;

    public static int qb_px_818 = 2131167639;

    public static int qb_px_819 = 2131167640;

    public static int qb_px_82 = 2131167641;

    public static int qb_px_820 = 2131167642;

    public static int qb_px_821 = 2131167643;

    public static int qb_px_822 = 2131167644;

    public static int qb_px_823 = 2131167645;

    public static int qb_px_824 = 2131167646;

    public static int qb_px_825 = 2131167647;

    public static int qb_px_826 = 2131167648;

    public static int qb_px_827 = 2131167649;

    public static int qb_px_828 = 2131167650;

    public static int qb_px_829 = 2131167651;

    public static int qb_px_83 = 2131167652;

    public static int qb_px_830 = 2131167653;

    public static int qb_px_831 = 2131167654;

    public static int qb_px_832 = 2131167655;

    public static int qb_px_833 = 2131167656;

    public static int qb_px_834 = 2131167657;

    public static int qb_px_835 = 2131167658;

    public static int qb_px_836 = 2131167659;

    public static int qb_px_837 = 2131167660;

    public static int qb_px_838 = 2131167661;

    public static int qb_px_839 = 2131167662;

    public static int qb_px_84 = 2131167663;

    public static int qb_px_840 = 2131167664;

    public static int qb_px_841 = 2131167665;

    public static int qb_px_842 = 2131167666;

    public static int qb_px_843 = 2131167667;

    public static int qb_px_844 = 2131167668;

    public static int qb_px_845 = 2131167669;

    public static int qb_px_846 = 2131167670;

    public static int qb_px_847 = 2131167671;

    public static int qb_px_848 = 2131167672;

    public static int qb_px_849 = 2131167673;

    public static int qb_px_85 = 2131167674;

    public static int qb_px_850 = 2131167675;

    public static int qb_px_851 = 2131167676;

    public static int qb_px_852 = 2131167677;

    public static int qb_px_853 = 2131167678;

    public static int qb_px_854 = 2131167679;

    public static int qb_px_855 = 2131167680;

    public static int qb_px_856 = 2131167681;

    public static int qb_px_857 = 2131167682;

    public static int qb_px_858 = 2131167683;

    public static int qb_px_859 = 2131167684;

    public static int qb_px_86 = 2131167685;

    public static int qb_px_860 = 2131167686;

    public static int qb_px_861 = 2131167687;

    public static int qb_px_862 = 2131167688;

    public static int qb_px_863 = 2131167689;

    public static int qb_px_864 = 2131167690;

    public static int qb_px_865 = 2131167691;

    public static int qb_px_866 = 2131167692;

    public static int qb_px_867 = 2131167693;

    public static int qb_px_868 = 2131167694;

    public static int qb_px_869 = 2131167695;

    public static int qb_px_87 = 2131167696;

    public static int qb_px_870 = 2131167697;

    public static int qb_px_871 = 2131167698;

    public static int qb_px_872 = 2131167699;

    public static int qb_px_873 = 2131167700;

    public static int qb_px_874 = 2131167701;

    public static int qb_px_875 = 2131167702;

    public static int qb_px_876 = 2131167703;

    public static int qb_px_877 = 2131167704;

    public static int qb_px_878 = 2131167705;

    public static int qb_px_879 = 2131167706;

    public static int qb_px_88 = 2131167707;

    public static int qb_px_880 = 2131167708;

    public static int qb_px_881 = 2131167709;

    public static int qb_px_882 = 2131167710;

    public static int qb_px_883 = 2131167711;

    public static int qb_px_884 = 2131167712;

    public static int qb_px_885 = 2131167713;

    public static int qb_px_886 = 2131167714;

    public static int qb_px_887 = 2131167715;

    public static int qb_px_888 = 2131167716;

    public static int qb_px_889 = 2131167717;

    public static int qb_px_89 = 2131167718;

    public static int qb_px_890 = 2131167719;

    public static int qb_px_891 = 2131167720;

    public static int qb_px_892 = 2131167721;

    public static int qb_px_893 = 2131167722;

    public static int qb_px_894 = 2131167723;

    public static int qb_px_895 = 2131167724;

    public static int qb_px_896 = 2131167725;

    public static int qb_px_897 = 2131167726;

    public static int qb_px_898 = 2131167727;

    public static int qb_px_899 = 2131167728;

    public static int qb_px_9 = 2131167729;

    public static int qb_px_90 = 2131167730;

    public static int qb_px_900 = 2131167731;

    public static int qb_px_901 = 2131167732;

    public static int qb_px_902 = 2131167733;

    public static int qb_px_903 = 2131167734;

    public static int qb_px_904 = 2131167735;

    public static int qb_px_905 = 2131167736;

    public static int qb_px_906 = 2131167737;

    public static int qb_px_907 = 2131167738;

    public static int qb_px_908 = 2131167739;

    public static int qb_px_909 = 2131167740;

    public static int qb_px_91 = 2131167741;

    public static int qb_px_910 = 2131167742;

    public static int qb_px_911 = 2131167743;

    public static int qb_px_912 = 2131167744;

    public static int qb_px_913 = 2131167745;

    public static int qb_px_914 = 2131167746;

    public static int qb_px_915 = 2131167747;

    public static int qb_px_916 = 2131167748;

    public static int qb_px_917 = 2131167749;

    public static int qb_px_918 = 2131167750;

    public static int qb_px_919 = 2131167751;

    public static int qb_px_92 = 2131167752;

    public static int qb_px_920 = 2131167753;

    public static int qb_px_921 = 2131167754;

    public static int qb_px_922 = 2131167755;

    public static int qb_px_923 = 2131167756;

    public static int qb_px_924 = 2131167757;

    public static int qb_px_925 = 2131167758;

    public static int qb_px_926 = 2131167759;

    public static int qb_px_927 = 2131167760;

    public static int qb_px_928 = 2131167761;

    public static int qb_px_929 = 2131167762;

    public static int qb_px_93 = 2131167763;

    public static int qb_px_930 = 2131167764;

    public static int qb_px_931 = 2131167765;

    public static int qb_px_932 = 2131167766;

    public static int qb_px_933 = 2131167767;

    public static int qb_px_934 = 2131167768;

    public static int qb_px_935 = 2131167769;

    public static int qb_px_936 = 2131167770;

    public static int qb_px_937 = 2131167771;

    public static int qb_px_938 = 2131167772;

    public static int qb_px_939 = 2131167773;

    public static int qb_px_94 = 2131167774;

    public static int qb_px_940 = 2131167775;

    public static int qb_px_941 = 2131167776;

    public static int qb_px_942 = 2131167777;

    public static int qb_px_943 = 2131167778;

    public static int qb_px_944 = 2131167779;

    public static int qb_px_945 = 2131167780;

    public static int qb_px_946 = 2131167781;

    public static int qb_px_947 = 2131167782;

    public static int qb_px_948 = 2131167783;

    public static int qb_px_949 = 2131167784;

    public static int qb_px_95 = 2131167785;

    public static int qb_px_950 = 2131167786;

    public static int qb_px_951 = 2131167787;

    public static int qb_px_952 = 2131167788;

    public static int qb_px_953 = 2131167789;

    public static int qb_px_954 = 2131167790;

    public static int qb_px_955 = 2131167791;

    public static int qb_px_956 = 2131167792;

    public static int qb_px_957 = 2131167793;

    public static int qb_px_958 = 2131167794;

    public static int qb_px_959 = 2131167795;

    public static int qb_px_96 = 2131167796;

    public static int qb_px_960 = 2131167797;

    public static int qb_px_961 = 2131167798;

    public static int qb_px_962 = 2131167799;

    public static int qb_px_963 = 2131167800;

    public static int qb_px_964 = 2131167801;

    public static int qb_px_965 = 2131167802;

    public static int qb_px_966 = 2131167803;

    public static int qb_px_967 = 2131167804;

    public static int qb_px_968 = 2131167805;

    public static int qb_px_969 = 2131167806;

    public static int qb_px_97 = 2131167807;

    public static int qb_px_970 = 2131167808;

    public static int qb_px_971 = 2131167809;

    public static int qb_px_972 = 2131167810;

    public static int qb_px_973 = 2131167811;

    public static int qb_px_974 = 2131167812;

    public static int qb_px_975 = 2131167813;

    public static int qb_px_976 = 2131167814;

    public static int qb_px_977 = 2131167815;

    public static int qb_px_978 = 2131167816;

    public static int qb_px_979 = 2131167817;

    public static int qb_px_98 = 2131167818;

    public static int qb_px_980 = 2131167819;

    public static int qb_px_981 = 2131167820;

    public static int qb_px_982 = 2131167821;

    public static int qb_px_983 = 2131167822;

    public static int qb_px_984 = 2131167823;

    public static int qb_px_985 = 2131167824;

    public static int qb_px_986 = 2131167825;

    public static int qb_px_987 = 2131167826;

    public static int qb_px_988 = 2131167827;

    public static int qb_px_989 = 2131167828;

    public static int qb_px_99 = 2131167829;

    public static int qb_px_990 = 2131167830;

    public static int qb_px_991 = 2131167831;

    public static int qb_px_992 = 2131167832;

    public static int qb_px_993 = 2131167833;

    public static int qb_px_994 = 2131167834;

    public static int qb_px_995 = 2131167835;

    public static int qb_px_996 = 2131167836;

    public static int qb_px_997 = 2131167837;

    public static int qb_px_998 = 2131167838;

    public static int qb_px_999 = 2131167839;

    public static int search_margin_top = 2131167853;

    public static int search_margin_top_offset_y = 2131167854;

    public static int search_stick_margin_top = 2131167855;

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

    public static int sp_21 = 2131167870;

    public static int sp_22 = 2131167871;

    public static int sp_24 = 2131167872;

    public static int sp_25 = 2131167873;

    public static int sp_26 = 2131167874;

    public static int sp_27 = 2131167875;

    public static int sp_28 = 2131167876;

    public static int sp_29 = 2131167877;

    public static int sp_30 = 2131167878;

    public static int sp_31 = 2131167879;

    public static int sp_32 = 2131167880;

    public static int sp_33 = 2131167881;

    public static int sp_34 = 2131167882;

    public static int sp_35 = 2131167883;

    public static int sp_40 = 2131167884;

    public static int sp_45 = 2131167885;

    public static int sp_8 = 2131167886;

    public static int step_tv_focus_size = 2131167888;

    public static int step_tv_font_size = 2131167889;

    public static int step_tv_gap = 2131167890;

    public static int step_tv_un_focus_size = 2131167891;

    public static int switch_thumb_height = 2131167896;

    public static int switch_thumb_padding = 2131167897;

    public static int switch_thumb_radius = 2131167898;

    public static int switch_thumb_width = 2131167899;

    public static int text_size_12 = 2131167904;

    public static int titlebar_height = 2131167915;

    public static int tv_success_font_size = 2131167925;
  }

  public static final class drawable {
    private drawable() {}

    public static int dialog_loading = 2131231485;

    public static int shap_round_blue_38 = 2131232845;

    public static int shape_00ba17_67e236_r20 = 2131232849;

    public static int shape_333333_line_r20 = 2131232851;

    public static int shape_bg_00b4ff_0072ff_r10 = 2131232853;

    public static int shape_bg_198aff_0dc2ff_r15 = 2131232854;

    public static int shape_bg_24ccff_0075ff_r25 = 2131232855;

    public static int shape_bg_24ccff_0075ff_r25_a50 = 2131232856;

    public static int shape_bg_66000000_tl_br_r10 = 2131232860;

    public static int shape_bg_6de36a_00a66d_r25 = 2131232861;

    public static int shape_bg_blue_round_46px = 2131232864;

    public static int shape_bg_blue_round_4px = 2131232865;

    public static int shape_bg_blue_round_8px = 2131232867;

    public static int shape_bg_blue_round_r8 = 2131232868;

    public static int shape_bg_cccccc_r20 = 2131232870;

    public static int shape_bg_cee6ff_r25 = 2131232871;

    public static int shape_bg_f2f4f6_top_r10 = 2131232874;

    public static int shape_bg_f5f5f5_r10 = 2131232875;

    public static int shape_bg_f5f5f5_r12 = 2131232876;

    public static int shape_bg_f5f5f5_r20 = 2131232877;

    public static int shape_bg_f5f5f5_r25 = 2131232878;

    public static int shape_bg_f6125d_r90 = 2131232879;

    public static int shape_bg_f7f7f7_r10 = 2131232880;

    public static int shape_bg_fd8235_ff300f_r25 = 2131232882;

    public static int shape_bg_ff3210_r2 = 2131232885;

    public static int shape_bg_ff6035_e93131_r15 = 2131232886;

    public static int shape_bg_ff9446_fc246b_r25 = 2131232887;

    public static int shape_bg_fff3f2_ffe0df_r30 = 2131232888;

    public static int shape_bg_fff5f5_r12 = 2131232889;

    public static int shape_bg_gray_round_9px = 2131232890;

    public static int shape_bg_grey_round_6px = 2131232891;

    public static int shape_bg_line_1687f2_r10 = 2131232894;

    public static int shape_bg_line_f2f4f6_r10 = 2131232895;

    public static int shape_bg_line_f43036_solid_fbefef_r15 = 2131232896;

    public static int shape_bg_red_round_4px = 2131232902;

    public static int shape_bg_solid_d6d6d6_r25 = 2131232907;

    public static int shape_bg_solid_d8ebff_r20 = 2131232908;

    public static int shape_bg_solid_line_white_r15 = 2131232909;

    public static int shape_bg_solid_line_white_r20 = 2131232910;

    public static int shape_bg_solid_line_white_r50 = 2131232911;

    public static int shape_bg_solid_white_r15 = 2131232912;

    public static int shape_bg_white_r10 = 2131232913;

    public static int shape_bg_white_round_28px = 2131232914;

    public static int shape_bg_white_round_4px = 2131232915;

    public static int shape_blue_bg_r4 = 2131232925;

    public static int shape_blue_border_8px = 2131232926;

    public static int shape_blue_border_r4 = 2131232927;

    public static int shape_blue_border_r8 = 2131232928;

    public static int shape_blue_round_16px = 2131232930;

    public static int shape_d9d9d9_line_r50 = 2131232954;

    public static int shape_dadada_line_r10 = 2131232955;

    public static int shape_e9302c_f15845_r10 = 2131232963;

    public static int shape_eaeaea_line_r10 = 2131232964;

    public static int shape_eaeaea_line_r15 = 2131232965;

    public static int shape_eaeaea_line_r4 = 2131232966;

    public static int shape_eaeaea_top_r15 = 2131232967;

    public static int shape_f2160c_f24a0c_r20 = 2131232972;

    public static int shape_f2160c_f24a0c_r25 = 2131232973;

    public static int shape_f5f5f5_line_bottom_r16 = 2131232977;

    public static int shape_f5f5f5_line_r15 = 2131232978;

    public static int shape_f5f5f5_top_r15 = 2131232979;

    public static int shape_f5f5f5_top_r16 = 2131232980;

    public static int shape_fd8235_ff3210_r50 = 2131232984;

    public static int shape_ff3210_r2 = 2131232987;

    public static int shape_ff7b00_ffab00_r20 = 2131232993;

    public static int shape_ffeeeb_line_r20 = 2131232994;

    public static int shape_ffeeeb_line_r90 = 2131232995;

    public static int shape_fff7f7_r10 = 2131232997;

    public static int showlive_bg_bottom_dialog = 2131233117;

    public static int showlive_bg_confirm_dialog = 2131233118;

    public static int showlive_bg_dialog = 2131233121;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int alliance_tab_1_nor = 2131755017;

    public static int alliance_tab_1_sel = 2131755018;

    public static int alliance_tab_2_nor = 2131755019;

    public static int alliance_tab_2_sel = 2131755020;

    public static int alliance_tab_3_nor = 2131755021;

    public static int alliance_tab_3_sel = 2131755022;

    public static int ic_anchor_commission_card_bg = 2131755292;

    public static int ic_back_black = 2131755320;

    public static int ic_back_white = 2131755321;

    public static int ic_black_close = 2131755329;

    public static int ic_boy_hair_default = 2131755331;

    public static int ic_circle_close = 2131755351;

    public static int ic_commission_card_btn_bg = 2131755364;

    public static int ic_delete_icon = 2131755377;

    public static int ic_fu_qi = 2131755422;

    public static int ic_girl_hair_default = 2131755430;

    public static int ic_green_selected = 2131755438;

    public static int ic_jump = 2131755468;

    public static int ic_live_anchor_commission_nor = 2131755485;

    public static int ic_live_anchor_commission_sel = 2131755486;

    public static int ic_live_commission_right_arrow = 2131755487;

    public static int ic_live_withdraw_list_empty = 2131755497;

    public static int ic_live_withdraw_order_empty = 2131755498;

    public static int ic_live_withdraw_success = 2131755499;

    public static int ic_mall_douyin = 2131755522;

    public static int ic_mall_jingdong = 2131755524;

    public static int ic_mall_pdd = 2131755528;

    public static int ic_mall_taobao = 2131755531;

    public static int ic_mall_weipinhui = 2131755534;

    public static int ic_pay_engery = 2131755556;

    public static int ic_person_show_ad = 2131755558;

    public static int ic_person_show_ad_time = 2131755559;

    public static int ic_person_show_award = 2131755560;

    public static int ic_person_show_back_bg = 2131755561;

    public static int ic_person_show_continue = 2131755562;

    public static int ic_person_show_dialog_bg = 2131755563;

    public static int ic_person_show_double_fu_qi = 2131755564;

    public static int ic_person_show_dress_bg = 2131755565;

    public static int ic_person_show_dress_up = 2131755566;

    public static int ic_person_show_edit = 2131755567;

    public static int ic_person_show_float_helper = 2131755568;

    public static int ic_person_show_function_bg = 2131755569;

    public static int ic_person_show_guide_2 = 2131755570;

    public static int ic_person_show_guide_2_bottom = 2131755571;

    public static int ic_person_show_guide_2_top_boy = 2131755572;

    public static int ic_person_show_guide_2_top_girl = 2131755573;

    public static int ic_person_show_guide_3 = 2131755574;

    public static int ic_person_show_guide_4 = 2131755575;

    public static int ic_person_show_guide_5 = 2131755576;

    public static int ic_person_show_guide_6 = 2131755577;

    public static int ic_person_show_guide_7 = 2131755578;

    public static int ic_person_show_guide_8 = 2131755579;

    public static int ic_person_show_guide_bg = 2131755580;

    public static int ic_person_show_guide_unlock = 2131755581;

    public static int ic_person_show_guide_welcome = 2131755582;

    public static int ic_person_show_happy_bg = 2131755583;

    public static int ic_person_show_helper = 2131755584;

    public static int ic_person_show_lady = 2131755585;

    public static int ic_person_show_level_1 = 2131755586;

    public static int ic_person_show_level_2 = 2131755587;

    public static int ic_person_show_level_3 = 2131755588;

    public static int ic_person_show_level_4 = 2131755589;

    public static int ic_person_show_level_huangguan = 2131755590;

    public static int ic_person_show_level_taiyang = 2131755591;

    public static int ic_person_show_level_xingxing = 2131755592;

    public static int ic_person_show_level_yueliang = 2131755593;

    public static int ic_person_show_lottery_reward_bg = 2131755594;

    public static int ic_person_show_lottery_reward_top = 2131755595;

    public static int ic_person_show_main_bg = 2131755596;

    public static int ic_person_show_man = 2131755597;

    public static int ic_person_show_preview_bg = 2131755603;

    public static int ic_person_show_rank_bg = 2131755604;

    public static int ic_person_show_rank_img = 2131755605;

    public static int ic_person_show_rank_one = 2131755606;

    public static int ic_person_show_rank_three = 2131755607;

    public static int ic_person_show_rank_title = 2131755608;

    public static int ic_person_show_rank_two = 2131755609;

    public static int ic_person_show_sex_bg = 2131755610;

    public static int ic_person_show_shadow = 2131755611;

    public static int ic_person_show_store = 2131755612;

    public static int ic_person_show_store_top = 2131755613;

    public static int ic_person_show_success = 2131755614;

    public static int ic_person_show_success_fu_qi = 2131755615;

    public static int ic_person_show_title = 2131755616;

    public static int ic_question_commission = 2131755632;

    public static int ic_question_mark_black = 2131755634;

    public static int ic_sex_lady = 2131755673;

    public static int ic_sex_man = 2131755674;

    public static int ic_show_boy_default = 2131755686;

    public static int ic_show_girl_default = 2131755687;

    public static int ic_user_back_gift = 2131755740;

    public static int ic_user_back_reward_bg = 2131755741;

    public static int ic_user_back_reward_energy = 2131755742;

    public static int ic_user_back_reward_night_assistent = 2131755743;

    public static int ic_user_back_welcome = 2131755744;

    public static int ic_white_circle_close = 2131755754;

    public static int ic_white_left_arrow = 2131755757;

    public static int icon_add_yellow = 2131755773;

    public static int icon_alliance_bind_code = 2131755780;

    public static int icon_alliance_cash_fail = 2131755781;

    public static int icon_alliance_copy_code = 2131755782;

    public static int icon_alliance_order_bg = 2131755783;

    public static int icon_alliance_order_fail_bg = 2131755784;

    public static int icon_alliance_red_pkg = 2131755785;

    public static int icon_alliance_red_top_bg = 2131755786;

    public static int icon_alliance_tag_yellow = 2131755787;

    public static int icon_alliance_time_bg = 2131755788;

    public static int icon_pay_zfb = 2131755858;

    public static int icon_white_close = 2131755891;

    public static int mall_ziying = 2131756064;
  }

  public static final class string {
    private string() {}

    public static int alliance_main_tab_1 = 2132017573;

    public static int alliance_main_tab_2 = 2132017574;

    public static int alliance_main_tab_3 = 2132017575;

    public static int alliance_tip_product_empty = 2132017576;

    public static int alliance_txt_act_rules = 2132017577;

    public static int alliance_txt_act_task = 2132017578;

    public static int alliance_txt_bind_fans_code = 2132017579;

    public static int alliance_txt_bind_fans_tip = 2132017580;

    public static int alliance_txt_bind_success = 2132017581;

    public static int alliance_txt_can_withdraw = 2132017582;

    public static int alliance_txt_cashback_order = 2132017583;

    public static int alliance_txt_cashback_order_tip = 2132017584;

    public static int alliance_txt_copy_fanli = 2132017585;

    public static int alliance_txt_copy_hint = 2132017586;

    public static int alliance_txt_copy_url = 2132017587;

    public static int alliance_txt_dy_price = 2132017588;

    public static int alliance_txt_fans_code = 2132017589;

    public static int alliance_txt_fans_header = 2132017590;

    public static int alliance_txt_fans_input_hint = 2132017591;

    public static int alliance_txt_fans_name = 2132017592;

    public static int alliance_txt_fans_number = 2132017593;

    public static int alliance_txt_fans_time = 2132017594;

    public static int alliance_txt_find_link = 2132017595;

    public static int alliance_txt_get_price = 2132017596;

    public static int alliance_txt_give_points = 2132017597;

    public static int alliance_txt_gongxi_fanli = 2132017598;

    public static int alliance_txt_has_bind = 2132017599;

    public static int alliance_txt_has_bind_fans = 2132017600;

    public static int alliance_txt_has_bind_fans_desc = 2132017601;

    public static int alliance_txt_history_select = 2132017602;

    public static int alliance_txt_input_product_link = 2132017603;

    public static int alliance_txt_jd_price = 2132017604;

    public static int alliance_txt_my_fans = 2132017605;

    public static int alliance_txt_now_withdraw = 2132017606;

    public static int alliance_txt_order_status_failed = 2132017607;

    public static int alliance_txt_order_status_pending = 2132017608;

    public static int alliance_txt_order_status_settled = 2132017609;

    public static int alliance_txt_pdd_price = 2132017610;

    public static int alliance_txt_red_buy_desc = 2132017611;

    public static int alliance_txt_red_chaobu = 2132017612;

    public static int alliance_txt_red_congratulations = 2132017613;

    public static int alliance_txt_red_order_desc = 2132017614;

    public static int alliance_txt_red_rebate_tips = 2132017615;

    public static int alliance_txt_tb_price = 2132017616;

    public static int alliance_txt_to_bind = 2132017617;

    public static int alliance_txt_to_order = 2132017618;

    public static int alliance_txt_to_order_desc = 2132017619;

    public static int alliance_txt_withdraw_amount = 2132017620;

    public static int alliance_txt_withdraw_amount_hint = 2132017621;

    public static int alliance_txt_withdraw_method = 2132017622;

    public static int alliance_txt_zfb_cost = 2132017623;

    public static int alliance_txt_zfb_name = 2132017624;

    public static int alliance_txt_zfb_number = 2132017625;

    public static int alliance_txt_zfb_number_hint = 2132017626;

    public static int error_tip_convert_url_fail = 2132018084;

    public static int error_tip_copy_find_password_fail = 2132018085;

    public static int error_tip_copy_password_fail = 2132018086;

    public static int error_tip_copy_password_success = 2132018087;

    public static int error_tip_data = 2132018088;

    public static int error_tip_empty_data = 2132018089;

    public static int error_tip_empty_record = 2132018090;

    public static int error_tip_exit_page = 2132018091;

    public static int error_tip_friend_un_pay = 2132018092;

    public static int error_tip_order_close = 2132018093;

    public static int error_tip_order_invalid = 2132018094;

    public static int error_tip_order_status_fail = 2132018095;

    public static int error_tip_order_timeout = 2132018096;

    public static int error_tip_pay_method_empty = 2132018097;

    public static int error_tip_result_empty = 2132018098;

    public static int error_tip_withdraw_amount_empty = 2132018099;

    public static int live_alipay_account_colon = 2132018663;

    public static int live_alipay_account_hint = 2132018664;

    public static int live_anchor_commission = 2132018666;

    public static int live_anchor_order_filter_month = 2132018667;

    public static int live_can_withdraw_order = 2132018668;

    public static int live_empty_order_tip = 2132018671;

    public static int live_empty_withdraw_tip = 2132018672;

    public static int live_freeze_commission = 2132018674;

    public static int live_freeze_order = 2132018675;

    public static int live_has_tx_commission = 2132018677;

    public static int live_now_withdraw = 2132018684;

    public static int live_real_name_colon = 2132018689;

    public static int live_real_name_hint = 2132018690;

    public static int live_sum_commission = 2132018698;

    public static int live_total_tx_amount = 2132018701;

    public static int live_trans_name = 2132018702;

    public static int live_withdraw_amount = 2132018703;

    public static int live_withdraw_amount_colon = 2132018704;

    public static int live_withdraw_anchor_commission = 2132018705;

    public static int live_withdraw_apply = 2132018706;

    public static int live_withdraw_confirm_tip = 2132018707;

    public static int live_withdraw_order_number = 2132018708;

    public static int live_withdraw_order_product_name = 2132018709;

    public static int live_withdraw_order_sale = 2132018710;

    public static int live_withdraw_order_time = 2132018711;

    public static int live_withdraw_record = 2132018712;

    public static int live_withdraw_status = 2132018713;

    public static int live_withdraw_status_finished = 2132018714;

    public static int live_withdraw_status_refuse = 2132018715;

    public static int live_withdraw_status_wait = 2132018716;

    public static int live_withdraw_success = 2132018717;

    public static int live_withdraw_text = 2132018718;

    public static int pay_txt_check_has_pay = 2132019428;

    public static int pay_txt_copy = 2132019429;

    public static int pay_txt_invite_friend_pay = 2132019430;

    public static int pay_txt_now = 2132019431;

    public static int pay_txt_order_no = 2132019432;

    public static int pay_txt_order_user = 2132019433;

    public static int pay_txt_pay_friend_sub_title = 2132019434;

    public static int pay_txt_pay_friend_title = 2132019435;

    public static int pay_txt_pay_invite_person = 2132019436;

    public static int pay_txt_pay_order_amount = 2132019437;

    public static int pay_txt_pay_order_no = 2132019438;

    public static int pay_txt_pay_un_support = 2132019439;

    public static int pay_txt_remaining_time = 2132019440;

    public static int pay_txt_replace_money = 2132019441;

    public static int pay_txt_type = 2132019442;

    public static int show_person_welcome = 2132019854;

    public static int str_alipay = 2132020139;

    public static int str_point = 2132020141;

    public static int str_yuan = 2132020142;

    public static int tip_explain = 2132020258;

    public static int tip_prompt = 2132020263;
  }
}
