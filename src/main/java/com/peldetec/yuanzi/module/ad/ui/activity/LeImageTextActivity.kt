/*
 * Registered at /ad/LeImageTextActivity, the image-text fallback that LeFunctionAwardActivity
 * opens when a reward video fails to load. It supplies fixed position IDs through the overrides of
 * BaseLeImageTextActivity.
 */
package com.peldetec.yuanzi.module.ad.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/ad/LeImageTextActivity")
class LeImageTextActivity : BaseLeImageTextActivity() {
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


    /**
     * 第二组广点通图文广告
     */
    override fun getPosIdYlh2(): String {
        return "YLH_POS_ID"
    }

    /**
     * The first and second Ylh groups return the same position ID, so both request one slot.
     */
    override fun getPosIdYlh1(): String {
        return "YLH_POS_ID"
    }
}
