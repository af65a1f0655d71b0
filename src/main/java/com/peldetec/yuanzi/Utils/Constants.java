/*
 * Holds shared strings and numbers used across the app: a preference file name, key names,
 * activity request codes, Intent and Bundle extra names, web addresses and service identifiers.
 * Nothing here is computed. Each constant only has meaning where another class reads it with the
 * same value.
 */
package com.peldetec.yuanzi.Utils;

public class Constants {
    //SharedPreferences文件名称
    public static final String USERINFO = "userInfo";
    /**
     * These key strings are matched by value, so changing one breaks lookups of anything already
     * stored or sent under the old string.
     */
    public static final String ENABLE_FINGERPRINT_AUTH_ENABLE = "ENABLE_FINGERPRINT_AUTH_ENABLE";
    public static final String IS_ENABLE = "IS_ENABLE";
    public static final String COMMUNICATION_SERVICE = "COMMUNICATION_SERVICE";
    public static final String IS_SYNCACCOUNT = "IS_SYNCACCOUNT";

    //请求码
    public static final int REQUEST_CODE_121 = 121;
    public static final int REQUEST_CODE_122 = 122;
    public static final int REQUEST_CODE_131 = 131;
    /*
    领课卷规则详情
     */
    public static final String AWARD_RULES = "https://awardrules.example";
    /*
    视频分享
     */
    public static final String EXTRAHEADERS = "https://share.example" ;
    /*
    获取图片路径的key
     */
    public static final String ICON_URL = "icon_url";

    /**
     * Names of Intent extras. The sending and receiving activities must use the same constant for
     * the lookup to find the value.
     */
    public static final String INTENT_ORDER_ID = "orderId";

    public static final String INTENT_MALL_URL = "INTENT_MALL_URL";

    public static final String INTENT_PATH = "INTENT_PATH";

    public static final String INTENT_MALL_NAME = "INTENT_MALL_NAME";

    public static final String INTENT_MALL_ID = "INTENT_MALL_ID";

    public static final String INTENT_MALL_TYPE = "INTENT_MALL_TYPE";

    /*
    填写资料
     */
    public static final String ACCOUNT = "account";
    public static final String PWD = "password";

    public static final String TAO_BAO_TAOKE_PARAMS_PID = "YOUR_TAOKE_PID";

    public static final String BIT_URL = "https://bitpie.com/";
    public static final String ETH_URL = "https://token.im/";

    /**
     * The address ends with an empty last query parameter, so text appended to the string becomes
     * that parameter's value.
     */
    public static final String ALIPAY_HONGBAO = "https://render.alipay.com/p/f/jfxb4alj/pages/receive-redpacket/index.html?__webview_options__=ttb%253Dauto&partnerId=sj3&sceneCode=KF_DYW02&shareChannel=QRCode&shareUserId=YOUR_SHARE_USER_ID&sharedUserId=";


    /*
    聊天跳转
     */
    public static final String CHAT_INFO = "chatInfo";
    public static final String ROOM = "room";
    public static final String LOG_TAG = "--->>>";

    public static final String LOGOUT = "logout";
    public static final String AUTO_LOGIN = "auto_login";

    public static final String ON_LINE_SERVICE_NAME = "在线客服";

    public static final String TCAPTCHA_APP_ID = "YOUR_TCAPTCHA_APP_ID";

    public static final String CHUANGLAN_SHANYAN_APP_ID = "YOUR_SHANYAN_APP_ID";

    // 微信支付需要用到
    public static final String INTENT_WENAN = "INTENT_WENAN";
    public static final String INTENT_WX_H5_PAY_URL = "INTENT_WX_H5_PAY_URL";
    public static final String INTENT_YEE_H5_PAY_URL = "INTENT_YEE_H5_PAY_URL";
    public static final String INTENT_FROM_FAV = "INTENT_FROM_FAV";


    public static final String INTENT_ORDER_BEAN = "INTENT_ORDER_BEAN";

    // 提现账号:身份证
    public static final String BUNDLE_CARD_PHONE = "BUNDLE_CARD_PHONE";
    /**
     * Bundle keys, grouped by the comments above into identity-card and bank-account details for a
     * withdrawal account.
     */
    public static final String BUNDLE_ID_CARD = "BUNDLE_ID_CARD";

    // 提现账号:银行的
    public static final String BUNDLE_CARD_NUM = "BUNDLE_CARD_NUM";
    public static final String BUNDLE_CARD_BANK_BRANCH = "BUNDLE_CARD_BANK_BRANCH";
    public static final String BUNDLE_CARD_IDENTITY_NUM = "BUNDLE_CARD_IDENTITY_NUM";
    public static final String BUNDLE_CARD_HOLDER_NAME = "BUNDLE_CARD_HOLDER_NAME";

    public static final String BUNDLE_WITHDRAWAL_RECORD_ID = "BUNDLE_WITHDRAWAL_RECORD_ID";

    public static final String YEE_PAY_TYPE = "yee_pay_type";
}
