package com.peldetec.yuanzi.module.common.constants;

/**
 * Values shared between modules. The non-final ones are filled in at run time from the server's
 * answers and read by the screens that show them.
 */
public class Constants {

    /**
     * Separates the fields of a points (integral) QR code: qrCode, name, masked mobile, avatar.
     * Read by Java's regex split and Kotlin's literal split alike, so it holds no regex
     * metacharacter.
     */
    public static final String INTEGRAL_CODE_SPLIT = "@#@";

    /** 定位权限请求码 */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 1101;

    /** 邀请奖励积分，由服务器配置更新 */
    public static int INVITATION_RETURN = 0;

    /** 商城首页默认选中的二级分类 id；无匹配时停在“全部” */
    public static int MALL_SECOND_INDEX = -1;

    /** 悬浮条展示概率（0-100），由服务器配置更新 */
    public static int POSSIBILITY_FLOATING_BAR = 0;

    /** 本机号码预取是否成功 */
    public static boolean PREFETCH_PHONE_RESULT = false;

    /** 水滴弹窗的应用配置，由服务器配置更新 */
    public static String WATER_DIALOG_APP_CONFIG = null;
}
