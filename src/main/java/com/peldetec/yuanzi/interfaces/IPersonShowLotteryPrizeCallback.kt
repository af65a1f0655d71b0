/*
 * Delivers the lottery prize list and the lottery config list in one call, and either list may be
 * null.
 */
package com.peldetec.yuanzi.interfaces

import com.lorrovia.data.app.show.LotteryConfigBean
import com.lorrovia.data.app.show.LotteryPrizeBean

interface IPersonShowLotteryPrizeCallback {
    fun onPersonShowLotteryPrizeEvent(prizesList: List<LotteryPrizeBean>?,lotteryConfig:List<LotteryConfigBean>?)
}
