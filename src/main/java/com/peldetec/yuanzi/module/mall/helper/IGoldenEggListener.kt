package com.peldetec.yuanzi.module.mall.helper

import com.lorrovia.data.mall.EggSmashResultBean

/**
 *
 * @desc 金蛋事件回调
 *
 */
 interface IGoldenEggListener {
    /**
     * 关闭金蛋View
     * */
    fun closeView()

    /**
     * 显示金蛋首页弹层
     * */
    fun showEggActView(isEggPage: Boolean = true)

    /**
     * 请求领取选中集齐奖励
     */
    fun requestPickUpEgg(position: Int)

    /**
     * 显示金蛋集齐奖励领取列表
     * */
    fun showGoldenTaskList(isRefresh: Boolean)

    /**
     * 显示金蛋奖励弹层
     * */
    fun showRewardView(rewardBean: EggSmashResultBean)

    /**
     * 砸蛋，获取奖励
     * @param position 点击位置
     */
    fun smashEgg(position: Int)
}
