/*
 * Holds ad network app IDs, ad slot IDs, display names of ad sources and numeric video-type codes
 * shared by the ad module, plus two static lookups for analytics. changeAdType turns a video-type
 * code into a statistics code between 101 and 115. getEventName turns a statistics code into an
 * event name. Chained, they always give one of the named events and never "ad_other" or
 * "ad_yzbtw". All members are static, and the class keeps no instance state.
 */
package com.peldetec.yuanzi.module.ad;

public class ConstantsAd {
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_SECRET = "YOUR_APP_SECRET";
    public static final String APP_ID_LTS_01 = "YOUR_LTS_APP_ID";
    /**
     * A plain long with no unit given here; each caller decides how to read the 100.
     */
    public static final long DELAY_TIME = 100;
    /**
     * Slot IDs are kept as String because their formats differ by network: these are 32-character
     * hex strings, while the YLH ones below are 16-digit numbers and the LTS ones are 5-digit
     * numbers.
     */
    public static final String POS_ID_ZHUAN_VIDEO = "5AD42A07CE67DEE4B03FC5E52B06FC68";
    public static final String POS_ID_INFO = "E80ED50E0DD7D19752719B8072049D68";

    public static final String POS_ID_WZL_INTERS_YLH = "7009646968363001";
    public static final String POS_ID_WZL_NATIVE_YLH = "7089944354791672";
    public static final String POS_ID_LE_HASH_ACTIVITY_YLH_1 = "3099944384090442";
    public static final String POS_ID_LE_HASH_ACTIVITY_YLH_2 = "3099944384090442";
    public static final String POS_ID_LE_HASH_ACTIVITY_YLH_BANNER = "8009448324599450";
    public static final String POS_ID_TRAVEL_HASH_ACTIVITY_YLH_1 = "3099944384090442";
    public static final String POS_ID_TRAVEL_HASH_ACTIVITY_YLH_2 = "3099944384090442";
    public static final String POS_ID_TRAVEL_HASH_ACTIVITY_YLH_BANNER = "8009448324599450";
    public static final String POS_ID_SIGN_INFO = "8080507761EB6F9C282797EF77603866";
    public static final String POS_ID_TRAVEL = "ADB1C3970FE8247D9B5CE94D83193C63";
    public static final String POS_ID_LE_SHUA_INTERS_YLH = "5061981050962928";
    public static final String POS_ID_AWARD_HALL_INTERS_YLH = "8041791823071903";
    public static final String POS_ID_HOT_RECOMMEND_INTERS_YLH = "6224000020";
    public static final String POS_ID_HOT_SB_NATIVE_YLH = "7089944354791672";
    public static final String POS_ID_REWARD = "F6B6273EF77E81BE232BA25D16D0976C";
    public static final String POS_ID_RewardVideo = "16DC39D25BCA572EC22637D6D3D89C0D";
    public static final String POS_ID_Splash = "01565A991FDB1DE10D699D3A44067156";
    public static final String POS_ID_ZHUANPAN_VIDEO = "19D32737A06E6078A409DFF1239FCA50";
    public static final String POS_ID_ZHUANPAN_INFO = "932FDF46D980460D61B661A5AAF43482";
    //签到模块
    public static final String POS_ID_SIGN_DIALOG = "E9CE3507AF3BD620FC766FE59958692A";
    public static final String POS_ID_SIGN_VIDEO = "4B9E05056498E534568E652AE748C602";
    //转盘全屏
    public static final String POS_ID_ZHUANPAN_FUllINFO = "E00274C08291F063F61B695AED4ECB75";
    //创作视频
    public static final String POS_ID_VIDEO_INFO = "F9ABB27E5D86BE8E976730C483B737FE";
    /**
     * LTS slot IDs are short numeric strings; the trailing comments name the sign-in page each one
     * serves.
     */
    public static final String POS_ID_SIGN_REWARD_LTS = "56708";//浏览签到
    public static final String POS_ID_DIAN_REWARD_LTS = "56711";//点赞签到
    public static final String POS_ID_TEXT_CHAIN_REWARD_LTS = "56709";//文章签到
    public static final String POS_ID_SPLASH_LTS = "56684";//开屏
    public static final String POS_ID_SIGN_DIALOG_YLH = "4071361672841189";
    //点赞广告
    public static final String POS_ID_DIAN_REWARD_YLH = "8084955801469204";
    public static final String POS_ID_DIAN_REWARD_YLH_ZHUANPAN = "5054165445343980";
    public static final String AD_SET_APP_ID="YOUR_AD_SET_APP_ID";
    public static final String TUI_YA_HALL_TEXT = "431500";
    public static final String TUI_YA_HALL_WINDOW = "431388";//协议弹窗
    public static final String TUI_YA_MINE = "431387";//我的界面icon
    public static final String TUI_YA_HALL_LUCK = "https://u.tuiabcedw.cn/2ddc";//大厅幸运轮盘
    // 穿山甲激励视频广告ID
    public final static String CSJ_AWARD_ID = "947787368";
    public final static String CSJ_AWARD_ID_ZHUANPAN = "950681763";
    public final static String CSJ_INTERS_ID = "950593031";
    //签到信息流广告
    //乐享去哪儿
    public final static String CSJ_IMAGE_TEXT_ID_LE_1 = "950636217";
    //乐享去哪儿
    public final static String CSJ_IMAGE_TEXT_ID_LE_2 = "950636210";
    // 穿山甲APP ID
    public final static String CSJ_APP_ID = "YOUR_CSJ_APP_ID";
    // 百度系列广告
    public static final String BD_APP_ID = "YOUR_BD_APP_ID";
    public static final String BD_INFO_ID = "7449536";
    //开屏
    public static final String BAIDU_SPLASH="7263766";
    //季启标识ID
    public static final String YD_APP_ID="YOUR_YD_APP_ID";
    //季启开屏代码ID
    public static final String YD_SPLASH_ID="yzl_android_splash";
    //多牛开屏
    public static final String DUONIU_SPLASH = "5848";
    //广点通
    public static final String YLH_APP_ID = "YOUR_YLH_APP_ID";
    public static final String _YLH_APP_ID = "YOUR_YLH_APP_ID_ALT";
    //开屏
    public static final String YLH_SPLASH = "7091866653397716";
    //允悦盟
    public static final String oaid="YOUR_OAID";
    public static final String mediaUserId="YOUR_MEDIA_USER_ID";
    public static final String ADM_APP_ID="YOUR_ADM_APP_ID";
    public static final String ADM_DIALOG_ID="dcb45e31f26a";
    public static final String FN_APP_ID = "YOUR_FN_APP_ID";
    public static final String FN_AWARD_ID = "503530560044404736";
    /**
     * An int with no unit stated here; the 30 is read by code outside this class.
     */
    public static final int TIME_VIDEO_AWARD=30;
    //章鱼
    public static final String OCTOPUS_APP_ID ="YOUR_OCTOPUS_APP_ID";
    //sigmob
    public static  String SIGMOB_APP_ID = "YOUR_SIGMOB_APP_ID";
    public static  String SIGMOB_APP_KEY = "YOUR_SIGMOB_APP_KEY";
    public static  String SIGMOB_SPLASH_ID = "ef76f967aef";
    public static  String SIGMOB_AWARD_ID = "ef76f8e2430";
    //BeiZi
    public static final String BEIZI_APP_ID = "YOUR_BEIZI_APP_ID";
    //Ubix
    public static final String UBIX_APP_ID = "YOUR_UBIX_APP_ID";
    public static final String UBIX_APP_KEY = "YOUR_UBIX_APP_KEY";

