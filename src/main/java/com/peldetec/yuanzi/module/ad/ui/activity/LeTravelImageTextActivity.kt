/*
 * Registers the route opened from the daily-task list and supplies, through these overrides, the
 * ad position IDs that the inherited image-text page asks for; the two Ylh getters return the same
 * ID.
 */
package com.peldetec.yuanzi.module.ad.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 新的图文广告，使用图文平台代码位
 */
@Route(path = "/ad/LeTravelImageTextActivity")
class LeTravelImageTextActivity : BaseLeImageTextActivity() {
    override fun getPosIdYlhBanner(): String {
        return "YLH_BANNER_POS_ID"
    }

    override fun getPosIdKs2(): String {
        return "KS_POS_ID_2"
    }

    override fun getPosIdKs1(): String {
        return "KS_POS_ID_1"
    }

    override fun getPosIdBd2(): String {
        return "BD_POS_ID_2"
    }

    override fun getPosIdBd1(): String {
        return "BD_POS_ID_1"
    }

    override fun getPosIdYlh2(): String {
        return "YLH_POS_ID"
    }

    override fun getPosIdYlh1(): String {
        return "YLH_POS_ID"
    }
}
