/*
 * Delivers a list of lottery reward beans, which may be null, to the implementer.
 */
package com.peldetec.yuanzi.interfaces

import com.lorrovia.data.app.show.LotteryRewardBean

interface IPersonShowLotteryResultCallback {
    fun onPersonShowLotteryResultEvent(lotteryResults: List<LotteryRewardBean>?)
}
