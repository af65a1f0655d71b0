package com.peldetec.yuanzi.module.common.constants

/**
 * H5 pages the app opens in its web view. All live on the shop's H5 host.
 */
object WebLink {
    private const val H5_HOST = "https://h5.example/"

    /** 用户协议 */
    const val URL_USER_AGREEMENT = H5_HOST + "agreement/user.html"

    /** 隐私政策 */
    const val URL_PRIVATE_POLICY = H5_HOST + "agreement/privacy.html"

    /** 用户须知 */
    const val URL_USER_NOTICE = H5_HOST + "agreement/notice.html"

    /** 红包使用规范 */
    const val URL_RED_PKG_USE_STAND = H5_HOST + "rule/red_package_use.html"

    /** 提取指南 */
    const val URL_ATOS_TAKE_OUT_GUIDE = H5_HOST + "guide/atos_take_out.html"

    /** 大转盘 */
    const val TURNTABLE = H5_HOST + "activity/turntable.html"

    /** 充值说明 */
    const val RECHARGE_EXPLAIN = H5_HOST + "rule/recharge_explain.html"

    /** 摇钱树 */
    const val MONEY_TREE = H5_HOST + "activity/money_tree.html"
}