    //快手
    public static final String KS_VIDEO_ID_LE = "6225000438";
    //赚币激励
    public static final String KS_AWARD_ID_ZHUANBI = "9093000253";
    //转盘激励
    public static final String KS_AWARD_ID_ZHUANPAN = "9093000300";
    public static final String KS_SPLASH_ID = "6224000008";
    /**
     * Declared as a primitive long while the other KS IDs are strings, so a caller that needs text
     * must convert it.
     */
    public static final long KS_VIDEO_ID = 9093000103L;
    public static final String KS_INFO_ID_SB = "5752000010";
    public static final String KS_POS_IS_LE_HASH_ACTIVITY_1 = "6225000436";
    public static final String KS_POS_IS_LE_HASH_ACTIVITY_2 = "6225000437";
    public static final String KS_POS_IS_TRAVEL_HASH_ACTIVITY_1 = "6225000436";
    public static final String KS_POS_IS_TRAVEL_HASH_ACTIVITY_2 = "6225000437";
    public static final String KS_APP_ID = "YOUR_KS_APP_ID";
    public static final String APP_ID_KS_CONTENT = "YOUR_KS_CONTENT_APP_ID";
    public static final String COMMON_INTERS_ID_KS= "9093000256";
    public static final String COMMON_INTERS_ID_YLH = "1012997180827453";

