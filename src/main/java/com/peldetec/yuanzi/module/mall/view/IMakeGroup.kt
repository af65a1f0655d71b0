/*
 * View callbacks through which results arrive as a PTDetailBean, a PtListBean and a UrlBean.
 */
package com.peldetec.yuanzi.module.mall.view

import com.lorrovia.data.mall.PTDetailBean
import com.lorrovia.data.mall.PtListBean
import com.lorrovia.data.mall.UrlBean

interface IMakeGroup {
    fun getMakeGroupDetail(result: PTDetailBean)
    fun getMakeGroupList(result: PtListBean)
    fun getProductShareBean(result: UrlBean)
}
