/*
 * View contract for an award screen, through which its presenter pushes sign-in results,
 * third-party ad starts, share-ad statistics, information lists and video load outcomes.
 */
package com.peldetec.yuanzi.module.ad.interfaces

import com.lorrovia.data.ad.AwardHallNewData

interface IAward {

    /**
     * 签到
     *
     * @param type 签到状态
     * @param lianxu
     */
    fun getSignResult(type: Int, lianxu: Long)

    /** 开始第三方广告  */
    fun startThreeSDK(awardType: Int, data: String?)

    /** 初始化分享弹窗广告统计  */
    fun shareInitAd(isSucc: Boolean)

    /**
     * 设置资讯模块数据
     */
    fun setInformationList(list: List<AwardHallNewData>)

    /**
     * 广点通视频加载结束
     *
     */
    fun loadGDTVideoEnd(adType: Int, success: Boolean)
}