    //视频内容id
    public static final Long POS_ID_KS_CONTENT_LTS = 4002000355L;

    //广告来源名称
    public static final String AD_AWARD_BD = "\u767e\u5ea6\u6fc0\u52b1\u89c6\u9891";
    public static final String AD_AWARD_CSJ = "\u7a7f\u5c71\u7532\u6fc0\u52b1\u89c6\u9891";
    public static final String AD_AWARD_FN = "\u8d4b\u80fd\u6fc0\u52b1\u89c6\u9891";
    public static final String AD_AWARD_LTS = "\u6d1b\u5854\u65af\u89c6\u9891";
    public static final String AD_AWARD_NAME_CSJ = "\u7a7f\u5c71\u7532\u6fc0\u52b1\u89c6\u9891";
    public static final String AD_AWARD_NAME_DN = "\u591a\u725b\u6fc0\u52b1\u89c6\u9891";
    public static final String AD_AWARD_NAME_FUSION = "\u8d4b\u80fd\u6fc0\u52b1\u89c6\u9891";
    public static final String AD_AWARD_NAME_GDT = "\u5e7f\u70b9\u901a\u6fc0\u52b1\u89c6\u9891";
    public static final String AD_AWARD_NAME_KS = "\u5feb\u624b\u6fc0\u52b1\u89c6\u9891";
    public static final String AD_AWARD_NAME_LTS = "\u6d1b\u5854\u65af\u89c6\u9891";
    public static final String AD_AWARD_NAME_OCTOPUS = "\u7ae0\u9c7c\u6fc0\u52b1\u89c6\u9891";
    public static final String AD_AWARD_NAME_YLH = "\u4f18\u91cf\u6c47\u6fc0\u52b1\u89c6\u9891";
    public static final String AD_AWARD_SIGMOB = "Sigmob\u6fc0\u52b1\u89c6\u9891";
    public static final String AD_AWARD_TOBID = "ToBid\u6fc0\u52b1\u89c6\u9891";
    public static final String AD_AWARD_UBIX = "Ubix\u6fc0\u52b1\u89c6\u9891";
    public static final String AD_AWARD_YM = "\u805a\u529b\u9605\u76df\u6fc0\u52b1\u89c6\u9891";
    public static final String AD_AWARD_ZHUANPAN_LTS = "\u6d1b\u5854\u65af\u6fc0\u52b1\u89c6\u9891";
    public static final String AD_NATIVE_BeiZi = "BeiZi\u56fe\u6587\u5e7f\u544a";
    public static final String AD_NATIVE_CSJ = "\u7a7f\u5c71\u7532\u56fe\u6587\u5e7f\u544a";
    public static final String AD_NATIVE_NAME_BD = "\u767e\u5ea6\u56fe\u6587\u5e7f\u544a";
    public static final String AD_NATIVE_NAME_KS = "\u5feb\u624b\u56fe\u6587\u5e7f\u544a";
    public static final String AD_NATIVE_NAME_LTS = "\u6d1b\u5854\u65af\u56fe\u6587\u5e7f\u544a";
    public static final String AD_NATIVE_SELF_NAME_KS = "\u5feb\u624b\u81ea\u6e32\u67d3\u56fe\u6587\u5e7f\u544a";
    public static final String AD_NATIVE_SIGMOB = "Sigmob\u56fe\u6587\u5e7f\u544a";
    public static final String AD_NATIVE_TM = "\u5929\u76ee\u56fe\u6587\u5e7f\u544a";
    public static final String AD_NATIVE_ToBid = "ToBid\u56fe\u6587\u5e7f\u544a";
    public static final String AD_NATIVE_UBIX = "Ubix\u56fe\u6587\u5e7f\u544a";
    public static final String AD_NATIVE_YLH = "\u4f18\u91cf\u6c47\u56fe\u6587\u5e7f\u544a";

