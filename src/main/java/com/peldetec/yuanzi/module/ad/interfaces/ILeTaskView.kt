/*
 * View contract for a task page, through which a presenter pushes function and link lists, sign-in
 * query, remaining-count and reward results, continuous-day text, daily welfare items and activity
 * entries.
 */
package com.peldetec.yuanzi.module.ad.interfaces

import com.lorrovia.data.ad.AwardFunctionBean
import com.lorrovia.data.ad.DiscoverPageItemBean
import com.lorrovia.data.ad.LeAwardLinkBean
import com.lorrovia.data.ad.LeQuerySignBean
import com.lorrovia.data.ad.LeSignAwardBean
import com.lorrovia.data.ad.LeWelfareDaily
import com.lorrovia.data.ad.SurplusCountBean
import com.peldetec.yuanzi.module.common.basemvp.BaseView

interface ILeTaskView : BaseView {

    /**
     * @param type
     * @description changeAwardVideoType
     */
    fun changeAwardVideoType(type: String)

    fun loadDataFunction(list: ArrayList<AwardFunctionBean>)

    fun loadDataLink(list: ArrayList<LeAwardLinkBean>)

    fun loadDataSignQuery(bean: LeQuerySignBean?)

    fun setContinueDay(signDay: String?)

    fun loadDataSignSurplusCount(bean: SurplusCountBean?)

    fun loadDataSignSuccess(bean: LeSignAwardBean?)

    fun loadDataSignDoubleSuccess(result: LeSignAwardBean?)

    fun welfareDailyList(list: MutableList<LeWelfareDaily>)

    fun loadActivityFunction(result: List<DiscoverPageItemBean>)

    /**
     * Carries two separate flags, success and videoLoadSuccess, next to the video and ad types, so
     * an implementation receives both outcomes independently.
     */
    fun loadGDTVideoEnd(videoType: Int, adType: Int,success: Boolean, videoLoadSuccess: Boolean)
}
