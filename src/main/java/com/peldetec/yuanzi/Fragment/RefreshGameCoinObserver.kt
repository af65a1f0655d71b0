/*
 * Rebuilds MineFragment's mining state and water view from a game-coin response. It resets the
 * view's running totals, refreshes the assets and the power text, then replaces the drops with one
 * per coin. addWaters runs after every response and on errors, while the failure callback does
 * nothing.
 */
package com.peldetec.yuanzi.Fragment

import com.lorrovia.data.app.GameCoin
import com.lorrovia.data.app.Water
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.inter.R
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.utils.toMultipliedString

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 游戏水滴，
 */
class RefreshGameCoinObserver(
    private val fragment: MineFragment,
    private val isSleepIncrease: Boolean
) : MyObserver<GameCoin?>(fragment) {

    override fun onSuccess(t: GameCoin?) {
        // Totals are cleared before the new drops are set, so the new drops start from zero.
        fragment.binding.wvWater.totalAdd = 0.0
        fragment.binding.wvWater.sleepTotalAmount = 0.0
        fragment.initMining(t!!)
        fragment.updateAssetsContentVisible(
            t.atoshiAmount.toMultipliedString(),
            isSleepIncrease
        )
        if (fragment.atosNumber != null) {
            fragment.atosNumber!!.setNumber(t.atoshiAmount)
        }
        fragment.powerUnactivated = t.weiJiHuoSuanLi
        fragment.mPowerCc = t.decayValue
        // The sum keeps its fraction, e.g. 1.7 + 2.6 = 4.3 gives "4.3".
        val power = fragment.mPowerCc + fragment.powerUnactivated
        // The value is cut to three decimals without rounding up, then trailing zeros are dropped:
        // 0.12399 shows 0.123 and 2.0 shows 2.
        fragment.binding.tvPower.text = fragment.getString(R.string.force_colon) + BigDecimal.valueOf(
            power
        ).setScale(3, RoundingMode.DOWN).stripTrailingZeros()
            .toPlainString()
        val waters: MutableList<Water?> =
            ArrayList<Water?>()
        for (i in t.coins.indices) {
            val coin = t.coins[i]
            // A negative remainBallTime marks the drop as sleeping. The time is multiplied by
            // 1000, so 5 becomes 5000.
            val isSleep = coin.remainBallTime < 0
            val water = Water(
                coin.coinAmount, coin.remainBallTime * 1000,
                isSleep, coin.gameCoinRecordId
            ).setType(coin.type)
            waters.add(water)
        }
        fragment.binding.wvWater.setWaters(waters)
        fragment.binding.wvWater.setAtosNumber(fragment.atosNumber)
    }

    override fun onNext(response: BaseResponse<GameCoin?>) {
        super.onNext(response)
        fragment.addWaters()
    }

    /**
     * Replaces MyObserver's error handling and only adds the waters.
     */
    override fun onError(e: Throwable) {
        fragment.addWaters()
    }

    override fun onFailure(code: Int, errorMsg: String?) {}
}