    /**
     * No case in changeAdType matches 0, so this type falls to the default code 115.
     */
    public final static int VIDEO_TYPE_MAIN_SBSP = 0;

    //文赚乐激励3个
    public static final int VIDEO_TYPE_LE_TOPIC_AWARD = 19;
    public static final int VIDEO_TYPE_LE_TOPIC_AWARD_VIDEO_2 = 121;
    public static final int VIDEO_TYPE_LE_TOPIC_AWARD_VIDEO_3 = 136;
    //文赚乐签到翻倍
    public static final int VIDEO_TYPE_LE_SIGN_DOUBLE = 18;
    //乐享签到
    public static final int VIDEO_TYPE_LE_TASK_SIGN = 153;
    //    乐享话题签到
    public static final int VIDEO_TYPE_LE_TOPIC_SIGN = 124;
    //乐享转盘
    public static final int VIDEO_TYPE_ZHUAN_PAN = 117;
    //乐享赚币
    public static final int VIDEO_TYPE_YAO_YAO_ZHUAN = 120;


    //悬浮签到激励
    public final static int VIDEO_TYPE_JLDT_SIGN = 1;
    //悬浮视频翻倍
    public final static int VIDEO_TYPE_JLDT_SPZ = 2;
    //玩赚乐激励
    public final static int VIDEO_TYPE_JLDT_WZLJ = 3;
    //主界面赚币
    public final static int VIDEO_TYPE_SB_1 = 11;
    //检测详情
    public final static int VIDEO_TYPE_SB_2 = 12;
    //赚币详情
    public final static int VIDEO_TYPE_SB_3 = 13;
    //玩赚乐详情
    public final static int VIDEO_TYPE_SB_4 = 14;
    //选择详情
    public final static int VIDEO_TYPE_SB_5 = 15;
    //乐享签到翻倍
    public final static int VIDEO_TYPE_SB_6 = 16;

    //快速视频
    public final static int VIDEO_TYPE_LE_SHORT_VIDEO_CONTENT = 73;
    /**
     * 73, 74, 75, 166, 164, 163 and 17 have no case in changeAdType, so each becomes 115.
     */
    public final static int VIDEO_TYPE_LE_SHORT_VIDEO_AD = 74;
    public final static int VIDEO_TYPE_LE_SHORT_VIDEO_TASK = 75;
    public static final int VIDEO_TYPE_CUSTOM_PHONE = 166;
    public static final int VIDEO_TYPE_START_MINING = 164;
    public static final int VIDEO_TYPE_DIAN_DIAN_ZHUAN = 163;
    public static final int VIDEO_TYPE_GAME_TASK = 17;

    //自定义激励视频埋点
    public static final int VIDEO_TYPE_GAME_WELFARE_1 = 17;
    public static final int VIDEO_TYPE_GAME_WELFARE_2 = 17;
    public static final int VIDEO_TYPE_GAME_WELFARE_3 = 17;
    public static final int VIDEO_TYPE_GAME_WELFARE_4 = 17;

    //自定义广告视频埋点
    public static final int NATIVE_TYPE_GAME_WELFARE_1 = 1;
    public static final int NATIVE_TYPE_GAME_WELFARE_2 = 1;
    public static final int NATIVE_TYPE_GAME_WELFARE_3 = 1;
    public static final int NATIVE_TYPE_GAME_WELFARE_4 = 1;

    //88眸广告获取
    public final static String AD_GAIN_APP_ID = "YOUR_AD_GAIN_APP_ID";


    /**
     * LTS positions used by the views in the trailing comments; 5-digit numeric strings like the
     * other LTS IDs.
     */
    public static final String POS_ID_SEND_MONDY_LTS = "56685";//切狼转币广告

    public static final String LTS_POS_AWARD_WATER = "56831";//切狼激励视频广告位id

    public static final String LTS_POS_NATIVE = "56888";//切狼悬浮广告位id

    public static final String LTS_POS_NATIVE_SELF = "56887";//切狼自渲染广告位id

    public static final String LTS_POS_NATIVE_ZHUANPAN = "56889";//切狼转盘自渲染图文广告位id


