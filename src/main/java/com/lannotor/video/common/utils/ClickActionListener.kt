/*
 * Callback contract for click actions in the live UI. Five callbacks receive the nullable
 * LiveSdkInfoBean, while clickRewardHead and clickShopDetail receive plain string values instead.
 */
package com.lannotor.video.common.utils

import com.lannotor.video.common.bean.LiveSdkInfoBean

interface ClickActionListener {
    fun clickHostHead(bean: LiveSdkInfoBean?)
    fun clickFollow(bean: LiveSdkInfoBean?)
    fun clickRewardHead(rewardNum: String?)
    fun clickLike(bean: LiveSdkInfoBean?)
    fun clickChat(bean: LiveSdkInfoBean?)
    fun clickShopDetail(shopId: String?, hostNum: String?)
    fun clickReward(bean: LiveSdkInfoBean?)
}
