/*
 * Extends IMakeGroup with empty default bodies for all three callbacks, so implementers override
 * only the ones they need.
 */
package com.peldetec.yuanzi.module.mall.view

import com.lorrovia.data.mall.PTDetailBean
import com.lorrovia.data.mall.PtListBean
import com.lorrovia.data.mall.UrlBean

interface IMakeGroupDetail : IMakeGroup {
    override fun getMakeGroupDetail(result: PTDetailBean) {
    }

    override fun getMakeGroupList(result: PtListBean) {
    }

    override fun getProductShareBean(result: UrlBean) {
    }
}