    //百度广告id
    public static final String BD_POS_ID_IMAGE_TEXT_LE_INFO = "7999583";
    public static final String BD_POS_ID_IMAGE_TEXT_LE_BIG_IMAGE = "7995319";
    public static final String BD_POS_ID_IMAGE_TEXT_LE_BANNER = "7650729";
    public static final String BD_POS_ID_IMAGE_TEXT_LE_HASH_ACTIVITY_1="7935487";
    public static final String BD_POS_ID_IMAGE_TEXT_LE_HASH_ACTIVITY_2="7944407";
    public static final String BD_POS_ID_IMAGE_TEXT_TRAVEL_HASH_ACTIVITY_1="7944410";
    public static final String BD_POS_ID_IMAGE_TEXT_TRAVEL_HASH_ACTIVITY_2="7944409";

    //根据统计类型获取事件名
    public static StringBuilder getEventName(int type_num) {
        // A new builder each call lets a caller append a suffix without affecting any other
        // caller.
        StringBuilder result = new StringBuilder();
        // From 103 to 114 the codes alternate by parity: odd codes give a "_tctw" name and even
        // codes a "_jltw" name for the same sbN. For example, 109 gives "ad_sb4_tctw" and 110
        // gives "ad_sb4_jltw".
        switch (type_num) {
            case 101:
                result.append("ad_ad_qdtw");
                break;
            case 102:
                result.append("ad_ad_qdjltw");
                break;
            case 103:
                result.append("ad_sb1_tctw");
                break;
            case 104:
                result.append("ad_sb1_jltw");
                break;
            case 105:
                result.append("ad_sb2_tctw");
                break;
            case 106:
                result.append("ad_sb2_jltw");
                break;
            case 107:
                result.append("ad_sb3_tctw");
                break;
            case 108:
                result.append("ad_sb3_jltw");
                break;
            case 109:
                result.append("ad_sb4_tctw");
                break;
            case 110:
                result.append("ad_sb4_jltw");
                break;
            case 111:
                result.append("ad_sb5_tctw");
                break;
            case 112:
                result.append("ad_sb5_jltw");
                break;
            case 113:
                result.append("ad_sb6_tctw");
                break;
            case 114:
                result.append("ad_sb6_jltw");
                break;
            case 115:
                result.append("ad_sbjltw");
                break;
            case 116:
                result.append("ad_yzbtw");
                break;
            // Any code outside 101–116, including 0 and negative values, gets "ad_other".
            default:
                result.append("ad_other");
                break;
        }
        // The result is a StringBuilder, not a String, so callers call toString() before using it
        // as a key.
        return result;
    }


    //将视频类型转换为统计类型
    public static int changeAdType(int type_num) {
        // Every branch, including the default, overwrites this 0, so 0 is never returned.
        int ad_type = 0;
        // Example trace: SB_3 (13) gives 108, and getEventName(108) gives "ad_sb3_jltw". The raw
        // input 113 gives 107, which names "ad_sb3_tctw".
        switch (type_num) {
            case VIDEO_TYPE_JLDT_SIGN:
                ad_type = 102;
                break;
            case VIDEO_TYPE_JLDT_SPZ:
                ad_type = 101;
                break;
            case VIDEO_TYPE_SB_1:
                ad_type = 104;
                break;
            case VIDEO_TYPE_SB_2:
                ad_type = 106;
                break;
            case VIDEO_TYPE_SB_3:
                ad_type = 108;
                break;
            case VIDEO_TYPE_SB_4:
                ad_type = 110;
                break;
            case VIDEO_TYPE_SB_5:
                ad_type = 112;
                break;
            case VIDEO_TYPE_SB_6:
                ad_type = 114;
                break;
            // These raw inputs 110+n (111–116) map to the odd code 2n+101. For example, 115 gives
            // 111 and then "ad_sb5_tctw". None of the named video-type constants above falls in
            // this range.
            case 111:
                ad_type = 103;
                break;
            case 112:
                ad_type = 105;
                break;
            case 113:
                ad_type = 107;
                break;
            case 114:
                ad_type = 109;
                break;
            case 115:
                ad_type = 111;
                break;
            case 116:
                ad_type = 113;
                break;
            // Every other input, such as 0, 3, 17 or 117, gets 115, which getEventName names
            // "ad_sbjltw".
            default:
                ad_type = 115;
                break;
        }
        // The result is always in 101–115, so it always hits a named case in getEventName.
        return ad_type;
    }

}
